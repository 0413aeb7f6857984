/*
 * Presenter for a recommended-user list filtered by sex and roleId, with apply actions and
 * apply-count queries. Changing either filter or refreshing clears the accumulated users list, and
 * setListVisible then loads a page in two requests, throttled to once a minute unless forced and
 * guarded by the requesting flag. Fresh results are merged into users, updating entries that share
 * a user id. The apply, match and count actions each send at most one request and pass the result
 * or error code to the view.
 */
package app.presenter2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.contract5.UserListContract;

import app.data.remote.FriendApi;

import app.net.ApiSubscriber;

import app.net2.ApiCallback;

import app.push2.PushChannelManager;

import app.session.UserSession;

import app.util.AppCommonUtils;

import app.base.BasePresenter;

public class UserRecommendPresenter extends BasePresenter<UserListContract.UserListView> implements UserListContract.UserListPresenter {

    public UserListContract.UserListModel model = new FriendApi();

    /**
     * Sex filter sent to loadUsersByPage; setPageIndex and getPageIndex write and read this value.
     */
    public int sex = 2;
    public int roleId;
    /**
     * True while the two-step load in setListVisible is pending; every completion branch resets
     * it.
     */
    public boolean requesting;

    public UserRecommendPresenter(UserListContract.UserListView view) {
        super(view);
        if (UserSession.getInstance().getUser() == null) {
            sex = 2;
        } else {
            // Defaults to the sex opposite the session user's: a user sex of 2 gives 1, any other
            // value gives 2, and no user gives 2.
            sex = UserSession.getInstance().getUser().getSex() == 2 ? 1 : 2;
        }

    }


    @Override
    public void setPageIndex(int sex) {
        // Clearing only on an actual change keeps the accumulated list when the same value is set
        // again.
        if (this.sex != sex) {
            this.sex = sex;
            this.users.clear();
        }
    }

    @Override
    public int getPageIndex() {
        return sex;
    }

    @Override
    public void onRefresh() {
        this.users.clear();
    }

    public List<UserInfo> users = new ArrayList<>();


    @Override
    public void onTabSelected(int roleId) {
        if (this.roleId != roleId) {
            this.roleId = roleId;
            this.users.clear();
        }
    }

    @Override
    public void applyUser(final int userId) {
        // Without the mic controller's permission a toast is shown and no request is sent.
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        model.handleApply(userId, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.showLoading());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showTabCount(e.getCode()));
            }
        });
    }

    @Override
    public int getUserCount() {
        return roleId;
    }


    @Override
    public boolean isMuted(int userId) {
        return model.isApplied(userId);
    }

    @Override
    public void onItemRemoved(int userId) {
        model.loadUserMatch(userId, new ApiSubscriber<UserMatchBean>() {
            @Override
            public void onSuccess(UserMatchBean bean) {
                runOnView(view -> view.showUserMatch(userId, bean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showItemChanged(userId, e.getCode()));
            }
        });
    }

    public long mllatRefreshTime = 0;

    @Override
    public void setListVisible(boolean isForce) {
        // mllatRefreshTime starts at 0, so the first call passes the 60-second check; later
        // unforced calls within 60,000 ms of the last successful load return early.
        if (!isForce && System.currentTimeMillis() - mllatRefreshTime < 60 * 1000) {
            return;
        } else if (!requesting) {
            requesting = true;
            // The second request resolves the page returned by the first into full UserInfo
            // objects; the refresh time is stamped only after both succeed.
            model.loadUsersByPage(sex, roleId, new ApiSubscriber<List<UserInfo>>() {
                @Override
                public void onSuccess(List<UserInfo> recommendList) {
                    UserRecommendPresenter.this.model.loadUserInfos(recommendList, new ApiSubscriber<List<UserInfo>>() {
                        @Override
                        public void onSuccess(List<UserInfo> result) {
                            mllatRefreshTime = System.currentTimeMillis();
                            mergeRecommendList(result);
                            // The view gets the list that merge worked on, not the accumulated
                            // users list.
                            runOnView(view -> view.showUsers(result));
                            requesting = false;
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            runOnView(view -> view.showEmpty());
                            requesting = false;
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e) {
                    runOnView(view -> view.showEmpty());
                    requesting = false;
                }
            });
        }
    }

    /**
     * Each held user is refreshed from a fresh entry with the same id, then the fresh list is
     * appended to users.
     */
    public final void mergeRecommendList(List<UserInfo> recommendList) {
        for (UserInfo mUserInfo : users) {
            mergeUserInfo(recommendList, mUserInfo);
        }
        users.addAll(recommendList);
    }

    public final void mergeUserInfo(List<UserInfo> userInfos, UserInfo userInfo) {
        for (UserInfo res2 : userInfos) {
            if (res2.getUserId() == userInfo.getUserId()) {
                userInfo.update(res2);
                // Breaking right after remove stops the for-each before its iterator is used
                // again, avoiding a ConcurrentModificationException.
                userInfos.remove(userInfo);
                break;
            }
        }
    }


    @Override
    public void setLoadingVisible(boolean loading) {
        model.refreshApplyNum(new ApiSubscriber<UserApplyNumBean>() {
            @Override
            public void onSuccess(UserApplyNumBean bean) {
                runOnView(view -> {
                    // A totalNum of -1 is passed through as -1; otherwise the view gets total
                    // minus applied, e.g. totalNum 5 and applyNum 2 give 3.
                    if (bean.totalNum == -1) {
                        view.showItemState(-1, loading);
                    } else {
                        view.showItemState(bean.totalNum - bean.applyNum, loading);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showRefreshing(loading));
            }
        });
    }

    @Override
    public void setSwitchStates(boolean busy, boolean listen) {
        model.loadApplyNum(new ApiSubscriber<UserApplyNumBean>() {
            @Override
            public void onFailure(ApiException e) {
                // On failure the switch states are echoed back unchanged; on success the bean goes
                // along with the same total-minus-applied count.
                runOnView(view -> view.showSwitches(busy, listen));
            }

            @Override
            public void onSuccess(UserApplyNumBean bean) {
                runOnView(view -> view.showApplyNum(bean,bean.totalNum - bean.applyNum, busy, listen));
            }
        });
    }
}
