/*
 * Shows a list of rooms in one of two modes chosen by the "type" extra: recently browsed rooms
 * (TYPE_HISTORY) or followed rooms (TYPE_FOLLOW). initViews sets up the list, reads the mode and
 * starts an automatic refresh, and every refresh calls loadData, which builds the presenter for
 * the mode and requests data. Results come back through showFollowList, showFollowRooms or
 * onFollowListEmpty; each one replaces rooms, redraws the adapter and updates the empty view. In
 * follow mode with the feature flag on, a swipe menu item opens a confirmation dialog, and
 * confirming sends the selected room to cancelPresenter. showGiftWallEmpty then removes that row,
 * and showGiftWallError reports the failure. Tapping a row joins the room, asking for a password
 * first when the room needs one.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.contract2.FollowContract;
import app.contract2.MyFollowCallbacks;

import app.binding.RecentlyBrowseBinding;
import app.binding.RecentlyBrowseBinding2;

import dialog.ListDialog;
import dialog.LoadingDialog;

import app.contract4.GiftWallContract;

import app.holder.BindingViewHolder;

import app.dialog3.InputDialog;

import io.reactivex.functions.Consumer;

import app.manager2.RoomManager;
import app.manager2.RoomTypeTagManager;

import app.network2.UrlManager;

import org.greenrobot.eventbus.EventBus;

import app.presenter5.FollowedRoomsPresenter;
import app.presenter5.MyFollowPresenter;

import app.lantaren.event.RoomJoinInfoEvent;

import app.room.presenter.FollowPresenter;

import analytics.event.InviteRoomState;

import roomtag.TagFormatter;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览 类型：{@link #TYPE_HISTORY}
 * 我的关注 类型：{@link #TYPE_FOLLOW}
 */
public class RecentlyBrowseActivity extends BaseActivity<RecentlyBrowseBinding2> implements FollowContract.View2,
        MyFollowCallbacks.View2, GiftWallContract.GiftWallView {
    /**
     * 页面类型Key
     */
    public static String TYPE_KEY = "type";
    /**
     * 类型 - 最近浏览
     */
    public static int TYPE_HISTORY = 1;
    /**
     * 类型 - 我的关注
     */
    public static int TYPE_FOLLOW = 2;
    /**
     * 当前类型
     */
    public int type;
    /**
     * 房间列表数据
     */
    public List<MyFollowRespBean.RoomShowInfoBean> rooms;
    /**
     * 房间列表adapter
     */
    public RecentlyAdapter adapter;
    /**
     * 最近浏览数据
     */
    public MyFollowCallbacks.Commands historyPresenter;
    /**
     * 获取关注列表数据
     */
    public FollowContract.Presenter followPresenter;
    /**
     * 取消关注
     */
    public GiftWallContract.GiftWallAction cancelPresenter;
    /**
     * 选中的进行取消关注的位置
     */
    public int selectedPosition;

    /**
     * 左滑菜单创建者
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Builds a single right-side item, 80dp wide, with a red background and the cancel-follow
        // label. Because it is the only item, it is menu position 0 in the click listener below.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecentlyBrowseActivity.this);
            deleteItem.setWidth(DensityUtils.dpToPx(80.0F));
            deleteItem.setHeight(-1);
            deleteItem.setBackground(R.color.c_e03520);
            deleteItem.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
            deleteItem.setText(getString(R.string.cancel_follow));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public RecentlyBrowseBinding2 createBinding() {
        return RecentlyBrowseBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The same flag is checked again in RoomHolder.bind. When it is on, rows are a linear list
        // with a swipe menu; when it is off, they are a two-column grid.
        if (AppCommonUtils.isFeatureEnabled()) {
            RecyclerView.LayoutManager layoutManager = new TryLinearLayoutManager(this);
            binding.swipeRecyclerView.setLayoutManager(layoutManager);
            binding.swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器
            binding.swipeRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // 任何操作必须先关闭菜单
                    menuBridge.closeMenu();
                    // 菜单项位置：
                    int menuPosition = menuBridge.getPosition();
                    // The dialog opens only in follow mode. loadData also disables swiping outside
                    // follow mode, so selectedPosition is normally set only for followed rooms.
                    if (menuPosition == 0) { // 第一个菜单项：取消关注
                        selectedPosition = adapterPosition;
                        if (type == TYPE_FOLLOW) {
                            showCancelFollowDialog();
                        }
                    }
                }
            });
        } else {
            // No swipe menu creator is set here, so rooms cannot be unfollowed from the grid
            // layout.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            binding.swipeRecyclerView.setLayoutManager(layoutManager);
        }

        adapter = new RecentlyAdapter();
        binding.swipeRecyclerView.setAdapter(adapter);

        // If there are no extras, type stays 0. That is neither mode, so the history empty text is
        // shown and loadData takes its history branch.
        if (lifecycleHelper.getExtras() != null) {
            type = lifecycleHelper.getExtras().getInt(TYPE_KEY);
        }
        if (type == TYPE_FOLLOW) {
            binding.failedView.setEmptyText(getString(R.string.follow_room_no_data_desc));
        } else {
            binding.failedView.setEmptyText(getString(R.string.room_history_no_data));
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more is turned off because every load replaces the whole list instead of adding
        // pages.
        binding.refreshLayout.setEnableLoadMore(false);

        // autoRefresh fires onRefresh, which calls loadData. This first load therefore goes
        // through the same path as a pull-to-refresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // Any type other than TYPE_HISTORY, including the default 0, shows the my-follow title.
        // The title is only right if type has already been read from the extras.
        toolBar.setTitle(getResources().getString(type == TYPE_HISTORY ? R.string.history_room : R.string.my_follow));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (type == TYPE_FOLLOW) {
            // New presenters are created on every refresh. cancelPresenter is only assigned in
            // this branch, so the cancel dialog depends on at least one follow-mode load having
            // run.
            followPresenter = new MyFollowPresenter(this);
            cancelPresenter = new FollowPresenter(this);
            followPresenter.unfollow(0);

            binding.swipeRecyclerView.setSwipeItemMenuEnabled(true);
        } else {
            binding.swipeRecyclerView.setSwipeItemMenuEnabled(false);

            historyPresenter = new FollowedRoomsPresenter(this);
            historyPresenter.requestFollowRooms();
        }
    }

    @Override
    public void showFollowList(MyFollowRespBean data) {
        // The refresh spinner is stopped before anything else so it ends even when the data is
        // null.
        binding.refreshLayout.finishRefresh();
        if (data != null && data.getFollow() != null) {
            // If data or its follow list is null, rooms keeps its previous contents but the view
            // is still redrawn. Followed rooms are shown busiest first.
            this.rooms = sortByOnlineNum(data.getFollow());
        }
        adapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    @Override
    public void showFollowRooms(List<MyFollowRespBean.RoomShowInfoBean> follows) {
        binding.refreshLayout.finishRefresh();
        // History results are stored as given, without sorting by online count.
        this.rooms = follows;
        adapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    @Override
    public void onFollowListEmpty() {
        binding.refreshLayout.finishRefresh();
        // rooms is cleared here, so data from an earlier load is not shown and the empty view
        // appears.
        this.rooms = new ArrayList<>();
        adapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    /**
     * The loading, count and user callbacks have empty bodies. This screen only reacts to the
     * empty and error callbacks.
     */
    @Override
    public void showGiftWallLoading() {

    }

    @Override
    public void showGiftWallCount(int totalCount) {

    }

    @Override
    public void showGiftWallUser(UserInfo info) {

    }

    @Override
    public void showGiftWallError(int code) {
        // Closes the loading dialog opened when the cancel was confirmed. It then shows the error
        // for the returned code.
        LoadingDialog.dismissAll();
        refreshEmptyView();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showGiftWallEmpty() {
        // This callback is treated as the success of the cancel-follow request started from the
        // dialog. It finishes by removing the row at selectedPosition.
        LoadingDialog.dismissAll();

        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        // If the user is currently in the room being unfollowed, the room info is marked as not
        // followed. An event is posted so other listeners can see the change. The row is only read
        // when the room info is not null.
        if (info != null && rooms.get(selectedPosition).getRoomId() == info.getRoomId()) {
            info.setFollow(false);
            EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(), info));
        }

        // Example: with three rooms and selectedPosition 1, the middle row is removed with an
        // animation and two rows remain. The index then resets to 0.
        rooms.remove(selectedPosition);
        adapter.notifyItemRemoved(selectedPosition);
        selectedPosition = 0;
        refreshEmptyView();
    }

    /**
     * 刷新空页面
     */
    public final void refreshEmptyView() {
        // Both a null list (before the first result) and an empty list show the empty view.
        if (rooms == null || rooms.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
    }

    /**
     * 展示取消关注弹窗
     */
    private void showCancelFollowDialog() {
        // Choosing any item in the option dialog sends the cancel request. Closing the dialog does
        // nothing.
        AppCommonUtils.showOptionDialog(this, getString(R.string.text_cancel_follow_confirm), getString(R.string.text_confirm), new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                try {
                    // The row is read at selectedPosition when the item is chosen. Any exception
                    // thrown here is caught and ignored, and the loading dialog is not shown
                    // because that call comes after.
                    cancelPresenter.onGiftWallSelect(rooms.get(selectedPosition).getRoomId(), rooms.get(selectedPosition).getRoomType());
                    LoadingDialog.showLoading(RecentlyBrowseActivity.this);
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 房间列表adapter
     */
    public class RecentlyAdapter extends RecyclerView.Adapter<RoomHolder> {
        @Override
        public int getItemCount() {
            // Reports zero items until the first result sets rooms.
            return rooms == null ? 0 : rooms.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
            // The position is passed along with the row data to the holder.
            holder.bind(rooms.get(position), position);
        }

        @NonNull
        @Override
        public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the RecyclerView itself
            // attaches the row view.
            return new RoomHolder(RecentlyBrowseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * 房间item ViewHolder
     */
    public class RoomHolder extends BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, RecentlyBrowseBinding> {

        public RoomHolder(RecentlyBrowseBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(MyFollowRespBean.RoomShowInfoBean data, int position) {
            //房间头像
            ImageUtil.loadUrl(binding.ivRoomPic, UrlManager.getImageUrl(data.getRoomPic()), R.mipmap.ic_default_main);
            //在线人数
            binding.tvOnlineNum.setText(String.valueOf(data.getOnlineNum()));
            //房间名称
            binding.tvRoomName.setText(data.getRoomName());
            //密码锁
            binding.ivLock.setVisibility(data.getPasswordState() == 1 ? View.VISIBLE : View.GONE);//0不需要，1需要
            // With the flag on, the online-count icon is hidden. A tag label is shown only if the
            // room has tag ids, a tag category exists for its room type, that category has tags,
            // and TagFormatter finds a match. Any missing step hides the label.
            if (AppCommonUtils.isFeatureEnabled()) {
                binding.ivRoomOnlineNumState.setVisibility(View.GONE);
                if (data.getTagIds() == null || data.getTagIds().size() == 0) {
                    binding.itemLabelTv.setVisibility(View.GONE);
                } else {
                    RoomTypeTagItemBean tagTypeBean = RoomTypeTagManager.getInstance().getTagItem(data.getRoomType());// 标签类别
                    if (tagTypeBean == null) {
                        binding.itemLabelTv.setVisibility(View.GONE);
                    } else {
                        List<RoomTypeTagItemBean.TagInfoBeansBean> tagItemList = tagTypeBean.getTagInfoBeans();// 标签集合
                        if (tagItemList == null || tagItemList.isEmpty()) {
                            binding.itemLabelTv.setVisibility(View.GONE);
                        } else {
                            // The tag ids of the row and the tag list of the room type's category
                            // are both given to TagFormatter. A null result hides the label.
                            RoomTypeTagItemBean.TagInfoBeansBean currentTagItem = TagFormatter.INSTANCE.findTag(data.getTagIds(), tagItemList);
                            if (currentTagItem == null) {
                                binding.itemLabelTv.setVisibility(View.GONE);
                            } else {
                                binding.itemLabelTv.setVisibility(View.VISIBLE);
                                binding.itemLabelTv.setText(currentTagItem.getName());
                                // 文字背景
                                ShapeBuilder.newInstance()
                                        .setRadius(10.0F)
                                        .setBackgroundColor(R.color.c_2073EEB2)
                                        .buildAndApply(binding.itemLabelTv);
                                binding.itemLabelTv.setTextColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                            }
                        }
                    }
                }
            } else {
                // 房间在线人数不少于10人时显示
                if (data.getOnlineNum() >= 10) {
                    binding.ivRoomOnlineNumState.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRoomOnlineNumState.setVisibility(View.GONE);
                }
                // The tag label is never shown in grid mode.
                binding.itemLabelTv.setVisibility(View.GONE);
            }

            // A new click handler is set on each bind and captures this row's data. This keeps a
            // recycled view from joining the room it showed before.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A password is asked for only when the room is locked and the current user is
                    // not its owner. Room owners and unlocked rooms join directly.
                    if (data.getPasswordState() == 1 && data.getUserId() != UserSession.getInstance().getUser().userId) {// 需要输入密码(0不需要,1需要)，房主不需要输入密码
                        new InputDialog(RecentlyBrowseActivity.this).setListener(new InputDialog.InputListener() {
                            @Override
                            public void onConfirm(String password) {
                                // InviteRoomState.action is set before navigation so the join is
                                // tagged by where it came from. History rooms use FOOT_PRINT with
                                // a plain join; followed rooms use FOLLOW_ROOM with the extra
                                // value 3 and the user's own nickname.
                                if (type == TYPE_HISTORY) {
                                    InviteRoomState.action = InviteRoomState.RoomAction.FOOT_PRINT;
                                    AppNavigator.joinRoom(RecentlyBrowseActivity.this, data.getRoomId(), data.getRoomType(), password);
                                }else {
                                    InviteRoomState.action = InviteRoomState.RoomAction.FOLLOW_ROOM;
                                    AppNavigator.joinRoomWithExtra(RecentlyBrowseActivity.this, data.getRoomId(), data.getRoomType(), password, 3,UserInfo.buildSelf().getNickName());
                                }
                            }
                        }).setConfirmText(R.string.text_confirm).show();
                    } else {
                        if (type == TYPE_HISTORY) {
                            InviteRoomState.action = InviteRoomState.RoomAction.FOOT_PRINT;
                            // An empty string is passed as the password when none is needed.
                            AppNavigator.joinRoom(RecentlyBrowseActivity.this, data.getRoomId(), data.getRoomType(), "");
                        }else {
                            InviteRoomState.action = InviteRoomState.RoomAction.FOLLOW_ROOM;
                            AppNavigator.joinRoomWithExtra(RecentlyBrowseActivity.this, data.getRoomId(), data.getRoomType(), "",3,UserInfo.buildSelf().getNickName());
                        }
                    }
                }
            });
        }
    }

    /**
     * 根据在线用户从高到低排序
     */
    public final List<MyFollowRespBean.RoomShowInfoBean> sortByOnlineNum(List<MyFollowRespBean.RoomShowInfoBean> roomList) {
        // Sorts a copy, so the caller's list keeps its order. An empty or one-item list skips both
        // loops and comes back as an unchanged copy.
        List<MyFollowRespBean.RoomShowInfoBean> newList = new ArrayList<>(roomList);
        for (int i = 0; i < newList.size() - 1; i++) {
            for (int j = i + 1; j < newList.size(); j++) {
                // Compares each slot with every later one and swaps whenever the later room has
                // more users online, giving a descending order. Example: online counts [3, 8, 5]
                // become [8, 3, 5] after i=0, then [8, 5, 3] after i=1. Rooms with equal counts
                // are not guaranteed to keep their original order.
                if (newList.get(i).getOnlineNum() < newList.get(j).getOnlineNum()) {
                    MyFollowRespBean.RoomShowInfoBean swapTemp = newList.get(i);
                    newList.set(i, newList.get(j));
                    newList.set(j, swapTemp);
                }
            }
        }
        return newList;
    }
}
