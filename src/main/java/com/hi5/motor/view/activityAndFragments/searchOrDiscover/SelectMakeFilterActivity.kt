/*
 * Loads make groups from SearchViewModel and shows them in an expandable RecyclerView, with every
 * group opened by default, so the user can tick models under each make. Each tapped child is found
 * by id, its isSelected flag is flipped, and it is added to or removed from selectedItemsByMake.
 * That list is returned under "makemodelKey" when the menu icon is pressed, or straight after the
 * first tap in single-selection mode, which is read from the launching intent. Text in the search
 * field rebuilds the shown list from the full list by name prefix. Back and up return only a
 * "closeVizerd" flag.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.hi5.motor.databinding.ActivitySelectFilterBinding
import com.hi5.motor.globalInterfaces.OnChildItemClickListener
import com.hi5.motor.model.filterModels.GenericModelFilterSelection
import com.hi5.motor.model.filterModels.MakeModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.NewMakeAdapter
import com.hi5.motor.viewmodel.SearchViewModel

import java.io.Serializable
import java.util.ArrayList

class SelectMakeFilterActivity : BaseActivity() {
    lateinit var activity: AppCompatActivity
    var dynamicBackend: DynamicBackend? = null
    lateinit var binding: ActivitySelectFilterBinding
    lateinit var makeAdapter: NewMakeAdapter
    var searchViewModel: SearchViewModel? = null
    /**
     * Full list as loaded; the search watcher rebuilds dummyList from it and never changes it.
     */
    var filterMakeList = ArrayList<MakeModel>()
    /**
     * Shown list that the adapter holds by reference, so the watcher can change it in place and
     * then notify the adapter.
     */
    var dummyList = ArrayList<MakeModel>()
    /**
     * Holds the same child objects whose isSelected flag is flipped, so a selection stays marked
     * when the search text changes.
     */
    var selectedItemsByMake = ArrayList<GenericModelFilterSelection>()
    /**
     * Set from the intent in getIntentResult before the menu is built or any child can be tapped.
     */
    private var FLAG_FOR_SINGLE_SELECTION = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dynamicBackend = DynamicBackend(this)
        activity = this
        binding = ActivitySelectFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentResult()
        initBinding()
        // Must be assigned before requestFilterMake, which dereferences it with !!.
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        requestFilterMake()
    }

    override fun initBinding() {
        super.initBinding()
        hideToolbarElevation()
        showBackButton()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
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
     * Finishes with RESULT_OK but without selectedItemsByMake, so leaving by back or up drops any
     * ticks made here.
     */
    private fun stopVizard() {
        val intent = Intent()
        intent.putExtra("closeVizerd", true)
        // set the result and pass the result code and the intent
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun requestFilterMake() {
        searchViewModel!!.requestFilterByMake()
        searchViewModel!!.makeMutable.observe(this, ResourceObserver.decorateWithErrorHandling(object : Observer<List<MakeModel>> {
            // Each emission is appended to both lists, and a new adapter and expandable manager
            // are then built over dummyList.
            override fun onChanged(result: List<MakeModel>) {
                filterMakeList.addAll(result)
                dummyList.addAll(result)
                setRecyclerViewForMake()
            }
        }, ToastMessageErrorView(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.filter_selection_menu, menu)
        val icon = menu.findItem(R.id.selectionIcon)
        // In single-selection mode the first tap already returns the result, so the confirm icon
        // is hidden.
        if (FLAG_FOR_SINGLE_SELECTION) {
            icon.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.selectionIcon) {
            // The activity finishes here, and the item is still passed on to super.
            sendDataBackToActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setRecyclerViewForMake() {
        var groupsExpandedByDefault = true
        val expMgr = RecyclerViewExpandableItemManager(null)
        // The adapter holds dummyList by reference, so the search watcher's changes appear after
        // notifyDataSetChanged.
        makeAdapter = NewMakeAdapter(dummyList)
        // Change expanded state for the initial state.
        // (should be called before the 'setAdapter' method)
        expMgr.defaultGroupsExpandedState = groupsExpandedByDefault
        makeAdapter.setHasStableIds(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(false)
        // The RecyclerView gets the wrapper, not makeAdapter; row refreshes by group and child go
        // through expMgr.
        binding.recyclerView.adapter = expMgr.createWrappedAdapter(makeAdapter)
        val animator = (binding.recyclerView.itemAnimator as SimpleItemAnimator?)!!
        // on change state make animation and set to true
        animator.supportsChangeAnimations = true

        expMgr.attachRecyclerView(binding.recyclerView)
        makeAdapter.setOnChildItemClickListener(object : OnChildItemClickListener {
            override fun onChildClickListener(view: View, parentPos: Int, childPos: Int, genericModelFilterSelection: GenericModelFilterSelection) {
                Log.d("TAG", "onChildClickListener: ")
                // save this model in list
                setSelectionArray(dummyList[parentPos].dataResult, childPos, genericModelFilterSelection)
                // if single selection send data back
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity()
                }
                // Redraws only the tapped row by its group and child position so its checked state
                // shows.
                expMgr.notifyChildItemChanged(parentPos, childPos)
            }

            override fun onChildClickListener(view: View, parentPos: Int, childPos: Int) {}
        })
    }

    private fun sendDataBackToActivity() {
        val intent = Intent()
        intent.putExtra("makemodelKey", selectedItemsByMake)
        // set the result and pass the result code and the intent
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * here we check whether the item is already selected or not
     * if selected then mark it unselected also remove it from list
     * if not already selected then mark it selected and add the item in list
     *
     * @param filterMakeList               models of the make
     * @param adapterPos            adapter Position
     * @param genericModelFilterSelection generic model
     */
    private fun setSelectionArray(filterMakeList: List<GenericModelFilterSelection>, adapterPos: Int, genericModelFilterSelection: GenericModelFilterSelection) {
        // Index kept alongside the loop. Example: ids [7, 9, 12] and tapped id 9 flips index 1: if
        // unselected it is marked and added, else unmarked and removed. Every child with a
        // matching id is flipped, so a duplicate id flips twice as many rows.
        var modelValue = 0
        for (genericModel in filterMakeList) {
            if (genericModel.id == genericModelFilterSelection.id) {
                if (filterMakeList[modelValue].isSelected) {
                    filterMakeList[modelValue].isSelected = false
                    selectedItemsByMake.remove(filterMakeList[modelValue])
                } else {
                    filterMakeList[modelValue].isSelected = true
                    selectedItemsByMake.add(filterMakeList[modelValue])
                }
            }
            modelValue++
        }
    }

    private fun getIntentResult(){
        // A missing extra means multi-selection, confirmed by the menu icon.
        FLAG_FOR_SINGLE_SELECTION = intent.getBooleanExtra("keyforSingleSelection",false)
        Log.d("TAG", "getIntentResult: "+FLAG_FOR_SINGLE_SELECTION)
    }

    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Text can change before the first load has created the adapter; nothing is filtered
            // until then.
            if (!this@SelectMakeFilterActivity::makeAdapter.isInitialized) return
            dummyList.clear()
            // Removes spaces and control characters from both ends before matching.
            val value = charSequence.toString().trim { it <= ' ' }
            // An empty query restores every group from the full list.
            if (value.isEmpty()) {
                dummyList.addAll(filterMakeList)
                makeAdapter.notifyDataSetChanged()
            } else {
                var listLooper: Int
                var headerFound: Boolean
                // Builds groups that hold only children whose name starts with the query, ignoring
                // case. Example: "ci" on Honda [Civic, City, Accord] first creates a new Honda
                // group with Civic, then finds it at index 0 and adds City; Accord is skipped.
                // Makes with no match vanish.
                for (makeModel in filterMakeList) {
                    for (genericModel in makeModel.dataResult) {
                        if (genericModel.name.trim().startsWith(value, true)) {
                            listLooper = 0
                            headerFound = false
                            // Scans the groups built so far for one with the same head; listLooper
                            // is its index once found.
                            for (shownGroup in dummyList) {
                                if (shownGroup.head.trim().equals(makeModel.head, ignoreCase = true)) {
                                    dummyList[listLooper].dataResult.add(genericModel)
                                    headerFound = true
                                }
                                if (headerFound) {
                                    break
                                }
                                listLooper++
                            }
                            // No group for this make yet, so one is made holding just this child.
                            if (!headerFound) {
                                val newGroup = MakeModel()
                                newGroup.head = makeModel.head
                                newGroup.dataResult.add(genericModel)
                                dummyList.add(newGroup)
                            }
                        }
                    }
                }
                // The whole list is refreshed because groups may have been added or removed.
                makeAdapter.notifyDataSetChanged()
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }
}
