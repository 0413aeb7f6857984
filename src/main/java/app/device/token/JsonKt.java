package app.device.token;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * json相关
 */
public final class JsonKt {
    /**
     * The TypeToken captures T, which erasure removes, so Gson gets no concrete type and parses
     * into generic maps and lists, not T.
     */
    public static final <T> T fromJson(Gson gson, String json) {
        return gson.fromJson(json, (new TypeToken<T>() {}.getType()));
    }

    public static final boolean isChineseChar(char c) {
        // 19968 is 0x4E00, so this covers 0x4E00 up to 0x9FFF, the CJK Unified Ideographs block;
        // extension blocks are not counted.
        return 19968 <= c && c < '\ua000';
    }
}
