/*
 * Shows a grouped, expandable list of submodels for the ids passed in by the launching screen,
 * filters it from a search box, and returns the user's picks. onCreate reads the intent into
 * modelIDS and the single-selection flag, then asks SearchViewModel for data; getIntentResult must
 * run before requestFilterSubModel, because the request copies modelIDS when it is built. The
 * observer fills both the full list and the displayed list, then builds the RecyclerView. A child
 * click flips isSelected and updates selectedItemsByMake. That list goes back as the result on the
 * first click in single-selection mode, or from the done menu item otherwise.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.databinding.ActivitySelectSubmodelBinding
import com.hi5.motor.globalInterfaces.OnChildItemClickListener
import com.hi5.motor.model.filterModels.FilterBySubModelRAW
import com.hi5.motor.model.filterModels.GenericModelFilterSelection
import com.hi5.motor.model.filterModels.GetByModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.NewModelAndSubModelAdapter
import com.hi5.motor.viewmodel.SearchViewModel
import java.io.Serializable

class SelectSubmodelActivity : BaseActivity() {
    var dynamicBackend: DynamicBackend? = null
    lateinit var binding: ActivitySelectSubmodelBinding
    lateinit var activity: AppCompatActivity
    var searchViewModel: SearchViewModel? = null
    var modelAndSubModelAdapter: NewModelAndSubModelAdapter? = null
    /**
     * Full result from the view model, kept so the search can rebuild the displayed list from it;
     * the search never changes it.
     */
    var filterMakeList: ArrayList<GetByModel> = ArrayList()
    /**
     * Displayed list, which the adapter renders; it is either a copy of filterMakeList's groups or
     * freshly built filtered groups.
     */
    var dummyList: ArrayList<GetByModel> = java.util.ArrayList()
    /**
     * Picked entries in click order; sent back under "makemodelKey".
     */
    var selectedItemsByMake: ArrayList<GenericModelFilterSelection> = ArrayList()
    /**
     * Ids read from the intent and sent as makeIds in the submodel request.
     */
    var modelIDS: ArrayList<Int> = ArrayList()
    /**
     * True when the caller asked for one pick; the first click then returns at once, and the done
     * item is hidden.
     */
    private var FLAG_FOR_SINGLE_SELECTION = false
    private var intentGetterString = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard closed at launch even though the search field can take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dynamicBackend = DynamicBackend(this)
        activity = this
        binding = ActivitySelectSubmodelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBinding()
        getIntentResult()
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        // Needs searchViewModel set on the line above and modelIDS filled by getIntentResult.
        requestFilterSubModel()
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
     * Returns RESULT_OK with only the "closeVizerd" flag and no "makemodelKey", so the caller gets
     * no selection from a back or up exit.
     */
    private fun stopVizard() {
        val intent1 = Intent()
        intent1.putExtra("closeVizerd", true)
        setResult(RESULT_OK, intent1)
        finish()
    }

    override fun initBinding() {
        super.initBinding()
        hideToolbarElevation()
        showBackButton()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    private fun requestFilterSubModel() {
        val modelRAW = FilterBySubModelRAW()
        modelRAW.makeIds = modelIDS
        searchViewModel!!.requestFilterBySubModel(modelRAW)
        // Each emitted list is appended to both lists, and the recycler is then rebuilt around
        // dummyList; failures appear as toasts.
        searchViewModel!!.filterModelMutable.observe(this, ResourceObserver.decorateWithErrorHandling({ mutableList: List<GetByModel> ->
            dummyList.addAll(mutableList)
            filterMakeList.addAll(mutableList)
            setRecyclerViewForModelAndSubModel()
        }, ToastMessageErrorView(this)))
    }

    private fun setRecyclerViewForModelAndSubModel() {
        val mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)
        modelAndSubModelAdapter = NewModelAndSubModelAdapter(dummyList)
        // Groups start expanded, so every submodel is visible without tapping its header.
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true)
        modelAndSubModelAdapter!!.setHasStableIds(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(
            modelAndSubModelAdapter!!
        )
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = true
        // Attached after the wrapped adapter is set, so the manager works on the adapter it
        // created.
        mRecyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView)
        modelAndSubModelAdapter!!.setOnChildItemClickListener(object : OnChildItemClickListener {
            override fun onChildClickListener(
                view: View,
                parentPos: Int,
                childPos: Int,
                genericModelFilterSelection: GenericModelFilterSelection
            ) {
                // parentPos indexes dummyList, the list on screen, so after a search it points at
                // the filtered group rather than a group in filterMakeList.
                val args = dummyList[parentPos]
                setSelectionArray(args.genericModels, childPos, genericModelFilterSelection)
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity()
                }
                // Redraws only the clicked row so its new checked state shows.
                mRecyclerViewExpandableItemManager.notifyChildItemChanged(parentPos, childPos)
            }

            override fun onChildClickListener(view: View, parentPos: Int, childPos: Int) {}
        })
    }

    /**
     * The list parameter shadows the field of the same name; here it is one group's genericModels.
     * Any entry whose id equals the clicked one is toggled. For example, in a group with ids 4, 7
     * and 9, clicking 7 sets entry 1 to selected and appends it, and a second click clears it and
     * removes it.
     */
    private fun setSelectionArray(
        filterMakeList: List<GenericModelFilterSelection>, adapterPos: Int,
        genericModelFilterSelection: GenericModelFilterSelection
    ) {
        var posInList = 0
        for (makeSelection in filterMakeList) {
            if (makeSelection.id == genericModelFilterSelection.id) {
                if (filterMakeList[posInList].isSelected) {
                    filterMakeList[posInList].isSelected = false
                    selectedItemsByMake.remove(filterMakeList[posInList])
                } else {
                    filterMakeList[posInList].isSelected = true
                    selectedItemsByMake.add(filterMakeList[posInList])
                }
            }
            posInList++
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_selection_menu, menu)
        val doneActionBar: MenuItem? = menu.findItem(R.id.selectionIcon)
        // A click already returns the result in single-selection mode, so the done item is hidden.
        if (FLAG_FOR_SINGLE_SELECTION) {
            doneActionBar!!.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.selectionIcon) {
            sendDataBackToActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendDataBackToActivity() {
        val todoIntent = Intent()
        todoIntent.putExtra("makemodelKey", selectedItemsByMake)
        setResult(RESULT_OK, todoIntent)
        finish()
    }

    /**
     * GLOBAL_INTENT chooses which extra holds the list, MODEL_IDS or SUBMODEL_IDS, and only each
     * entry's id is kept. If GLOBAL_INTENT is missing, toString gives "null", which matches
     * neither constant, so modelIDS stays empty. When a constant does match, its list extra must
     * be present, or the !! throws.
     */
    private fun getIntentResult() {
        modelIDS.clear()
        if (intent != null) {
            intentGetterString = intent.getStringExtra(SelectionOfFilterActivity.GLOBAL_INTENT).toString()
            if (intentGetterString.equals(SelectionOfFilterActivity.ARG_FOR_MODEL, ignoreCase = true)) {
                val getList =
                    intent.getSerializableExtra(SelectionOfFilterActivity.MODEL_IDS) as List<GenericModelFilterSelection>?
                for (index in getList!!.indices) {
                    modelIDS.add(getList[index].id)
                }
            } else if (intentGetterString.equals(SelectionOfFilterActivity.ARG_FOR_SUBMODEL, ignoreCase = true)) {
                val getList =
                    intent.getSerializableExtra(SelectionOfFilterActivity.SUBMODEL_IDS) as List<GenericModelFilterSelection>?
                for (index in getList!!.indices) {
                    modelIDS.add(getList[index].id)
                }
            }
            FLAG_FOR_SINGLE_SELECTION =
                intent.getBooleanExtra("keyforSingleSelection", false)
        }
    }

    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Rebuilds dummyList on every keystroke; the safe call skips the refresh if the data has
        // not arrived and the adapter is still null.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dummyList.clear()
            // A blank or whitespace-only query restores every group from filterMakeList.
            if (s.toString().trim({ it <= ' ' }).isEmpty()) {
                dummyList.addAll(filterMakeList)
                modelAndSubModelAdapter?.notifyDataSetChanged()
            } else {
                for (group in filterMakeList) {
                    for (model in group.genericModels) {
                        // The match is a case-insensitive prefix test on the trimmed name, while
                        // the query itself is not trimmed. For example, "ci" matches "Civic", but
                        // " ci" does not.
                        if (model.name.trim().startsWith(
                                s.toString(), true
                            )
                        ) {
                            // Add the match to its make's group if that group is already listed
                            var groupFound = false
                            for (shownGroup in dummyList) {
                                if (shownGroup.name.trim().equals(group.name, true)) {
                                    shownGroup.genericModels.add(
                                        model
                                    )
                                    groupFound = true
                                    break
                                }
                            }
                            if (!groupFound) {
                                // A new group object holds only the matches, so filterMakeList's
                                // groups stay whole. The model objects are shared, so isSelected
                                // survives a search.
                                val newGroup = GetByModel()
                                newGroup.name = group.name
                                newGroup.genericModels.add(model)
                                dummyList.add(newGroup)
                            }
                        }
                    }
                }
                modelAndSubModelAdapter?.notifyDataSetChanged()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
