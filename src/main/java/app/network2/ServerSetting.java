package app.network2;

import android.text.TextUtils;

/**
 * 服务器地址设置
 * <p>
 * The gateway and base URLs in the code are placeholders. When the Java system property
 * {@code lingyi.server} is set (for example {@code http://127.0.0.1:8080}), every placeholder URL
 * passed through {@link #resolve(String)} keeps its path and query but goes to that server
 * instead; without the property the placeholder stays as written.
 */
public final class ServerSetting {

    public static final String PROPERTY = "lingyi.server";

    private ServerSetting() {
    }

    /**
     * The server set by the property, without a trailing slash, or null when none is set.
     */
    public static String getServer() {
        String server = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    /**
     * Replaces the scheme and host of a placeholder URL with the set server, e.g.
     * "http://uri-api.example/?app=sample" becomes "http://127.0.0.1:8080/?app=sample".
     */
    public static String resolve(String placeholderUrl) {
        String server = getServer();
        if (server == null || placeholderUrl == null) {
            return placeholderUrl;
        }
        int hostStart = placeholderUrl.indexOf("://");
        if (hostStart < 0) {
            return placeholderUrl;
        }
        int pathStart = placeholderUrl.indexOf('/', hostStart + 3);
        int queryStart = placeholderUrl.indexOf('?', hostStart + 3);
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            pathStart = queryStart;
        }
        return pathStart < 0 ? server + "/" : server + placeholderUrl.substring(pathStart);
    }
}
