/*
 * Shows a searchable list of exterior colors fetched through SearchViewModel and returns the ones
 * the user checks to the calling screen as an activity result. onCreate reads the single-selection
 * flag, sets up the toolbar and search field, then requests the colors. Each emission refills
 * filterMakeList, which holds every color, and dummyList, which the adapter shows, then rebuilds
 * the adapter. Typing filters dummyList by name, and clicks toggle checks and keep
 * selectedColorList in step. In single-selection mode the first click returns the result;
 * otherwise the toolbar selection icon does, while back or up returns only the close flag.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.hi5.motor.R
import com.hi5.motor.custom.DynamicBackend
import com.hi5.motor.custom.LoadPhotoGlideModule
import com.hi5.motor.databinding.ActivitySelectExtiriorColorBinding
import com.hi5.motor.databinding.RowItemColorSelectionBinding
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.GenericAdapter
import com.hi5.motor.viewmodel.SearchViewModel


class SelectExtiriorColorActivity : BaseActivity() {

    lateinit var binding: ActivitySelectExtiriorColorBinding
    var dynamicBackend: DynamicBackend? = null
    var searchViewModel: SearchViewModel? = null
    var colorSelectionAdapter: GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>? =
        null
    /**
     * Both lists hold the same model objects, so a check toggled through filterMakeList also shows
     * on the matching row in dummyList.
     */
    var filterMakeList = ArrayList<InteriorExteriorColorModel>()
    var dummyList = ArrayList<InteriorExteriorColorModel>()
    var loadPhotoGlideModule: LoadPhotoGlideModule? = null
    private var FLAG_FOR_SINGLE_SELECTION: Boolean = false
    /**
     * Colors are added in the order they are checked and removed when unchecked; this whole list
     * is what goes back under "colorKey".
     */
    var selectedColorList = ArrayList<InteriorExteriorColorModel>()
    private val intentGetterString = ""
    lateinit var activity: AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        dynamicBackend = DynamicBackend(this)
        binding = ActivitySelectExtiriorColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs in onCreate so the flag is already set when onCreateOptionsMenu decides whether to
        // show the selection icon.
        getIntentResult()

        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        loadPhotoGlideModule = LoadPhotoGlideModule(this)
        initBinding()
        // Comes last because the observer it registers uses searchViewModel, binding and
        // loadPhotoGlideModule, which are all set up above.
        requestExteriorColor()
    }

    override fun onSupportNavigateUp(): Boolean {
        stopVizard()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        stopVizard()
        super.onBackPressed()
    }

    // Tells the calling screen to close the wizard and finishes this one.
    private fun stopVizard()
    {
        val intent = Intent()
        intent.putExtra("closeVizerd", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initBinding() {
        super.initBinding()
        showBackButton()
        hideToolbarElevation()
        hideToolbarTitle()
        binding.edSearch.addTextChangedListener(searchViewTextWatcher)
    }

    private fun requestExteriorColor() {
        searchViewModel!!.requestExteriorByColor()
        searchViewModel!!.exteriorMutable.observe(
            this,
            ResourceObserver.decorateWithErrorHandling(
                { makeName ->
                    if (filterMakeList.size > 0) {
                        // Both lists are cleared before refilling so that a repeated emission
                        // replaces the old data: two emissions of 5 colors leave 5 rows, not 10.
                        filterMakeList.clear()
                    }
                    if (dummyList.size > 0) {
                        dummyList.clear()
                    }
                    filterMakeList.addAll(makeName)
                    dummyList.addAll(makeName)
                    Log.d("TAG", "requestExteriorColor: ${filterMakeList.size}")
                    // A new adapter is built on each emission, always bound to dummyList.
                    setColorSelectionAdapter()
                }, ToastMessageErrorView(this)
            )
        )
    }

    private fun setColorSelectionAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        colorSelectionAdapter = object :
            GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>(
                activity,
                dummyList
            ) {
            override fun getLayoutResId(): Int {
                return R.layout.row_item_color_selection
            }

            override fun onBindData(
                model: InteriorExteriorColorModel,
                position: Int,
                dataBinding: RowItemColorSelectionBinding
            ) {
                Log.d("TAG", "onBindData: ${model.name}")
                // Rows of checked colors get a grey background and a visible tick; unchecked rows
                // get a white background and no tick.
                loadPhotoGlideModule!!.loadSimpleImage(model.logoImage, dataBinding.colorIcon)
                dataBinding.txtColorName.text = model.name
                if (model.isChecked) {
                    dataBinding.maindiv.setBackgroundColor(getColor(R.color.light_grey))
                    dataBinding.imgTick.visibility = View.VISIBLE
                } else {
                    dataBinding.maindiv.setBackgroundColor(getColor(R.color.white))
                    dataBinding.imgTick.visibility = View.GONE
                }
            }

            override fun onItemClick(model: InteriorExteriorColorModel, position: Int) {
                // The toggle searches filterMakeList by id rather than using the adapter position,
                // so it stays correct while a search has shortened dummyList.
                setSelectionForColors(filterMakeList, position, model)
                // The result is sent right after the toggle, so a click on a color that is not yet
                // checked returns a one-item list.
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity()
                }
                colorSelectionAdapter!!.notifyDataSetChanged()

            }

        }
        binding.recyclerView.adapter = colorSelectionAdapter
    }

    var searchViewTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty or whitespace-only input restores every color. Any other input keeps names
            // whose trimmed form starts with the untrimmed query, ignoring case: "re" keeps " Red
            // ", but " re" does not.
            dummyList.clear()

            if (s.toString().trim { it <= ' ' }.isEmpty()) {
                dummyList.addAll(filterMakeList)
                colorSelectionAdapter?.notifyDataSetChanged()
            } else {
                for (item in filterMakeList) {
                    // Every model's name must be non-null here, or the !! throws while the user is
                    // typing.
                    if (item.name!!.trim { it <= ' ' }.startsWith(s.toString(), true)) {
                        dummyList.add(item)
                    }
                }
            }
            colorSelectionAdapter?.notifyDataSetChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Toggles the checked state of every color with the same id and keeps the selection list in step.
    private fun setSelectionForColors(
        colorModels: List<InteriorExteriorColorModel>,
        adapterPos: Int,
        model: InteriorExteriorColorModel
    ) {
        // Each entry whose id matches is toggled on its own, so duplicate ids each flip and each
        // add or remove their own entry in selectedColorList.
        for ((count, value) in colorModels.withIndex()) {
            if (value.id == model.id) {
                if (colorModels[count].isChecked) {
                    colorModels[count].isChecked = false
                    selectedColorList.remove(colorModels[count])
                } else {
                    colorModels[count].isChecked = true
                    selectedColorList.add(colorModels[count])
                }
            }

        }
    }

    private fun sendDataBackToActivity() {
        val intent = Intent()
        // The whole current selection is sent, which may be empty if nothing was checked.
        intent.putExtra("colorKey", selectedColorList)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.filter_selection_menu, menu)
        val selectedIcon = menu.findItem(R.id.selectionIcon)
        // In single-selection mode the icon is hidden because an item click already returns the
        // result.
        if (FLAG_FOR_SINGLE_SELECTION) {
            selectedIcon.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping the icon returns the current selection and then still passes the event to super.
        if (item.itemId == R.id.selectionIcon) {
            sendDataBackToActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentResult() {
        // Without the extra the screen stays in multi-selection mode.
        FLAG_FOR_SINGLE_SELECTION =
            intent.getBooleanExtra("keyforSingleSelection", false)
        Log.d("TAG", "getIntentResult: $FLAG_FOR_SINGLE_SELECTION")
    }
}
