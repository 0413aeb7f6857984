package app.model;

import com.brarito.guigui.bussinessModel.bean.ExBean;

import java.util.List;

import app.contract.ExContract;
import app.manager2.FriendCache;
import app.manager2.FriendManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;

/**
 * The ex-partners of the user, kept by FriendCache: loading them, deleting one or all, and asking
 * one to be friends again.
 */
public class ExBeanModel implements ExContract.ExModel {

    /**
     * Friend requests from this list go out as the default request type.
     */
    public static final int APPLY_FROM_TYPE = 0;

    /**
     * Deletes the ex with this user id.
     */
    @Override
    public void fetchExList(int userId, ApiSubscriber subscriber) {
        FriendCache.getInstance().deleteFriend(userId, subscriber);
    }

    /**
     * Asks the ex with this user id to be friends again, with the given message.
     */
    @Override
    public void updateEx(int userId, String content, ApiCallback callback) {
        FriendManager.getInstance().sendApplyRequest(userId, APPLY_FROM_TYPE, content, callback);
    }

    @Override
    public void fetchExBeans(ApiSubscriber<List<ExBean>> subscriber) {
        FriendCache.getInstance().requestFriends(subscriber);
    }

    /**
     * Deletes every ex.
     */
    @Override
    public void fetchExStatus(ApiSubscriber subscriber) {
        FriendCache.getInstance().reloadFriends(subscriber);
    }
}
