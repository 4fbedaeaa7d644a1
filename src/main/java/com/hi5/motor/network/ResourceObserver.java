/*
 * Unwraps Resource values for a LiveData observer. An error goes to the ErrorView as its message
 * and the data observer is skipped; otherwise the data, possibly null, is passed on.
 */
package com.hi5.motor.network;

import androidx.lifecycle.Observer;

import com.hi5.motor.globalInterfaces.ErrorView;

public class ResourceObserver {

    public static <T> Observer<Resource<T>> decorateWithErrorHandling(final Observer<T> observer, ErrorView errorView) {
        return resource -> {
            final Throwable error = resource.getError();

            if (error != null) {
                errorView.showError(error.getMessage());
            } else {
                observer.onChanged(resource.getData());
            }
        };
    }
}
