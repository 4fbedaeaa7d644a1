/*
 * Turns an unsuccessful Retrofit response into a Throwable whose message is the first error listed
 * in the JSON error body; if that parsing fails, the exception raised is returned instead.
 */
package com.hi5.motor.network;

import com.google.gson.Gson;
import com.hi5.motor.network.errorPackage.GenericErrorResponse;

import retrofit2.Response;

class ErrorResponse {


    static Throwable getDetailErrorResponse(Response<?> response) {
        GenericErrorResponse errorResponse;
        Throwable throwable = null;
        try {
            // The body can be read only once. A null error body, malformed JSON, a null parse
            // result or an error list without entries makes this throw, and the catch below
            // returns that exception.
            errorResponse = new Gson().fromJson(response.errorBody().string(), GenericErrorResponse.class);
            throwable = new java.lang.Exception(errorResponse.getErrorsArray().get(0).getMessage());
        } catch (java.lang.Exception exception) {
            throwable = exception;

        }
        // Both paths assign throwable, so the result is never null.
        return throwable;
    }
}
