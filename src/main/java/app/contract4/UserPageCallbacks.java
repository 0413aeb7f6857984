/*
 * Supports a paged user list with follow counts and tags. Request2 fetches a follow count, a user
 * tag and a page of UserInfoPageRespBean. Notify signals page refresh, follow and block, and View2
 * shows users, counts, blocks and empty or refresh states.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;

import java.util.List;
import app.base.BaseView;

public interface UserPageCallbacks {
    interface Request2 {
        /**
         * The count arrives as a boxed Integer; passing it to showFollowCount unboxes it, which
         * throws on null.
         */
        void requestFollowCount(int count, int followerId, UserInfo userInfo, ApiSubscriber<Integer> callback);
        void requestUserTag(int count, ApiSubscriber callback);
        /**
         * page and pageSize are adjacent ints, so the argument order has to be matched by hand.
         */
        void requestUserPage(int dateId, int page, int pageSize, ApiSubscriber<UserInfoPageRespBean> callback);
    }

    interface Notify {
        void notifyPageRefresh(int roomId, int count, int total);
        void notifyFollow(int count, int followerId, UserInfo userInfo);
        void notifyBlock(int count);
    }

    interface View2 extends BaseView {
        void showEmpty();
        void showRefresh();
        void showUserPage();
        void showBlock(int type);
        void showFollowCount(int count);
        void showUsers(List<UserInfo> users);
    }
}
