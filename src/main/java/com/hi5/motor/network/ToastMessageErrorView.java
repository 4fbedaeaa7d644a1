/*
 * Shows network errors either as a long Toast or through a caller-supplied ShowErrorOnView
 * callback, and replaces the message with a fixed no-internet text when the device looks offline.
 */
package com.hi5.motor.network;

import android.content.Context;
import android.widget.Toast;

import com.hi5.motor.globalInterfaces.ErrorView;
import com.hi5.motor.utils.Utilities;

public class ToastMessageErrorView  implements ErrorView {



    private final Context context;
    private boolean showErrorOnView;
    ShowErrorOnView showErrorView;

    /**
     * Leaves showErrorOnView false, so errors always go to a Toast and showErrorView stays unset.
     */
    public ToastMessageErrorView(Context context) {
        this.context = context;
    }

    //custom interface to show error on special view

    public ToastMessageErrorView(Context context, boolean showErrorOnView, ShowErrorOnView showErrorView) {
        this.context = context;
        this.showErrorOnView = showErrorOnView;
        this.showErrorView = showErrorView;
    }

    public interface ShowErrorOnView{
        public void showErrorOnView(String errorMsg);
    }


    @Override
    public void showError(String error) {
        // The no-internet text is used only when both checks fail; if either one reports
        // connectivity, the real message is shown.
        if (!Utilities.isNetworkAvailable(context) && !Utilities.hasActiveInternetConnection(context)) {
            Toast.makeText(context, "Internet Not Available :(", Toast.LENGTH_LONG).show();
        } else {
            if (showErrorOnView){
                showErrorView.showErrorOnView(error);
            }else {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
