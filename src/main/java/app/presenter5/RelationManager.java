package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import java.util.List;

import app.api2.ContractAdapter;
import app.base.BasePresenter;
import app.contract2.UserRelationContract;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.util.JsonUtils;

/**
 * Presenter for relations and contracts: loads a user's relations and the invitations waiting for
 * an answer, answers invitations, and removes, deletes or dissolves contracts, through
 * ContractAdapter. Receipts of type "2" accept an invitation and "4" refuse it.
 */
public class RelationManager extends BasePresenter<UserRelationContract.View2> {

    public final ContractAdapter model = new ContractAdapter();

    public RelationManager(UserRelationContract.View2 view) {
        super(view);
    }

    /**
     * The user's relations; a failure shows the error view through onStatusLoaded.
     */
    public void loadRelation(int userId) {
        model.requestById(userId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                UserRelationRespondBean bean = JsonUtils.fromJsonToBean(JsonUtils.toJson(data), UserRelationRespondBean.class);
                runOnView(view -> view.showRelation(bean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onStatusLoaded(e.getCode()));
            }
        });
    }

    /**
     * Reloads the invitations still waiting for the user's answer.
     */
    public void resetRelationState() {
        model.fetchWaitProcesses(new ApiCallback<List<ContractWaitProcessBean>>() {
            @Override
            public void onSuccess(List<ContractWaitProcessBean> data) {
                runOnView(view -> view.showWaitProcesses(data));
            }

            @Override
            public void onError(ApiException exception) {
            }
        });
    }

    public void acceptInvite(int userId, String drawKey) {
        model.requestWithIdName(userId, drawKey, answerSubscriber(null, true));
    }

    public void rejectInvite(int userId, String drawKey) {
        model.requestWithIdNameCallback(userId, drawKey, answerSubscriber(null, false));
    }

    public void onRoomRelationAccept(UserInfo userInfo, String drawKey, int roomId, int roomType) {
        model.requestWithUser(userInfo, drawKey, roomId, roomType, answerSubscriber(userInfo, true));
    }

    public void onRoomRelationReject(UserInfo userInfo, String drawKey) {
        model.followUser(userInfo, drawKey, answerSubscriber(userInfo, false));
    }

    public void acceptWaitProcess(UserInfo userInfo, String drawKey) {
        model.unfollowUser(userInfo, drawKey, answerSubscriber(userInfo, true));
    }

    public void rejectWaitProcess(UserInfo userInfo, String drawKey) {
        model.followUser(userInfo, drawKey, answerSubscriber(userInfo, false));
    }

    /**
     * An accepted invitation reaches the view as onUserLoaded, a refused one as showUser; a failed
     * answer as onCountLoaded with the code.
     */
    private ApiSubscriber<Object> answerSubscriber(UserInfo userInfo, boolean accept) {
        return new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (accept) {
                    runOnView(view -> view.onUserLoaded(userInfo));
                } else {
                    runOnView(view -> view.showUser(userInfo));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onCountLoaded(e.getCode()));
            }
        };
    }

    /**
     * Removes the exclusive contract of the given type with the user.
     */
    public void requestRemoveContract(int userId, int contractType) {
        model.fetchWithIdPair(userId, contractType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onPairLoaded(userId, contractType));
            }

            @Override
            public void onError(ApiException exception) {
                runOnView(view -> view.onIdUpdated(exception.getCode()));
            }
        });
    }

    /**
     * Deletes the relation with the user; success reaches the view as onError with the user id.
     */
    public void requestDeleteRelation(int userId) {
        model.fetchWithId(userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onError(userId));
            }

            @Override
            public void onError(ApiException exception) {
                runOnView(view -> view.onIdLoaded(exception.getCode()));
            }
        });
    }

    /**
     * Cancels the guard contract with the user.
     */
    public void requestDissolveContract(int userId, int contractType) {
        model.fetchById(userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onDeleted(userId));
            }

            @Override
            public void onError(ApiException exception) {
                runOnView(view -> view.onResult(exception.getCode()));
            }
        });
    }
}
