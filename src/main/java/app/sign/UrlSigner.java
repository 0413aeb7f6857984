package app.sign;

import java.util.Map;
import java.util.TreeMap;

import app.util.Md5Utils;

/**
 * Signs a request for the "Digest" header: the path, then every parameter as key=value sorted by
 * key and joined with '&', hashed with MD5. A null value signs as an empty one.
 */
public final class UrlSigner {

    private UrlSigner() {
    }

    public static String sign(String path, Map<String, String> params) {
        StringBuilder text = new StringBuilder(path == null ? "" : path);
        if (params != null && !params.isEmpty()) {
            text.append('?');
            boolean first = true;
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (!first) {
                    text.append('&');
                }
                first = false;
                text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return Md5Utils.getStringMd5(text.toString());
    }
}
