/*
 * Pages GetCarByMake entries for the Paging library from the getCarByMake endpoint, asking for
 * recordSize entries per page with 1-based page numbers. loadInitial shows progress via EventBus,
 * fetches page 1 and offers 2 as the next key, while loadBefore and loadAfter fetch params.key and
 * derive the neighbouring keys. A first load with no body, or one that fails, still answers the
 * callback, with an empty list and null keys, so the list settles as empty.
 */
package com.hi5.motor.view.adapter.paggingMaterial;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.model.PaginationUrls;
import com.hi5.motor.model.carsModel.CarByMakeModel;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.ArrayList;

public class ItemDataSourceMake extends PageKeyedDataSource<Integer, GetCarByMake> {
    public static int PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;
    public APIRequests api = RetrofitClient.createService(APIRequests.class);
    Observable<Response<CarByMakeModel>> call;
    ShowOrHideProgressEvent event;
    /**
     * Sent as the per-page count on every request.
     */
    int recordSize;
    /**
     * Posted to only when the first load fails.
     */
    private MutableLiveData<String> progressLiveStatus;

    public ItemDataSourceMake(int recordSize) {
        this.recordSize = recordSize;
        progressLiveStatus = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, GetCarByMake> callback) {
        event = new ShowOrHideProgressEvent(true);
        // Page 1 is requested with the caller's record count.
        call = api.getCarByMake(FIRST_PAGE, recordSize);

        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<CarByMakeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<CarByMakeModel> makesResponse) {
                // Progress is hidden before the body check, so both branches below clear it.
                event = new ShowOrHideProgressEvent(false);
                EventBus.getDefault().post(event);
                if (makesResponse.body() != null) {
                    // Logs the make list as JSON; the serialisation runs on each first-page
                    // response.
                    Log.d("TAG", "onNext: " + new Gson().toJson(makesResponse.body().getGetCarByMakes()));

                    // Next key 2 is assumed without reading the pagination data; loadAfter stops
                    // once the server reports the last page.
                    callback.onResult(makesResponse.body().getGetCarByMakes(), null, 2);
                } else {
                    // A null body gives an empty list with null keys, so the library requests no
                    // further pages.
                    callback.onResult(new ArrayList<>(), null, null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure hides progress, is reported through progressLiveStatus and ends with an empty page.
                event = new ShowOrHideProgressEvent(false);
                EventBus.getDefault().post(event);
                progressLiveStatus.postValue("Loaded");
                callback.onResult(new ArrayList<>(), null, null);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GetCarByMake> callback) {
        call = api.getCarByMake(params.key, recordSize);
        // Re-posts the stored event, which after the first load is the hide event.
        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<CarByMakeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<CarByMakeModel> makesResponse) {
                // params.key 2 gives previous key 1; params.key 1 gives null, ending backward
                // paging.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (makesResponse.body() != null) {
                    callback.onResult(makesResponse.body().getGetCarByMakes(), key);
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GetCarByMake> callback) {


        call = api.getCarByMake(params.key, recordSize);
        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<CarByMakeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<CarByMakeModel> makesResponse) {
                if (makesResponse.body() != null) {
                    PaginationUrls paginationUrls = makesResponse.body().getPaginationUrls();
                    // With current page 1 and last page 4, params.key 2 leads to key 3; once the
                    // current page equals the last page, null ends forward paging.
                    Integer key = (paginationUrls.getCurrentPage() < paginationUrls.getLastPage()) ? params.key + 1 : null;
                    callback.onResult(makesResponse.body().getGetCarByMakes(), key);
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
