/*
 * Builds and drives the pull-down room menu: a four-column grid of actions whose entries depend on
 * whether the current user owns the room, can manage it, or holds system permissions. Each time
 * the panel is shown the `items` list is rebuilt, and the shared adapter renders it. Each tap is
 * dispatched by item id in the view holder, and the panel closes afterwards. Presenters report
 * results back through the implemented view callbacks, which swap single entries in place, show
 * toasts, or finish leaving the room. EventBus events can open the panel and mark that the exit
 * prompt should ask about following.
 */
package lantaren.panel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import account.AccountManager;
import app.binding.ItemRoomMenuContainerBinding;
import app.binding.SliceRoomMenuBinding;
import app.contract2.RequestCodes;
import app.contract4.GiftWallContract;
import app.contract4.RoomLockContract;
import app.contract4.StateCallbacks;
import app.dialog3.WeekStarDialog;
import app.event3.ReloadRoomUserEvent;
import app.holder.BindingViewHolder;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.presenter5.RoomManagePresenter;
import app.push2.PushChannelManager;
import app.room.presenter.FollowPresenter;
import app.room.presenter.RoomManagePresenter2;
import app.room.presenter.RoomMessagePresenter2;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.TimeUtils;
import app.lantaren.event.MicEvent;
import app.lantaren.event.MicOrderEvent;
import app.lantaren.event.OpenStateEvent;
import app.lantaren.event.PositionEvent;
import app.lantaren.event.RoomJoinInfoEvent;
import app.lantaren.event.RoomLeaveEvent;
import app.thread.SafeHandler;
import app.base.BasePresenter;
import app.slice.Slice;
import dialog.LoadingDialog;
import dialog.ActionDialog;
import dialog.ListDialog;
import navigation.Navigator;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.activity.InspectionActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomBlackListActivity;
import com.brarito.guigui.lantaren.activity.RoomManagerAndHostActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import lantaren.nav.RoomHistoryCache;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The slice is its own click consumer and the view for four presenter contracts, so one instance
 * receives results from the message-lock, follow, manage and mic presenters alike.
 */
public class RoomMenuFragment extends Slice<RoomActivity, SliceRoomMenuBinding> implements
        GiftWallContract.GiftWallView,
        RequestCodes.View2,
        RoomLockContract.RoomLockView,
        Consumer<View>,
        StateCallbacks.View2 {

    /**
     * Ids stored in `MenuItem.itemId` and matched in `MenuViewHolder.bind`. The values are not
     * contiguous, and only their identity matters for dispatch and in-place replacement.
     */
    public static final short ITEM_SETTING = 1;
    public static final short ITEM_MESSAGE = 2;
    public static final short ITEM_INVITE = 3;
    public static final short ITEM_EXIT = 4;
    public static final short ITEM_BLACKLIST = 5;
    public static final short ITEM_REPORT = 7;
    public static final short ITEM_FOLLOW = 8;
    public static final short ITEM_MANAGER = 10;
    public static final short ITEM_SYSTEM_PERMISSION = 13;
    public static final short ITEM_MIC_HIDE = 14;
    public static final short ITEM_LEVEL = 15;

    /**
     * Created once in `initView` and reads `items` directly, so every change to the list must be
     * followed by a notify call on this adapter.
     */
    public MenuAdapter adapter;
    /**
     * Stays null until the first build. The build methods, the presenter callbacks and the
     * `MicOrderEvent` handler all mutate it in place, and the adapter reads it.
     */
    public List<MenuItem> items;
    /**
     * Assigned only when the user is not the room owner, so it is null in the owner's session.
     */
    public GiftWallContract.GiftWallAction followPresenter;
    /**
     * Set in both branches of `initView`, because the host menu's message entry and the admin
     * entries added later both query `isLocked()`.
     */
    public RoomLockContract.RoomLockAction messagePresenter;
    /**
     * Like `micPresenter`, assigned only for non-owners. Both are used by the system-permission
     * dialog, which is offered only in the member menu.
     */
    public RoomManagePresenter managerPresenter;
    public StateCallbacks.Notify micPresenter;
    /**
     * Becomes true when the delayed message fires or a `RoomLeaveEvent` arrives. It is never reset
     * here, so once true, later exits from a room that isn't followed show the follow-and-leave
     * dialog.
     */
    public boolean needRefresh;
    /**
     * Set when the user chooses follow-and-leave. The follow result callbacks then finish leaving
     * the room instead of updating the menu.
     */
    public boolean leaving;
    // After the delay, leaving the room first asks whether to follow it
    public Handler delayHandler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message `what` is not checked, so any message delivered to this handler sets the
            // flag.
            needRefresh = true;
        }
    };

    @Override
    public boolean isHideable() {
        // Lets the base slice close this panel, which `accept` and the item click handler do
        // through `hide()`.
        return true;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public SliceRoomMenuBinding createBinding(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup container) {
        // Passes false for attach because the slice framework adds the root view to the container
        // itself.
        return SliceRoomMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Must run before any event is posted, or the `@Subscribe` handlers for `RoomLeaveEvent`
        // and `MicOrderEvent` receive nothing.
        registerEventBus();
        // Both branches get the message presenter from the activity, so it is shared with the
        // hosting activity. Only non-owners also get their own follow, manage and mic presenters.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            messagePresenter = getActivity().getPresenter(RoomMessagePresenter2.class, this);
        } else {
            messagePresenter = getActivity().getPresenter(RoomMessagePresenter2.class, this);
            followPresenter = new FollowPresenter(this);
            managerPresenter = new RoomManagePresenter(this);
            micPresenter = new RoomManagePresenter2(this);
        }
        // Four columns, so a nine-entry member menu fills two full rows plus one cell.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MenuAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The outer layout and the inner container both route clicks to `accept`. Only the outer
        // id closes the panel, so taps on the container match nothing and do nothing.
        ClickUtils.clicks(binding.sliceRoomMenuLayout, this);
        ClickUtils.clicks(binding.roomMenuContainer, this);
        // 5 * 60 * 1000 = 300000 ms, five minutes. The message uses `what` 1, the same value
        // `onDestroy` removes.
        delayHandler.sendEmptyMessageDelayed(1, 5 * 60 * 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLeaveEvent event) {
        // A leave event counts like the elapsed timer, so the next exit through this menu may
        // prompt to follow.
        needRefresh = true;
    }

    @Override
    public void onShown() {
        super.onShown();
        // Rebuilt on every show so that ownership, follow state, lock state and permissions are
        // read fresh, not kept from an earlier opening.
        rebuildMenuItems();
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the outer overlay id hides the panel. Clicks on the inner container also arrive
        // here but match no id.
        if (view.getId() == R.id.id_slice_room_menu) {
            hide();
        }
    }

    @Override
    public void showEmpty() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void showRefresh() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void showResult(int code) {
        // Code 160002 gets the permission-check message. Every other code goes to the shared
        // request-error toast.
        if (code != 160002) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.please_check_your_permissions));
        }
    }

    @Override
    public void showLockState(int itemId, int status) {
    }

    /**
     * Holds no data of its own: count and binding come straight from the fragment's `items`, so
     * the list must be non-null whenever the grid lays out.
     */
    public class MenuAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Passes the position along, though `MenuViewHolder.bind` routes the tap by
            // `item.itemId`, not by position.
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every cell uses the same container layout, so the view type argument is ignored.
            return new MenuViewHolder(ItemRoomMenuContainerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    public class MenuViewHolder extends BindingViewHolder<MenuItem, ItemRoomMenuContainerBinding> {

        public MenuViewHolder(ItemRoomMenuContainerBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(MenuItem item, int index) {
            // Title and icon come from the `MenuItem`. Replacing an entry with a new `MenuItem`
            // and notifying that position is how entries change label or icon.
            binding.title.setText(item.title);
            binding.pic.setImageResource(item.iconRes);
            // A new listener is attached on every bind. It captures this item, so a recycled
            // holder always acts on the entry it currently shows.
            ClickUtils.clicks(binding.container, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    switch (item.itemId) {
                        case ITEM_INVITE:
                            EventBus.getDefault().post(new PositionEvent(0));
                            break;
                        case ITEM_BLACKLIST:
                            getNavigator().startActivity(RoomBlackListActivity.class);
                            break;
                        case ITEM_MESSAGE:
                            // Locked state opens the lock, otherwise it toggles. The result comes
                            // back through `showLockEmpty` or `hideLockLoading`, which relabel
                            // this entry.
                            if (messagePresenter.isLocked()) {
                                messagePresenter.onLockOpen();
                            } else {
                                messagePresenter.onLockToggle();
                            }
                            break;
                        case ITEM_EXIT:
                            // Exits at once when the user owns the room, room info is missing, the
                            // room is already followed, or `needRefresh` is still false. Otherwise
                            // a dialog offers follow-and-leave or just leave.
                            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                            if (RoomManager.getInstance().isRoomOwnerSelf()
                                    || roomInfo == null
                                    || roomInfo.isFollow()
                                    || !needRefresh) {
                                RoomManager.getInstance().exitRoom();
                                RoomMenuFragment.this.hideView(false);
                                getActivity().onBackPressed();
                            } else {
                                // The room name is formatted into the prompt. Confirm tries to
                                // follow first, and cancel leaves immediately.
                                new ActionDialog(getActivity())
                                        .setMessage(String.format(AppCommonUtils.getString2(R.string.text_Pay_no_attention_to)
                                                , roomInfo.getRoomName()))
                                        .setConfirmText(AppCommonUtils.getString2(R.string.text_Focus_and_leave))
                                        .setCancelText(AppCommonUtils.getString2(R.string.text_leave))
                                        .setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                                            @Override
                                            public void onConfirm(ActionDialog dialog) {
                                                // Set before the follow request so that
                                                // `showGiftWallLoading` or `showGiftWallCount`
                                                // finish the exit when the result arrives.
                                                leaving = true;
                                                // With no follow presenter the request cannot be
                                                // sent, so the user is told and the room is left
                                                // directly.
                                                if (followPresenter == null) {
                                                    Toaster.show(R.string.request_failed_local_desc);
                                                    RoomManager.getInstance().exitRoom();
                                                    RoomMenuFragment.this.hideView(false);
                                                    ((RoomActivity) getActivity()).onBackPressed();
                                                    return;
                                                }
                                                // The exit itself is deferred to the follow
                                                // callbacks, which see `leaving` and call
                                                // `exitRoom`, `hideView` and `onBackPressed`.
                                                followPresenter.onGiftWallOpen(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                                            }
                                        })
                                        .setCancelListener(new ActionDialog.CancelCallback() {
                                            @Override
                                            public void onCancel(ActionDialog dialog) {
                                                // Leaves the room without following: the same three
                                                // steps as the direct-exit branch.
                                                RoomManager.getInstance().exitRoom();
                                                RoomMenuFragment.this.hideView(false);
                                                ((RoomActivity) getActivity()).onBackPressed();
                                            }
                                        })
                                        .show();
                            }
                            // Runs right after either branch, while the exit dialog may still be
                            // open and before the user has chosen.
                            RoomHistoryCache.INSTANCE.resetCache();
                            break;
                        case ITEM_REPORT:
                            // Without room info there is nothing to report. The early return also
                            // skips `hide()`, so the menu stays open.
                            RoomInfo reportRoom = RoomManager.getInstance().getRoomInfoValue();
                            if (reportRoom == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // The report screen gets the room id as a string, the room type, and a
                            // fixed data type of 3.
                            bundle.putString("DATA_ID", String.valueOf(reportRoom.getRoomId()));
                            bundle.putInt("DATA_ROOM_TYPE", reportRoom.getRoomType());
                            bundle.putInt("DATA_TYPE", 3);
                            getNavigator().startActivity(ReportActivity.class, bundle);
                            break;
                        case ITEM_FOLLOW:
                            // Checked before room info. Both failures return early and leave the
                            // menu open.
                            if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
                                Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
                                return;
                            }
                            RoomInfo followRoom = RoomManager.getInstance().getRoomInfoValue();
                            if (followRoom == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            // An already-followed room asks for confirmation to unfollow. An
                            // unfollowed room sends the follow request directly and shows a
                            // loading dialog, which the follow callbacks dismiss.
                            if (followRoom.isFollow()) {
                                showCancelFollowDialog();
                            } else {
                                followPresenter.onGiftWallOpen(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                                LoadingDialog.showLoading(getActivity());
                            }
                            break;
                        case ITEM_MANAGER:
                            // Opens the manager-and-host screen, and `hide()` below closes the
                            // menu.
                            RoomManagerAndHostActivity.LAUNCHER.start(getActivity());
                            break;
                        case ITEM_SYSTEM_PERMISSION:
                            // Opens the permission action list, built from the mic controller's
                            // capability checks at the moment of the tap.
                            showMenuDialog();
                            break;
                        case ITEM_SETTING:
                            // Settings, the mic-hide toggle and invite are only announced on the
                            // EventBus, and whoever subscribes performs them.
                            EventBus.getDefault().post(new MicEvent());
                            break;
                        case ITEM_MIC_HIDE:
                            EventBus.getDefault().post(new OpenStateEvent(true));
                            break;
                        case ITEM_LEVEL:
                            // Opens the room level page in the week-star dialog, using the nav URL
                            // for the key "gg_room_level".
                            WeekStarDialog weekStarDialog = WeekStarDialog.create(getActivity());
                            weekStarDialog.setIntentUrl(UrlManager.getNavUrl("gg_room_level"));
                            weekStarDialog.show();
                        // The level case has no break and falls into this default, which only
                        // breaks, so the result is the same.
                        default:
                            break;
                    }
                    // Closes the panel after every action that reaches the end. The early
                    // `return`s above skip it.
                    hide();
                }
            });
        }
    }

    /**
     * Clearing makes the list empty, so the build method's `isEmpty()` guard always passes and the
     * menu is rebuilt from scratch.
     */
    private void rebuildMenuItems() {
        if (items != null) {
            items.clear();
        }
        // Ownership decides which of the two layouts is built. Admin-only entries are added later
        // by the `MicOrderEvent` handler.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            buildHostMenu();
        } else {
            buildMemberMenu();
        }
        // A full notify is needed because the list size and order may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Member layout: report, follow, invite, exit, then system permission and manager when the mic
     * controller allows them, and always the level entry last.
     */
    private void buildMemberMenu() {
        if (items == null || items.isEmpty()) {
            items = new ArrayList<>();
            // The `isEmpty()` guard keeps an existing list intact. `rebuildMenuItems` clears the
            // list first, so a rebuild still happens.
            items.add(new MenuItem(ITEM_REPORT, AppCommonUtils.getString2(R.string.report_room), R.mipmap.ic_room_report));
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            // Missing room info is treated as not followed, so the entry offers to follow.
            MenuItem follow = roomInfo == null || !roomInfo.isFollow() ?
                    new MenuItem(ITEM_FOLLOW, AppCommonUtils.getString2(R.string.follow), R.mipmap.ic_room_follow) :
                    new MenuItem(ITEM_FOLLOW, AppCommonUtils.getString2(R.string.already_follow), R.mipmap.ic_room_unfollow);
            items.add(follow);
            items.add(new MenuItem(ITEM_INVITE, AppCommonUtils.getString2(R.string.invite_friend), R.mipmap.ic_room_invite_friend));
            // The list holds three entries here, so index 3 equals the size and exit is simply
            // appended as the fourth entry.
            items.add(3, new MenuItem(ITEM_EXIT, AppCommonUtils.getString2(R.string.exit_room), R.mipmap.ic_room_exit));
            // The capability checks run at build time only. Permission changes show up the next
            // time the menu is shown.
            if (PushChannelManager.getInstance().getMicController().hasSystemPermission()) {
                items.add(new MenuItem(ITEM_SYSTEM_PERMISSION, AppCommonUtils.getString2(R.string.system_permission), R.mipmap.ic_room_system_manager));
            }
            if (PushChannelManager.getInstance().getMicController().canManageRoom()) {
                items.add(new MenuItem(ITEM_MANAGER, AppCommonUtils.getString2(R.string.manager_room), R.mipmap.ic_manager_room));
            }
            items.add(new MenuItem(ITEM_LEVEL, AppCommonUtils.getString2(R.string.text_room_level), R.mipmap.ic_room_privilege));
        }
    }

    /**
     * Host layout: settings, an optional message-lock entry, blacklist, invite, exit, manager,
     * optional mic-hide, and level.
     */
    private void buildHostMenu() {
        if (items == null || items.isEmpty()) {
            items = new ArrayList<>();
            items.add(new MenuItem(ITEM_SETTING, AppCommonUtils.getString2(R.string.room_setting), R.mipmap.ic_room_setting));
            // Room type 2 gets no message-lock entry. That changes the indexes used by the
            // positional inserts below.
            if (RoomManager.getInstance().getRoomType2() != 2) {
                MenuItem lock;
                // The label shows the action a tap performs: open when locked, close when
                // unlocked.
                if (messagePresenter.isLocked()) {
                    lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.open_message), R.mipmap.ic_room_open_message);
                } else {
                    lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.close_message), R.mipmap.ic_room_close_message);
                }
                items.add(lock);
            }
            items.add(new MenuItem(ITEM_BLACKLIST, AppCommonUtils.getString2(R.string.black), R.mipmap.ic_room_black));
            // With the lock entry: [setting, message, blacklist] becomes [setting, message,
            // invite, blacklist], then exit at 3 gives [setting, message, invite, exit,
            // blacklist]. For type 2, [setting, blacklist] has size 2, so invite and exit are both
            // appended.
            items.add(2, new MenuItem(ITEM_INVITE, AppCommonUtils.getString2(R.string.invite_friend), R.mipmap.ic_room_invite_friend));
            items.add(3, new MenuItem(ITEM_EXIT, AppCommonUtils.getString2(R.string.exit_room), R.mipmap.ic_room_exit));
            items.add(new MenuItem(ITEM_MANAGER, AppCommonUtils.getString2(R.string.manager_room), R.mipmap.ic_manager_room));
            // Only room type 5 offers the mic-hide entry.
            if (RoomManager.getInstance().getRoomType2() == 5) {
                items.add(new MenuItem(ITEM_MIC_HIDE, AppCommonUtils.getString2(R.string.mic_hide), R.mipmap.ic_room_mic_hide));
            }
            items.add(new MenuItem(ITEM_LEVEL, AppCommonUtils.getString2(R.string.text_room_level), R.mipmap.ic_room_privilege));
        }
    }

    /**
     * `equals` is not overridden, so `Collections.replaceAll` in the callbacks matches entries by
     * identity, which replaces exactly the instance found at that index.
     */
    public class MenuItem {

        public String title;
        public int itemId;
        public int iconRes;

        public MenuItem(int itemId, String title, int iconRes) {
            this.itemId = itemId;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    /**
     * The local `items` shadows the fragment's menu list. This list feeds only the action dialog.
     */
    public final void showMenuDialog() {
        List<ListDialog.Item> items = new ArrayList<>();
        // The three user-level actions appear only for type-1 users and come first in the dialog.
        if (AppCommonUtils.isUserType1()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_one_click_reset), 14L));
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_one_click_ban), 15L));
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_prohibited_equipment), 16L));
        }
        if (PushChannelManager.getInstance().getMicController().canBlockUserInfo()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_not_yonghu_info), 13L));
        }
        if (PushChannelManager.getInstance().getMicController().canTopRoom()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.top_room), 11L));
        }
        // Inspection is the only entry added unconditionally, besides the profile-picture toggle
        // at the end.
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.inspection_room), 1L));
        if (PushChannelManager.getInstance().getMicController().canResetRoomBackground()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.reset_room_bg), 2L));
        }
        if (PushChannelManager.getInstance().getMicController().canResetMic()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.reset_mic_name), 3L));
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.reset_mic_bg), 4L));
        }
        if (PushChannelManager.getInstance().getMicController().canResetRoomName() && AccountManager.getInstance().getRole().isRoomNameAllowed()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.reset_room_name), 9L));
        }
        if (PushChannelManager.getInstance().getMicController().canResetAnnouncement()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.reset_room_announcement), 12L));
        }
        if (PushChannelManager.getInstance().getMicController().canBanMic()) {
            // Ban mic, ban room and drop level are passed a red color resource, unlike the other
            // entries.
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.ban_mic_custom_func), 5, R.color.c_e03520));
        }
        if (AccountManager.getInstance().getRole().isRoomWarnAllowed() && PushChannelManager.getInstance().getMicController().canWarnRoom()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.room_warning), 10L)); //房间警告
        }
        if (PushChannelManager.getInstance().getMicController().canBanRoom()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.ban_room), 6, R.color.c_e03520)); //房间封禁
        }
        if (PushChannelManager.getInstance().getMicController().canDropLevel()) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.room_drop_level), 7, R.color.c_e03520)); //房间降级
        }

        // The toggle's label reflects the current stored preference, and the handler below flips
        // that preference.
        if (AppPreferences.getInstance().getBoolean(UserPicView.getHeadPortraitOpenKey())) {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.room_head_portrait_open), 8));
        } else {
            items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.room_head_portrait_close), 8));
        }

        // The dialog's ids are not used for dispatch. `onItemSelected` compares the chosen title
        // against each localized string instead.
        new ListDialog(getActivity(), AppCommonUtils.getString2(R.string.cancel),
                items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                // Titles are matched in this fixed order, so two actions sharing the same
                // localized text would both run the first match.
                if (AppCommonUtils.getString2(R.string.inspection_room).equals(item.title)) { //房间巡管
                    new Navigator(getActivity()).startActivity(InspectionActivity.class);
                } else if (AppCommonUtils.getString2(R.string.reset_room_bg).equals(item.title)) { //重置房间背景
                    RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                    if (room == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    // Sends the owner's user id and the current background, read from room info at
                    // tap time.
                    managerPresenter.submitIdName(room.getUserId(), room.getRoomBackground());
                } else if (AppCommonUtils.getString2(R.string.reset_mic_name).equals(item.title)) {  //重置麦位名称
                    // Reset mic name and reset mic background both go to the mic presenter with
                    // only the room id.
                    micPresenter.notifyApply(RoomManager.getInstance().getRoomIdValue());
                } else if (AppCommonUtils.getString2(R.string.reset_mic_bg).equals(item.title)) {  //重置麦位背景
                    micPresenter.notifyCancel(RoomManager.getInstance().getRoomIdValue());
                } else if (AppCommonUtils.getString2(R.string.ban_mic_custom_func).equals(item.title)) {   //封禁麦位
                    // The ban duration comes from a picker. The request goes out only when the
                    // user picks a value.
                    AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long banTime) {
                            micPresenter.notifySend(RoomManager.getInstance().getRoomIdValue(), banTime);
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.ban_room).equals(item.title)) {   //封禁房间
                    AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long banTime) {
                            // Room info is read again when the duration is picked, so the ban
                            // targets the room's owner as known at that moment.
                            managerPresenter.submitIdIntLongAlt(RoomManager.getInstance().getRoomInfoValue().getUserId()
                                    , RoomManager.getInstance().getRoomIdValue(), banTime);
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.room_drop_level).equals(item.title)) {   //房间降级
                    AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long banTime) {
                            managerPresenter.submitIdIntLong(RoomManager.getInstance().getRoomInfoValue().getUserId()
                                    , RoomManager.getInstance().getRoomIdValue(), banTime);
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.room_head_portrait_open).equals(item.title) ||
                        AppCommonUtils.getString2(R.string.room_head_portrait_close).equals(item.title)) {
                    // Inverts the stored flag, shows a toast, then posts a reload event so the
                    // room's user views pick up the change.
                    if (AppPreferences.getInstance().getBoolean(UserPicView.getHeadPortraitOpenKey())) {
                        AppPreferences.getInstance().putBoolean(UserPicView.getHeadPortraitOpenKey(), false);
                        Toaster.show(AppCommonUtils.getString2(R.string.text_The_profile_picture_is_enabled));
                    } else {
                        AppPreferences.getInstance().putBoolean(UserPicView.getHeadPortraitOpenKey(), true);
                        Toaster.show(AppCommonUtils.getString2(R.string.text_The_profile_picture_is_closed));
                    }
                    EventBus.getDefault().post(new ReloadRoomUserEvent(false));
                } else if (AppCommonUtils.getString2(R.string.reset_room_name).equals(item.title)) { //重置房间名称
                    RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                    if (room == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ActionDialog actionDialog = new ActionDialog(getActivity());
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.reset_room_name_confirm));
                    // The reset request is sent only when the user confirms. The lambda captures
                    // the room info read before the dialog opened.
                    actionDialog.setConfirmListenerFor(dialog -> {
                        managerPresenter.submitIdNameAlt(room.getUserId(), room.getRoomName());
                    });
                    actionDialog.show();
                    // The reload event is posted as soon as the dialog is shown, whether or not
                    // the user confirms.
                    EventBus.getDefault().post(new ReloadRoomUserEvent(false));
                } else if (AppCommonUtils.getString2(R.string.room_warning).equals(item.title)) { //房间警告
                    // The warning request is sent immediately, with a fixed second argument of 1
                    // and no confirmation.
                    micPresenter.notifyTake(RoomManager.getInstance().getRoomIdValue(), 1);
                } else if (AppCommonUtils.getString2(R.string.top_room).equals(item.title)) { //置顶房间
                    // The top-room request also passes the room type, alongside the room id and
                    // the chosen duration.
                    AppCommonUtils.showRoomTopDialog(getActivity(), new AppCommonUtils.TopDurationCallback() {
                        @Override
                        public void onTopDurationPicked(long time) {
                            micPresenter.notifyGive(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), time);
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.reset_room_announcement).equals(item.title)) { //重置房间公告
                    RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                    if (room == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ActionDialog actionDialog = new ActionDialog(getActivity());
                    // Confirming sends the owner's user id together with the room id.
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.reset_room_bulletin));
                    actionDialog.setConfirmListenerFor(dialog -> {
                        managerPresenter.submitIdPair(room.getUserId(), room.getRoomId());
                    });
                    actionDialog.show();
                } else if (AppCommonUtils.getString2(R.string.text_not_yonghu_info).equals(item.title)) { //屏蔽用户信息
                    // Uses the mute duration picker, not the ban picker. Room info is checked only
                    // once a duration is chosen.
                    AppCommonUtils.showMuteDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long time) {
                            RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                            if (room == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            managerPresenter.submitIdLong(room.getUserId(), time);
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.text_one_click_reset).equals(item.title)) { //一键重置用户
                    RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                    if (room == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    // The one-click actions target `room.getUser()` and its user id, while the
                    // room-level actions use `room.getUserId()`. A missing user aborts with the
                    // same error toast.
                    UserInfo user = room.getUser();
                    if (user == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ActionDialog actionDialog = new ActionDialog(getActivity());
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_reset_the_user_with_one_click));
                    actionDialog.setConfirmListenerFor(dialog -> {
                        managerPresenter.submitIdStringPair(user.getUserId(), room.getRoomId(), room.getRoomName(), room.getRoomBackground());
                    });
                    actionDialog.show();
                } else if (AppCommonUtils.getString2(R.string.text_one_click_ban).equals(item.title)) { //一键封禁
                    AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long time) {
                            RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                            if (room == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            UserInfo user = room.getUser();
                            if (user == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            // A second confirmation follows the picker. The chosen duration is
                            // formatted into the message, so the user sees the ban length before
                            // it is sent.
                            ActionDialog actionDialog = new ActionDialog(getActivity());
                            actionDialog.setExtraText(AppCommonUtils.getString2(R.string.text_block_the_user_with_one_click));
                            String timeStr = TimeUtils.formatDuration(time);
                            actionDialog.setMessage(String.format(AppCommonUtils.getString2(R.string.text_the_duration_of_the_ban_is), timeStr));
                            actionDialog.setConfirmListenerFor(dialog -> {
                                managerPresenter.submitMixedFourAlt(user.getUserId(), room.getRoomId(), "", time);
                            });
                            actionDialog.show();
                        }
                    });
                } else if (AppCommonUtils.getString2(R.string.text_prohibited_equipment).equals(item.title)) { //禁止设备
                    AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                        @Override
                        public void onDurationPicked(long time) {
                            RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
                            if (room == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            UserInfo user = room.getUser();
                            if (user == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            // The device ban goes out without a second confirmation, unlike the
                            // one-click ban above.
                            managerPresenter.submitMixedFour(user.getUserId(), room.getRoomId(), "", time);
                        }
                    });
                } else {
                    // Reached when the selected title matches none of the handled strings.
                    Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public final void showCancelFollowDialog() {
        // Any selection in the option dialog confirms the unfollow. `showGiftWallEmpty` later
        // flips the entry back to "follow".
        AppCommonUtils.showOptionDialog(getActivity(),
                AppCommonUtils.getString2(R.string.text_cancel_follow_confirm),
                AppCommonUtils.getString2(R.string.text_confirm), new ListDialog.ItemListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item content, int position) {
                        // Used only from the member menu, where `followPresenter` has been
                        // created.
                        followPresenter.onGiftWallSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                        LoadingDialog.showLoading(getActivity());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void showLockEmpty() {
        // Swaps the message entry to its "open message" form at the same index, so only that cell
        // rebinds.
        MenuItem lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.open_message), R.mipmap.ic_room_open_message);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == ITEM_MESSAGE) {
                // Matching is by identity, so just the one instance at index `i` is replaced
                // before that position is notified.
                Collections.replaceAll(items, items.get(i), lock);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showLockError() {
        // Both lock failure paths, this one and `showLockLoading`, show the same operation-error
        // toast.
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showStatus(int i) {
        // Status codes from the mic presenter go straight to the shared request-error toast.
        AppCommonUtils.showRequestErrorToast(i);
    }

    @Override
    public void onStatusResult(int toggle) {

    }

    @Override
    public void showLockUser(UserInfo userInfo, boolean opened) {

    }

    @Override
    public void hideLockLoading() {
        // The reverse swap of `showLockEmpty`: the entry returns to "close message" at the same
        // index.
        MenuItem lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.close_message), R.mipmap.ic_room_close_message);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == ITEM_MESSAGE) {
                Collections.replaceAll(items, items.get(i), lock);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showLockLoading() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending five-minute message by its `what` value of 1, so the handler can no
        // longer fire after destruction.
        if (delayHandler != null) {
            delayHandler.removeMessages(1);
        }
        // Each presenter is cast to `BasePresenter` for detaching, so any presenter type used here
        // must extend it or the cast throws.
        if (messagePresenter != null) {
            ((BasePresenter) messagePresenter).detachView(this);
        }
        if (followPresenter != null) {
            ((BasePresenter) followPresenter).detachView(this);
        }
        if (managerPresenter != null) {
            ((BasePresenter) managerPresenter).detachView(this);
        }
        if (micPresenter != null) {
            ((BasePresenter) micPresenter).detachView(this);
        }
    }

    @Override
    public void showGiftWallUser(UserInfo userInfo) {

    }

    @Override
    public void showGiftWallEmpty() {
        // The loading dialog is dismissed before the null check, so it closes even when room info
        // is gone.
        LoadingDialog.dismissAll();
        if (RoomManager.getInstance().getRoomInfoValue() == null) {
            return;
        }
        // Updates the cached room info, so a later exit skips the follow prompt only when the room
        // is followed again.
        RoomManager.getInstance().getRoomInfoValue().setFollow(false);
        MenuItem follow = new MenuItem(ITEM_FOLLOW, AppCommonUtils.getString2(R.string.follow), R.mipmap.ic_room_follow);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == ITEM_FOLLOW) {
                Collections.replaceAll(items, items.get(i), follow);
                adapter.notifyItemChanged(i);
            }
        }
        // Announces the updated room info together with the current user, so subscribers see the
        // new follow state.
        EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(), RoomManager.getInstance().getRoomInfoValue()));
        Toaster.show(R.string.cancel_follow_success);
    }

    @Override
    public void showGiftWallLoading() {
        // When leaving, the follow result only completes the exit. The menu entry is not updated
        // and no join-info event is posted.
        if (leaving) {
            RoomManager.getInstance().exitRoom();
            hideView(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.dismissAll();
            if (RoomManager.getInstance().getRoomInfoValue() == null) {
                return;
            }
            RoomManager.getInstance().getRoomInfoValue().setFollow(true);
            MenuItem follow = new MenuItem(ITEM_FOLLOW, AppCommonUtils.getString2(R.string.already_follow), R.mipmap.ic_room_unfollow);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).itemId == ITEM_FOLLOW) {
                    Collections.replaceAll(items, items.get(i), follow);
                    adapter.notifyItemChanged(i);
                }
            }
            EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(), RoomManager.getInstance().getRoomInfoValue()));
        }
        // Shown in both branches, including the one that has just left the room.
        Toaster.show(R.string.follow_success);
    }

    @Override
    public void showGiftWallError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showGiftWallCount(int i) {
        // An error reply still finishes leaving when follow-and-leave was chosen, so a failed
        // follow never traps the user in the room.
        if (leaving) {
            RoomManager.getInstance().exitRoom();
            hideView(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.dismissAll();
        }
        // The error toast is shown whether or not the room was left.
        AppCommonUtils.showRequestErrorToast(i);
    }

    @Override
    public void onIdResult3(int id) {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void onCountResult2(int code) {
        // 160002 and 160003 get dedicated messages. All other codes use the shared request-error
        // toast.
        switch (code) {
            case 160002:
                Toaster.show(AppCommonUtils.getString2(R.string.please_check_your_permissions));
                break;
            case 160003:
                Toaster.show(AppCommonUtils.getString2(R.string.can_not_reset_super_tube_or_patrol_tube_yonghu));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicOrderEvent event) {
        // Shows the menu, which rebuilds the list for the current role first, then adds or
        // removes the admin-only entries.
        show();
        // Admins not yet seeing the lock or setting entries get them appended. The loop stops the
        // handler at the first sign that they are already present.
        if (RoomAdminManager.getInstance().isSelfAdmin()) {
            for (MenuItem item : items) {
                if (item.itemId == ITEM_MESSAGE) {
                    return;
                }
                if (item.itemId == ITEM_SETTING) {
                    return;
                }
            }
            // Follows the host rule: no message-lock entry for room type 2.
            if (RoomManager.getInstance().getRoomType2() != 2) {
                MenuItem lock;
                if (messagePresenter.isLocked()) {
                    lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.open_message), R.mipmap.ic_room_open_message);
                } else {
                    lock = new MenuItem(ITEM_MESSAGE, AppCommonUtils.getString2(R.string.close_message), R.mipmap.ic_room_close_message);
                }
                items.add(lock);
            }
            items.add(new MenuItem(ITEM_SETTING, AppCommonUtils.getString2(R.string.room_setting), R.mipmap.ic_room_setting));
            adapter.notifyDataSetChanged();
        } else if (!getActivity().isCurrentUserRoomOwner() && !RoomAdminManager.getInstance().isSelfAdmin()) {
            // Removal goes through the iterator, because removing through the list while iterating
            // would throw.
            Iterator<MenuItem> menuItemIterator = items.iterator();
            while (menuItemIterator.hasNext()) {
                MenuItem menuItem = menuItemIterator.next();
                if (menuItem.itemId == ITEM_MESSAGE) {
                    menuItemIterator.remove();
                }
                if (menuItem.itemId == ITEM_SETTING) {
                    menuItemIterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Animation getShowAnimation() {
        // -253 dp converted to pixels. Showing slides the view from its position up by that amount
        // over 200 ms.
        int height = DensityUtils.dpToPx(-253.f);
        Animation animation = new TranslateAnimation(0, 0, 0, height);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public Animation getHideAnimation() {
        int height = DensityUtils.dpToPx(-253.f);
        // Hiding runs the same 200 ms slide in reverse, from the -253 dp offset back to the
        // original position.
        Animation animation = new TranslateAnimation(0, 0, height, 0);
        animation.setDuration(200L);
        return animation;
    }

}
