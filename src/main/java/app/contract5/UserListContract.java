/*
 * Declares the user list contract with apply handling. The model loads apply counts, per-user
 * match info, and users, either paged by index and size or for a given list, mostly through
 * ApiSubscriber. handleApply reports through a raw ApiCallback, and isApplied answers
 * synchronously by position. The presenter tracks page index, switch states and tab selection. The
 * view shows apply counts with the two switch flags, plus users, matches, and empty or loading
 * states.
 */
package app.contract5;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;

import java.util.List;

import app.base.BaseView;

public interface UserListContract {

    /**
     * isApplied is the only model method that returns a value directly; every other one is void
     * and answers through its subscriber or callback.
     */
    interface UserListModel {

        /**
         * 刷新申请数量
         */
        void refreshApplyNum(ApiSubscriber<UserApplyNumBean> subscriber);

        /**
         * 加载申请数量
         */
        void loadApplyNum(ApiSubscriber<UserApplyNumBean> subscriber);

        /**
         * 加载用户匹配信息
         */
        void loadUserMatch(int userId, ApiSubscriber<UserMatchBean> subscriber);

        /**
         * 对申请进行处理
         */
        void handleApply(int type, ApiCallback subscriber);

        /**
         * 当前申请是否已同意
         */
        boolean isApplied(int position);

        /**
         * 分页加载用户信息
         */
        void loadUsersByPage(int pageIndex, int pageSize, final ApiSubscriber<List<UserInfo>> subscriber);

        /**
         * 加载用户信息
         */
        void loadUserInfos(List<UserInfo> userInfos, final ApiSubscriber<List<UserInfo>> subscriber);
    }

    /**
     * getUserCount, isMuted and getPageIndex return values synchronously; the other presenter
     * methods are void notifications.
     */
    interface UserListPresenter {

        /**
         * 申请与该用户匹配
         */
        void applyUser(int userId);

        /**
         * 子项数量
         */
        int getUserCount();

        /**
         * 该用户是否被静音
         */
        boolean isMuted(int position);

        void onItemRemoved(int position);

        void setPageIndex(int pageIndex);

        /**
         * 获取页索引
         */
        int getPageIndex();

        /**
         * The same two flags, in the same order, appear in the view's showSwitches and
         * showApplyNum.
         */
        void setSwitchStates(boolean showMuted, boolean autoAccept);

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 标签选中通知
         */
        void onTabSelected(int position);

        // 是否显示加载动画
        void setLoadingVisible(boolean visible);

        // 控制 UserList 是否显示
        void setListVisible(boolean visible);
    }

    interface UserListView extends BaseView {

        /**
         * 剩余可申请次数
         */
        void showItemState(int remainNum, boolean refreshed);

        /**
         * 展示加载动画
         */
        void showLoading();

        /**
         * 展示申请数量
         */
        void showApplyNum(UserApplyNumBean applyNum, int position, boolean showMuted, boolean autoAccept);

        void showRefreshing(boolean refreshing);

        void showEmpty();

        void hideEmpty();

        void showTabCount(int count);

        /**
         * 开关状态修改
         */
        void showSwitches(boolean showMuted, boolean autoAccept);

        /**
         * 显示加载到的用户信息
         */
        void showUsers(List<UserInfo> users);

        /**
         * 显示用户匹配
         */
        void showUserMatch(int userId, UserMatchBean userMatch);

        /**
         * 处理数量发生改变
         */
        void showItemChanged(int position, int pageIndex);

    }
}
