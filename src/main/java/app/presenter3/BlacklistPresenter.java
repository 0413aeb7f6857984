/*
 * Presenter that forwards three blacklist actions to a model and relays each asynchronous outcome
 * to its view through runOnView. The update action logs an agree event first and then logs the
 * outcome code before notifying the view: "0" on success, or the error code on failure. The load
 * and empty-check actions pass either a caller-supplied value or the failure code back to the
 * view.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import analytics.event.FriendEventReporter;
import app.contract.BlacklistContract;
import app.net.ApiSubscriber;
import app.repository.BlacklistModelImpl;

import app.base.BasePresenter;

public class BlacklistPresenter extends BasePresenter<BlacklistContract.BlacklistView>
        implements BlacklistContract.BlacklistPresenter {
    /**
     * Created eagerly and public, so it can be replaced before any action runs; every method below
     * sends its request through it.
     */
    public BlacklistContract.BlacklistModel model = new BlacklistModelImpl();

    public BlacklistPresenter(BlacklistContract.BlacklistView contractView) {
        super(contractView);
    }

    @Override
    public void onBlacklistUpdated(String remark, int originalStatus, String targetStatus) {
        // Logged before the request is sent, so the event is recorded even when the call fails.
        FriendEventReporter.INSTANCE.reportAgree(remark);
        model.updateBlacklist(remark, targetStatus, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                FriendEventReporter.INSTANCE.reportAgreeResult(remark, "0");
                // On success the view receives the caller's originalStatus; nothing from the
                // response data is used.
                runOnView(view -> view.onBlacklistError(originalStatus));
            }

            @Override
            public void onFailure(ApiException e) {
                FriendEventReporter.INSTANCE.reportAgreeResult(remark, String.valueOf(e.getCode()));
                runOnView(view -> view.onBlacklistStatus(e.getCode()));
            }
        });
    }

    @Override
    public void onBlacklistLoaded(String userId, int originalCount) {
        model.fetchBlacklist(userId, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                // The response data is ignored, and the view receives the count the caller passed
                // in.
                runOnView(view -> view.onBlacklistCount(originalCount));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onBlacklistRemoved(e.getCode()));
            }
        });
    }

    @Override
    public void onBlacklistEmpty() {
        model.fetchBlacklistCount(new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                runOnView(BlacklistContract.BlacklistView::showBlacklistEmpty);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onBlacklistChanged(e.getCode()));
            }
        });
    }
}
