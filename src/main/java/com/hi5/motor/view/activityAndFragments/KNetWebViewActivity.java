/*
 * Shows a payment page in a WebView and reports its outcome through the activity result. The
 * caller passes a start URL plus success and failure URL fragments as intent extras. Every
 * finished page load is matched against them: success returns RESULT_OK with a bundle holding a
 * success flag and the tap_id query value, while failure or the close button returns
 * RESULT_CANCELED.
 */
package com.hi5.motor.view.activityAndFragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hi5.motor.R;
import com.hi5.motor.databinding.ActivityKNetWebViewBinding;

public class KNetWebViewActivity extends BaseActivity {

    String url;
    public static final int REQUEST_CODE = 101;
    private String paymentSuccess = "";
    private String paymentFailure = "";
    /**
     * A page whose URL contains this text hides the upper bar.
     */
    private final String paymentRouter = "paymentrouter";
    public static final String ARG_FOR_URL = "argforurl";
    public static final String ARG_FOR_URL_SUCCESS = "argforurlsucess";
    public static final String ARG_FOR_URL_FAIL = "argforurlfail";

    /**
     * Result bundle is stored under KEY_FOR_DATA and holds KEY_FOR_SUCCESS and the tap_id value.
     */
    public static final String KEY_FOR_DATA = "keyfordata";
    public static final String KEY_FOR_SUCCESS = "keyforsuccess";
    public static final String PaymentID = "tap_id";

    ActivityKNetWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_k_net_web_view);

        // Any missing extra leaves the matching field null.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(ARG_FOR_URL);
            paymentSuccess = getIntent().getStringExtra(ARG_FOR_URL_SUCCESS);
            paymentFailure = getIntent().getStringExtra(ARG_FOR_URL_FAIL);
        }

        // Closing by hand returns RESULT_CANCELED with an intent carrying no extras.
        binding.closeImg.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, @Nullable String description, @Nullable String failingUrl) {
                Toast.makeText(KNetWebViewActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedError(WebView view, @NonNull WebResourceRequest request, @NonNull WebResourceError error) {
                // Forwards the newer error callback to the older overload, so both paths show the
                // same Toast.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps every redirect inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The progress bar is hidden only on pages whose URLs carry one of these markers
                // or the success fragment.
                if (url.contains("PaymentHTTP") || url.contains("response.aspx") || url.contains("checkout.payments.tap")) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                if (url.contains(paymentRouter)) {
                    binding.upperDiv.setVisibility(View.GONE);
                }

                Uri uri = Uri.parse(url);
                // Null when the finished URL has no tap_id parameter, and it is then stored as
                // null.
                String tapId = uri.getQueryParameter(PaymentID);

                Log.e("TAG", "onPageFinished: " + url + "  " + paymentSuccess);
                // Success is checked before failure, so a URL containing both fragments counts as
                // a success.
                if (url.contains(paymentSuccess)) {
                    binding.progressBar.setVisibility(View.GONE);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean(KEY_FOR_SUCCESS, true);
                    bundle.putString(PaymentID, tapId);

                    Intent intent = new Intent();
                    intent.putExtra(KEY_FOR_DATA, bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else if (url.contains(paymentFailure)) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            }

        });
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default handling for every key,
        // back included, so leaving goes through the close button or a matched result URL.
        return false;
    }
}
