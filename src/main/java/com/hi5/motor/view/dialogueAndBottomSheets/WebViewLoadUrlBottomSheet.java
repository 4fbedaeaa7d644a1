/*
 * Bottom sheet that loads a given URL in a WebView with JavaScript enabled and keeps link
 * navigation inside that WebView. It hides the progress bar when a page finishes and calls the
 * listener's onDismiss whenever the sheet closes.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hi5.motor.databinding.WebviewBottomSheetBinding;
import com.hi5.motor.globalInterfaces.OnBottomCallActionListener;

public class WebViewLoadUrlBottomSheet extends BottomSheetDialogFragment {

    private WebviewBottomSheetBinding binding;
    String url;
    OnBottomCallActionListener onBottomCallActionListener;

    public WebViewLoadUrlBottomSheet(String url, OnBottomCallActionListener onBottomCallActionListener) {
        this.url = url;
        this.onBottomCallActionListener = onBottomCallActionListener;
    }

    /** Used by the system to re-create the sheet, as after a rotation; onCreate then closes it. */
    public WebViewLoadUrlBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has lost its URL and listener, so it closes.
        if (onBottomCallActionListener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is discarded. The sheet uses the binding's root instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = WebviewBottomSheetBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // Lets page scripts open windows without a user gesture. This has effect only because
        // JavaScript is also enabled on the next line.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the new URL in this same view and returning true keeps every link inside
                // the sheet rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden after any page finishes. Nothing makes the bar visible again when later
                // links load.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Called for every dismissal of the sheet.
        onBottomCallActionListener.onDismiss();
    }
}
