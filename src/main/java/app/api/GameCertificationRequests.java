/*
 * Fetches a user's game certification list by resolving the list_user_game_certification URL and
 * enqueuing the ApiClient call with the caller's callback.
 */
package app.api;

import com.brarito.guigui.main.bean.GameDataBean;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.UrlManager;

public final class GameCertificationRequests {
    /**
     * Shared instance; the class holds no other fields, so every call through it behaves the same.
     */
    public static final GameCertificationRequests instance = new GameCertificationRequests();

    /**
     * 获取用户的游戏认证列表
     */
    public final void requestCertification(final int data , ApiCallback<GameDataBean> callback ) {
        String listUserGameCertification = UrlManager.getNavUrl("list_user_game_certification");
        ApiClient.INSTANCE.getApiService().listUserGameCertification(listUserGameCertification, data).enqueue(callback);
    }

}
