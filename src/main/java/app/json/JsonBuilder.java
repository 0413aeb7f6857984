/*
 * Wraps a JSONObject so that keys can be added in a chain.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼 JSON 对象：依次 put 键值，toString 得到 JSON 文本。
 */
public final class JsonBuilder {

    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // org.json throws the checked JSONException for a null key or a non-finite number; it
            // is rethrown unchecked so put can still return this.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
