/*
 * Adapts Retrofit Callback and RxJava Observer results into Resource values posted to a LiveData,
 * and tracks one loading flag shared by every request. Only HTTP 200 counts as success; any other
 * code is turned into a Throwable by ErrorResponse.
 */
package com.hi5.motor.network;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceCallback {

    /**
     * Static and shared: it becomes true when a callback or observer is created and false when any
     * one of them finishes, so with two requests in flight the first to finish sets it false.
     */
    public static MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static <T> Callback<T> forLiveData(MutableLiveData<Resource<T>> target) {

        isLoading.postValue(true);

        return new Callback<T>() {

            @Override
            public void onResponse(Call<T> call, Response<T> response) {

                // A 201 or 204 also takes the error path; a 200 with a null body posts no Resource
                // but still clears the loading flag.
                if (response.code() != 200){
                    target.postValue(Resource.error(convertErrorResponseToException(response)));
                }else if (response.body() != null) {
                    target.postValue(Resource.success(response.body()));
                }
                isLoading.postValue(false);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // setValue, unlike the postValue used on the other paths, must be called on the
                // main thread.
                target.setValue(Resource.error(t));
                isLoading.postValue(false);
            }
        };

    }

    public static <T> Observer<? super Response<T>> forRXLiveData(MutableLiveData<Resource<T>> target) {

        isLoading.postValue(true);

        return new Observer<Response<T>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracked in the shared static CompositeDisposable; delete removes it on
                // termination without disposing it.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<T> response) {
                if (response.code() != 200){
                    target.postValue(Resource.error(convertErrorResponseToException(response)));
                }else if (response.body() != null) {
                    target.postValue(Resource.success(response.body()));
                }
                isLoading.postValue(false);
            }

            @Override
            public void onError(Throwable e) {
                target.setValue(Resource.error(e));
                isLoading.postValue(false);
                compositeDisposable.delete(disposable);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        };
    }

    private static <T> Throwable convertErrorResponseToException(Response<T> response) {
        return ErrorResponse.getDetailErrorResponse(response);
    }
}
