/*
 * Fetches a mileage list through SearchViewModel, shows it in a RecyclerView, filters it as the
 * user types, and returns the tapped entry to the caller as an activity result. onCreate reads the
 * launch flag first, then sets up the toolbar and search watcher, then asks the view model for
 * data. filterMakeList keeps every row received and dummyList the rows currently shown. The
 * watcher rebuilds dummyList from filterMakeList and notifies the adapter, which was built with
 * dummyList. Leaving through back or up returns a close flag instead of a selection.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.databinding.ActivitySelectMilageBinding
import com.hi5.motor.databinding.RowItemMilageBinding
import com.hi5.motor.model.filterModels.GenericModelFilterSelection
import com.hi5.motor.model.filterModels.TansportMilageModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.GenericAdapter
import com.hi5.motor.view.adapter.NewModelAndSubModelAdapter
import com.hi5.motor.viewmodel.SearchViewModel

class SelectMilageActivity : BaseActivity() {
    lateinit var binding: com.hi5.motor.databinding.ActivitySelectMilageBinding

    lateinit var activity : AppCompatActivity
    var searchViewModel: SearchViewModel? = null
    var dynamicBackend: DynamicBackend? = null
    var milageAdapter :  GenericAdapter<TansportMilageModel, RowItemMilageBinding>? = null
    var modelAndSubModelAdapter: NewModelAndSubModelAdapter? = null

    /**
     * Full list as delivered by the view model. The search filter only reads it; new data is
     * appended to it.
     */
    var filterMakeList: ArrayList<TansportMilageModel> = ArrayList()
    /**
     * Rows currently shown. The watcher rebuilds it on every keystroke, and the click handler
     * indexes into it by position.
     */
    var dummyList: ArrayList<TansportMilageModel> = ArrayList()
    var selectedItemsByMake: ArrayList<GenericModelFilterSelection> = ArrayList()
    var modelIDS: ArrayList<Int> = ArrayList()
    /**
     * Set from the "keyforSingleSelection" extra, defaulting to false. When true, the options menu
     * hides the selection icon.
     */
    private var FLAG_FOR_SINGLE_SELECTION = false
    private var intentGetterString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dynamicBackend = DynamicBackend(this@SelectMilageActivity)
        activity = this@SelectMilageActivity
        binding = ActivitySelectMilageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the view model and menu are used, so FLAG_FOR_SINGLE_SELECTION already holds
        // the intent value when the menu is built.
        getIntentResult()

        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        initBinding()
        requestMilage()
    }

    override fun initBinding() {
        super.initBinding()
        showBackButton()
        hideToolbarElevation()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    private fun requestMilage() {
        // Fires the request, then observes the LiveData for its result.
        searchViewModel!!.requestMilage()
        searchViewModel!!.milageMutable.observe(this, ResourceObserver.decorateWithErrorHandling(object:
            Observer<List<TansportMilageModel?>?> {
            override fun onChanged(milageListArray: List<TansportMilageModel?>?) {

                // The `!!` throws if a null list is delivered. Each emission is appended to both
                // lists and a new adapter is set, and neither list is cleared first.
                filterMakeList.addAll(milageListArray!! as Collection<TansportMilageModel>)
                dummyList.addAll(milageListArray)
                setMilageAdapter()
            }
        }, ToastMessageErrorView(this)))
    }

    private fun setMilageAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        milageAdapter = object : GenericAdapter<TansportMilageModel, RowItemMilageBinding>(this@SelectMilageActivity, dummyList) {
            override fun getLayoutResId(): Int = R.layout.row_item_milage

            override fun onBindData(model: TansportMilageModel, position: Int, dataBinding: RowItemMilageBinding) {
                dataBinding.txtMilage.setText(model.getText())
            }

            override fun onItemClick(model: TansportMilageModel, position: Int) {

                val intent = Intent()
                // Reads dummyList, not filterMakeList, so the position refers to the filtered row.
                // For example, if a query leaves two rows, tapping the second returns
                // dummyList[1], not filterMakeList[1].
                intent.putExtra("milageKey", dummyList[position])
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        binding.recyclerView.adapter = milageAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.filter_selection_menu, menu)
        val item = menu.findItem(R.id.selectionIcon)
        if (FLAG_FOR_SINGLE_SELECTION)
            item.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.selectionIcon) {
            sendDataBackToActivity()
        }
        // Also passes the item to super, so home and up handling still take place after the
        // selection is sent.
        return super.onOptionsItemSelected(item)
    }

    private fun sendDataBackToActivity() {
        val intent = Intent()
        intent.putExtra("makemodelKey", selectedItemsByMake)
        setResult(RESULT_OK, intent)
        finish()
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
     * Sets RESULT_OK with "closeVizerd" = true and finishes. Back and up call this before their
     * super call, so the caller receives this result rather than a cancelled one.
     */
    private fun stopVizard() {
        val intent = Intent()
        intent.putExtra("closeVizerd", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getIntentResult() {
        val intent = intent
        FLAG_FOR_SINGLE_SELECTION = intent.getBooleanExtra("keyforSingleSelection", false)
        Log.d("TAG", "getIntentResult: $FLAG_FOR_SINGLE_SELECTION")
    }

    /**
     * milageAdapter is set only once the mileage data arrives, and this watcher skips the refresh
     * while it is still null.
     */
    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // The query is trimmed only for this check, so a query of only spaces counts as blank
            // and restores the full list.
            val isQueryBlank = s.toString().trim().isEmpty()

            dummyList.clear()
            if (isQueryBlank) {
                dummyList.addAll(filterMakeList)
                milageAdapter?.notifyDataSetChanged()
            } else {
                var model = TansportMilageModel()
                for (i in 0 until filterMakeList.size) {
                    model = filterMakeList[i]
                    // The match is a case-insensitive substring test. Only the row text is
                    // trimmed, not the query. For example, the query "5 " with a trailing space
                    // does not match "5000", because "5000" does not contain "5 ".
                    if (model.getText().trim().contains(s.toString(), ignoreCase = true)) {
                        dummyList.add(model)
                    }
                }
            }
            milageAdapter?.notifyDataSetChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
