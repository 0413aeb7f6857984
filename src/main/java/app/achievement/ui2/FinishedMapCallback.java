/*
 * Handles the finished-sub-achievement reply. On success it parses the reply's string form as JSON
 * into a string-to-integer map and installs it in AchievementManager; on failure it logs the error
 * code and keeps the current map.
 */
package app.achievement.ui2;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.HashMap;

import app.net2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.util.LogUtils2;

public final class FinishedMapCallback extends ApiCallback<Object> {
    @Override
    public void onError(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        LogUtils2.error(AchievementManager.TAG, e.getCode());
    }

    @Override
    public void onSuccess(Object data) {
        HashMap map = (HashMap) new Gson().fromJson(String.valueOf(data), new FinishedMapTypeToken().getType());
        // Empties the old map instance before swapping, so holders of the old reference see it
        // empty.
        AchievementManager.INSTANCE.getSubAchievementFinishedMap().clear();
        AchievementManager.INSTANCE.setSubAchievementFinishedMap(map);
    }
}
