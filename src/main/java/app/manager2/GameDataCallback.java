/*
 * Receives the certification reply started by GameCertManager.load and hands a successful result
 * to GameCertManager. Errors are ignored, so the cache keeps its old contents.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.GameDataBean;

import app.net2.ApiCallback;

public final class GameDataCallback extends ApiCallback<GameDataBean> {
    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(GameDataBean gameData) {
        GameCertManager.INSTANCE.updateFromGameData(gameData);
    }
}
