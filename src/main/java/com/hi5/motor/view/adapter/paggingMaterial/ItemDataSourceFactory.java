/*
 * Builds the Paging library's DataSource for one of three sources, chosen by which constructor is
 * used: ItemDataSource for JSON-filter or id/map queries, ItemDataSourceDealers when isForDealer
 * is 1, and ItemDataSourceMake for any other isForDealer value. Each constructor creates its data
 * source once, so create returns that same instance on every call. create also posts the instance
 * to the matching LiveData, letting observers reach it, for example to watch its progress status.
 */
package com.hi5.motor.view.adapter.paggingMaterial;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class ItemDataSourceFactory extends DataSource.Factory {
    ItemDataSource itemDataSource;
    ItemDataSourceMake itemDataSourceMake;
    ItemDataSourceDealers itemDataSourceDealers;
    CompositeDisposable compositeDisposable;
    /**
     * Null unless the recordSize constructor ran; create tests it to choose between the dealers
     * and makes sources.
     */
    private Integer isForDealer;

    JsonObject jsonObject;
    Integer FILTER_TYPE;
    String carType, id;
    Map<String, String> map;
    /**
     * Each LiveData carries the source returned by create; only the one for the chosen kind is
     * created, and the others stay null.
     */
    private MutableLiveData<ItemDataSource> liveData;
    private MutableLiveData<ItemDataSourceDealers> liveDataDealers;
    private MutableLiveData<ItemDataSourceMake> liveDataMake;

    // JSON object
    public ItemDataSourceFactory(JsonObject object, Integer filterType, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.jsonObject = object;
        this.FILTER_TYPE = filterType;
        liveData = new MutableLiveData<>();
        // Built here, once, so create can hand back the same instance.
        itemDataSource = new ItemDataSource(object, filterType, compositeDisposable);
    }


    public ItemDataSourceFactory(String id, Map<String, String> object, String type, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.carType = type;
        this.id = id;
        this.map = object;
        liveData = new MutableLiveData<>();
        itemDataSource = new ItemDataSource(id, object, type, compositeDisposable);
    }
    // dealers when isForDealer is 1, otherwise car makes
    public ItemDataSourceFactory(int recordSize, int isForDealer) {
        // recordSize is passed on as the number of records requested per page.
        this.isForDealer = isForDealer;
        if (isForDealer == 1) {
            liveDataDealers = new MutableLiveData<>();
            itemDataSourceDealers = new ItemDataSourceDealers(recordSize);
        } else if (isForDealer == 3) {
            liveDataMake = new MutableLiveData<>();
            itemDataSourceMake = new ItemDataSourceMake(recordSize);
        } else {
            liveDataMake = new MutableLiveData<>();
            itemDataSourceMake = new ItemDataSourceMake(recordSize);
        }
    }

    public ItemDataSourceFactory( Map<String,String> map, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.map=map;
        liveData = new MutableLiveData<>();
        itemDataSource = new ItemDataSource(id, map, carType, compositeDisposable);
    }

    public MutableLiveData<ItemDataSource> getLiveData() {
        return liveData;
    }

    /**
     * Null unless the factory was built for dealers, with isForDealer 1.
     */
    public MutableLiveData<ItemDataSourceDealers> getLiveDataDealers() {
        return liveDataDealers;
    }

    @NonNull
    @Override
    public DataSource create() {
        // isForDealer is null for the JSON and map constructors. A value of 1 selects the dealers
        // source, and every other value selects the car makes source.
        if (isForDealer != null) {
            if (isForDealer == 1) {
                // postValue delivers on the main thread, so observers may see the source after
                // create has already returned it.
                liveDataDealers.postValue(itemDataSourceDealers);
                return itemDataSourceDealers;
            } else {
                liveDataMake.postValue(itemDataSourceMake);
                return itemDataSourceMake;
            }
        }
        liveData.postValue(itemDataSource);
        return itemDataSource;
    }
}
