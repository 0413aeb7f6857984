/*
 * Holds a gateway-supplied table from keys to URLs in a static map and uses it to resolve
 * navigation keys and to turn relative image paths into full URLs with optional resize parameters.
 * updateNavs swaps in a whole new table and records a comma-joined string of the URLs for the five
 * PRELOAD_KEYS, which isPreloadedUrl searches; mergeNavs only overwrites keys already present.
 * getNavUrl treats an empty table as lost state: it finishes every activity, starts the splash
 * screen, and returns the key unchanged.
 */
package app.network2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import activity.ActivityStack;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.AppCommonUtils;
import app.util.LogUtils2;

public class UrlManager {
    public static String TAG = "UrlManager_";
    /**
     * Volatile so the reference swapped in by updateNavs is seen by other threads; clearCache and
     * mergeNavs change the current map in place instead.
     */
    public static volatile Map<String, String> urlCache = new HashMap<>();
    public static final String[] PRELOAD_KEYS = {
            "user_online_keep",
            "friend_room_first",
            "friend_time",
            "voice_keep",
            "task_update_user_time"
    };
    /**
     * Null until updateNavs first runs, and isPreloadedUrl returns false until then.
     */
    public static String navKeyString;

    /**
     * 判断是否已缓存网关地址
     */
    public static boolean hasNavCache() {
        return urlCache != null && !urlCache.isEmpty();
    }

    /**
     * 清除所有缓存
     */
    public static void clearCache() {
        urlCache.clear();
    }

    public static String getImageUrl(String imageUrl) {
        return buildImageUrl(imageUrl, 0);
    }

    /**
     * 拼接图片地址
     */
    public static String buildImageUrl(String imageUrl, int size) {
        // Absolute URLs, local file paths and the listed app-specific paths are returned
        // unchanged; only relative paths get the base prepended.
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        } else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://") || imageUrl.startsWith("/storage")
                || imageUrl.startsWith("/data/user/") || imageUrl.startsWith("file")
                || imageUrl.contains("com.example.app")) {
            return imageUrl;
        }
        String endUrl = urlCache.get("image_url");
        // Without an image_url entry the result is null, unlike the empty string returned for
        // empty input, so callers see both.
        if (TextUtils.isEmpty(endUrl) || TextUtils.isEmpty(imageUrl)) {
            imageUrl = null;
        } else {
            if (size > 0) {
                if (imageUrl.contains(AppCommonUtils.getString2(R.string.wen))) {
                    imageUrl = endUrl + imageUrl + String.format("&image_process=resize,fw_%1$s,fh_%2$s", size, size);
                } else {
                    imageUrl = endUrl + imageUrl + String.format("?image_process=resize,fw_%1$s,fh_%2$s", size, size);
                }
            } else {
                imageUrl = endUrl + imageUrl;
            }
        }
        return imageUrl;
    }

    public static String getLoggedImageUrl(String imageUrl) {
        return buildLoggedImageUrl(imageUrl, 0);
    }

    /**
     * 拼接日志图片地址
     */
    public static String buildLoggedImageUrl(String imageUrl, int size) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        } else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://") || imageUrl.startsWith("/storage")
                || imageUrl.startsWith("/data/user/") || imageUrl.startsWith("file")
                || imageUrl.contains("com.example.app")) {
            return imageUrl;
        }
        String endUrl = urlCache.get("image_url");
        if (TextUtils.isEmpty(endUrl) || TextUtils.isEmpty(imageUrl)) {
            imageUrl = null;
        } else {
            if (size > 0) {
                if (imageUrl.contains(AppCommonUtils.getString2(R.string.wen))) {
                    imageUrl = endUrl + imageUrl + String.format("&image_process=resize,s_%1$s", size);
                } else {
                    imageUrl = endUrl + imageUrl + String.format("?image_process=resize,s_%1$s", size);
                }
            } else {
                imageUrl = endUrl + imageUrl;
            }
            LogUtils2.logInfo(TAG, imageUrl);
        }
        return imageUrl;
    }

    public static String getThumbnailUrl(String imageUrl) {
        // Thumbnails always use buildImageUrl with a fixed size of 200.
        return buildImageUrl(imageUrl, 200);
    }

    /**
     * 根据key返回对应地址
     */
    public static String getNavUrl(String key) {
        // With a loaded table, a key it lacks falls through and is returned as is.
        if (hasNavCache()) {
            if (urlCache.containsKey(key)) {
                return urlCache.get(key);
            }
        } else {
            // An empty table sends the app back to the splash screen, which clears the activity
            // stack first; the key is still returned to the caller.
            ActivityStack.getInstance().finishAllActivities();
            Intent intent = new Intent(App.appContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
        return key;
    }

    public static String getQueryParam(String url, String paramName) {
        // Returns an empty string, never null, for null input, a missing or empty parameter, or a
        // parse failure.
        if (url == null || paramName == null || paramName.isEmpty()) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            String value = uri.getQueryParameter(paramName);
            if (value == null || value.isEmpty()) {
                return "";
            } else {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断网关是否已经拿到该地址
     */
    public static boolean isPreloadedUrl(String url) {
        if (navKeyString == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String[] split = url.split("\\?");
        return navKeyString.contains(split[0] + ",");
    }

    /**
     * 用网关返回的地址 覆盖本地缓存
     */
    public static void updateNavs(Map<String, String> map) {
        // Replaces the cache in full, so keys absent from map are dropped; the full table takes
        // the old one's place at once, so a getNavUrl meanwhile never finds it empty.
        urlCache = new HashMap<>(map);
        StringBuilder sb = new StringBuilder();
        for (String key : PRELOAD_KEYS) {
            // Entries follow PRELOAD_KEYS order, each closed by a comma, which is why
            // isPreloadedUrl adds a comma to its search text; a key absent from the map adds the
            // text null.
            sb.append(urlCache.get(key)).append(",");
        }
        navKeyString = sb.toString();
    }

    /**
     * 只对相同的key替换
     */
    public static void mergeNavs(Map<String, String> newUrls) {
        // Null or empty input leaves the table untouched.
        if (newUrls == null || newUrls.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : newUrls.entrySet()) {
            String key = entry.getKey();
            String newUrl = entry.getValue();
            // Keys the table lacks are ignored, as are empty keys and URLs; navKeyString is not
            // rebuilt here, so merged preload URLs do not change isPreloadedUrl.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(newUrl) && urlCache.containsKey(key)) {
                urlCache.put(key, newUrl);
            }
        }
    }
}
