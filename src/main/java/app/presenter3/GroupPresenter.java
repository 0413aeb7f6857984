/*
 * Presenter for group member operations whose success paths also clear unread status through
 * RongYunManager and broadcast events on EventBus. addMembers sends one request for a list of user
 * ids, then clears unread status for each id and posts an EmptyEventB when the callback for the
 * last index fires. updateMemberNote sends one request for a single uid, clears its unread status,
 * and posts both an EmptyEventB and a UserIdRecord. Failure codes go to the view without any IM or
 * event side effects.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract.GroupContract;
import app.im.RongYunManager;
import app.model.UserIdRecord;
import app.net.ApiSubscriber;
import callback.ResultCallback;
import io.rong.imlib.RongIMClient;
import app.repository.GroupModelImpl;
import ui.model.EmptyEventB;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;

import java.util.List;

public class GroupPresenter extends BasePresenter<GroupContract.GroupView>
        implements GroupContract.GroupPresenter {
    public GroupContract.GroupModel model = new GroupModelImpl();

    public GroupPresenter(GroupContract.GroupView contractView) {
        super(contractView);
    }

    @Override
    public void addMembers(List<String> userIds, String reason) {
        model.sendGroupMessage(userIds, reason, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                // One clear call is made per id, and each callback compares its index against
                // userIds.size() when it runs, so the list must keep its size while those
                // callbacks are pending.
                for (int i = 0; i < userIds.size(); i++) {
                    final int index = i;
                    RongYunManager.getInstance()
                            .clearUnreadStatus(String.valueOf(userIds.get(i)), new ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    // Only the callback for the last index posts the event. With
                                    // ids [a, b, c] the post comes from c's callback even if a or
                                    // b finish later, and an empty list posts nothing.
                                    if (index == userIds.size() - 1) {
                                        EventBus.getDefault().post(new EmptyEventB());
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    // Errors post the same event as success, so a failed clear on
                                    // the last id still triggers it.
                                    if (index == userIds.size() - 1) {
                                        EventBus.getDefault().post(new EmptyEventB());
                                    }
                                }
                            });
                }
                // Issued right after the clear calls and not tied to their callbacks.
                runOnView(view -> view.onSelectionChanged(userIds));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onKick(e.getCode()));
            }
        });
    }

    @Override
    public void updateMemberNote(int targetUid, String remark) {
        model.fetchGroupInfo(targetUid, remark, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                RongYunManager.getInstance()
                        .clearUnreadStatus(String.valueOf(targetUid), new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                // Here only a successful clear posts EmptyEventB, because the
                                // error callback below does nothing.
                                EventBus.getDefault().post(new EmptyEventB());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                // Posted immediately and independent of the clear result.
                EventBus.getDefault().post(new UserIdRecord(targetUid));
                runOnView(view -> view.onQuit(targetUid));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onMuteChanged(e.getCode()));
            }
        });
    }
}
