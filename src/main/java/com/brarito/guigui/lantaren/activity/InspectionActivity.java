/*
 * Shows a refreshable list of users, each row with avatar, name, sex, age, constellation and
 * optional city, plus a title holder that labels user types. Loading starts in initData with an
 * automatic pull-to-refresh, which calls onRefresh, which asks the presenter to reload. The
 * presenter answers through showRoomHistory or showRoomHistoryEmpty, and both end the refresh
 * state. A retry on the failed view starts the same refresh again, and load-more does nothing, so
 * the list is only ever replaced in full. Tapping an avatar opens that user's detail screen.
 */
package com.brarito.guigui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import java.util.List;

import androidx.annotation.NonNull;

import app.binding.ActivityRoomInspectionBinding;
import app.binding.RoomOnlineManagerBinding;
import app.binding.RoomYonghuHeaderBinding;

import app.room.presenter.UserListPresenter2;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;

import app.contract4.RoomHistoryContract;

import app.recycler2.EasyRecyclerHolders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

public class InspectionActivity extends AbstractBaseActivity<UserListPresenter2, ActivityRoomInspectionBinding> implements RoomHistoryContract.RoomHistoryView {


    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void showRoomHistoryEmpty() {
        // Ends the refresh begun by autoRefresh in initData or onRetry, so the pull-to-refresh
        // state does not stay open.
        binding.recyclerView.showEmptyView();
        binding.recyclerView.finishRefresh();
    }

    @Override
    public void initToolBar(BaseToolBar baseToolBar) {
        baseToolBar.hideLine();
    }

    @Override
    public void showRoomHistory(List<UserInfo> historyEntities) {
        // Replaces the whole list rather than appending, since load-more never fetches anything.
        binding.recyclerView.setNewDate(historyEntities);
        binding.recyclerView.finishRefresh();
    }

    @Override
    public void initData() {
        // Loading goes through the refresh listener below instead of calling the presenter
        // directly, so the first load and later pulls share one path.
        binding.recyclerView.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public void initView() {
        // Linked so the recycler view can show this view on failure; its retry callback is set at
        // the end of initView.
        binding.recyclerView.setFailedView(binding.failedView);
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public long getItemIdAt(int position) {
                // The row's user type becomes its item id, so rows of the same type share an id.
                // The cast means every list entry must be a UserInfo.
                return ((UserInfo) getRecyclerView().getList().get(position)).getUserType();
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createFooterHolder(ViewGroup parent) {
                // The footer slot returns the type-title holder, which binds a Long rather than a
                // UserInfo.
                return new InspectorTypeHolderFactory(parent).createHolder();
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                // viewType is ignored, so every ordinary row gets the same user-row holder.
                return new UserInfoHolderFactory(parent).createHolder();
            }
        });

        binding.recyclerView.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // presenter comes from the base class; its result returns through the
                // RoomHistoryView callbacks above.
                presenter.onRoomHistoryRefresh();
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {

            }
        });

        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                // A retry runs the same automatic refresh as the first load.
                binding.recyclerView.getSmartRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    public ActivityRoomInspectionBinding createBinding() {
        return ActivityRoomInspectionBinding.inflate(getLayoutInflater());
    }


    public class InspectorTypeHolderFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {


        public InspectorTypeHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new InspectorTypeViewHolder(RoomYonghuHeaderBinding.inflate(inflater, parent, false));
        }

        public class InspectorTypeViewHolder extends EasyRecyclerHolders.BaseItemHolder<Long, RoomYonghuHeaderBinding> {

            public InspectorTypeViewHolder(RoomYonghuHeaderBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Long data, int position) {
                // data is unboxed for these comparisons, so null throws. 110 selects
                // text_inspector, 1 text_supertube and 97 text_patrol; any other value leaves
                // tvTitle unchanged.
                if (data == 110) {
                    binding.tvTitle.setText(R.string.text_inspector);
                } else if (data == 1) {
                    binding.tvTitle.setText(R.string.text_supertube);
                } else if (data ==97) {
                    binding.tvTitle.setText(R.string.text_patrol);
                }
            }
        }
    }

    public class UserInfoHolderFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public UserInfoHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new UserInfoViewHolder(RoomOnlineManagerBinding.inflate(inflater, parent, false));
        }

        public class UserInfoViewHolder extends EasyRecyclerHolders.BaseItemHolder<UserInfo, RoomOnlineManagerBinding> {

            public UserInfoViewHolder(RoomOnlineManagerBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserInfo userInfo, int position) {

                // The manager control in this shared row layout stays hidden on this screen.
                binding.flSetManager.setVisibility(View.GONE);
                // The avatar is drawn from the head picture, user state, headgear id and new-user
                // flag together.
                binding.ivHead.setPicByHeadgear(userInfo.getHeadPic() , userInfo.getUserState() , userInfo.getHeadgearId() , userInfo.isNewUser());
                binding.tvName.setText(userInfo.getNickName());

                binding.ivSex.setSex(userInfo.getSex());
                // getAge's result is formatted into the age_d string resource.
                String age = String.format(AppCommonUtils.getString2(R.string.age_d), TimeUtils.getAge(userInfo.getBirthday()));
                String constellation = TimeUtils.getConstellation(userInfo.getBirthday());

                // Parts are joined with "·", and the city is left off when empty. For example, age
                // text A, constellation C and empty city give "A·C"; city X gives "A·C·X".
                if (TextUtils.isEmpty(userInfo.getCity())){
                    binding.tvLocation.setText(age + "·" + constellation);
                }else {
                    binding.tvLocation.setText(age + "·" + constellation + "·" + userInfo.getCity());
                }

                // The listener is set again on each bind, so a recycled row opens the detail
                // screen of the user it currently shows.
                ClickUtils.clicks(binding.ivHead , new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(InspectionActivity.this, userInfo.getUserId(), 0 , 1);
                    }
                });

            }
        }

    }
}
