/*
 * Stand-in for NetEase HTProtect (com.netease.htprotect.HTProtect), the device-risk service, which
 * no registry serves. init answers code 200 through its callback; getTokenAsync hands back, on the
 * main looper, code 200 and a device token that it makes:
 *   "htp." + business id + "." + a UUID made from the product id and ANDROID_ID (stable for the
 *   device) + "." + the time in milliseconds
 * Before init it answers code 201 with no token.
 */
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HTProtect {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile Context appContext;
    private static volatile String productId;

    private HTProtect() {
    }

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HTProtect.productId = productId;
        if (callback != null) {
            mainHandler.post(() -> callback.onReceive(200, "init success"));
        }
    }

    public static void getTokenAsync(int timeout, String businessId, GetTokenCallback callback) {
        final Context context = appContext;
        final AntiCheatResult result;
        if (context == null) {
            result = new AntiCheatResult(AntiCheatResult.NOT_INIT, "");
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String device = UUID.nameUUIDFromBytes((productId + ":" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
            result = new AntiCheatResult(AntiCheatResult.OK,
                    "htp." + businessId + "." + device + "." + System.currentTimeMillis());
        }
        mainHandler.post(() -> callback.onResult(result));
    }
}
