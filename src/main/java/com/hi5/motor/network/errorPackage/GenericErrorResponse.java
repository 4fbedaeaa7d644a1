/*
 * Gson model for a failed request's error body; the list holds one ErrorsArray per error and is
 * null when the key is absent.
 */
package com.hi5.motor.network.errorPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed request: {"errors_array":[{"message":"..."}]}.
 */
public class GenericErrorResponse {

    @Expose
    @SerializedName("errors_array")
    private List<ErrorsArray> errorsArray;

    public List<ErrorsArray> getErrorsArray() {
        return errorsArray;
    }
}
