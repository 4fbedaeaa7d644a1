package com.hi5.motor.network;

import com.hi5.motor.app.ConstantValues;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. Every request carries the saved token and the current language, read
 * when the request is sent.
 */
public class RetrofitClient {

    /** Server root the endpoint paths are resolved against; must end with "/". */
    public static String BASE_URL = "http://localhost:8765/api/";

    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + ConstantValues.API_TOKEN)
                        .header("Accept-Language", ConstantValues.LANGUAGE_CODE)
                        .header("Language-Id", ConstantValues.LANGUAGE_ID)
                        .build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
