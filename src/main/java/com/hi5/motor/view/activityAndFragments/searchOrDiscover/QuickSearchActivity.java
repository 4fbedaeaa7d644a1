/*
 * Builds a quick search from three picker screens and opens the results. Each picker is started
 * for a result under its own request code. onActivityResult stores the returned list in a field
 * and shows the picked names. The search button reads those fields into a QuickSearchRAW. The
 * model picker depends on the make list, so choosing a new make clears any model already picked.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hi5.motor.databinding.ActivityQuickSearchBinding;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.QuickSearchRAW;
import com.hi5.motor.model.filterModels.YearModel;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Quick search: make, model and year through the filter pickers, then the results screen.
 */
public class QuickSearchActivity extends BaseActivity {

    /**
     * onActivityResult routes each returned list by these codes. Each must be distinct.
     */
    private static final int START_FOR_MAKE = 101;
    private static final int START_FOR_MODEL = 102;
    private static final int START_FOR_YEAR = 107;

    ActivityQuickSearchBinding binding;
    /**
     * Each list is null until its picker first returns a result, and the code below treats null as
     * "nothing picked".
     */
    List<GenericModelFilterSelection> makeList, modelList;
    List<YearModel> yearModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        showBackButton();
        hideToolbarTitle();
    }

    @Override
    public void onSetBindingString() {
        super.onSetBindingString();
        binding.btn.btnGeneric.setText(dynamicBackend.getStringByKey("search_button", "Search"));
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.makeDiv.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectMakeFilterActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_MAKE);
            startActivityForResult(intent, START_FOR_MAKE);
        });
        // The model picker lists the models of the chosen makes, so it needs a make first.
        binding.modelDiv.setOnClickListener(v -> {
            if (makeList == null || makeList.isEmpty()) {
                return;
            }
            Intent intent = new Intent(this, SelectModelActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_MODEL);
            // The list was read with getSerializableExtra, so it can be passed back as a
            // Serializable for the model picker to filter by.
            intent.putExtra(SelectionOfFilterActivity.MODEL_IDS, (Serializable) makeList);
            startActivityForResult(intent, START_FOR_MODEL);
        });
        // QuickSearchRAW carries one year, so the year picker is single-select.
        binding.yearDiv.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectYearActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_YEAR);
            intent.putExtra("keyforSingleSelection", true);
            startActivityForResult(intent, START_FOR_YEAR);
        });
        binding.btn.btnGeneric.setOnClickListener(v -> {
            QuickSearchRAW quickSearchRAW = new QuickSearchRAW();
            // Empty lists are sent when no make or model was picked. The year is only set when one
            // was picked.
            quickSearchRAW.setMake(ids(makeList));
            quickSearchRAW.setModel(ids(modelList));
            if (yearModelList != null && !yearModelList.isEmpty()) {
                quickSearchRAW.setYear(yearModelList.get(0).getName());
            }
            Intent intent = new Intent(this, RecentSearchActivity.class);
            intent.putExtra(RecentSearchActivity.FILTER_KEY, 2);
            intent.putExtra(RecentSearchActivity.QUICK_SEARCH_OBJECT_KEY, quickSearchRAW);
            startActivity(intent);
        });
    }

    /**
     * Collects the id of each selection in order; for example, selections with ids 3 and 7 give
     * [3, 7]. A null list gives an empty list.
     */
    private List<Integer> ids(List<GenericModelFilterSelection> selections) {
        List<Integer> ids = new ArrayList<>();
        if (selections != null) {
            for (GenericModelFilterSelection selection : selections) {
                ids.add(selection.getId());
            }
        }
        return ids;
    }

    /**
     * Joins the names with " , ", so ["A", "B"] shows as "A , B". The list must be non-null.
     */
    private String names(List<GenericModelFilterSelection> selections) {
        List<String> names = new ArrayList<>();
        for (GenericModelFilterSelection selection : selections) {
            names.add(selection.getName());
        }
        return TextUtils.join(" , ", names);
    }

    /**
     * A picker closed without a pick returns no list, and the earlier selection stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a missing intent keeps every earlier selection.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == START_FOR_MAKE && data.hasExtra(FilterOrCreatePostActivity.MAKE_MODEL_KEY)) {
            makeList = (List<GenericModelFilterSelection>) data.getSerializableExtra(FilterOrCreatePostActivity.MAKE_MODEL_KEY);
            // After a make result, the make field holds the new names and the model field is
            // empty.
            binding.makeSelectedContent.setText(names(makeList));
            // A new make clears the model chosen for the earlier one.
            modelList = null;
            binding.modelSelectedContent.setText("");
        } else if (requestCode == START_FOR_MODEL && data.hasExtra(FilterOrCreatePostActivity.MAKE_MODEL_KEY)) {
            modelList = (List<GenericModelFilterSelection>) data.getSerializableExtra(FilterOrCreatePostActivity.MAKE_MODEL_KEY);
            binding.modelSelectedContent.setText(names(modelList));
        } else if (requestCode == START_FOR_YEAR && data.hasExtra(FilterOrCreatePostActivity.YEAR_KEY)) {
            yearModelList = (List<YearModel>) data.getSerializableExtra(FilterOrCreatePostActivity.YEAR_KEY);
            // Only the first year is shown, and an empty list clears the field.
            binding.yearSelectedContent.setText(yearModelList.isEmpty() ? "" : yearModelList.get(0).getName());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow closes this screen instead of going to a parent screen.
        finish();
        return super.onSupportNavigateUp();
    }
}
