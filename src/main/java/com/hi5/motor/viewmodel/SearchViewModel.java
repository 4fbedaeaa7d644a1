/*
 * Backs the car search screens: each request method starts one API call, runs it on a new thread,
 * delivers the result on the main thread through ResourceCallback into a LiveData of Resource, and
 * the matching getter returns that same LiveData. Request methods guarded by a null check start
 * their call only once, while the year, model and sub-model requests start a fresh call every
 * time. The load methods build an ItemDataSourceFactory for one kind of car listing and pass it to
 * getPageConfig, which replaces the paged list and progress status that the getters return. The
 * CompositeDisposable handed to every factory is cleared in onCleared.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.gson.JsonObject;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.carsModel.CarByMakeModel;
import com.hi5.motor.model.carsModel.GetCarBodyType;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.model.carsModel.GetCarByModel;
import com.hi5.motor.model.carsModel.GetCarTransmission;
import com.hi5.motor.model.filterModels.FilterByModelRAW;
import com.hi5.motor.model.filterModels.FilterBySubModelRAW;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.GetByModel;
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel;
import com.hi5.motor.model.filterModels.MakeModel;
import com.hi5.motor.model.filterModels.TansportMilageModel;
import com.hi5.motor.model.filterModels.Year;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSource;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel {

    /**
     * Each of these holders starts null, and the plain getters return null until a request method
     * has assigned the field.
     */
    MutableLiveData<Resource<List<GetCarBodyType>>> carbodyTypeMutable;
    MutableLiveData<Resource<List<GetCarByModel>>> carByModelLiveData;
    MutableLiveData<Resource<List<GetCarByMake>>> carByMakeLiveData;
    MutableLiveData<Resource<CarByMakeModel>> carMakeMutable;
    MutableLiveData<Resource<List<GetCarTransmission>>> transmissionMutable;
    MutableLiveData<Resource<List<MakeModel>>> makeMutable;
    MutableLiveData<Resource<List<GetByModel>>> filterModelMutable;
    MutableLiveData<Resource<List<GenericModelFilterSelection>>> filterMakeModelMutable;
    MutableLiveData<Resource<List<InteriorExteriorColorModel>>> interiorExteriorMutable;
    MutableLiveData<Resource<List<InteriorExteriorColorModel>>> exteriorMutable;
    MutableLiveData<Resource<List<TansportMilageModel>>> milageMutable;
    MutableLiveData<Resource<Year>> yearMutable;


    /**
     * Shared by every ItemDataSourceFactory built here, so clearing it in onCleared reaches
     * whatever the paging data sources have added to it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starts as an empty LiveData that never emits; getPageConfig replaces it, so observers must
     * fetch it again after each load call.
     */
    private LiveData<String> progressLoadStatus = new MutableLiveData<>();
    /**
     * Null until a load method runs; each load replaces it with a new LiveData, so an observer
     * still attached to an earlier one keeps seeing the earlier listing.
     */
    LiveData<PagedList<Car>> itemPagedList;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * The call is made only while the field is null; later calls return the cached LiveData
     * without contacting the API again.
     */
    public MutableLiveData<Resource<List<GetCarBodyType>>> requestGetCarByBodyType() {
        if (carbodyTypeMutable == null) {
            carbodyTypeMutable = new MutableLiveData<>();
            // subscribeOn runs the request on a new thread and observeOn delivers the result on
            // the main thread to the callback built around the LiveData.
            api.getCarBodyType().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(carbodyTypeMutable));
        }
        return carbodyTypeMutable;
    }

    public MutableLiveData<Resource<List<GetCarBodyType>>> getCarbodyTypeMutable() {
        return carbodyTypeMutable;
    }

    /**
     * The id only takes effect on the first call: once carByModelLiveData exists, a call with body
     * type id "4" after one with "2" still returns the list fetched for "2".
     */
    public MutableLiveData<Resource<List<GetCarByModel>>> requestGetCarByBodyModel(String body_types_id) {
        if (carByModelLiveData == null) {
            carByModelLiveData = new MutableLiveData<>();
            api.getCarBodyModel(body_types_id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(carByModelLiveData));
        }
        return carByModelLiveData;
    }

    public MutableLiveData<Resource<List<GetCarByModel>>> getCarByModelLiveData() {
        return carByModelLiveData;
    }

    /**
     * Unlike the cached requests, each call builds a new LiveData and fetches the years again, so
     * an observer of an earlier LiveData does not see the new result.
     */
    public MutableLiveData<Resource<Year>> yearRequest() {
        yearMutable=new MutableLiveData<>();
        api.getTransportModelYear().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(yearMutable));
        return yearMutable;
    }

    public MutableLiveData<Resource<Year>> getYear() {
        return yearMutable;
    }

    /**
     * Overloaded with the int version below; this one fills carByMakeLiveData from a body type
     * and, like that one, ignores its argument once the field has been created.
     */
    public MutableLiveData<Resource<List<GetCarByMake>>> requestGetCarByMake(String bodyType) {
        if (carByMakeLiveData == null) {
            carByMakeLiveData = new MutableLiveData<>();
            api.getCarsByTypeMakes(bodyType).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(carByMakeLiveData));
        }
        return carByMakeLiveData;
    }

    public MutableLiveData<Resource<List<GetCarByMake>>> getCarByMakeLiveData() {
        return carByMakeLiveData;
    }

    /**
     * makeID and page apply only on the first call; asking for page 2 afterwards still returns the
     * page 1 result held in carMakeMutable.
     */
    public MutableLiveData<Resource<CarByMakeModel>> requestGetCarByMake(int makeID, int page) {
        if (carMakeMutable == null) {
            carMakeMutable = new MutableLiveData<>();
            api.getCarByMake(makeID, page).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(carMakeMutable));
        }
        return carMakeMutable;
    }

    public MutableLiveData<Resource<CarByMakeModel>> getCarMakeMutable() {
        return carMakeMutable;
    }

    public MutableLiveData<Resource<List<GetCarTransmission>>> requestCarTransmission() {
        if (transmissionMutable == null) {
            transmissionMutable = new MutableLiveData<>();
            api.getCarTransmission().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(transmissionMutable));
        }
        return transmissionMutable;
    }

    public MutableLiveData<Resource<List<GetCarTransmission>>> getTransmissionMutable() {
        return transmissionMutable;
    }

    /**
     * Cached after the first call, like the body type and transmission lists.
     */
    public MutableLiveData<Resource<List<MakeModel>>> requestFilterByMake() {
        if (makeMutable == null) {
            makeMutable = new MutableLiveData<>();
            api.getFilterMake().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(makeMutable));
        }
        return makeMutable;
    }

    public MutableLiveData<Resource<List<MakeModel>>> getMakeMutable() {
        return makeMutable;
    }

    public MutableLiveData<Resource<List<GenericModelFilterSelection>>> getFilterMakeModelMutable() {
        return filterMakeModelMutable;
    }


    /**
     * Both the model and sub-model requests assign filterModelMutable and start a new call every
     * time, so getFilterModelMutable returns whichever of the two ran last.
     */
    public MutableLiveData<Resource<List<GetByModel>>> requestFilterByModel(FilterByModelRAW jsonArray) {
        filterModelMutable = new MutableLiveData<>();
        api.getFilterModel(jsonArray).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(filterModelMutable));
        return filterModelMutable;
    }

    public MutableLiveData<Resource<List<GetByModel>>> requestFilterBySubModel(FilterBySubModelRAW jsonArray) {
        filterModelMutable = new MutableLiveData<>();
        api.getFilterSubModel(jsonArray).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(filterModelMutable));
        return filterModelMutable;
    }


    /**
     * Null until requestFilterByModel or requestFilterBySubModel has run.
     */
    public MutableLiveData<Resource<List<GetByModel>>> getFilterModelMutable() {
        return filterModelMutable;
    }


    /**
     * Fills interiorExteriorMutable from getFilterColor, separate from the exterior list below;
     * each of the two is fetched once and then cached.
     */
    public MutableLiveData<Resource<List<InteriorExteriorColorModel>>> requestFilterByColor() {
        if (interiorExteriorMutable == null) {
            interiorExteriorMutable = new MutableLiveData<>();
            api.getFilterColor().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(interiorExteriorMutable));
        }
        return interiorExteriorMutable;
    }

    public MutableLiveData<Resource<List<InteriorExteriorColorModel>>> getInteriorExteriorMutable() {
        return interiorExteriorMutable;
    }

    public MutableLiveData<Resource<List<InteriorExteriorColorModel>>> requestExteriorByColor() {
        if (exteriorMutable == null) {
            exteriorMutable = new MutableLiveData<>();
            api.getTransportExteriorColor().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(exteriorMutable));
        }
        return exteriorMutable;
    }

    public MutableLiveData<Resource<List<InteriorExteriorColorModel>>> getExteriorMutable() {
        return exteriorMutable;
    }

    public MutableLiveData<Resource<List<TansportMilageModel>>> requestMilage() {
        if (milageMutable == null) {
            milageMutable = new MutableLiveData<>();
            api.getFilterMilage().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(milageMutable));
        }
        return milageMutable;
    }

    public MutableLiveData<Resource<List<TansportMilageModel>>> getMilageMutable() {
        return milageMutable;
    }


    /**
     * The load methods differ only in the arguments and tag passed to ItemDataSourceFactory; each
     * ends in getPageConfig, which swaps in a new paged list and status.
     */
    public void loadCarsByFilterPaging(JsonObject obj, Integer subModel) {

        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(obj, subModel, compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }
    public void tabOpen(int statusId) {

        // statusId becomes a string by concatenation, so 7 is sent as "7", with no filter map and
        // the CUSTOM tag.
        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(""+statusId, null,"CUSTOM", compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }

    public void loadCarsWithPaging(Map<String, String> filter) {

        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(filter, compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }

    public void loadCarsByType(String carTypeID, Map<String, String> filter) {

        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(carTypeID, filter,"CarByType", compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }
    public void loadCarsByMake(String makeID, Map<String, String> filter) {

        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(makeID, filter,"CarByMake", compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }

    public void loadCarsForDealer(String dealerID) {

        // Dealer and trader listings pass null for the filter map.
        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(dealerID, null,"DealerCars",compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }

    public void loadTraderDealer(String traderDealer) {

        ItemDataSourceFactory itemDataSourceFactory = new ItemDataSourceFactory(traderDealer, null,"Traders", compositeDisposable);
        getPageConfig(itemDataSourceFactory);
    }


    private void getPageConfig(ItemDataSourceFactory itemDataSourceFactory) {
        // With a page size of ItemDataSource.PAGE_SIZE (3), each page request asks for three items.
        // Placeholders keep the list sized to the known total while pages load.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(ItemDataSource.PAGE_SIZE).setEnablePlaceholders(true).build();
        // Builds a fresh LiveData from the factory, replacing the one any earlier load produced.
        itemPagedList = new LivePagedListBuilder<Integer, Car>(itemDataSourceFactory, config)
                .build();

        // Whenever the factory's LiveData emits a data source, the status switches to that
        // source's progress LiveData, so it always follows the newest data source.
        progressLoadStatus = Transformations.switchMap(itemDataSourceFactory.getLiveData(), ItemDataSource::getProgressLiveStatus);

    }


    /**
     * Read this after calling a load method, since getPageConfig swaps the instance.
     */
    public LiveData<String> getProgressLoadStatus() {
        return progressLoadStatus;
    }

    public LiveData<PagedList<Car>> getItemPagedList() {
        return itemPagedList;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription held in the shared container while leaving the
        // container itself usable.
        compositeDisposable.clear();
    }

}
