package app.device.token;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * json相关
 */
public final class JsonKt {
    /**
     * T comes from the caller's TypeToken, e.g. {@code new TypeToken<List<Bean>>() {}}, since
     * erasure leaves none to capture here, so Gson parses into T, not generic maps and lists.
     */
    public static final <T> T fromJson(Gson gson, String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static final boolean isChineseChar(char c) {
        // 19968 is 0x4E00, so this covers 0x4E00 up to 0x9FFF, the CJK Unified Ideographs block;
        // extension blocks are not counted.
        return 19968 <= c && c < '\ua000';
    }
}
