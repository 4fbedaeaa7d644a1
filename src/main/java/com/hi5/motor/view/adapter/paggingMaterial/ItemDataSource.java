/*
 * Supplies pages of Car items to the Android Paging library, choosing one of several REST
 * endpoints from the constructor's arguments and fetching each page through an RxJava Observable
 * from the Retrofit API. Each of loadInitial, loadBefore and loadAfter runs the same selection:
 * carType "CarByMake" or "CarByType" first, then FILTER_TYPE 1 or 2 with the JSON body, then the
 * DealerCars, Traders or CUSTOM types, and otherwise the discovery endpoint with the map. Every
 * subscription is added to the shared CompositeDisposable, so the owner can dispose of them.
 * Progress is signalled two ways: EventBus ShowOrHideProgressEvent posts around the first page,
 * and "Loading"/"Loaded" strings on progressLiveStatus around later pages.
 */
package com.hi5.motor.view.adapter.paggingMaterial;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.JsonObject;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.model.PaginationUrls;
import com.hi5.motor.model.carsModel.AllCarsListModel;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ItemDataSource extends PageKeyedDataSource<Integer, Car> {
    public static final int PAGE_SIZE = 3;
    /**
     * Page keys are 1-based: the first request asks for page 1, and loadInitial hands 2 to the
     * library as the next key.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Retrofit proxy built once per instance; every load method builds its Observable from it.
     */
    private final APIRequests api = RetrofitClient.createService(APIRequests.class);
    /**
     * Created in every constructor, so getProgressLiveStatus never returns null.
     */
    private final MutableLiveData<String> progressLiveStatus;
    CompositeDisposable compositeDisposable;
    JsonObject object;
    /**
     * Null for the id/map constructor, which routes loads by carType; 1 selects the filter
     * endpoint and 2 the quick search, both sending object.
     */
    Integer FILTER_TYPE;
    /**
     * Holds the Observable of the most recent load; each load method overwrites it before
     * subscribing.
     */
    Observable<Response<AllCarsListModel>> call;

    /**
     * Set only by the id/map constructor: id is passed with the page number, and carType picks the
     * endpoint, compared ignoring case.
     */
    String carType, id;
    ShowOrHideProgressEvent event;
    /**
     * Query parameters passed to the make, type and discovery endpoints.
     */
    Map<String, String> map;

    // All cars (JSON object)
    public ItemDataSource(JsonObject object, Integer FILTER_TYPE, CompositeDisposable compositeDisposable) {
        this.object = object;
        this.FILTER_TYPE = FILTER_TYPE;
        this.compositeDisposable = compositeDisposable;
        progressLiveStatus = new MutableLiveData<>();
    }

    // the int argument is not used; the JSON object stays unset
    public ItemDataSource(int object, Integer FILTER_TYPE, CompositeDisposable compositeDisposable) {
        this.FILTER_TYPE = FILTER_TYPE;
        this.compositeDisposable = compositeDisposable;
        progressLiveStatus = new MutableLiveData<>();
    }

    /**
     * FILTER_TYPE stays null here, so loads are routed only by the carType checks.
     */
    public ItemDataSource(String id, Map<String, String> object, String type, CompositeDisposable compositeDisposable) {
        this.id = id;
        this.carType = type;
        this.compositeDisposable = compositeDisposable;
        this.map = object;
        progressLiveStatus = new MutableLiveData<>();
    }

    /**
     * Carries the Loading/Loaded status posted by loadAfter and by a failed first load.
     */
    public MutableLiveData<String> getProgressLiveStatus() {
        return progressLiveStatus;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Car> callback) {

        // first check what is API call type is to exactly point on the variable type
        if ("CarByMake".equalsIgnoreCase(carType)) {
            // Matching ignores case, so "carbymake" also lands here and fetches page 1 of that
            // make with map as query parameters.
            call = api.getCarByMake(id, FIRST_PAGE, map);
        } else if ("CarByType".equalsIgnoreCase(carType)) {
            call = api.getCarByType(id, FIRST_PAGE, map);
        } else {
            // JSON object called
            if (FILTER_TYPE != null) {
                if (FILTER_TYPE == 1) {
                    call = api.getCarsByFilter(FIRST_PAGE, object);
                } else if (FILTER_TYPE == 2) {
                    call = api.getCarsByQuickSearch(FIRST_PAGE, object);
                }
            } else {

                // With FILTER_TYPE null, carType picks among these three endpoints, and any other
                // value, null included, uses the discovery endpoint.
                if ("DealerCars".equalsIgnoreCase(carType)) {
                    call = api.getCarByMake(id, FIRST_PAGE);
                } else if ("Traders".equalsIgnoreCase(carType)) {
                    call = api.getVerifiedAutoTradersPosts(id, FIRST_PAGE);
                } else if ("CUSTOM".equalsIgnoreCase(carType)) {
                    call = api.getCarByOneTabSearch(id, FIRST_PAGE);
                } else {
                    call = api.getCarsByDiscovery(FIRST_PAGE, map);
                }
            }

        }
        // for showing progress bar
        event = new ShowOrHideProgressEvent(true);
        // The show event is posted before subscribing, so the indicator is up before the request
        // can answer.
        EventBus.getDefault().post(event);
        call.subscribe(new Observer<Response<AllCarsListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable lets the owner cancel an in-flight request by
                // clearing the composite.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<AllCarsListModel> carListModelResponse) {
                // hiding the progress when api called is done
                event = new ShowOrHideProgressEvent(false);
                // Hidden before the body check, so the indicator also goes away when the body is
                // empty.
                EventBus.getDefault().post(event);
                if (carListModelResponse.body() != null) {
                    // Page 1 has no previous key, and 2 is given as the next key without reading
                    // pagination data; loadAfter later decides whether more pages exist.
                    callback.onResult(carListModelResponse.body().getCars(), null, 2);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure hides the progress and is reported through progressLiveStatus.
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
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Car> callback) {
        // Here if key == 1 that means in the list there are no previous items
        if ("CarByMake".equalsIgnoreCase(carType)) {
            // Same endpoint selection as loadInitial, with params.key as the page number in place
            // of page 1.
            call = api.getCarByMake(id, params.key, map);
        } else if ("CarByType".equalsIgnoreCase(carType)) {
            call = api.getCarByType(id, params.key, map);
        } else {

            // JSON object called
            if (FILTER_TYPE != null) {
                if (FILTER_TYPE == 1) {
                    call = api.getCarsByFilter(params.key, object);
                } else if (FILTER_TYPE == 2) {
                    call = api.getCarsByQuickSearch(params.key, object);
                }
            } else {
                if ("DealerCars".equalsIgnoreCase(carType)) {
                    call = api.getCarByMake(id, params.key);
                } else if ("Traders".equalsIgnoreCase(carType)) {
                    call = api.getVerifiedAutoTradersPosts(id, params.key);
                } else if ("CUSTOM".equalsIgnoreCase(carType)) {
                    call = api.getCarByOneTabSearch(id, params.key);
                } else {
                    call = api.getCarsByDiscovery(params.key, map);
                }
            }
        }
        call.subscribe(new Observer<Response<AllCarsListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<AllCarsListModel> carListModelResponse) {
                // Key of the page before this one: params.key 3 gives 2, while params.key 1 gives
                // null, which tells the library there is nothing earlier.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (carListModelResponse.body() != null) {
                    callback.onResult(carListModelResponse.body().getCars(), key);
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Car> callback) {
        if ("CarByMake".equalsIgnoreCase(carType)) {
            call = api.getCarByMake(id, params.key, map);
        } else if ("CarByType".equalsIgnoreCase(carType)) {
            call = api.getCarByType(id, params.key, map);
        } else {
            // JSON object called
            if (FILTER_TYPE != null) {
                if (FILTER_TYPE == 1) {
                    call = api.getCarsByFilter(params.key, object);
                } else if (FILTER_TYPE == 2) {
                    call = api.getCarsByQuickSearch(params.key, object);
                }
            } else {
                if ("DealerCars".equalsIgnoreCase(carType)) {
                    call = api.getCarByMake(id, params.key);
                } else if ("Traders".equalsIgnoreCase(carType)) {
                    call = api.getVerifiedAutoTradersPosts(id, params.key);
                } else if ("CUSTOM".equalsIgnoreCase(carType)) {
                    call = api.getCarByOneTabSearch(id, params.key);
                } else {

                    call = api.getCarsByDiscovery(params.key, map);
                }

            }

        }
        // Later pages report progress here rather than through EventBus.
        progressLiveStatus.postValue("Loading");
        call.subscribe(new Observer<Response<AllCarsListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<AllCarsListModel> carListModelResponse) {

                // Posted before the body check, so the status also changes when the body is empty.
                progressLiveStatus.postValue("Loaded");
                if (carListModelResponse.body() != null) {
                    PaginationUrls paginationUrls = carListModelResponse.body().getPaginationUrls();
                    // The next key comes from the server's pagination data: with current page 2
                    // and last page 5, params.key 2 yields 3; on the last page it is null, ending
                    // paging.
                    Integer key = (paginationUrls.getCurrentPage() < paginationUrls.getLastPage()) ? params.key + 1 : null;
                    callback.onResult(carListModelResponse.body().getCars(), key);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed later page only resets the status; the callback is not called.
                progressLiveStatus.postValue("Loaded");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
