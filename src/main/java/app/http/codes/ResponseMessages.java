/*
 * Holds one process-wide table that maps HTTP status code strings and local error keys to
 * user-facing Chinese messages. The static block fills the map when the class loads. addMessages
 * merges more mappings and overwrites any entry with the same key. getMessages returns the live
 * map itself, so every caller shares any change to it.
 */
package app.http.codes;

import java.util.LinkedHashMap;
import java.util.Map;

// Readable messages for HTTP status codes and for local response error keys
public final class ResponseMessages {

    /**
     * The local error keys share one map with numeric status strings, so a key must never equal a
     * code string such as "404" or one entry will overwrite the other.
     */
    public static final String responseCodeUnknown = "response_code_unknown";

    public static final String responseTimeout = "response_timeout";

    public static final String responseCanceled = "response_canceled";
    public static final String responseNetError = "response_net_error";
    public static final String responseUnknownError = "response_unknown_error";
    public static final String responseRequestRepeat = "response_request_repeat";
    public static final String responseSslHandshakeException = "response_ssl_handshake_exception";
    public static final String responseParseException = "response_parse_exception";
    public static final String responseServerResponseFormatException =
            "response_server_response_format_exception";

    /**
     * Every instance reads and writes the same static map, so INSTANCE only gives instance-style
     * access to it.
     */
    public static final ResponseMessages INSTANCE = new ResponseMessages();
    /**
     * Static initializers run in textual order. This field is assigned before the static block
     * below fills it. LinkedHashMap keeps insertion order, and a replaced key keeps its original
     * position.
     */
    public static final Map<String, String> messages = new LinkedHashMap<>();

    /**
     * Returns the live map, not a copy, so a caller that changes it changes the messages for
     * everyone.
     */
    public final Map<String, String> getMessages() {
        return messages;
    }

    public final void addMessages(Map<String, String> injectCodeMapping) {
        // putAll replaces any existing value for an equal key. For example, injecting "404" swaps
        // out the built-in message but leaves its place in the order unchanged. A null map throws
        // NullPointerException.
        messages.putAll(injectCodeMapping);
    }

    static {
        // The keys are decimal status codes stored as strings, so a lookup must use the string
        // form, such as String.valueOf(404), not an Integer.
        messages.put("100", "服务器已接收请求，客户端需要继续发送请求");
        messages.put("101", "服务器已接收请求，切换协议");
        messages.put("102", "服务器已接收请求，处理中");
        messages.put("200", "服务器响应成功");
        messages.put("201", "服务器响应需要的资源无法及时建立");
        messages.put("202", "服务器已接受请求，但尚未处理");
        messages.put("203", "服务器已成功处理了请求，非授权信息");
        messages.put("204", "服务器成功处理了请求，无实体内容");
        messages.put("205", "服务器成功处理了请求，充值内容");
        messages.put("206", "服务器已经成功处理了部分GET请求");
        messages.put("207", "服务器响应多种类型状态");
        messages.put("300", "被请求的资源有一系列可供选择的回馈信息");
        messages.put("301", "被请求的资源已永久移动到新位置");
        messages.put("302", "请求的资源临时从不同的URI响应请求");
        messages.put("303", "对应当前请求的响应可以在另一个URL上被找到");
        messages.put("304", "GET请求已被允许但资源没有改变");
        messages.put("305", "被请求的资源必须通过指定的代理才能被访问");
        messages.put("306", "废弃的状态码，306");
        messages.put("307", "请求的资源临时从不同的URI响应请求");
        messages.put("400", "语义有误或请求参数有误");
        messages.put("401", "当前请求需要用户验证");
        messages.put("402", "要求付款");
        messages.put("403", "拒绝执行");
        messages.put("404", "请求的资源不存在");
        messages.put("405", "请求方法不被允许");
        messages.put("406", "请求不可接受");
        messages.put("407", "代理服务器身份验证");
        messages.put("408", "请求超时");
        messages.put("409", "请求的资源冲突");
        messages.put("410", "请求的资源已经不再可用");
        messages.put("411", "消息体需要添加Content-Length");
        messages.put("412", "先决条件失败");
        messages.put("413", "请求实体太大");
        messages.put("414", "请求的URI过长");
        messages.put("415", "不支持的媒体类型");
        messages.put("416", "请求rang范围不满足");
        messages.put("417", "Expect 的内容无法被满足");
        messages.put("418", "");
        messages.put("421", "错误的请求");
        messages.put("422", "不可处理实体");
        messages.put("423", "当前资源被锁定");
        messages.put("424", "请求依赖失败");
        messages.put("425", "请求\"重放");
        messages.put("426", "需要升级tls协议");
        messages.put("449", "执行完操作后重试");
        messages.put("451", "该请求因法律原因不可用");
        messages.put("500", "服务器内部错误");
        messages.put("501", "请求未实现");
        messages.put("502", "错误的网关");
        messages.put("503", "服务不可用");
        messages.put("504", "网关超时");
        messages.put("505", "HTTP 版本不支持");
        messages.put("506", "服务器内部配置错误");
        messages.put("507", "服务器存储不足");
        messages.put("509", "服务器达到带宽限制");
        messages.put("510", "获取资源所需要的策略并没有被满足");
        messages.put("600", "无法解析的响应标头");
        // The local error keys are added after all the status codes, so they come last in
        // iteration order.
        messages.put(responseCodeUnknown, "未知状态码");
        messages.put(responseTimeout, "响应超时");
        messages.put(responseCanceled, "请求取消");
        messages.put(responseNetError, "服务器连接失败");
        messages.put(responseUnknownError, "未知响应");
        messages.put(responseRequestRepeat, "请求被重复执行");
        messages.put(responseParseException, "数据解析失败");
        messages.put(responseServerResponseFormatException, "服务器响应格式异常");
        messages.put(responseSslHandshakeException, "证书已过期");
    }
}
