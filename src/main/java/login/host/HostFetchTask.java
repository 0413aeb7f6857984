/*
 * Walks a fixed list of mirror files in order until one yields a usable host URL, then stores it
 * with HostManager.setHostUrl. doWork and handleError both start at fallbackHost. fallbackHost
 * takes the next mirror from nextHostUrl and calls fetchHost, and every failure inside fetchHost
 * calls fallbackHost again. The list is thus walked recursively and the chain stops after a
 * success or once currentIndex passes the end.
 */
package login.host;

import android.text.TextUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.device2.ErrorHandlingRunnable;

public final class HostFetchTask extends ErrorHandlingRunnable {

    /**
     * Order sets priority: index 0 is tried first.
     */
    public final ArrayList<String> hostUrls = new ArrayList<>();
    /**
     * Points to the next mirror and only ever advances, so each mirror is tried at most once per
     * task instance.
     */
    public int currentIndex;

    public final OkHttpClient httpClient;

    public HostFetchTask() {
        hostUrls.add("https://mirror-a.example/navigate.txt");
        hostUrls.add("https://mirror-b.example/navigate.txt");
        hostUrls.add("https://mirror-c.example/navigate");
        httpClient = new OkHttpClient.Builder().build();
    }

    private void log(String message) {
    }

    @Override
    public void handleError(Exception e) {
        super.handleError(e);
        // An error that reaches the base handler still moves on to the next mirror rather than
        // ending the walk.
        fallbackHost("exception");
    }

    @Override
    public void doWork() {
        fallbackHost("init");
    }

    public void fetchHost(String hostFileUrl) {
        try {
            Request request = new Request.Builder()
                    .get()
                    .url(hostFileUrl)
                    .build();
            Call call = httpClient.newCall(request);
            Response response = call.execute();
            log("响应状态: " + response.code());

            if (!response.isSuccessful()) {
                response.close();
                fallbackHost("fetchHost 响应非 200，code=" + response.code());
                return;
            }

            ResponseBody body = response.body();
            // The body is trimmed, so surrounding whitespace or a trailing newline in the file
            // does not break the checks below.
            String finalUrl = body != null ? body.string().trim() : null;

            if (finalUrl == null || StringsKt.isBlank(finalUrl)) {
                fallbackHost("响应内容为空");
                return;
            }

            // The value is rejected only if it neither starts with http nor already contains the
            // app parameter. The false argument keeps both checks case-sensitive.
            if (!StringsKt.startsWith(finalUrl, "http", false) && !StringsKt.contains(finalUrl, "app=yutang", false)) {
                fallbackHost("响应内容格式不符: " + finalUrl);
                return;
            }

            log("成功获取 Host 地址: " + finalUrl);

            // The app parameter is appended with & when the URL already has a query and with ?
            // otherwise.
            if (!StringsKt.endsWith(finalUrl, "app=yutang", false)) {
                finalUrl = finalUrl + (StringsKt.contains(finalUrl, "?", false) ? "&app=yutang" : "?app=yutang");
            }

            // Stored in a static field, so HostDataTask sees it the next time it calls switchUrl.
            HostManager.instance.setHostUrl(finalUrl);

        } catch (UnknownHostException e) {
            log("DNS 解析失败（UnknownHostException）：" + e.getMessage());
            fallbackHost("UnknownHost");
        } catch (IOException e) {
            log("网络 IO 异常：" + e.getMessage());
            fallbackHost("IOException");
        } catch (Exception e) {
            log("请求异常：" + e.getMessage());
            fallbackHost("Exception");
        }
    }

    public void fallbackHost(String cause) {
        String nextUrl = nextHostUrl();
        // An empty string means every mirror has been tried, and it ends the recursion.
        if (TextUtils.isEmpty(nextUrl)) {
            log("loop url is empty ");
            return;
        }

        log(cause + " fetchHost from " + nextUrl);
        fetchHost(nextUrl);
    }

    public String nextHostUrl() {
        if (currentIndex >= hostUrls.size()){
            return "";
        }
        String url = hostUrls.get(currentIndex);
        currentIndex++;
        return url;
    }

}
