/*
 * Shows the people in a room as a sticky-header list: the owner's section first, then a members
 * section. It also offers friend requests and an empty-room prompt. The users list is shared by
 * the adapter and by every update path. Index 0 always holds the room owner. When the viewer is
 * not the owner, the viewer's entry is moved to index 1. Presenters push a full list through
 * showSeatUsers, a join through showSeatUser and a leave through showSeatCount. EventBus events
 * trigger refreshes, entry replacement and the deferred empty-room check. A friend request goes
 * from a row button to ApplyFriendDialog, then sendRoomRequest, and the presenter answers through
 * showReportDone or onReportError.
 */
package lantaren.panel;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import androidx.annotation.NonNull;

import app.binding.ItemRoomOnlineYonghu;
import app.binding.ItemRoomYonghuNoDataBinding;
import app.binding.RoomYonghuHeaderBinding;
import app.binding.SliceRoomYonghuBinding;
import app.contract.ReportContract;
import app.contract4.SeatUserContract;
import app.dialog.ApplyFriendDialog;
import app.event3.RoomEmptyCheckEvent;
import app.event3.RoomUsersRefreshEvent;
import app.holder.BindingViewHolder;
import app.manager2.FriendCache;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.RoomContractManager;
import app.manager2.RoomManager;
import app.model.FriendApplyListChangedEvent;
import app.presenter3.FriendRequestPresenter;
import app.push2.PushChannelManager;
import app.room.presenter.OnlineUserPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.util.ShapeBuilder;
import app.lantaren.event.GiftReceiverEvent;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BasePresenter;

import app.slice.Slice;

public class RoomUserListFragment extends Slice<RoomActivity, SliceRoomYonghuBinding>
        implements SeatUserContract.SeatUserView, ReportContract.ReportView {

    public SeatUserContract.SeatUserAction roomController;
    public ReportContract.ReportPresenter applyController;

    public UserListAdapter userAdapter;
    public StickyHeaderDecoration sectionDecoration;

    /**
     * Index 0 is the owner slot, and it may hold a null owner. When only the owner is present, the
     * adapter shows a footer row after it.
     */
    public List<UserInfo> users = new ArrayList<>();
    /**
     * False makes the owner row show the "leave" mask, even though the owner entry stays at index
     * 0.
     */
    public boolean ownerInRoom;

    /**
     * Set when a request starts from a row button. It limits the report callbacks to requests sent
     * from this list.
     */
    public boolean applying;
    public ApplyFriendDialog actionDialog;

    private void recheckRoomEmpty() {
        checkRoomEmpty(); // 重新检查是否对房间为空
    }

    /**
     * The footer row uses a static "no data" layout, so bind has nothing to fill.
     */
    public class FooterViewHolder extends BindingViewHolder<String, ItemRoomYonghuNoDataBinding> {
        public FooterViewHolder(ItemRoomYonghuNoDataBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {

        }
    }

    public class UserListAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {
        public static final int ITEM_ID_OWNER = 101;
        public static final int ITEM_ID_MEMBER = 102;
        public static final short VIEW_TYPE_FOOTER = 5;
        public static final short VIEW_TYPE_USER = 6;

        @Override
        public long getHeaderId(int position) {
            long headerId;
            if (position == 0) {
                headerId = ITEM_ID_OWNER;
            } else {
                headerId = ITEM_ID_MEMBER;
            }
            return headerId;
        }

        @Override
        public int getItemCount() {
            // A lone owner still yields two rows, the owner and the footer. For example, users =
            // [owner] gives a count of 2, while [owner, A, B] gives 3.
            return users.size() == 1 ? 2 : users.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The footer can only appear at position 1 while the list holds just the owner.
            if (position == 1 && users.size() == 1) {
                return VIEW_TYPE_FOOTER;
            }
            return VIEW_TYPE_USER;
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
            holder.bind(getHeaderId(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Footer holders are skipped, so users.get(1) is never read when the list has one
            // entry.
            if (holder instanceof UserViewHolder) {
                holder.bind(users.get(position), position);
            }
        }

        @Override
        public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new OwnerViewHolder(RoomYonghuHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            BindingViewHolder mHolder = null;
            // Each of the two view types from getItemViewType maps to its own layout.
            switch (viewType) {
                case VIEW_TYPE_USER:
                    return new UserViewHolder(ItemRoomOnlineYonghu.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                case VIEW_TYPE_FOOTER:
                    return new FooterViewHolder(ItemRoomYonghuNoDataBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }
            return mHolder;
        }
    }

    public class OwnerViewHolder extends BindingViewHolder<Long, RoomYonghuHeaderBinding> {
        public OwnerViewHolder(RoomYonghuHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Long data, int position) {
            // The header id arrives as a Long and is compared by value against the owner id.
            if (data == UserListAdapter.ITEM_ID_OWNER) {
                binding.tvTitle.setText(R.string.text_room_owner);
            } else {
                // The member title excludes the owner, and the online count written back includes
                // the owner. With 4 entries, the title uses 3 and the room's online number becomes
                // 4. This runs whenever the member header is bound.
                binding.tvTitle.setText(String.format(AppCommonUtils.getString2(R.string.room_yonghu_num_d), (users.size() - 1)));
                if (RoomManager.getInstance().getRoomInfoValue() != null) {
                    RoomManager.getInstance().getRoomInfoValue().setOnlineNum(users.size());
                }
            }
        }
    }

    public class UserViewHolder extends BindingViewHolder<UserInfo, ItemRoomOnlineYonghu> {
        public UserViewHolder(ItemRoomOnlineYonghu viewBinding) {
            super(viewBinding);
            // Styling is fixed per holder, so it is done once here instead of on every bind.
            binding.name.setTextStyle(Typeface.BOLD);
            ShapeBuilder
                    .newInstance()
                    .setRadius(2.0F)
                    .setBackgroundColor(R.color.c_e02020)
                    .buildAndApply(binding.forbidden);
        }

        @Override
        public void bind(UserInfo user, int position) {
            // A null owner entry from showSeatUsers is hidden here instead of being drawn.
            if (user == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            // A positive ban time shows the red "forbidden" badge.
            if (user.messageBanTime > 0) {
                binding.forbidden.setVisibility(View.VISIBLE);
            } else {
                binding.forbidden.setVisibility(View.GONE);
            }

            binding.head.setPicByHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());
            binding.head.setAuthenticateIcon(user.certificateId);
            binding.name.setUserName(user);
            binding.userInfoExtra.setUserInfoExtra(user);

            if (RoomManager.getInstance().isOwnerId(user.getUserId())) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            // The "leave" mask is shown when no room info is loaded, or on the owner's row while
            // the owner is out of the room.
            if (roomInfo == null) {
                binding.head.setMaskDesc(AppCommonUtils.getString2(R.string.text_leave));
            } else if (roomInfo.getUserId() == user.getUserId() && !ownerInRoom) {
                binding.head.setMaskDesc(AppCommonUtils.getString2(R.string.text_leave));
            } else {
                binding.head.setMaskDesc("");
            }

            // The friend section has four cases, checked in order: the viewer's own row shows
            // nothing; a friend in FriendListManager gets the friend tip; an entry in FriendCache
            // gets the recombine button; anyone else gets the apply button.
            if (user.getUserId() == UserSession.getInstance().getUser().userId) {
                binding.yourCp.setVisibility(View.GONE);
                binding.cp.setVisibility(View.GONE);
                binding.recombine.setVisibility(View.GONE);
            } else if (FriendListManager.getInstance().isFriend(user.getUserId())) {
                binding.yourCp.setVisibility(View.VISIBLE);
                binding.yourCp.setText(AccountManager.getInstance().getConfig().getFriendTip(user.getSex()));
                binding.cp.setVisibility(View.GONE);
                binding.recombine.setVisibility(View.GONE);
            } else if (FriendCache.getInstance().isFriend(user.getUserId())) {
                binding.yourCp.setVisibility(View.GONE);
                binding.cp.setVisibility(View.GONE);
                binding.recombine.setVisibility(View.VISIBLE);
                ClickUtils.clicks(binding.recombine, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        applying = true;
                        showUserActions(user);
                    }
                });
            } else {
                binding.yourCp.setVisibility(View.GONE);
                binding.cp.setVisibility(View.VISIBLE);
                // A recent application disables the button and shows the "already applied" text
                // instead of the sex-based label.
                if (FriendManager.getInstance().isRecentlyApplied(user.getUserId())) {
                    binding.cp.setEnabled(false);
                    binding.cp.setText(R.string.already_apply);
                } else {
                    binding.cp.setEnabled(true);
                    binding.cp.setText(AccountManager.getInstance().getConfig().getApplyLabel(user.getSex()));
                }
                ClickUtils.clicks(binding.cp, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        applying = true;
                        showUserActions(user);
                    }
                });
                binding.recombine.setVisibility(View.GONE);
            }

            // Tapping anywhere else on the row opens the user's detail screen.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getActivity(), user.getUserId(), 0, 1);
                }
            });
        }
    }

    /**
     * The text entered in the dialog becomes the request note passed to sendRoomRequest.
     */
    private void showUserActions(UserInfo user) {
        actionDialog = new ApplyFriendDialog(getActivity());
        actionDialog.setApplyHint(user.getNickName());
        actionDialog.setSubmitListener(s -> sendRoomRequest(user, s));
        actionDialog.show();
    }

    @Override
    public void showSeatUsers(List<UserInfo> roomUsers) {
        // If room info is missing, the method returns after filtering and leaves the current list
        // and adapter untouched.
        roomUsers = AppCommonUtils.filterUsersByType(roomUsers);
        RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
        if (room == null) return;

        users.clear();

        if (roomUsers.size() > 0) {
            users.addAll(roomUsers);
        }

        UserInfo owner = room.getOwner();
        // contains and remove rely on UserInfo equality. The owner is taken out here so that it
        // appears only once, in the slot at index 0.
        if (users.contains(owner)) {
            ownerInRoom = true;
            users.remove(owner);
        } else {
            ownerInRoom = false;
        }

        users.add(0, room.getOwner());

        // The loop keeps the last match. For example, with owner O absent, [A, me, B] becomes [O,
        // A, me, B] and then [O, me, A, B].
        if (!RoomManager.getInstance().isRoomOwnerSelf()) {
            int uid = UserSession.getInstance().getUser().userId;
            int toRemove = -1;
            for (int i = 0; i < users.size(); ++i) {
                if (users.get(i) != null && users.get(i).getUserId() == uid) {
                    toRemove = i;
                }
            }
            if (toRemove >= 0) {
                UserInfo info = users.remove(toRemove);
                users.add(1, info);
            }
        }

        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSeatUser(UserInfo user) {
        RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
        // The owner's entry is already at index 0, so an owner joining only changes the mask on
        // row 0.
        if (room != null && user.getUserId() == room.getUserId()) {
            ownerInRoom = true;
            userAdapter.notifyItemChanged(0);
        } else {
            users.add(user);
            // The first non-owner takes the footer's row; later users are inserted at the new last row.
            if (users.size() == 2) {
                userAdapter.notifyItemChanged(1);
            } else {
                userAdapter.notifyItemInserted(users.size() - 1);
            }
            if (sectionDecoration != null) {
                // Clearing the cache redraws the member header, so its count follows the new size.
                sectionDecoration.clearHeaderCache();
            }
        }
    }

    @Override
    public void showSeatCount(int userId) {
        RoomInfo room = RoomManager.getInstance().getRoomInfoValue();
        if (room != null && userId == room.getUserId()) {
            ownerInRoom = false;
            userAdapter.notifyItemChanged(0);
        } else {
            for (int i = 0; i < users.size(); ++i) {
                if (users.get(i) != null && users.get(i).getUserId() == userId) {
                    users.remove(i);
                    // When only the owner is left, row i turns into the footer, so it is changed
                    // rather than removed. For example, removing A from [O, A] leaves size 1, and
                    // row 1 becomes the footer.
                    if (users.size() == 1) {
                        userAdapter.notifyItemChanged(i);
                    } else {
                        userAdapter.notifyItemRemoved(i);
                    }
                    if (sectionDecoration != null) {
                        sectionDecoration.clearHeaderCache();
                    }
                }
            }
        }
    }

    @Override
    public SliceRoomYonghuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomYonghuBinding.inflate(inflater, container, false);
    }

    /**
     * Progress is shown until showReportDone or onReportError dismisses it. The request is
     * submitted with type 1 for the chosen user.
     */
    public final void sendRoomRequest(UserInfo user, String node) {
        LoadingDialog.showLoading(getActivity());
        applyController.onReportSubmitted(user.getUserId(), 1, node);
    }

    @Override
    public void initView() {
        registerEventBus();

        userAdapter = new UserListAdapter();

        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(userAdapter);
        // Without an item animator, the change, insert and remove notifications redraw at once.
        binding.recyclerView.setItemAnimator(null);
        sectionDecoration = new StickyHeaderDecoration(userAdapter);
        binding.recyclerView.addItemDecoration(sectionDecoration);
        // Every full refresh also clears the header cache, so the member count in the header is
        // rebuilt.
        userAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sectionDecoration.clearHeaderCache();
            }
        });
        // Both presenters are bound to this fragment through the App. onDestroy detaches them.
        roomController = ((App) getActivity().getApplication())
                .bindPresenter(OnlineUserPresenter.class, this);
        applyController = ((App) getActivity().getApplication())
                .bindPresenter(FriendRequestPresenter.class, this);
        // The adapter and decoration must already exist here, because showSeatUsers ends with a
        // data-set notification.
        showSeatUsers(roomController.getSelectedUsers());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyListChangedEvent event) {
        // A redraw updates the apply and friend buttons from the managers' current state.
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (roomController != null) {
            ((BasePresenter) roomController).detachView(this);
        }
        if (applyController != null) {
            ((BasePresenter) applyController).detachView(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftReceiverEvent event) {
        // Only the first entry with a matching id is replaced, and the loop returns right after
        // it.
        for (int i = 0; i < users.size(); ++i) {
            if (users.get(i) != null && users.get(i).getUserId() == event.user.getUserId()) {
                if (i >= 0) {
                    users.set(i, event.user);
                    userAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage rcUserOperateMessage) {
        // For operate type 1, the receiver is dropped from the list, unless the receiver is the
        // current user.
        if (rcUserOperateMessage.operateType == 1) {
            int userId = rcUserOperateMessage.getReceiver().getUserId();
            if (UserSession.getInstance().getUser() != null
                    && userId != UserSession.getInstance().getUser().userId) {
                showSeatCount(userId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUsersRefreshEvent event) {
        // Rebuilds the whole list from the presenter's current users.
        showSeatUsers(roomController.getSelectedUsers());
    }

    /**
     * Being sticky, this event is still delivered if it was posted before registerEventBus ran.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RoomEmptyCheckEvent event) {
        RoomActivity activity = (RoomActivity) getActivity();
        // On a finishing activity, the method returns before the event is removed, so it stays
        // sticky.
        if (activity != null && activity.isFinishing()) {
            return;
        }

        EventBus.getDefault().removeStickyEvent(event);
        // Removing the event stops it from being delivered again. The check waits for the next
        // layout pass of the root view.
        AppCommonUtils.addLayoutListenerOnce(binding.getRoot(), () -> recheckRoomEmpty());
    }

    /**
     * Reads users from RoomContractManager, not the shown list. The prompt is offered only when
     * the mic controller is enabled and the viewer is not the owner.
     */
    public final void checkRoomEmpty() {
        Collection<UserInfo> users = RoomContractManager.getInstance().getUsers();
        int myUserId = UserSession.getInstance().getUser().userId;

        if (PushChannelManager.getInstance().getMicController().isEnabled()) {

            if (!RoomManager.getInstance().isRoomOwnerSelf()) {

                if (users.size() > 0) {
                    // Works on a copy so the manager's collection is not changed. The viewer and
                    // user ids 110, 97 and 1 are dropped before the count.
                    List<UserInfo> canShowList = new ArrayList<>(users);
                    for (Iterator<UserInfo> iterator = canShowList.iterator(); iterator.hasNext(); ) {
                        UserInfo userInfo = iterator.next();

                        if (userInfo.getUserId() == myUserId) {
                            iterator.remove();
                        } else if (userInfo.getUserId() == 110 || userInfo.getUserId() == 97 || userInfo.getUserId() == 1) {
                            iterator.remove();
                        }

                    }
                    // If anyone remains, the room is not treated as empty and no dialog is shown.
                    if (!(canShowList.size() == 0)) {
                        return;
                    }
                }

                // The dialog cannot be dismissed by tapping outside it. On confirm, ownership is
                // checked again before leaving the room.
                ActionDialog dialog = new ActionDialog(getActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage(AppCommonUtils.getString2(R.string.text_The_room_is_empty));
                dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        if (!RoomManager.getInstance().isRoomOwnerSelf()) {
                            RoomManager.getInstance().exitRoom();
                        }
                    }
                });
                dialog.show();
                LogUtils2.log("RoomActivity------------", "showDialog");
            }
        }
    }

    @Override
    public void onReportError(int error) {
        // The loading dialog is closed on every error. Error 30020 gets its own message and
        // returns without touching applying.
        LoadingDialog.dismissAll();
        if (error == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
            return;
        }
        // Other errors are reported only for requests sent from this list. applying stays true
        // afterwards.
        if (applying) {
            Toaster.show(R.string.text_room_op_error);
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showReportDone() {
        // The result is handled only for requests sent from this list. The flag is cleared, the
        // rows are redrawn and the request dialog is closed.
        if (applying) {
            LoadingDialog.dismissAll();
            applying = false;
            userAdapter.notifyDataSetChanged();
            if (actionDialog != null) {
                actionDialog.dismiss();
                actionDialog = null;
            }
        }
    }
}
