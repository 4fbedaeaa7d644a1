/*
 * Shows a full-screen dialog with a toolbar and a WebView, then fetches a page's HTML description
 * from the API by slug and loads it into that WebView. showDialogue builds and styles the dialog
 * and starts the request before showing it. The request runs on a new thread and its reply is
 * handled on the main thread, which hides the progress bar on every outcome. Each subscription is
 * added to a shared CompositeDisposable that is cleared when the dialog is dismissed. The reply
 * callback reads the dialogueBinding field when it runs, and each showDialogue call replaces that
 * field.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hi5.motor.R;
import com.hi5.motor.databinding.FullScreenCustomDialogueBinding;
import com.hi5.motor.model.PageDescriptionPoJo;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.utils.ToastyMsg;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class RequestPageDescDialog {
    public APIRequests api;
    private Activity activity;
    /**
     * Cleared, not disposed, on each dismiss, so it still accepts subscriptions from dialogs shown
     * later by this same instance.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FullScreenCustomDialogueBinding dialogueBinding;
    private ToastyMsg toastyMsg;

    public RequestPageDescDialog(Activity activity) {
        this.activity = activity;
        toastyMsg = new ToastyMsg(activity);
        api = RetrofitClient.createService(APIRequests.class);
    }

    public void showDialogue(String title, String slug) {
        dialogueBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.full_screen_custom_dialogue, null, false);
        final Dialog dialog = new Dialog(activity, R.style.AppFullScreenDialogue);
        dialog.setContentView(dialogueBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Disposing the pending request here means onNext and onError are not called for a
                // dialog that is already closed.
                compositeDisposable.clear();
            }
        });

        dialogueBinding.toolBar.title.setText(title);
        dialogueBinding.toolBar.settingIcon.setVisibility(View.INVISIBLE);
        dialogueBinding.toolBar.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
        dialogueBinding.toolBar.loginIcon.setImageResource(R.drawable.ic_baseline_arrow_back);
        dialogueBinding.toolBar.loginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Setting the status bar colour needs API 21 or later. The flag lets the window draw the
        // bar's background so that colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }

        dialogueBinding.webView.getSettings().setBuiltInZoomControls(true);
        dialogueBinding.webView.getSettings().setDisplayZoomControls(false);

        // Started before dialog.show(), so the progress bar from the layout stays visible until a
        // reply or an error hides it.
        RequestPageDesc(slug, dialogueBinding.progressBar);


        dialog.show();
    }

    private void RequestPageDesc(String slug, ProgressBar progressBar) {
        Map<String, String> map = new HashMap<>();
        // The slug is sent as the single "slug" entry of the request map.
        map.put("slug", slug);
        api.getPageDescription(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PageDescriptionPoJo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<PageDescriptionPoJo> response) {
                        if (response.isSuccessful()) {
                            String body = response.body().getDescription();
                            // The HTML string is loaded with empty base and history URLs and with
                            // the type text/html in UTF-8.
                            dialogueBinding.webView.loadDataWithBaseURL("", body, "text/html", "UTF-8", "");
                        } else {
                            // The "" + concatenation turns a null message into the text "null"
                            // rather than throwing.
                            toastyMsg.showErrorToasty("" + response.message());
                        }
                        // Runs for both a successful and an unsuccessful HTTP response.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastyMsg.showErrorToasty("" + e.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }

                    // Nothing to do here, because onNext has already hidden the progress bar.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
