/*
 * Watches each HTTP call that passes through the OkHttp chain and reports trouble to
 * ApiErrorReporter. A DNS failure is logged, reported with code -1 and duration -1, and rethrown;
 * other exceptions are logged and rethrown. A completed response is reported when its status is
 * outside 200–299 or its sent-to-received time reaches 500 ms, unless it targets the trace
 * platform itself. The report key then carries a freshly resolved host IP and the DNS duration
 * stored in IDataPoolHandleImpl for the current request id, and the response is returned
 * untouched.
 */
package app.net3;

import androidx.annotation.NonNull;

import com.brarito.guigui.base.request.bean.IDataPoolHandleImpl;
import com.brarito.guigui.base.request.bean.NetworkTraceBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;


import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import analytics.event.ApiErrorReporter;

import app.network2.UrlManager;
import app.util.LogUtils2;
import app.util.RequestTrace;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网络请求上报拦截器
 * 用于诊断网络链路各个阶段的耗时，包括 DNS、连接、请求、响应等
 */
public final class NetworkTraceInterceptor implements Interceptor {

    /**
     * Log tag prefix shared by every log call in this class.
     */
    @NonNull
    public final String tag = "HttpReportInterceptor--";

    /**
     * 给 URL 添加 DNS 查询参数
     *
     * @param url 原始 URL
     * @param dnsIp DNS 解析后的 IP 地址
     * @return 添加 DNS 参数后的 URL，无法解析时返回原始 URL
     */
    public final String addDnsQuery(String url, String dnsIp) {
        HttpUrl.Builder dnsTrace;
        // A URL that cannot be parsed gives null here, and the input string is returned as given.
        HttpUrl httpUrl = HttpUrl.Companion.parse(url);
        if (httpUrl == null || (dnsTrace = httpUrl.newBuilder()) == null) {
            return url;
        }
        // Adds dns=<ip> as an extra query parameter and keeps any parameters already present.
        HttpUrl.Builder builder = dnsTrace.addQueryParameter("dns", dnsIp);
        if (builder == null) {
            return url;
        }
        HttpUrl builtUrl = builder.build();
        return builtUrl != null ? String.valueOf(builtUrl) : url;
    }

    /**
     * 判断是否需要追踪此请求
     * 排除追踪平台自身的请求
     */
    public final boolean shouldTrace(String fullUrl) {
        // If getNavUrl returns exactly "app_trace", nothing is traced. Otherwise, any URL
        // containing the platform URL is excluded, so calls to the trace platform are not reported
        // themselves.
        String platformUrl = UrlManager.getNavUrl("app_trace");
        return !Intrinsics.areEqual("app_trace", platformUrl)
                && !fullUrl.contains(platformUrl);
    }

    /**
     * 记录网络请求追踪日志
     * 输出请求各阶段的耗时信息
     */
    public final void logNetworkTrace(String requestId) {
        // Reads the stored event timestamps for this id; each log line pairs a start key with an
        // end key, so DNS_START and DNS_END give the DNS span.
        NetworkTraceBean trace = IDataPoolHandleImpl.getInstance().getNetworkTraceModel(requestId);
        ConcurrentHashMap events = trace.getNetworkEventsMap();
        String url = trace.getUrl();
        LogUtils2.info(tag, "requestId===" + requestId + "\n接口地址===" + url + "\n"
                + "总时长===" + RequestTrace.getDuration(events, NetworkTraceBean.CALL_START, NetworkTraceBean.CALL_END) + "\n"
                + "DNS时长===" + RequestTrace.getDuration(events, NetworkTraceBean.DNS_START, NetworkTraceBean.DNS_END) + "\n"
                + "Secure Connect时长===" + RequestTrace.getDuration(events, NetworkTraceBean.SECURE_CONNECT_START, NetworkTraceBean.SECURE_CONNECT_END) + "\n"
                + "Connect时长===" + RequestTrace.getDuration(events, NetworkTraceBean.CONNECT_START, NetworkTraceBean.CONNECT_END) + "\n"
                + "Request Headers时长===" + RequestTrace.getDuration(events, NetworkTraceBean.REQUEST_HEADERS_START, NetworkTraceBean.REQUEST_HEADERS_END) + "\n"
                + "Request Body时长===" + RequestTrace.getDuration(events, NetworkTraceBean.REQUEST_BODY_START, NetworkTraceBean.REQUEST_BODY_END) + "\n"
                + "Response Headers时长===" + RequestTrace.getDuration(events, NetworkTraceBean.RESPONSE_HEADERS_START, NetworkTraceBean.RESPONSE_HEADERS_END) + "\n"
                + "Response Body时长===" + RequestTrace.getDuration(events, NetworkTraceBean.RESPONSE_BODY_START, NetworkTraceBean.RESPONSE_BODY_END));
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String fullUrl = request.url().toString();

        // 获取当前请求的 ID，用于追踪
        String requestId = RequestTrace.getRequestId();
        // Without a trace id, the empty string is used as the key when the trace model is looked
        // up below.
        if (requestId == null) {
            requestId = "";
        }

        Response response;
        try {
            // 执行实际的网络请求
            response = chain.proceed(request);
        } catch (UnknownHostException e) {
            // DNS 解析失败
            LogUtils2.error(tag, "请求失败: DNS解析异常 -> " + fullUrl, e);
            // Status -1 and duration -1 mark that no response arrived.
            ApiErrorReporter.INSTANCE.reportApiError("DNS解析失败#" + fullUrl, -1, -1L);
            // Rethrowing keeps the failure visible to the caller; reporting does not swallow it.
            throw e;
        } catch (Exception e) {
            // 其他网络异常（超时、连接失败等）
            LogUtils2.error(tag, "请求失败: 其他网络异常 -> " + fullUrl, e);
            throw e;
        }

        int statusCode = response.code();
        // 计算请求耗时
        long duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();

        // 如果请求失败或耗时较长，上报诊断信息
        if ((200 > statusCode || statusCode >= 300 || duration >= 500L) && shouldTrace(fullUrl)) {
            String dnsIp = "";
            try {
                // 获取解析后的 IP 地址
                InetAddress inetAddress = InetAddress.getByName(request.url().host());
                dnsIp = inetAddress.getHostAddress();
            } catch (Exception e) {
                // A failure leaves dnsIp empty, so the report falls back to the plain URL.
                LogUtils2.error(tag, "获取域名地址失败: " + request.url().host(), e);
            }

            // 获取 DNS 解析耗时
            ConcurrentHashMap networkEventsMap = IDataPoolHandleImpl.getInstance().getNetworkTraceModel(requestId).getNetworkEventsMap();
            long dnsDuration = RequestTrace.getDuration(networkEventsMap, NetworkTraceBean.DNS_START, NetworkTraceBean.DNS_END);

            // 构建错误标识，包含 DNS IP 和耗时信息
            Intrinsics.checkNotNull(dnsIp);
            // A non-empty IP gives "<ip>#dns耗时=<ms>#<url>"; otherwise the key is the URL alone.
            String errorTrace = (dnsIp.length() > 0)
                    ? (dnsIp + "#dns耗时=" + dnsDuration + "#" + fullUrl)
                    : fullUrl;

            // 上报 API 错误
            ApiErrorReporter.INSTANCE.reportApiError(errorTrace, statusCode, duration);
        }
        return response;
    }
}
