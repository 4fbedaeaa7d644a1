/*
 * Builds paged lists for the view-all screens, either of dealers as User items or of makes as
 * GetCarByMake items. loadDealers creates an ItemDataSourceFactory, and getPageConfig uses the
 * isForDealer flag to choose which of the two LiveData fields gets the new list; both getters
 * return null until their list has been built.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.hi5.motor.model.User;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSourceDealers;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSourceFactory;

public class ViewAllViewModel extends BaseViewModel {

    LiveData<PagedList<User>> dealerPagedList;
    LiveData<PagedList<GetCarByMake>> carByMakeLiveData;

    public ViewAllViewModel(Application application) {
        super(application);
    }

    public LiveData<PagedList<GetCarByMake>> getCarByMakeLiveData() {
        return carByMakeLiveData;
    }

    public LiveData<PagedList<User>> getDealerPagedList() {
        return dealerPagedList;
    }

    /**
     * recordSize and isForDealer both go to the factory, and isForDealer also selects the target
     * field, with 1 meaning dealers.
     */
    public void loadDealers(int recordSize, Integer isForDealer) {
        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(recordSize, isForDealer);
        getPageConfig(itemDataSourceFactory, isForDealer);
    }

    private void getPageConfig(ItemDataSourceFactory itemDataSourceFactory, Integer isForDealer) {
        // Placeholders are off, so the list holds only items already loaded and grows as pages
        // arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(ItemDataSourceDealers.PAGE_SIZE)
                .build();

        // isForDealer is unboxed here, so a null value throws NullPointerException. Only the chosen
        // field is rebuilt, and the other keeps its earlier list.
        if (isForDealer == 1) {
            dealerPagedList = new LivePagedListBuilder<Integer, User>(itemDataSourceFactory, config)
                    .build();
        } else {
            carByMakeLiveData = new LivePagedListBuilder<Integer, GetCarByMake>(itemDataSourceFactory, config)
                    .build();
        }

    }

}
