/*
 * Reads the url, the title, the full-screen flag and extra query parameters from the intent, and
 * finishes with a toast when the url is empty. It builds a WebView in code inside rlWebview,
 * configures it, adds the parameters, user_id and _token through appendParams, and loads the
 * result. PageClient first offers each navigation to AppCommonUtils.doJsBridgeServe, lets http(s)
 * pages load in place, and passes other schemes to openInBrowser. When the bridge calls onStart, a
 * toolbar action opens the page in a browser with user_id and _token removed by withoutSession.
 * Back walks the page history first, and onDestroy detaches and destroys the WebView.
 */
package com.brarito.guigui.main.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.binding.ActivityWebview1Binding;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.LogUtils2;
import callback2.LoadCallback;

/**
 * The in-app web page: loads the URL that AppNavigator.startWebView and its variants pass in
 * ("DATA_URL"), with the title "DATA_TITLE", the query parameters "DATA_PARAMS" and the user's token
 * appended, and hands the page's chilli:// bridge calls to AppCommonUtils.doJsBridgeServe.
 */
public class WebViewActivity extends BaseActivity<ActivityWebview1Binding> {

    public static final String TAG = "WebViewActivity_";
    public static final String EXTRA_URL = "DATA_URL";
    public static final String EXTRA_TITLE = "DATA_TITLE";
    public static final String EXTRA_PARAMS = "DATA_PARAMS";
    public static final String EXTRA_IS_SCREEN = "DATA_IS_SCREEN";
    public static final String EXTRA_IS_SELF = "DATA_IS_SELF";

    /**
     * Posted when something outside the page (a finished share, say) changes what the page shows.
     */
    public static class RefreshEvent {
    }

    /**
     * Created in initViews rather than inflated. It is null before that, after the empty-url exit
     * and after onDestroy, which is why every use checks for null.
     */
    public WebView webView;
    public String url;
    public String title;
    public boolean isFullScreen;

    /**
     * Posts to the default EventBus; onEvent reloads the page when it receives the event.
     */
    public static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public ActivityWebview1Binding createBinding() {
        return ActivityWebview1Binding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        title = intent.getStringExtra(EXTRA_TITLE);
        isFullScreen = intent.getBooleanExtra(EXTRA_IS_SCREEN, false);
        // May be null; appendParams then adds only user_id and _token.
        HashMap<String, String> params = (HashMap<String, String>) intent.getSerializableExtra(EXTRA_PARAMS);

        // The return skips building the WebView, so webView stays null, and onDestroy's null check
        // covers this exit.
        if (TextUtils.isEmpty(url)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        // A full-screen page draws its own title bar.
        binding.llToolbar.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);

        // Added to rlWebview in code so that onDestroy can remove it from that container before
        // destroying it.
        webView = new WebView(this);
        binding.rlWebview.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network, so a reload after a RefreshEvent never shows a cached
        // copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A fixed zoom of 100 percent keeps the system font size from rescaling page text.
        settings.setTextZoom(100);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is visible while progress is below 100 and hidden once progress reaches
                // 100.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title given by the caller wins over the page's own.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    binding.toolbar.setTitle(pageTitle);
                }
            }
        });
        // From here on, url holds the query with user_id and _token, and the toolbar's browser
        // action later strips these two out again.
        url = appendParams(url, params);
        webView.loadUrl(url);
    }

    /**
     * Adds the caller's parameters and the user's id and token to the query.
     */
    public final String appendParams(String pageUrl, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(pageUrl);
        String separator = pageUrl.contains("?") ? "&" : "?";
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(separator).append(entry.getKey()).append('=').append(Uri.encode(entry.getValue()));
                // After the first pair, every later pair is joined with "&".
                separator = "&";
            }
        }
        // user_id is added only while a user is in the session; _token is added in every case.
        if (UserSession.getInstance().getUser() != null) {
            builder.append(separator).append("user_id=").append(UserSession.getInstance().getUser().userId);
            separator = "&";
        }
        builder.append(separator).append("_token=").append(Uri.encode(UserSession.getInstance().getToken()));
        return builder.toString();
    }

    public final void openInBrowser(String pageUrl) {
        try {
            // Hands the address to any app that handles ACTION_VIEW. When no app does, the
            // exception becomes a toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_other_browser_is_installed));
        }
    }

    private String withoutSession(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        // Opaque URIs, such as mailto:, have no query to filter, so they are returned as they are.
        if (uri.isOpaque()) {
            return pageUrl;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if ("user_id".equals(name) || "_token".equals(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build().toString();
    }

    /**
     * Delivered on the main thread, where the WebView must be used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history, and closes the screen only when there is
        // nothing left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached before it is destroyed; nulling the field afterwards keeps a
            // late event or Back press away from the destroyed view.
            binding.rlWebview.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final String target = request.getUrl().toString();
            LogUtils2.log(TAG, "url======" + target);
            // Bridge addresses are offered to doJsBridgeServe first; the browser action added in
            // onStart opens the activity's url field, not target.
            boolean served = AppCommonUtils.doJsBridgeServe(WebViewActivity.this, target, new LoadCallback() {
                @Override
                public void onStart() {
                    // The page allows itself to be shared: offer opening it in a browser.
                    binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.text_jump), view -> openInBrowser(withoutSession(url)));
                }

                @Override
                public void onSuccess(Map map) {
                }

                @Override
                public void onFinish() {
                }
            });
            if (served) {
                // The bridge handled the address, so the WebView does not load it.
                return true;
            }
            if (target.startsWith("http")) {
                // Returning false lets the WebView load http and https pages itself.
                return false;
            }
            // Any other scheme belongs to another app.
            openInBrowser(target);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            super.onPageStarted(view, pageUrl, favicon);
            // Shown when a page starts and hidden by onPageFinished or by onProgressChanged
            // reaching 100.
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            super.onPageFinished(view, pageUrl);
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
