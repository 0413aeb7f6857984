/*
 * Splits a query string, or the part after "?" in a full address, into an insertion-ordered map of
 * decoded keys and values.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 地址参数解析。
 */
public final class UrlParamUtils {

    private UrlParamUtils() {
    }

    /** "a=1&b=2" 或带 "?" 的地址解析成键值表（值已解码）；没有 "=" 的项值为空串。 */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        // Everything after the first '?' is taken as the query. Any '#' part stays inside the last
        // value.
        String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : url;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits the pair, so "a=b=c" maps a to "b=c".
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // Decoding happens after splitting, so an encoded & or = inside a value cannot break a
            // pair. A repeated key keeps its last value at its first position in the map.
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
