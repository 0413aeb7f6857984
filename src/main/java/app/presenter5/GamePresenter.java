/*
 * Presenter that forwards three integer-data requests to a GameRepo and reports each outcome to
 * the view through runOnView. Both submitting a string and fetching a value reload GameCertManager
 * on success before the view is updated. Error codes go to showIntCount for the first two requests
 * and to showIntValue for the third.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.IntegerListCallbacks;

import java.util.List;

import app.api2.GameRepo;

import app.manager2.GameCertManager;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class GamePresenter extends BasePresenter<IntegerListCallbacks.View2> implements IntegerListCallbacks.Commands {
    public IntegerListCallbacks.Request2 gameModel;

    public GamePresenter(IntegerListCallbacks.View2 view) {
        super(view);
        // Each presenter creates and owns its own GameRepo.
        this.gameModel = new GameRepo();
    }

    @Override
    public void requestIntList() {
        this.gameModel.fetchIntList(new ApiCallback<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> bean) {
                // The list goes to the view as received, without a null or empty check.
                runOnView(view -> view.showIntList(bean));
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showIntCount(e.getCode()));
            }
        });
    }

    @Override
    public void requestIntString(int gameId, String infos) {
        this.gameModel.submitIntString(gameId, infos, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object blackListBean) {
                // The certificate manager reloads before the view hears of the success, and both
                // happen in this callback.
                GameCertManager.INSTANCE.load();
                // The response object is ignored. Success only triggers showIntEmpty.
                runOnView(view -> view.showIntEmpty());
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showIntCount(e.getCode()));
            }
        });
    }

    @Override
    public void requestIntValue(int gameId) {
        this.gameModel.fetchIntValue(gameId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object blackListBean) {
                GameCertManager.INSTANCE.load();
                // On success this path calls showIntError with no arguments, and the response is
                // ignored.
                runOnView(view -> view.showIntError());
            }

            @Override
            public void onError(final ApiException e) {
                // The error code for this request goes to showIntValue rather than showIntCount.
                runOnView(view -> view.showIntValue(e.getCode()));
            }
        });
    }
}
