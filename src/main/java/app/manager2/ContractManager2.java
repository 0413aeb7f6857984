/*
 * Keeps an in-memory list of the signed-in user's contracts. The list is fetched from the server,
 * and it is fetched again when EventBus delivers an EmptyEventE or a contract apply-accept, delete
 * or change message that involves this user. init registers with the bus and runs the first load.
 * Each successful load replaces contractList, and the lookups read that shared list.
 * deleteContract asks the server to remove a contract, drops the matching local entry, and asks
 * UserRelationManager to reload before it notifies the caller.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractDeleteMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.event.EmptyEventE;
import app.session.UserSession;
import app.net.ApiSubscriber;
import app.util.EventBusUtils;

public class ContractManager2 {

    /**
     * Created lazily by getInstance, and the check-then-create step has no locking.
     */
    public static ContractManager2 instance;
    /**
     * Each successful load replaces this list as a whole, so a reference taken earlier does not
     * follow later loads. It holds whatever the server callback delivers, which is why
     * findContract and getContractsCopy check it for null.
     */
    public List<UserContractInfoBean> contractList = new ArrayList<>();

    public static ContractManager2 getInstance() {
        if (instance == null) {
            instance = new ContractManager2();
        }
        return instance;
    }

    /**
     * Registering before the reload means contract messages that arrive during the first fetch
     * also trigger a reload.
     */
    public void init() {
        EventBusUtils.register(this);
        reload();
    }

    /**
     * With a null subscriber, a success only updates contractList and a failure is dropped.
     */
    public final void reload() {
        loadContracts(null);
    }

    /**
     * Fetches the contracts of the current session user, whose getUser() must be non-null when
     * this is called. On error the cached list is kept as it was.
     */
    public void loadContracts(ApiSubscriber<List<UserContractInfoBean>> subscriber) {
        ApiCallback<List<UserContractInfoBean>> apiCallback = new ApiCallback<List<UserContractInfoBean>>() {
            @Override
            public void onSuccess(List<UserContractInfoBean> data) {
                // The field is assigned before the subscriber is notified, so the copy it receives
                // already holds the new data.
                contractList = data;
                if (subscriber!=null) {
                    subscriber.onSuccess(getContractsCopy());
                }
            }

            @Override
            public void onError(ApiException t) {
                if (subscriber!=null) {
                    subscriber.onFailure(t);
                }
            }
        };
        UserRequests.getUserContracts(UserSession.getInstance().getUser().userId, apiCallback);
    }

    /**
     * Returns the first entry for that user that carries contract info. Entries for the user whose
     * getContractInfo() is null are skipped, and null is returned when nothing matches or the list
     * is null.
     */
    public UserContractInfoBean findContract(int userId) {

        if (contractList != null) {
            for (UserContractInfoBean contractItem : contractList) {
                if (contractItem.getUser().getUserId() == userId && contractItem.getContractInfo() != null) {
                    return contractItem;
                }
            }
        }

        return null;
    }

    /**
     * Returns a new list on each call, so adding or removing items in it leaves the cache alone.
     * The beans themselves are shared.
     */
    public List<UserContractInfoBean> getContractsCopy() {
        if (contractList == null) return new ArrayList<>();
        else return new ArrayList<>(contractList);
    }

    /**
     * True only when one entry matches both the user and the goods id of its contract info. Unlike
     * findContract, this reads contractList without a null check.
     */
    public boolean hasContract(int userId, int goodsId) {
        for (UserContractInfoBean contractItem : contractList) {
            if (contractItem.getUser().getUserId() == userId && contractItem.getContractInfo() != null
                    && contractItem.getContractInfo().getGoodsId() == goodsId)
                return true;
        }
        return false;
    }

    /**
     * Refills the current list object in place when there is one, so holders of that same
     * reference see the new contents. dataList must be non-null, since addAll reads it.
     */
    public void replaceContracts(List<UserContractInfoBean> dataList) {
        if (contractList == null) {
            contractList = new ArrayList<>();
        } else {
            contractList.clear();
        }
        contractList.addAll(dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE event) {
        reload();
    }

    /**
     * Reloads only when the current user is the sender or the receiver. Messages between other
     * users are ignored, and the two handlers below apply the same check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId || event.toUserId == UserSession.getInstance().getUser().userId)
            reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractDeleteMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId || event.toUserId == UserSession.getInstance().getUser().userId)
            reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractChangeMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId || event.toUserId == UserSession.getInstance().getUser().userId)
            reload();
    }

    /**
     * On failure, contractList is left untouched and the error is passed on. On success, the local
     * entry is removed first, then UserRelationManager reloads, and only then does the caller get
     * its onSuccess.
     */
    public void deleteContract(UserDetailContractBean contract, ApiCallback callback) {
        UserRequests.removeContract(contract.contractData.getUser().getUserId(), UserInfo.buildSelf(), new ApiCallback() {
            @Override
            public void onError(ApiException t) {
                callback.onError(t);
            }

            @Override
            public void onSuccess(Object data) {
                // -1 means no match. The loop stops at the first match, so only one entry per user
                // id is removed.
                int removeIndex = -1;
                for (int i = 0; i < contractList.size(); i++) {
                    if (contractList.get(i).getUser().getUserId() == contract.contractData.getUser().getUserId()) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex >= 0) {
                    contractList.remove(removeIndex);
                }
                UserRelationManager.getInstance().loadContracts();
                callback.onSuccess(data);
            }
        });
    }

}
