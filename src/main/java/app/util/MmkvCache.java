/*
 * Wraps the default MMKV store in typed reads with fixed defaults, and in writes that reject null
 * or unsupported values by returning false. INSTANCE and every method share the one static store
 * field, which is public and can be replaced.
 */
package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * 基于 MMKV 的本地缓存（单例）
 */
public final class MmkvCache {

    /**
     * 单例
     */
    public static final MmkvCache INSTANCE = new MmkvCache();

    /**
     * 默认 MMKV 实例
     */
    public static MMKV store = MMKV.defaultMMKV();

    /**
     * 勋章版本的缓存键
     */
    public static final String medalVersionKey = "KEY_MEDAL_VERSION";

    /*===================================== 数据获取 ===================================*/

    /**
     * 清空全部本地存储
     */
    public void a() {
        // Removes every key in the default store, not just those written through this class.
        store.clearAll();
    }

    /**
     * 读取 boolean 值
     */
    public boolean getBoolean(String key, boolean value) {
        return store.decodeBool(key, value);
    }

    /**
     * 读取字节数组
     */
    public byte[] c(String key) {
        return store.decodeBytes(key);
    }

    /**
     * 读取 double 值，默认 0
     */
    public double d(String key) {
        return store.decodeDouble(key, 0.00d);
    }

    /**
     * 读取 float 值，默认 0
     */
    public float e(String key) {
        return store.decodeFloat(key, 0.00f);
    }

    /**
     * 读取 int 值，默认 0
     */
    public int getInt(String key) {
        return store.decodeInt(key, 0);
    }

    public long g(String key) {
        // A missing key reads as 0, like the other numeric getters.
        return store.decodeLong(key, 0);
    }

    /**
     * 读取字符串，默认空串
     */
    public String getString(String key) {
        // A missing key gives an empty string rather than null.
        return store.decodeString(key, "");
    }

    /**
     * 获取 String 类型的 StringSet
     */
    public Set<String> i(String key) {
        // A missing key returns an empty set rather than null.
        return store.decodeStringSet(key, Collections.emptySet());
    }

    /**
     * 保存 Parcelable 对象，为空时返回 false
     */
    public <T extends Parcelable> Boolean j(String key, T value) {
        // null is rejected before encoding, so nothing is written.
        return value == null ? false : store.encode(key, value);
    }


    /*===================================== 数据存储 ===================================*/

    /**
     * 按值的类型保存，不支持的类型返回 false
     */
    public Boolean putValue(String key, Object value) {
        // The checks run in this order. null and unlisted types such as Short or Set fall through
        // to false without writing; string sets go through l.
        if (value instanceof String) {
            return store.encode(key, (String) value);
        } else if (value instanceof Float) {
            return store.encode(key, (float) value);
        } else if (value instanceof Boolean) {
            return store.encode(key, (boolean) value);
        } else if (value instanceof Integer) {
            return store.encode(key, (int) value);
        } else if (value instanceof Long) {
            return store.encode(key, (long) value);
        } else if (value instanceof Double) {
            return store.encode(key, (double) value);
        } else if (value instanceof byte[]) {
            return store.encode(key, (byte[]) value);
        }
        return false;
    }

    /**
     * 保存集合的存储
     */
    public Boolean l(String key, Set<String> value) {
        // A null set is rejected without touching the store.
        return value == null ? false : store.encode(key, value);
    }

    /**
     * 删除指定键的存储
     */
    public void m(String key) {
        store.removeValueForKey(key);
    }

}
