/*
 * Shows a searchable list of interior colours loaded through SearchViewModel and returns the
 * colours the user ticks to the calling activity as a result. The view model's LiveData fills a
 * full list and a shown list with the same model objects. The adapter draws the shown list, and
 * the search watcher narrows it. Taps toggle isChecked by id on the full list and record the
 * choice in selectedColorList. The intent extra keyforSingleSelection picks the mode: in single
 * mode a tap returns at once, otherwise the menu tick icon returns the gathered selection.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.custom.LoadPhotoGlideModule
import com.hi5.motor.databinding.ActivitySelectInteriorBinding
import com.hi5.motor.databinding.RowItemColorSelectionBinding
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.GenericAdapter
import com.hi5.motor.viewmodel.SearchViewModel
import java.util.ArrayList

/**
 * Back and up navigation return RESULT_OK with only the closeVizerd flag, not the colour list.
 */
class SelectInteriorActivity : BaseActivity() {
    lateinit var binding: ActivitySelectInteriorBinding
    var dynamicBackend: DynamicBackend? = null
    var searchViewModel: SearchViewModel? = null
    var loadPhotoGlideModule: LoadPhotoGlideModule? = null
    var colorSelectionAdapter: GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>? =
        null
    /**
     * Holds every colour from the latest emission and is the list searched and toggled. Its
     * objects are shared by reference with dummyList, so a toggle here also shows in the displayed
     * rows.
     */
    var filterMakeList = ArrayList<InteriorExteriorColorModel>()
    /**
     * Backing list of the adapter. It is refilled in place by the observer and the search watcher,
     * so the adapter keeps the same list reference.
     */
    var dummyList = ArrayList<InteriorExteriorColorModel>()
    /**
     * Ticked colours in the order they were tapped. Un-ticking removes the entry, so a second tap
     * on the same colour leaves it out of the result.
     */
    var selectedColorList = ArrayList<InteriorExteriorColorModel>()
    lateinit var activity: AppCompatActivity
    private val intentGetterString = ""
    private var FLAG_FOR_SINGLE_SELECTION = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        dynamicBackend = DynamicBackend(this)
        binding = ActivitySelectInteriorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the mode flag before the menu is built, since onCreateOptionsMenu uses it to hide
        // the tick icon.
        getIntentResult()
        searchViewModel = ViewModelProvider(this).get(
            SearchViewModel::class.java
        )
        loadPhotoGlideModule = LoadPhotoGlideModule(this)
        initBinding()
        requestInteriorColor()
    }

    override fun initBinding() {
        super.initBinding()
        showBackButton()
        hideToolbarElevation()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    private fun requestInteriorColor() {
        searchViewModel!!.requestFilterByColor()
        // Each emission replaces both lists and builds a new adapter. Errors go to
        // ToastMessageErrorView instead of this observer.
        searchViewModel!!.interiorExteriorMutable.observe(
            this,
            ResourceObserver.decorateWithErrorHandling(
                object : Observer<List<InteriorExteriorColorModel>> {
                    override fun onChanged(interiorExteriorColorModelList: List<InteriorExteriorColorModel>) {
                        if (filterMakeList.size > 0) {
                            filterMakeList.clear()
                        }
                        if (dummyList.size > 0) {
                            dummyList.clear()
                        }
                        filterMakeList.addAll(interiorExteriorColorModelList)
                        dummyList.addAll(interiorExteriorColorModelList)
                        Log.d("TAG", "requestExteriorColor: " + filterMakeList.size)
                        setColorSelectionAdapter()
                    }
                },
                ToastMessageErrorView(this)
            )
        )
    }

    private fun setColorSelectionAdapter() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Rows come from dummyList, so the adapter's positions refer to the filtered list.
        colorSelectionAdapter = object : GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>(activity, dummyList) {
            override fun getLayoutResId(): Int {
                return R.layout.row_item_color_selection
            }

            override fun onBindData(
                model: InteriorExteriorColorModel,
                position: Int,
                dataBinding: RowItemColorSelectionBinding
            ) {
                Log.d("TAG", "onBindData: " + model.name)
                loadPhotoGlideModule!!.loadSimpleImage(model.logoImage, dataBinding.colorIcon)
                dataBinding.txtColorName.setText(model.name)
                // A ticked row gets a grey background and a visible tick, and an unticked row gets
                // a white background with the tick hidden. Both branches set both, because rows
                // are recycled.
                if (model.isChecked) {
                    dataBinding.maindiv.setBackgroundColor(
                        this@SelectInteriorActivity.getColor(
                            R.color.light_grey
                        )
                    )
                    dataBinding.imgTick.setVisibility(View.VISIBLE)
                } else {
                    dataBinding.maindiv.setBackgroundColor(
                        this@SelectInteriorActivity.getColor(
                            R.color.white
                        )
                    )
                    dataBinding.imgTick.setVisibility(View.GONE)
                }
            }

            override fun onItemClick(model: InteriorExteriorColorModel, position: Int) {
                // The position refers to the filtered list, so the colour is found again by id in
                // the full list.
                setSelectionForColors(filterMakeList, position, model)
                // In single-selection mode the first tap ends the activity with a list holding
                // just that colour.
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity()
                }
                colorSelectionAdapter!!.notifyDataSetChanged()
            }
        }
        binding.recyclerView.setAdapter(colorSelectionAdapter)
    }

    private fun setSelectionForColors(
        makeModelList: List<InteriorExteriorColorModel>,
        adapterPos: Int,
        model: InteriorExteriorColorModel
    ) {
        var i = 0
        for (m in makeModelList) {
            // Every entry with a matching id is toggled. If two entries share id 5, one tap flips
            // both and adds or removes both in selectedColorList.
            if (m.id == model.id) {
                if (makeModelList[i].isChecked) {
                    makeModelList[i].isChecked = false
                    selectedColorList.remove(makeModelList[i])
                } else {
                    makeModelList[i].isChecked = true
                    selectedColorList.add(makeModelList[i])
                }
            }
            i++
        }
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
     * Finishes with RESULT_OK and closeVizerd set to true, so the caller can tell a plain close
     * from a colour choice, which carries colorKey instead.
     */
    private fun stopVizard() {
        val resultIntent = Intent()
        resultIntent.putExtra("closeVizerd", true)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // Filters the shown colours to those whose name starts with the typed text
    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dummyList.clear()
            // Length is measured after trimming, so text of only spaces shows the full list again.
            val len = s.toString().trim { it <= ' ' }.length
            if (len == 0) {
                dummyList.addAll(filterMakeList)
                colorSelectionAdapter?.notifyDataSetChanged()
            } else {
                for (color in filterMakeList) {
                    // The match ignores case and the name's surrounding spaces. With Black, Beige
                    // and Brown, typing "b" keeps all three and "be" keeps only Beige.
                    if (color.getName().trim().startsWith(s.toString(), true)) {
                        dummyList.add(color)
                    }
                }
            }
            colorSelectionAdapter?.notifyDataSetChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun sendDataBackToActivity() {
        val intent = Intent()
        // The ArrayList is passed as a Serializable extra under colorKey. The list may be empty if
        // nothing is ticked.
        intent.putExtra("colorKey", selectedColorList)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.filter_selection_menu, menu)
        val menuItem = menu.findItem(R.id.selectionIcon)
        // Single-selection mode returns on tap, so the confirm icon is hidden.
        if (FLAG_FOR_SINGLE_SELECTION) {
            menuItem.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.selectionIcon) {
            sendDataBackToActivity()
        }
        // The call falls through to super even after handling, so the super class's result is what
        // the framework receives.
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentResult() {
        val intent = intent
        // Defaults to multi-selection when the extra is absent.
        FLAG_FOR_SINGLE_SELECTION =
            intent.getBooleanExtra("keyforSingleSelection", false)
        Log.d("TAG", "getIntentResult: $FLAG_FOR_SINGLE_SELECTION")
    }
}
