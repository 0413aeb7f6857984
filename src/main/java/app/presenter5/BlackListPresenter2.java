/*
 * Presenter that sends a list of string keys to its model and, on success, passes them to
 * BlockListManager.unblockUsers and shows them in the view. When select is set, it also sends the
 * same keys as one comma-joined string to a room-level call. The room call does not wait for the
 * model request and does not depend on its result. Every view update goes through runOnView from
 * BasePresenter.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.contract2.StringListContract;

import java.util.List;

import app.api.LantaRenApi;

import app.manager2.BlockListManager;

import app.net2.ApiCallback;

import app.net.ApiSubscriber;

import app.session.UserSession;

import app.util.LogUtils2;

import app.api2.BlackListSubsAdapter;

import app.base.BasePresenter;

public class BlackListPresenter2 extends BasePresenter<StringListContract.View2> implements StringListContract.Presenter {
    public StringListContract.Model blackListModel;

    public BlackListPresenter2(StringListContract.View2 view) {
        super(view);
        // Each presenter creates and owns its own BlackListSubsAdapter.
        this.blackListModel = new BlackListSubsAdapter();
    }

    @Override
    public void submitKeys(final List<String> keys, boolean select) {
        this.blackListModel.fetchByKeys(keys, new ApiCallback() {
            @Override
            public void onSuccess(Object blackListBean) {
                // keys is final so this callback can hand the same list to the manager and then to
                // the view. The manager is updated before the view is notified.
                BlockListManager.getInstance().unblockUsers(keys);
                runOnView(view -> view.showKeys(keys));
            }

            @Override
            public void onError(final ApiException e) {
                // Only the numeric error code reaches the view, through onCountChanged.
                runOnView(view -> view.onCountChanged(e.getCode()));
            }
        });
        // This branch runs right after the model request is started, while that request may still
        // be pending.
        if (select) {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            // With no room in the session the method stops here, but the model request above has
            // already been sent.
            if (roomInfo == null) {
                return;
            }
            int subId = roomInfo.getRoomId();
            String targetType = String.valueOf(roomInfo.getRoomType());

            // Comma-separated list of the given keys
            StringBuilder ids = new StringBuilder();
            // A comma goes after every key except the last. For example, [a, b, c] gives "a,b,c",
            // a single key gives "a" and an empty list gives an empty string.
            for (int i = 0; i < keys.size(); i++) {
                ids.append(keys.get(i));
                if (keys.size() - 1 > i && keys.size() > 1) {
                    ids.append(",");
                }
            }
            // The result of this call is only logged. The view is not updated on either outcome.
            LantaRenApi.unkickUsers(subId, targetType, ids.toString(), UserInfo.buildSelf(), new ApiSubscriber() {
                @Override
                public void onSuccess(Object result) {
                    LogUtils2.i("black", "subBlack onSuccess result:" + result);
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtils2.i("black", "subBlack onError e:" + e.getMessage());
                }
            });
        }
    }
}
