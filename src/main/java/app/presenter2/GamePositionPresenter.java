/*
 * Presenter that loads game data, sends position and setting changes through GameApi, and compacts
 * occupied partner positions. Most write calls report success to the view and post an EmptyEventC
 * on the EventBus so other listeners can refresh, while errors pass only the code to the view.
 * onGameChanged chains into reorderPositions with the session user's id, which reloads game data,
 * moves occupied positions ahead of empty ones per certification, and sends the resulting moves
 * through sortPositions.
 */
package app.presenter2;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;

import app.event.EmptyEventC;

import java.util.Collection;

import app.net2.ApiCallback;

import app.contract5.GameDataContract;

import app.data.remote.GameApi;

import app.session.UserSession;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.base.BasePresenter;

public final class GamePositionPresenter extends BasePresenter<GameDataContract.GameDataView> implements GameDataContract.GameDataPresenter {
    @NotNull
    public final GameApi model = new GameApi();

    public GamePositionPresenter(@NotNull GameDataContract.GameDataView view) {
        super(view);
    }

    @Override
    public void selectGame(int gameId) {
        model.loadGameData(gameId, new ApiCallback<GameDataBean>() {
            @Override
            public void onSuccess(GameDataBean gameDataBean) {
                runOnView(view -> view.showGameData(gameDataBean));
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameResult(e.getCode()));
            }
        });
    }

    @Override
    public void onGameAction(int first, int second) {
        // On success the view is told to show its empty state and EmptyEventC is posted; the post
        // sits inside the runOnView block, so it happens only when that block runs.
        model.updateGameSetting(first, second, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> {
                    view.showGameEmpty();
                    EventBus.getDefault().post(new EmptyEventC());
                });
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameError(e.getCode()));
            }
        });
    }

    /**
     * Sends a batch of position moves for one game; reorderPositions builds the array as objects
     * holding fromPositionId and toPositionId.
     */
    public final void sortPositions(int gameId, @NotNull JsonArray sortInfoBeanList) {
        model.submitGameAction(gameId, sortInfoBeanList, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> {
                    view.showGameLoading();
                    EventBus.getDefault().post(new EmptyEventC());
                });
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameState(e.getCode()));
            }
        });
    }

    @Override
    public void onGameInput(int first, @NotNull String partnerUserId, int second) {
        model.submitGameScore(first, partnerUserId, second, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> {
                    view.showGameLoading();
                    EventBus.getDefault().post(new EmptyEventC());
                });
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameState(e.getCode()));
            }
        });
    }

    @Override
    public void onGameChanged(int first, int second) {
        model.updateGameState(first, second, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> {
                    view.hideGameLoading();
                    // Requires a logged-in user in UserSession; the reorder starts inside the view
                    // block, after the loading indicator is hidden.
                    reorderPositions(UserSession.getInstance().getUser().userId);
                });
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameCount(e.getCode()));
            }
        });
    }

    /**
     * Loads game data for the given id and, per certification, packs occupied positions to the
     * front while keeping their relative order, then submits only the positions whose id changed.
     */
    public final void reorderPositions(int userId) {
        model.loadGameData(userId, new ApiCallback<GameDataBean>() {
            @Override
            public void onSuccess(GameDataBean gameDataBean) {
                // 重新排序
                if (gameDataBean == null) {
                    // Nothing is reordered and no EmptyEventC is posted when the response body is
                    // null.
                    return;
                }
                Iterable<UserGameCertificationsBean> userGameCertifications = gameDataBean.getUserGameCertifications();
                if (userGameCertifications != null) {
                    for (UserGameCertificationsBean certification : userGameCertifications) {
                        // Certifications without a position list are skipped and post no event.
                        if (certification.getUserGamePartnerPositions() == null) {
                            continue;
                        }
                        Collection<UserGamePartnerPositionsBean> userGamePartnerPositions = certification.getUserGamePartnerPositions();
                        UserGamePartnerPositionsBean[] positions = userGamePartnerPositions.toArray(new UserGamePartnerPositionsBean[0]);
                        boolean swap = false;
                        // 有用户的位置前移，空位置后移
                        for (int i = 0; i < positions.length; i++) {
                            // Each empty slot found at i is carried rightward: every later
                            // occupied position swaps into the slot's current index and the empty
                            // slot takes its place. Example [E, A, B]: A swaps to index 0 giving
                            // [A, E, B], then B swaps to index 1 giving [A, B, E], so the occupied
                            // order A, B is kept.
                            if (positions[i].getCacheUserSimpleInfo() == null) {
                                int temp = i;
                                for (int j = i + 1; j < positions.length; j++) {
                                    if (positions[j].getCacheUserSimpleInfo() != null) {
                                        swap = true;
                                        UserGamePartnerPositionsBean tempBean = positions[j];
                                        positions[j] = positions[temp];
                                        positions[temp] = tempBean;
                                        temp = j;
                                    }
                                }
                            }
                        }
                        if (swap) {
                            JsonArray sortInfoBeanList = new JsonArray();
                            // Target ids are 1-based array indexes after compaction; empty slots
                            // and positions already at their index are left out. Continuing the
                            // example with ids E=1, A=2, B=3, the array becomes A from 2 to 1 and
                            // B from 3 to 2.
                            int newPositionId = 0;
                            for (UserGamePartnerPositionsBean bean : positions) {
                                ++newPositionId;
                                if (bean.getCacheUserSimpleInfo() == null || (bean.getPositionId() != null && bean.getPositionId().equals(newPositionId))) {
                                    continue;
                                }
                                JsonObject sortInfoBean = new JsonObject();
                                sortInfoBean.addProperty("fromPositionId", bean.getPositionId());
                                sortInfoBean.addProperty("toPositionId", newPositionId);
                                sortInfoBeanList.add(sortInfoBean);
                            }
                            final Integer gameId = certification.getGameId();
                            // A null game id is sent as -1; one sortPositions call is made per
                            // certification that needed a swap, and its success posts the event.
                            sortPositions(gameId != null ? gameId : -1, sortInfoBeanList);
                        } else {
                            // Already-compact certifications post the event directly from this
                            // callback, not through runOnView.
                            EventBus.getDefault().post(new EmptyEventC());
                        }
                    }
                }
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showGameCount(e.getCode()));
            }
        });
    }
}
