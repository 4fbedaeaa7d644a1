/*
 * One entry of errors_array; Gson fills message, the text to show for that error.
 */
package com.hi5.motor.network.errorPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorsArray {

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
