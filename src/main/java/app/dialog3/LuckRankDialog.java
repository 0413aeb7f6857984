/*
 * Shows two luck leaderboards in a dialog that slides up from the bottom: users on tab 0 and rooms
 * on tab 1. Each tab is a pull-to-refresh list in a view pager linked to a tab layout.
 * bindListeners builds the presenter and both pages. onPrepare auto-refreshes the selected list,
 * and its refresh listener asks the presenter for data using the shared tabIndex. The view
 * callback showLuckRanks then caches the combined result, fills both lists and redraws the header.
 * The header shows the top entry of the selected tab, and tapping its picture opens that user's
 * detail page or joins that room.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.contract4.LuckContract;
import app.holder.BannerPagerAdapter;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.room.presenter.LuckTurntablePresenter;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import analytics.event.InviteRoomState;

import app.binding.LucyDrawListDialogBinding;
import app.binding.RoomRollRankItemBinding;

import dialog.PrepareDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class LuckRankDialog extends PrepareDialog<LucyDrawListDialogBinding> implements Consumer<View>, LuckContract.LuckView {

    /**
     * Cast from the constructor's context, so the dialog can only be built with a BaseActivity.
     * Any other context throws ClassCastException. Used as the starting point when joining a room.
     */
    public final BaseActivity activity;
    /**
     * Index 0 holds the user ranking list and index 1 the room ranking list, matching the tab
     * order built in setupPages. It stays null until bindListeners runs.
     */
    public List<EasyRecyclerAndHolderView> recyclerViews;
    /**
     * Position of the selected tab. The refresh listener reads it to choose which ranking to
     * request, so it must track the tab layout's selection.
     */
    public int tabIndex;
    public LuckTurntablePresenter presenter;
    /**
     * Last ranking data received. It is null until the first showLuckRanks, which is why
     * bindHeader hides the bottom bar when it is missing.
     */
    public UserAndRoomLuckRanks luckRanks;

    public LuckRankDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        // A non-BaseActivity context fails here with ClassCastException.
        activity = ((BaseActivity) context);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Created before the pages because every page's refresh listener calls into this
        // presenter.
        presenter = new LuckTurntablePresenter(this);
        //点击事件
        ClickUtils.clicks(binding.ivStationMessage, this);
        // Both header images share one handler. Only one of them is visible at a time, depending
        // on the tab.
        ClickUtils.clicks(binding.ivStationMessageOval, this);
        BannerPagerAdapter easyPagerAdapter = new BannerPagerAdapter(getContext());
        // Pages must be added to the adapter before it is attached and before the tab layout is
        // linked, so that the tabs are built from the page titles.
        recyclerViews = setupPages(easyPagerAdapter);
        easyPagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Initial header text. bindHeader replaces it with the user text once tab 0 is drawn.
        binding.flTopTip.setText(R.string.text_The_luckiest_room);
        // Switching tabs only redraws the header from the cached luckRanks. It does not start a
        // new request.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                bindHeader(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onPrepare() {
        // Auto-refresh fires the list's onRefresh, which calls presenter.onLuckTimes(tabIndex).
        // This needs recyclerViews from bindListeners, or the get call fails.
        recyclerViews.get(tabIndex).getSmartRefreshLayout().autoRefresh();
    }

    /**
     * Builds one refreshable list per tab title. The loop order fixes the index mapping: 0 for
     * users and 1 for rooms, which bindRanks and bindHeader depend on. Each page is tagged with
     * its index and added to the adapter under its title.
     */
    public final List<EasyRecyclerAndHolderView> setupPages(BannerPagerAdapter easyPagerAdapter) {
        List<EasyRecyclerAndHolderView> recyclerViews = new ArrayList<>();
        String[] tabs = {
                AppCommonUtils.getString2(R.string.text_Fortune_Star),
                AppCommonUtils.getString2(R.string.text_Blessed_land)
        };
        for (int index = 0; index < tabs.length; index++) {
            EasyRecyclerAndHolderView rankView = createRankView();
            rankView.setTag(index);
            recyclerViews.add(rankView);
            easyPagerAdapter.addPage(rankView, tabs[index]);
        }
        // With two pages, a limit of 2 keeps both lists alive, so bindRanks can fill the hidden
        // page too.
        binding.viewPager.setOffscreenPageLimit(2);
        return recyclerViews;
    }

    /**
     * Each list gets a holder factory that builds user rows and a convert factory typed for room
     * info. Both lists are given both factories.
     */
    public EasyRecyclerAndHolderView createRankView() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(getContext());
        builder.setSmartRefreshEnabled(true);
        EasyRecyclerAndHolderView rankView = builder.build();
        rankView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new UserRankAdapter(parent).createHolder();
            }
        });
        rankView.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<RoomLuckRanksInfoBean.RoomLuckRankInfoBean>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RoomRankAdapter(parent).createHolder();
            }
        });
        rankView.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // Uses the field tabIndex rather than the page's tag, so pulling on either page
                // requests the selected tab's data.
                presenter.onLuckTimes(tabIndex);
            }

            // Left empty, so no further pages are ever loaded. Only pull-to-refresh fetches data.
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {

            }
        });
        return rankView;
    }

    /**
     * Stores the index before moving the pager, so a refresh that starts right after requests the
     * right tab. The binding must already exist.
     */
    public LuckRankDialog setCurrentTab(int tabIndex) {
        this.tabIndex = tabIndex;
        binding.viewPager.setCurrentItem(tabIndex);
        return this;
    }

    @Override
    public void accept(View view) {
        // Reads the selection from the tab layout itself, not from tabIndex. Position 0 opens the
        // top user's detail page; any other position joins the top room.
        switch (view.getId()) {
            case R.id.iv_station_message:
            case R.id.iv_station_message_oval:
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    int userId = luckRanks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getUserId();
                    NewUserDetailActivity.startWithApplyType(getContext(), userId, 0, 1);
                } else {
                    // If the top room is the room the user is already in, shows a toast and stops
                    // instead of rejoining it.
                    if (luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomId == RoomManager.getInstance().getRoomIdValue()) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_You_are_already_in_this_room));
                        return;
                    }
                    // The shared static action is set before navigating, so the join is marked as
                    // coming from the lucky-room ranking.
                    InviteRoomState.action = InviteRoomState.RoomAction.LUCY_ROOM;
                    // Passes the room id and type from the cached top room entry, plus two empty
                    // strings and true.
                    AppNavigator.joinRoomWithAction(activity, luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomId, luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomType, "", "", true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLuckStart() {
        // Only ends the refresh spinner on every list. No data changes here.
        for (EasyRecyclerAndHolderView recyclerViewAndHolder : recyclerViews) {
            recyclerViewAndHolder.finishRefresh();
        }
    }

    @Override
    public void showLuckEnd() {

    }

    @Override
    public void showLuckEmpty() {

    }

    @Override
    public void showLuckError() {

    }

    @Override
    public void showLuckError(int code) {
    }

    @Override
    public void showLuckLoading() {

    }

    @Override
    public void hideLuckLoading() {

    }

    @Override
    public void showTurntable(LuckGoodsTurntableDatas luckGoodsTurntableDatas) {

    }

    @Override
    public void showLuckGoodsPage(PageBean<LuckGoodsInfoBean> pageBean) {

    }

    @Override
    public void showLuckTimes(UserLuckTimesInfoBean luckTimesInfoBean) {
    }

    @Override
    public void showLuckRanks(UserAndRoomLuckRanks userAndRoomLuckRanks, int tabIndex) {
        // The order matters. bindRanks stores the new data first, so bindHeader reads the fresh
        // top entry. The tabIndex parameter shadows the field, and the header is drawn for the
        // passed value without updating the field.
        bindRanks(userAndRoomLuckRanks);
        bindHeader(tabIndex);
        // Refresh is ended on both lists, because one response fills both pages whichever page
        // triggered it.
        for (EasyRecyclerAndHolderView recyclerViewAndHolder : recyclerViews) {
            recyclerViewAndHolder.finishRefresh();
        }
    }

    @Override
    public void showRoomLuckRanks(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {

    }

    @Override
    public void showUserLuckRanks(UserLuckRanksInfoBean userLuckRanksInfoBean) {

    }

    @Override
    public void showLuckResult(UserLuckGoodsInfoBean userLuckGoodsInfoBeans) {

    }

    @Override
    public Animation getEnterAnimation() {
        // Paired with getExitAnimation, so the dialog opens sliding up from the bottom and closes
        // sliding back down.
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Redraws the header for the given tab: 0 shows the top user and any other value shows the top
     * room. If the needed top entry is missing at any level, the bottom bar is hidden and nothing
     * else changes. Otherwise it is shown with the name and score, and the image view matching the
     * entity is swapped in.
     */
    public final void bindHeader(int tab) {
        if (tab != 0) {
            binding.flTopTip.setText(R.string.text_The_luckiest_room);
            if (luckRanks == null || luckRanks.getRoomLuckRanksInfoBean() == null || luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean() == null) {
                binding.llDialogBottem.setVisibility(View.GONE);
                return;
            }
            binding.llDialogBottem.setVisibility(View.VISIBLE);

            String name = luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomName;
            String roomPic = luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomPic;
            int score = luckRanks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().score;
            // The score is formatted with 0 decimal places by NumberUtils. For example, a score of
            // 12345 is shown with no fraction.
            binding.tvIdWealth.setText(NumberUtils.formatNumber(score, 0));
            binding.tvTopName.setText(name);
            // Rooms use the non-oval image and users the oval one. The other image is hidden, so
            // accept only ever receives a click from the visible one.
            binding.ivStationMessage.setVisibility(View.VISIBLE);
            binding.ivStationMessageOval.setVisibility(View.GONE);
            ImageUtil.loadUrl(binding.ivStationMessage, UrlManager.getImageUrl(roomPic), R.mipmap.ic_default_main_oval);

        } else {
            binding.flTopTip.setText(R.string.text_The_luckiest_yonghu);
            if (luckRanks == null || luckRanks.getUserLuckRanksInfoBean() == null || luckRanks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean() == null) {
                binding.llDialogBottem.setVisibility(View.GONE);
                return;
            }
            binding.llDialogBottem.setVisibility(View.VISIBLE);
            String name = luckRanks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getNickName();
            String headPic = luckRanks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getHeadPic();
            int score = luckRanks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getScore();
            binding.tvIdWealth.setText(NumberUtils.formatNumber(score, 0));
            binding.tvTopName.setText(name);
            // Mirror of the room branch: the oval image is shown for the user's head picture and
            // the room image is hidden.
            binding.ivStationMessage.setVisibility(View.GONE);
            binding.ivStationMessageOval.setVisibility(View.VISIBLE);
            ImageUtil.loadUrl(binding.ivStationMessageOval, UrlManager.getImageUrl(headPic), R.mipmap.ic_default_main_oval);
        }

    }

    /**
     * Caches the combined result and replaces the contents of each list. The room ranking goes to
     * index 1 and the user ranking to index 0. A null list keeps that page's previous rows. Each
     * filled list scrolls back to the top, so a new ranking starts from rank 1.
     */
    public LuckRankDialog bindRanks(UserAndRoomLuckRanks luckRanks) {
        this.luckRanks = luckRanks;

        if (luckRanks.getRoomLuckRanksInfoBean().getRankInfoBeanList() != null) {
            recyclerViews.get(1).setNewDate(luckRanks.getRoomLuckRanksInfoBean().getRankInfoBeanList());
            recyclerViews.get(1).getRecyclerView().scrollToPosition(0);

        }

        if (luckRanks.getUserLuckRanksInfoBean().getRankInfoBeanList() != null) {
            recyclerViews.get(0).setNewDate(luckRanks.getUserLuckRanksInfoBean().getRankInfoBeanList());
            recyclerViews.get(0).getRecyclerView().scrollToPosition(0);
        }
        return this;
    }

    @Override
    public LucyDrawListDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return LucyDrawListDialogBinding.inflate(inflater, parent, false);
    }

    /**
     * An inner class, so its holders can reach the dialog's context and fields when a row is
     * tapped.
     */
    public class UserRankAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public UserRankAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            // User and room rows share the same item layout and differ only in how they are bound.
            return new UserRankViewHolder(RoomRollRankItemBinding.inflate(inflater, parent, false));
        }

        public class UserRankViewHolder extends EasyRecyclerHolders.BaseItemHolder<UserLuckRanksInfoBean.UserLuckRankInfoBean, RoomRollRankItemBinding> {

            public UserRankViewHolder(RoomRollRankItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserLuckRanksInfoBean.UserLuckRankInfoBean user, int position) {
                // The displayed rank is derived from the adapter position: position 0 shows "1"
                // and position 9 shows "10".
                binding.rank.setText("" + (position + 1));
                binding.wealth.setText(NumberUtils.formatNumber(user.getScore(), 0));
                binding.name.setText(user.getUser().getNickName());
                ImageUtil.loadUrl(binding.headImage, UrlManager.getImageUrl(user.getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
                //事件监听
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(LuckRankDialog.this.getContext(), user.getUser().getUserId(), 0, 1);
                    }
                });

                // 前三名的处理
                binding.crownIcon.setVisibility(View.VISIBLE);
                binding.border.setVisibility(View.VISIBLE);
                // Positions 0, 1 and 2 each get their own text color, crown and oval border. Every
                // later position hides both decorations and uses the subtitle color.
                if (position == 0) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_one);
                    binding.border.setBackgroundResource(R.drawable.border_oval_ffcc45_2dp);
                } else if (position == 1) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_f1f1f1));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_two);
                    binding.border.setBackgroundResource(R.drawable.border_oval_f1f1f1_2dp);
                } else if (position == 2) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_f86b00));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_three);
                    binding.border.setBackgroundResource(R.drawable.border_oval_f86b00_2dp);

                } else {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                    binding.crownIcon.setVisibility(View.GONE);
                    binding.border.setVisibility(View.GONE);
                }


            }
        }
    }

    /**
     * Builds room rows in the same shared layout. Room rows use the head image's own border, where
     * user rows use the separate border view.
     */
    public class RoomRankAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public RoomRankAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new RoomRankViewHolder(RoomRollRankItemBinding.inflate(inflater, parent, false));
        }

        public class RoomRankViewHolder extends EasyRecyclerHolders.BaseItemHolder<RoomLuckRanksInfoBean.RoomLuckRankInfoBean, RoomRollRankItemBinding> {

            public RoomRankViewHolder(RoomRollRankItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(RoomLuckRanksInfoBean.RoomLuckRankInfoBean info, int position) {
                // Same derivation as the user row: position plus one, so the first row shows "1".
                binding.rank.setText(position + 1 + "");
                binding.wealth.setText(NumberUtils.formatNumber(info.score, 0));
                binding.name.setText(info.roomName);
                ImageUtil.loadUrl(binding.headImage, UrlManager.getImageUrl(info.roomPic), R.mipmap.ic_default_main_oval);
                //事件监听和跳转
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (info.roomId == RoomManager.getInstance().getRoomIdValue()) {
                            Toaster.show(AppCommonUtils.getString2(R.string.text_You_are_already_in_this_room));
                            return;
                        }
                        InviteRoomState.action = InviteRoomState.RoomAction.LUCY_ROOM;
                        AppNavigator.joinRoomWithAction(activity, info.roomId, info.roomType, "", "", true);
                    }
                });

                // 前三名的处理
                binding.crownIcon.setVisibility(View.VISIBLE);
                binding.border.setVisibility(View.VISIBLE);
                if (position == 0) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_one);
                    // The top three get a 2-unit border on the head image in their rank color.
                    binding.headImage.setBorderWidth(2);
                    binding.headImage.setBorderColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
                } else if (position == 1) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_f1f1f1));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_two);
                    binding.headImage.setBorderWidth(2);
                    binding.headImage.setBorderColor(AppCommonUtils.getColorValue(R.color.c_f1f1f1));
                } else if (position == 2) {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_f86b00));
                    binding.crownIcon.setImageResource(R.mipmap.ic_crown_three);
                    binding.headImage.setBorderWidth(2);
                    binding.headImage.setBorderColor(AppCommonUtils.getColorValue(R.color.c_f86b00));
                } else {
                    binding.rank.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                    binding.crownIcon.setVisibility(View.GONE);
                    binding.border.setVisibility(View.GONE);

                    // The width is set back to 0 so that a recycled top-three row does not keep
                    // its colored border at a lower rank.
                    binding.headImage.setBorderWidth(0);
                }
            }
        }
    }

}
