/*
 * Shows a searchable, expandable list of groups loaded through SearchViewModel and returns the
 * items the user picks to the calling screen. onCreate reads the ids from the intent, then
 * requests the groups. The observer copies the response into filterMakeList, which holds the full
 * data, and into dummyList, which is what the adapter shows, and then builds the RecyclerView.
 * Typing rebuilds dummyList from filterMakeList. A child click toggles that item's isSelected flag
 * and its entry in selectedItemsByMake. The picks go back through the menu icon, or right away in
 * single-selection mode; back and up return "closeVizerd" instead.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.databinding.ActivitySelectModelBinding
import com.hi5.motor.globalInterfaces.OnChildItemClickListener
import com.hi5.motor.model.filterModels.FilterByModelRAW
import com.hi5.motor.model.filterModels.GenericModelFilterSelection
import com.hi5.motor.model.filterModels.GetByModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.NewModelAndSubModelAdapter
import com.hi5.motor.viewmodel.SearchViewModel

class SelectModelActivity : BaseActivity() {
    lateinit var binding: ActivitySelectModelBinding
    lateinit var activity: AppCompatActivity
    var searchViewModel: SearchViewModel? = null
    /**
     * Full, unfiltered response; the search watcher only reads it and never changes its groups.
     */
    var filterMakeList: ArrayList<GetByModel> = ArrayList()
    /**
     * Backing list for the adapter; it is changed in place (clear/add), never reassigned, and the
     * adapter is notified after each rebuild.
     */
    var dummyList: ArrayList<GetByModel> = ArrayList()
    /**
     * Picked items in click order; it is returned to the caller under "makemodelKey".
     */
    var selectedItemsByMake: ArrayList<GenericModelFilterSelection> = ArrayList()
    var modelAndSubModelAdapter: NewModelAndSubModelAdapter? = null
    /**
     * Ids taken from the intent extras and sent as the make ids of the filter request.
     */
    var modelIDS: ArrayList<Int> = ArrayList()
    /**
     * Read from the "keyforSingleSelection" extra; when true, one click finishes the screen and
     * the menu icon is hidden.
     */
    private var FLAG_FOR_SINGLE_SELECTION = false
    private var intentGetterString: String = ""
    var dynamicBackend: DynamicBackend? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dynamicBackend = DynamicBackend(this@SelectModelActivity)
        activity = this@SelectModelActivity
        binding = ActivitySelectModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBinding()
        // Must run before requestFilterModel, since it fills modelIDS, which the request sends.
        getIntentResult()
        searchViewModel = ViewModelProvider(this).get(
            SearchViewModel::class.java
        )
        requestFilterModel()
    }

    override fun onSupportNavigateUp(): Boolean {
        stopVizard()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        stopVizard()
        super.onBackPressed()
    }

    /**
     * Back and up both end here with RESULT_OK, "closeVizerd" = true and no selection extra, so
     * the caller can tell closing from choosing.
     */
    private fun stopVizard() {
        val intent = Intent()
        intent.putExtra("closeVizerd", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initBinding() {
        super.initBinding()
        hideToolbarElevation()
        showBackButton()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Rebuilds dummyList on each keystroke. An empty or blank query restores every original
        // group. Otherwise each model whose trimmed name starts with the typed text, ignoring
        // case, is kept under a copy of its group. Example: groups A{Camry, Corolla} and B{Caddy}
        // with query "ca" give A{Camry}, B{Caddy}.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dummyList.clear()
            val str = s.toString().trim { it <= ' ' }
            if (str.isEmpty()) {
                // returns true if empty
                dummyList.addAll(filterMakeList) //show all list
                modelAndSubModelAdapter?.notifyDataSetChanged()
            } else {
                // If not blank
                for (group in filterMakeList) {
                    for (model in group.genericModels) {
                        var name =
                            model.name
                        name = name.trim()
                        // Set to 1 once a shown group with the same name has received the model.
                        var flag = 0

                        //filter data using startsWith, ignoring case
                        if (name.startsWith(s.toString(), true)) {
                            // Index of the group being examined in dummyList, used to fetch it
                            // when the names match.
                            var count = 0
                            for (each in dummyList) {
                                var root = each.name
                                root = root.trim()
                                // Groups are matched by name, ignoring case, so two source groups
                                // with the same name end up merged into one shown group.
                                if (root.equals(group.name, ignoreCase = true)) {
                                    //If the group name already exists
                                    //update child list
                                    val shownGroup =
                                        dummyList[count]
                                    shownGroup.genericModels.add(model)
                                    flag = 1
                                }
                                if (flag == 1) break
                                count++
                            }
                            //If there is no such group yet, create one
                            if (flag == 0) {
                                // A fresh group is made so that filtering never adds children to
                                // filterMakeList's groups; the model objects themselves are shared
                                // with the full list.
                                val newModel =
                                    GetByModel()
                                newModel.name = group.name
                                newModel.genericModels.add(model)
                                dummyList.add(newModel)
                            }
                        }
                    }
                }
                modelAndSubModelAdapter?.notifyDataSetChanged()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Each emitted list is appended to both dummyList and filterMakeList, and the RecyclerView is
     * rebuilt from scratch; errors go to a toast through ToastMessageErrorView.
     */
    private fun requestFilterModel() {
        val request = FilterByModelRAW()
        request.setMakeIds(modelIDS)
        searchViewModel!!.requestFilterByModel(request)
        searchViewModel!!.filterModelMutable.observe(
            this@SelectModelActivity,
            ResourceObserver.decorateWithErrorHandling(object : Observer<List<GetByModel>?> {
                override fun onChanged(getByMake: List<GetByModel>?) {
                    dummyList.addAll(getByMake!!)
                    filterMakeList.addAll(getByMake)
                    setRecyclerViewForModelAndSubModel()
                }
            }, ToastMessageErrorView(this@SelectModelActivity))
        )
    }

    /**
     * Wraps the adapter in an expandable item manager whose groups start expanded. A new adapter
     * and manager are made on each call.
     */
    private fun setRecyclerViewForModelAndSubModel() {
        val mRecyclerViewExpandableItemManager =
            RecyclerViewExpandableItemManager(null)
        modelAndSubModelAdapter = NewModelAndSubModelAdapter(dummyList)
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true)
        modelAndSubModelAdapter!!.setHasStableIds(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter =
            mRecyclerViewExpandableItemManager.createWrappedAdapter(modelAndSubModelAdapter!!)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            true
        mRecyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView)
        modelAndSubModelAdapter!!.setOnChildItemClickListener(object : OnChildItemClickListener {
            override fun onChildClickListener(
                view: View,
                parentPos: Int,
                childPos: Int,
                genericModelFilterSelection: GenericModelFilterSelection
            ) {
                // parentPos indexes dummyList, so a click maps to the currently filtered groups.
                // Their children are the same objects as in filterMakeList, so a selection
                // persists when the search text changes.
                val getByModel =
                    dummyList[parentPos]!!.getGenericModels()
                setSelectionArray(getByModel, childPos, genericModelFilterSelection)
                if (FLAG_FOR_SINGLE_SELECTION) { // send data back to the activity
                    sendDataBackToActivity()
                }
                // Only the clicked child is redrawn so that its new isSelected state shows.
                mRecyclerViewExpandableItemManager.notifyChildItemChanged(
                    parentPos,
                    childPos
                )
            }

            override fun onChildClickListener(view: View, parentPos: Int, childPos: Int) {}
        })
    }

    /**
     * Scans the clicked group's children and flips every one whose id equals the clicked item's
     * id. Example: a selected child with id 7 becomes unselected and is removed from
     * selectedItemsByMake; clicking it again selects it and appends it again. The parameter
     * filterMakeList hides the field of the same name.
     */
    private fun setSelectionArray(
        filterMakeList: List<GenericModelFilterSelection>,
        adapterPos: Int,
        clickedDataAndSelection: GenericModelFilterSelection
    ) {
        var count = 0
        for (getByModel in filterMakeList) {
            val id = getByModel.id
            if (id.equals(clickedDataAndSelection.id)) {
                if (filterMakeList[count].isSelected) {
                    filterMakeList[count].isSelected = false
                    selectedItemsByMake.remove(filterMakeList[count])
                } else {
                    filterMakeList[count].isSelected = true
                    selectedItemsByMake.add(filterMakeList[count])
                }
            }
            count++
        }
    }

    /**
     * In single-selection mode the confirm icon is hidden, because a click already returns the
     * result.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.filter_selection_menu, menu)
        val selectionIcon = menu.findItem(R.id.selectionIcon)
        if (FLAG_FOR_SINGLE_SELECTION) {
            selectionIcon.isVisible = false
        }
        return true
    }

    /**
     * The confirm icon returns the current picks; other items, such as home, go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.selectionIcon) { //  send the result back to activity
            sendDataBackToActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The ArrayList is put in as a Serializable extra; the screen closes with RESULT_OK even if
     * nothing is picked.
     */
    private fun sendDataBackToActivity() {
        val intent = Intent()
        intent.putExtra("makemodelKey", selectedItemsByMake)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * GLOBAL_INTENT decides which extra holds the ids, with a case-insensitive compare to
     * ARG_FOR_MODEL or ARG_FOR_SUBMODEL. A missing string becomes the text "null" through
     * toString(). If neither matches, modelIDS stays empty.
     */
    private fun getIntentResult() {
        modelIDS.clear()
        if (intent != null) {
            intentGetterString =
                intent.getStringExtra(SelectionOfFilterActivity.GLOBAL_INTENT).toString()
            if (intentGetterString.equals(
                    SelectionOfFilterActivity.ARG_FOR_MODEL,
                    ignoreCase = true
                )
            ) {
                val filterData: List<GenericModelFilterSelection> =
                    intent.getSerializableExtra(SelectionOfFilterActivity.MODEL_IDS) as List<GenericModelFilterSelection>
                val selectedCount = filterData.size
                for (i in 0 until selectedCount) {
                    modelIDS.add(filterData[i].id)
                }
            } else if (intentGetterString.equals(
                    SelectionOfFilterActivity.ARG_FOR_SUBMODEL,
                    ignoreCase = true
                )
            ) {
                val filterData: List<GenericModelFilterSelection> =
                    intent.getSerializableExtra(SelectionOfFilterActivity.SUBMODEL_IDS) as List<GenericModelFilterSelection>
                val selectedCount = filterData.size
                for (i in 0 until selectedCount) {
                    modelIDS.add(filterData[i].id)
                }
            }
            // Read whichever branch ran; it defaults to false when the extra is absent.
            FLAG_FOR_SINGLE_SELECTION =
                intent.getBooleanExtra("keyforSingleSelection", false)
        }
    }
}
