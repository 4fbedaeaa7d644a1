/*
 * Builds option lists for bottom sheets, with each label resolved through a new DynamicBackend for
 * the given context. Every getter allocates a new list, stores it in dobList and returns it. Lists
 * returned earlier therefore stay unchanged, while the field holds only the latest one.
 */
package com.hi5.motor.localdatabase;

import android.content.Context;

import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetData {
    private static BottomSheetData instance;
    List<BottomSheetModel> dobList;

    public BottomSheetData() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static BottomSheetData getInstance() {
        if (instance == null) {
            instance = new BottomSheetData();
        }

        return instance;
    }

    /**
     * Returns two entries in order: Male, then Female.
     */
    public List<BottomSheetModel> getDobList(Context context) {
        DynamicBackend dynamicBackend = new DynamicBackend(context);
        // The list is replaced on each call rather than appended to, so repeated calls never
        // duplicate entries.
        dobList = new ArrayList<>();

        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("Male","Male"), false));
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("Female","Female"), false));
       
        return dobList;
    }

    /**
     * Returns the two payment option entries in their listed order.
     */
    public List<BottomSheetModel> getPaymentList(Context context) {
        DynamicBackend dynamicBackend = new DynamicBackend(context);
        dobList = new ArrayList<>();

        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("direct_knet","Direct KNET"), false));
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("credit_card","Credit Card"), false));
       
        return dobList;
    }

    /**
     * Returns four sort entries in order: newest first, highest price, lowest price and oldest.
     */
    public List<BottomSheetModel> getSortList(Context context) {
        DynamicBackend dynamicBackend = new DynamicBackend(context);
        dobList = new ArrayList<>();
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("newest_first_button","Newest First"), false));
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("highest_price_button","Highest Price"), false));
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("lowest_price_button","Lowest Price"), false));
        dobList.add(new BottomSheetModel(null,dynamicBackend.getStringByKey("oldest_price_button","Oldest Price"), false));

        return dobList;
    }



}
