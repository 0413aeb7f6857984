/*
 * Declares the game data contract, which answers through ApiCallback rather than ApiSubscriber.
 * The model loads a GameDataBean by game id and posts state, setting, score and action updates,
 * typing the callback as Object where no payload is expected. The presenter receives selections
 * and game events by id, and the view shows data, state, counts, results, and loading or empty
 * states.
 */
package app.contract5;

import app.net2.ApiCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brarito.guigui.main.bean.GameDataBean;
import com.google.gson.JsonArray;

import app.base.BaseView;

public interface GameDataContract {

    /**
     * Each parameter marked NotNull must be non-null, including the score text, the JsonArray of
     * stakes and every callback.
     */
    interface GameDataModel {

        /**
         * 加载游戏数据
         */
        void loadGameData(int gameId, @NotNull ApiCallback<GameDataBean> subscriber);

        /**
         * 更新游戏状态
         */
        void updateGameState(int gameId, int state, @NotNull ApiCallback<Object> subscriber);

        /**
         * 更新游戏配置
         */
        void updateGameSetting(int gameId, int type, @NotNull ApiCallback<Object> subscriber);

        /**
         * 提交游戏分数
         */
        void submitGameScore(int gameId, @NotNull String text, int code, @NotNull ApiCallback<Object> subscriber);

        /**
         * 提交游戏动作
         */
        void submitGameAction(int gameId, @NotNull JsonArray stakes, @NotNull ApiCallback<Object> subscriber);
    }

    interface GameDataPresenter {

        void selectGame(int id);

        /**
         * 游戏动作回调
         */
        void onGameAction(int id, int state);

        /**
         * 游戏输入回调
         */
        void onGameInput(int id, @NotNull String text, int code);

        /**
         * 游戏状态改变回调
         */
        void onGameChanged(int id, int state);
    }

    /**
     * showGameData is the one view method whose argument is marked Nullable, so implementations
     * must handle a missing bean.
     */
    interface GameDataView extends BaseView {

        /**
         * 展示游戏数据
         */
        void showGameData(@Nullable GameDataBean gameDataBean);

        /**
         * 展示游戏状态
         */
        void showGameState(int state);

        /**
         * 显示游戏数
         */
        void showGameCount(int count);

        /**
         * 显示错误
         */
        void showGameError(int count);

        void showGameResult(int type);

        void showGameLoading();

        void hideGameLoading();

        void showGameEmpty();

    }
}
