/*
 * Game data model that forwards each call to a static UserRequests method or, for loadGameData, to
 * the GameCertificationRequests singleton. Every reference parameter marked @NotNull is checked
 * with Kotlin's Intrinsics before the request. A null argument therefore throws here instead of
 * reaching the request code.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.GameDataBean;

import com.google.gson.JsonArray;
import app.api.GameCertificationRequests;
import app.contract5.GameDataContract;
import app.net2.ApiCallback;
import app.api.UserRequests;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GameApi implements GameDataContract.GameDataModel {
    @Override // app.contract5.GameDataContract.GameDataModel
    public void submitGameAction(int index, @NotNull JsonArray sortInfoBeanList, @NotNull ApiCallback<Object> allback) {
        // checkNotNullParameter throws, naming the parameter, when the value is null, and the
        // request is then not sent.
        Intrinsics.checkNotNullParameter(sortInfoBeanList, "sortInfoBeanList");
        Intrinsics.checkNotNullParameter(allback, "allback");
        UserRequests.sortGamePartners(index, sortInfoBeanList, allback);
    }

    @Override // app.contract5.GameDataContract.GameDataModel
    public void submitGameScore(int uid, @NotNull String partnerUserId, int freetime, @NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(partnerUserId, "partnerUserId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The uid, partner id and freetime go to UserRequests.showGamePartner in that order.
        UserRequests.showGamePartner(uid, partnerUserId, freetime, callback);
    }

    @Override // app.contract5.GameDataContract.GameDataModel
    public void updateGameState(int uid, int index, @NotNull ApiCallback<Object> allback) {
        Intrinsics.checkNotNullParameter(allback, "allback");
        // Only the callback is checked, because uid and index are primitives and cannot be null.
        UserRequests.deleteGamePartner(uid, index, allback);
    }

    @Override
    public void updateGameSetting(int height, int position, @NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequests.unlockContractPosition(height, position, callback);
    }

    @Override
    public void loadGameData(int userId, @NotNull ApiCallback<GameDataBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Goes through the shared instance field of GameCertificationRequests rather than a static
        // call.
        GameCertificationRequests.instance.requestCertification(userId, callback);
    }
}
