/*
 * Generic listener that receives each Retrofit Response of type T and is then told of completion.
 */
package com.hi5.motor.globalInterfaces;

import retrofit2.Response;

public interface onGenericResponseListener<T> {


    void onNext(Response<T> response);

    void onComplete();
}
