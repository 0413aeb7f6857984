/*
 * Shows a paged list of users who liked the current user. Each row has an avatar, name, sex, extra
 * info, last-active time and like count. initViews wires the presenter, the holder factory and the
 * refresh and load-more listeners, then autoRefresh sends the first request. The presenter's
 * replies either load a page into the list or end the refresh. The recycler view keeps the paging
 * state: refresh asks from index 0, and load-more asks from the view's current index with the page
 * size set here.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

import io.reactivex.functions.Consumer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.contract2.UserPraiseCallbacks;
import app.presenter5.UserPraisePresenter;
import app.recycler2.EasyRecyclerHolders;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.binding.ActivityGetPraiseListBinding;
import app.binding.PraiseItemBinding;

public class UserPraiseListActivity extends BaseActivity<ActivityGetPraiseListBinding> implements UserPraiseCallbacks.View2 {
    public UserPraiseCallbacks.Commands presenter;


    public class PraiseItemCreator extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public PraiseItemCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new PraiseItemHolder(PraiseItemBinding.inflate(inflater, parent, false));
        }

        public class PraiseItemHolder extends EasyRecyclerHolders.BaseItemHolder<UserPraiseListBean, PraiseItemBinding> {
            public PraiseItemHolder(PraiseItemBinding viewBinding) {
                super(viewBinding);
            }

            /**
             * A user with online status hidden shows the stealth text instead of a formatted
             * last-active time. Tapping the avatar opens that user's profile.
             */
            @Override
            public void bindItem(UserPraiseListBean item, int position) {
                binding.ivPic.setPicByHeadgear(item.getUser().getHeadPic(), item.getUser().getUserState(), item.getUser().getHeadgearId(),item.getUser().isNewUser());
                ClickUtils.clicks(binding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(UserPraiseListActivity.this, item.getUser().getUserId(), 0,
                                1);
                    }
                });
                binding.tvName.setText(item.getUser().getNickName());
                binding.ivSex.setSex(item.getUser().getSex());
                binding.tvUserInfoExtra.setUserInfoExtra(item.getUser());
                if (item.getUser().isOnlineHidden()) {
                    binding.tvActiveTime.setText(R.string.text_in_stealth);
                } else {
                    String lastActiveTimeRefresh = TimeUtils.formatTime(item.getUser().getLastActiveTimeRefresh());
                    binding.tvActiveTime.setText(String.format(AppCommonUtils.getString2(R.string.time_last_active), lastActiveTimeRefresh));
                }

                // The count is the worth value followed by a localized suffix. Example: worth 5
                // gives "5" plus that suffix.
                binding.tvClickPraiseNum.setText(item.getWorth() + UserPraiseListActivity.this.getString(R.string.text_Second_thumbs_up));
            }


        }


    }

    /**
     * Gives the page to the recycler view, which appends it or replaces the list and advances its
     * own index.
     */
    @Override
    public void showPraiseList(PageBean<UserPraiseListBean> pageBeans) {
        binding.recyclerView.loadPage(pageBeans);
    }

    /**
     * With no data, this only stops the refresh indicator and leaves the list unchanged.
     */
    @Override
    public void showPraiseEmpty() {
        binding.recyclerView.finishRefresh();
    }

    /**
     * On failure, this stops the refresh and shows the shared error toast for the code.
     */
    @Override
    public void showPraisePage(int code) {
        binding.recyclerView.finishRefresh();
        AppCommonUtils.showRequestErrorToast(code);
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new UserPraisePresenter(this);
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new PraiseItemCreator(parent).createHolder();
            }
        });
        // Both refresh and load-more pass this size as the page length.
        binding.recyclerView.setPageSize(20);
        binding.recyclerView.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView handlerView, RefreshLayout refreshLayout) {
                // Load-more continues from the view's current index. Both requests read the user
                // id from the session at call time.
                presenter.requestPraise(UserSession.getInstance().getUser().userId, binding.recyclerView.getIndex(), binding.recyclerView.getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView handlerView, RefreshLayout refreshLayout) {
                // Refresh always restarts from index 0.
                presenter.requestPraise(UserSession.getInstance().getUser().userId, 0, binding.recyclerView.getPageSize());
            }
        });
        // Starts the first load through the refresh listener.
        binding.recyclerView.autoRefresh();

    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public ActivityGetPraiseListBinding createBinding() {
        return ActivityGetPraiseListBinding.inflate(getLayoutInflater());
    }
}
