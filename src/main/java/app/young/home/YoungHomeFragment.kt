package app.young.home

import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brarito.guigui.R
import com.brarito.guigui.young.activity.YoungEditActivity
import app.binding.FragmentYoungHomeBinding
import app.network2.UrlManager
import ui.base.ViewBindingFragment
import app.util.AppCommonUtils
import app.util.AppNavigator
import app.util.JsonUtils
import app.util.LogUtils2
import app.young.dialog.TeenAgeDialog
import teenmode.TeenModeManager
import java.net.URLDecoder

/**
 * 青少年模式首页
 *
 */
class YoungHomeFragment : ViewBindingFragment<FragmentYoungHomeBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FragmentYoungHomeBinding {
        return FragmentYoungHomeBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        /**
         * WebView加载我们自定义的Client变量
         */
        binding.webView.webViewClient = HomeWebViewClient()

        binding.webView.settings.apply {

            /**
             * 设置 可以支持js
             */
            javaScriptEnabled = true

            /**
             * 将图片调整到适合webview的大小
             */
            useWideViewPort = true

            /**
             * 设置webView推荐使用的窗口，使html界面自适应屏幕
             */
            loadWithOverviewMode = true

            /**
             * 开启DOM存储
             */
            domStorageEnabled = true

            // Caching is off, so every load fetches the page from the network rather than from a
            // stored copy.
            cacheMode = WebSettings.LOAD_NO_CACHE

            /**
             * 允许访问文件
             */
            allowFileAccess = true

            /**
             * 文字缩放比例固定为100%
             */
            textZoom = 100

            //不允许file URL中的JS访问其他文件
            allowFileAccessFromFileURLs = false
            //是否保存密码
            savePassword = false

            //不允许file URL中的JS访问任意来源
            allowUniversalAccessFromFileURLs = false

            //HTTPS页面以兼容模式加载HTTP内容（仅图片等被动内容）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        binding.webView.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent))

        // The settings and the client are set before this load, so the first page already runs
        // with JavaScript and its links reach the client.
        loadTeenUrl()
    }

    /**
     * Appends the current teen age and new=1, choosing the separator by whether a query already
     * exists. For example, "home" becomes "home?teen_age=14&new=1", and "home?a=1" becomes
     * "home?a=1&teen_age=14&new=1".
     */
    fun loadTeenUrl() {
        var teenModeHomeUrl = UrlManager.getNavUrl("teen_mode")
        LogUtils2.logValue("YoungAge", TeenModeManager.getTeenAge())
        // The teen_mode nav URL must exist; a null value throws here before anything is loaded.
        teenModeHomeUrl = teenModeHomeUrl!!
        if (teenModeHomeUrl.contains("?")) {
            teenModeHomeUrl += "&teen_age=" + TeenModeManager.getTeenAge()+"&new=1"
        } else {
            teenModeHomeUrl += "?teen_age=" + TeenModeManager.getTeenAge()+"&new=1"
        }
        binding.webView.loadUrl(teenModeHomeUrl)
    }

    inner class HomeWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            LogUtils2.logMessage("YoungHomeActivity_", "onPageFinished url:" + url)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            LogUtils2.logMessage("YoungHomeActivity_", "onPageStarted url:" + url)

        }


        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils2.logMessage("YoungHomeActivity_", "shouldOverrideUrlLoading url:" + url)
            // A bridge link carries URL-encoded JSON after the scheme. For example, a decoded
            // payload of {"handler":"teenEditAge"} opens the age dialog. A missing handler fails
            // the String cast and is logged by the catch below.
            if (url.startsWith("chilli://")) {
                val params = url.replace("chilli://", "")
                try {
                    val map = JsonUtils.fromJsonWithType<Map<*, *>>(URLDecoder.decode(params, "UTF-8"), Map::class.java)!!
                    when (map["handler"] as String) {
                        "toCloseTeen" -> {//关闭青少年模式弹窗
                            AppNavigator.startActivitySafely(context, YoungEditActivity::class.java)
                        }
                        "teenEditAge" -> {
                            TeenAgeDialog(context).show()//设置年龄重弹框
                        }
                        "openWebView" -> {
                            // The nested params value is serialised back to JSON and parsed again
                            // to get a plain map with url and title. An empty or missing url opens
                            // nothing, but the link is still consumed.
                            var paramsMap = JsonUtils.fromJsonWithType<Map<*, *>>(
                                JsonUtils.beanToJson(map["params"]),
                                Map::class.java
                            )!!
                            var url:String?=paramsMap["url"] as String?
                            var title:String?=paramsMap["title"] as String?
                            if (!TextUtils.isEmpty(url)){
                                AppNavigator.openWebViewWithTitle(context, url, title)
                            }
                            return true
                        }
                    }
                } catch (e: Exception) {
                    LogUtils2.logMessage("YoungHomeActivity_", "bridge link failed: " + url + " " + e)
                }
            }
            // Every URL is consumed here, so the WebView never navigates on its own; unknown
            // handlers are ignored and parse failures are logged.
            return true
        }
    }
}
