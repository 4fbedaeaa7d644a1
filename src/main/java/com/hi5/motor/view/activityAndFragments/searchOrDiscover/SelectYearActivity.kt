/*
 * Shows a list of years loaded through SearchViewModel, filters it by prefix as the user types,
 * and returns the years the user picks. onCreate reads the single-selection flag from the intent,
 * creates the view model, then requests years. The observer fills filterMakeList and copies it
 * into dummyList, which backs the adapter. Taps toggle isChecked and add or remove the item in
 * selectedyearList. In single-selection mode the first tap returns the result at once; otherwise
 * the menu icon returns it under "yearKey", while back or up return "closeVizerd" set to true
 * instead.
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
import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.custom.LoadPhotoGlideModule
import com.hi5.motor.databinding.ActivitySelectYearBinding
import com.hi5.motor.databinding.RowItemColorSelectionBinding
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel
import com.hi5.motor.model.filterModels.Year
import com.hi5.motor.model.filterModels.YearModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.GenericAdapter
import com.hi5.motor.viewmodel.SearchViewModel

class SelectYearActivity : BaseActivity() {
    lateinit var activity : AppCompatActivity
    lateinit var binding : ActivitySelectYearBinding
    var yearAdapter: GenericAdapter<YearModel, RowItemColorSelectionBinding>? = null
    var colorSelectionAdapter: GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>? =null
    /**
     * Full list of years from the last load; searches always rebuild dummyList from this, so
     * clearing the search brings every year back.
     */
    var filterMakeList = ArrayList<YearModel>()
   var dynamicBackend: DynamicBackend? = null

    /**
     * The list the adapter is built over; code here only clears and refills this same instance and
     * never assigns a new one.
     */
    var dummyList = ArrayList<YearModel>()
    /**
     * Checked years in the order they were tapped; this is what sendDataBackToActivity returns.
     */
    var selectedyearList = ArrayList<YearModel>()
    private val intentGetterString: String? = ""
    var searchViewModel:SearchViewModel? = null
    var loadPhotoGlideModule: LoadPhotoGlideModule? = null
    /**
     * Set once from the launching intent in getIntentResult; false means several years can be
     * picked.
     */
    private var FLAG_FOR_SINGLE_SELECTION = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dynamicBackend = DynamicBackend(this)
        activity = this
        binding = ActivitySelectYearBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Runs before the menu is built, so the flag is already set when onCreateOptionsMenu
        // decides whether to hide the icon.
        getIntentResult()
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        initBinding()
        // Needs binding and searchViewModel, which are set on the lines above.
        getYear()
    }

    override fun initBinding() {
        super.initBinding()
        showBackButton()
        hideToolbarElevation()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate menu to add items to action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.filter_selection_menu, menu)
        val selectionIcon: MenuItem? = menu.findItem(R.id.selectionIcon)
        // In single-selection mode a tap returns the result itself, so the confirm icon is hidden.
        if (FLAG_FOR_SINGLE_SELECTION) {
            selectionIcon!!.isVisible = false
        }
        return true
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
     * Ends the screen with RESULT_OK, but the result carries "closeVizerd" and no "yearKey" extra.
     */
    private fun stopVizard() {
        val intent = Intent()
        intent.putExtra("closeVizerd", true)
        setResult(RESULT_OK, intent)
        finish()
    }


    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change rebuilds dummyList. Text made only of characters at or below a space
            // restores every year. Other text keeps names whose trimmed form starts with the typed
            // text, ignoring case; typing "20" keeps "2019" and "2020" but drops "1999".
            dummyList.clear()
            val searchtext: String = s.toString()
            if (searchtext.trim({ it <= ' ' }).isEmpty()) {
                dummyList.addAll(filterMakeList!!)
                colorSelectionAdapter?.notifyDataSetChanged()
            } else {
                val classicSedanModel = YearModel()
                for (sedanNameModel in filterMakeList!!) {
                    if (sedanNameModel.name.trim().startsWith(s.toString(), ignoreCase = true)) {
                        dummyList.add(sedanNameModel)
                    }
                }
            }
            // Runs after both branches so the list redraws for blank and non-blank text alike.
            yearAdapter?.notifyDataSetChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }
  private fun getYear(){
        searchViewModel!!.yearRequest()
        searchViewModel!!.year.observe(this, ResourceObserver.decorateWithErrorHandling(object : Observer<Year> {
            override fun onChanged(yearModels: Year) {
                // Each emission replaces the whole list rather than appending, so reloads do not
                // duplicate years.
                if(filterMakeList.size>0){
                    filterMakeList.clear()
                }
                // Each integer year becomes a YearModel with the number as its value and its text
                // as its name, so 2021 becomes name "2021".
                yearModels.getYears().forEach { integer -> filterMakeList.add(YearModel(integer, integer.toString())) }
                dummyList.clear()
                dummyList.addAll(filterMakeList)
                Log.d("TAG", "getYear: ${filterMakeList}")
                setYearAdapter()
            }
        }, ToastMessageErrorView(this)))
    }
    /**
     * Called on every load, so it installs a fresh layout manager and a fresh adapter over
     * dummyList each time.
     */
    private fun setYearAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        yearAdapter = object: GenericAdapter<YearModel, RowItemColorSelectionBinding>(this,dummyList){
            override fun onBindData(
                model: YearModel,
                position: Int,
                dataBinding: RowItemColorSelectionBinding
            ) {
                dataBinding.txtColorName.text=model.name
                Log.d("TAG", "onBindData: ${model.name}")
                // Both branches set the background and the tick, so a recycled row never keeps the
                // look of the year it showed before.
                if (model.isChecked()) {
                    dataBinding.maindiv.setBackgroundColor(getColor(R.color.light_grey))
                    dataBinding.imgTick.visibility = View.VISIBLE
                } else {
                    dataBinding.maindiv.setBackgroundColor(getColor(R.color.white))
                    dataBinding.imgTick.visibility = View.GONE
                }
            }

            override fun onItemClick(model: YearModel, position: Int) {
                // position indexes dummyList, the filtered list, so the toggled year is the one
                // shown at that spot and not the one at that index in filterMakeList.
                setSelectionForYear(dummyList,position)
                if(FLAG_FOR_SINGLE_SELECTION){
                    sendDataBackToActivity()
                }
                yearAdapter!!.notifyDataSetChanged()
            }

            override fun getLayoutResId(): Int {
               return R.layout.row_item_color_selection
            }

        }

        binding.recyclerView.adapter= yearAdapter
    }

    /**
     * Only the item at adapterPos changes; a second tap on the same year unchecks it and takes it
     * out of selectedyearList.
     */
    private fun setSelectionForYear(colorModels: List<YearModel>, adapterPos: Int) {
        val size = colorModels.size
        for (i in 0 until size) {
            if (i == adapterPos) {
                if (colorModels[i].isChecked) {
                    colorModels[i].isChecked = false
                    selectedyearList.remove(colorModels[i])
                } else {
                    colorModels[i].isChecked = true
                    selectedyearList.add(colorModels[i])
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The confirm icon returns every checked year; it is only visible in multi-selection mode.
        if (item.itemId == R.id.selectionIcon) {
            sendDataBackToActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendDataBackToActivity() {
        val i = Intent()
        // Holds an empty list if nothing is checked.
        i.putExtra("yearKey", selectedyearList)
        setResult(RESULT_OK, i)
        finish()
    }

    private fun getIntentResult() {
        // A missing extra counts as multi-selection.
        FLAG_FOR_SINGLE_SELECTION = intent.getBooleanExtra("keyforSingleSelection", false)
        Log.d("TAG", "getIntentResult: $FLAG_FOR_SINGLE_SELECTION")
    }
}
