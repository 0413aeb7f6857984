package app;

import android.content.pm.PackageManager;

import com.brarito.guigui.base.application.App;

/**
 * Tells whether this device offers a system WebView, which the web pages shown in dialogs need.
 */
public final class WebViewSupportChecker {
    public static final WebViewSupportChecker INSTANCE = new WebViewSupportChecker();

    private WebViewSupportChecker() {
    }

    public boolean hasWebViewFeature() {
        return App.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
