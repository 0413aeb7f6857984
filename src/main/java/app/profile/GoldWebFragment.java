/*
 * Shows a web page in a WebView that is built in code rather than inflated, loading a navigation
 * URL with the current user's identity, device and session fields added as query parameters.
 * onViewReady creates and configures the view and adds it to the binding's container. loadLazyData
 * loads the page only when that view exists, so it does nothing before onViewReady or after
 * onDestroy. ProgressChromeClient drives the binding's progress bar from load progress, and
 * onDestroy blanks, stops and destroys the view, then clears the field.
 */
package app.profile;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.view.CustomWebView;

import app.binding.FragmentBlackGoldLeaderboardBinding;

import app.network2.UrlManager;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.CommonUtils;
import app.device.DeviceInfo;
import app.util.SystemUtils;

import kotlin.text.StringsKt;

import ui.base.LazyLoadFragment;

/**
 * 黑金榜
 */
public final class GoldWebFragment extends LazyLoadFragment<FragmentBlackGoldLeaderboardBinding> {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Set in onViewReady and set back to null in onDestroy, which is why every use first checks
     * for null.
     */
    @Nullable
    public CustomWebView webView;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The Bundle is empty, so the fragment takes no arguments.
         */
        @NotNull
        public final GoldWebFragment newInstance() {
            Bundle args = new Bundle();
            GoldWebFragment fragment = new GoldWebFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // If the navigation URL is empty, appendUserParams returns "" and that empty string is
        // what gets loaded.
        String url = UrlManager.getNavUrl("gg_black_gold");
        if (webView != null) {
            webView.loadUrl(appendUserParams(url));
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        webView = new CustomWebView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        // 设置WebChromeClient用于监听进度和标题变化
        if (webView != null) {
            webView.setWebChromeClient(new ProgressChromeClient());
        }

        // 配置WebView设置
        WebSettings webSettings = (webView != null) ? webView.getSettings() : null;
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
        }
        if (webSettings != null) {
            webSettings.setLoadWithOverviewMode(true);
        }
        if (webSettings != null) {
            webSettings.setDomStorageEnabled(true);
        }
        if (webSettings != null) {
            // LOAD_NO_CACHE makes every load go to the network, so each visit sends a fresh _time
            // value and token.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (webSettings != null) {
            webSettings.setAllowFileAccess(true);
        }
        if (webSettings != null) {
            // A fixed zoom of 100 keeps page text at its designed size whatever the system font
            // scale is.
            webSettings.setTextZoom(100);
        }
        if (webSettings != null) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        if (webSettings != null) {
            webSettings.setSavePassword(false);
        }
        if (webSettings != null) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (webSettings != null) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (webView != null) {
            // A transparent background lets the container show through until the page draws.
            webView.setBackgroundColor(getResources().getColor(R.color.c_transparent));
        }
        // The view is attached only here, so a page can appear only after this method has run.
        binding.webViewContainer.addView(webView);
    }

    /**
     * 为URL追加固定用户参数
     *
     * @param url 原始URL
     * @return 追加参数后的URL
     */
    @NotNull
    private String appendUserParams(String url) {
        // An empty or null URL gets no parameters at all.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // The separator is chosen by whether a query already exists: "base" becomes
        // "base?user_id=…", while "base?a=1" becomes "base?a=1&user_id=…".
        if (StringsKt.contains(url, "?", false)) {
            return url + "&" + buildQueryParams();
        }

        return url + "?" + buildQueryParams();
    }

    /**
     * 构建查询参数字符串
     */
    private String buildQueryParams() {
        // Rebuilt on every call, so _time is the current time in milliseconds. Only the system
        // name, channel name and token go through Uri.encode. The other values are appended as
        // they are.
        return "user_id=" + UserInfo.buildSelf().getUserId() + "&_e=" + DeviceInfo.INSTANCE.getDeviceId() + "&_t=200&_v=" + 101141 + "&_app=3&_s_v=" + DeviceInfo.INSTANCE.getVersionCode()
                + "&_s_n=" + Uri.encode(SystemUtils.getSystemName()) + "&_net=" + CommonUtils.netType.name() + "&_c=" + Uri.encode(AppCommonUtils.getChannelName())
                + "&_at=10&_time=" + System.currentTimeMillis() + "&_token=" + Uri.encode(UserSession.getInstance().getToken());
    }

    @Override
    @NotNull
    public FragmentBlackGoldLeaderboardBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBlackGoldLeaderboardBinding.inflate(inflater, container, false);
    }


    @Override
    public void onDestroy() {
        // Teardown order: load a blank page to drop the current one, stop any load, detach the
        // chrome client so progress callbacks stop touching the binding, then destroy. Clearing
        // the field makes any later loadLazyData do nothing.
        super.onDestroy();
        // 释放WebView资源
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
        if (webView != null) {
            webView.stopLoading();
        }
        if (webView != null) {
            webView.setWebChromeClient(null);
        }
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * 自定义WebChromeClient，用于监听进度和标题变化
     */
    public final class ProgressChromeClient extends WebChromeClient {
        /**
         * At 100 the bar is hidden. Any lower value shows the bar again if it was hidden, then
         * sets it, so a new navigation after a finished load brings the bar back.
         */
        @Override
        public void onProgressChanged(@NotNull WebView view, int newProgress) {
            // 更新进度条
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {

            super.onReceivedTitle(view, title);
        }
    }
}
