/*
 * Pages dealer User records for the Paging library from the getAllDealers endpoint, requesting
 * recordSize records per page with 1-based page numbers. loadInitial posts an EventBus progress
 * event, fetches page 1 and hands back 2 as the next key; loadBefore and loadAfter fetch
 * params.key and compute the neighbouring key from the response. The event field is shared between
 * calls: loadBefore and loadAfter re-post whatever event was last stored, which after the first
 * page arrives is the hide event.
 */
package com.hi5.motor.view.adapter.paggingMaterial;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.model.PaginationUrls;
import com.hi5.motor.model.User;
import com.hi5.motor.model.dealer.DealerModel;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ItemDataSourceDealers extends PageKeyedDataSource<Integer, User> {
    public static int PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;
    public APIRequests api = RetrofitClient.createService(APIRequests.class);
    Observable<Response<DealerModel>> call;
    ShowOrHideProgressEvent event;
    /**
     * Number of records requested per page, sent on every getAllDealers call.
     */
    int recordSize;
    /**
     * Only a failed first load posts to this status.
     */
    private MutableLiveData<String> progressLiveStatus;

    public ItemDataSourceDealers(int recordSize) {
        this.recordSize = recordSize;
        progressLiveStatus = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, User> callback) {
        event = new ShowOrHideProgressEvent(true);
        // Page 1 is requested with the caller's record count.
        call = api.getAllDealers(FIRST_PAGE, recordSize);

        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<DealerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<DealerModel> dealersModelResponse) {
                // Progress is hidden before the body check, so an empty response still clears it.
                event = new ShowOrHideProgressEvent(false);
                EventBus.getDefault().post(event);
                if (dealersModelResponse.body() != null) {
                    // Logs the dealer list as JSON, serialising the whole page on each first-page
                    // response.
                    Log.d("TAG", "onNext: " + new Gson().toJson(dealersModelResponse.body().getGetAllDealers()));

                    // No previous key; next key 2 is assumed without reading the pagination data.
                    callback.onResult(dealersModelResponse.body().getGetAllDealers(), null, 2);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure hides progress and is reported through progressLiveStatus.
                event = new ShowOrHideProgressEvent(false);
                EventBus.getDefault().post(event);
                progressLiveStatus.postValue("Loaded");

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, User> callback) {
        call = api.getAllDealers(params.key, recordSize);
        // Re-posts the stored event, which is whatever loadInitial last set.
        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<DealerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<DealerModel> dealersModelResponse) {
                // params.key 4 gives previous key 3; params.key 1 gives null, ending backward
                // paging.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (dealersModelResponse.body() != null) {
                    callback.onResult(dealersModelResponse.body().getGetAllDealers(), key);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, User> callback) {

        call = api.getAllDealers(params.key, recordSize);
        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<DealerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<DealerModel> dealersModelResponse) {
                if (dealersModelResponse.body() != null) {
                    PaginationUrls paginationUrls = dealersModelResponse.body().getPaginationUrls();
                    // The next key is params.key plus one while the server's current page is below
                    // its last page: current page 3 of last page 3 gives null and stops loading.
                    Integer key = (paginationUrls.getCurrentPage() < paginationUrls.getLastPage()) ? params.key + 1 : null;
                    callback.onResult(dealersModelResponse.body().getGetAllDealers(), key);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
