/*
 * Hosts the liveness H5 page in a WebView built in code and turns its finish signal into this
 * screen's result. The steps run in order: initViews marks the result cancelled, builds the URL
 * with buildUrl, and wires the clients. After that, every navigation the page attempts goes to
 * AppCommonUtils.doJsBridgeServe, and its onFinish callback switches the result to RESULT_OK and
 * closes the screen. onDestroy detaches and destroys the WebView.
 */
package com.brarito.guigui.main.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

import app.binding.ActivityAuthenticationWebviewBinding;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.LogUtils2;
import callback2.LoadCallback;
import app.util.AppCommonUtils;

/**
 * The face (liveness) check page that WebAuthLauncher opens for a result: loads the "liveness" H5
 * with the launcher's "DATA_PARAMS", and answers RESULT_OK when the page reports
 * onfaceVerifySuccess through the chilli:// bridge; leaving it any other way answers cancelled.
 */
public class AuthenticationWebViewActivity extends BaseActivity<ActivityAuthenticationWebviewBinding> {

    public static final String TAG = "AuthenticationWebView_";
    public static final String EXTRA_PARAMS = "DATA_PARAMS";

    public WebView webView;

    @Override
    public ActivityAuthenticationWebviewBinding createBinding() {
        return ActivityAuthenticationWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Set first so that every other exit, including the empty-URL return below and the back
        // button, reports RESULT_CANCELED to the launcher.
        setResult(RESULT_CANCELED);
        String url = UrlManager.getNavUrl("liveness");
        // Without a configured liveness URL there is nothing to load, so the screen closes at once
        // with the cancelled result.
        if (TextUtils.isEmpty(url)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // The extra may be absent, which leaves params null; buildUrl then appends only the token.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);

        // Built here rather than in the layout so that onDestroy can remove and destroy this one
        // instance.
        webView = new WebView(this);
        binding.flWebView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once loading reaches 100 and shows again when a new load starts
                // below 100.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The page films the face: the camera permission was granted before this screen opened.
                request.grant(request.getResources());
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String target = request.getUrl().toString();
                LogUtils2.log(TAG, "url======" + target);
                // The bridge's return value is what tells the WebView whether to skip loading the
                // target itself; only its onFinish callback changes the result.
                return AppCommonUtils.doJsBridgeServe(AuthenticationWebViewActivity.this, target, new LoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Map map) {
                    }

                    @Override
                    public void onFinish() {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
        webView.loadUrl(buildUrl(url, params));
    }

    public final String buildUrl(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(url);
        String separator = url.contains("?") ? "&" : "?";
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(separator).append(entry.getKey()).append('=').append(Uri.encode(entry.getValue()));
                separator = "&";
            }
        }
        builder.append(separator).append("_token=").append(Uri.encode(UserSession.getInstance().getToken()));
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        // Removed from its parent before destroy and then nulled, so a second onDestroy skips the
        // block.
        if (webView != null) {
            binding.flWebView.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
