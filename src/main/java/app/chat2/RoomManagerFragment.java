/*
 * Shows the room's admins from RoomAdminManager in a RecyclerView and lets each row be removed or
 * its avatar opened. onViewReady creates the presenter and adapter once and registers for
 * EventBus. loadLazyData fills the title with the room's admin limit and loads the list. A
 * confirmed removal stores removingUser, asks the presenter, and shows a loading dialog. The
 * presenter then calls showMuteState, which drops that user, posts a DELETE relation action and a
 * tab-count event, and reloads. PageTypeEvent also reloads, and every View2 callback closes the
 * loading dialog.
 */
package app.chat2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.AppCommonUtils;
import app.binding.FragmentRoomManagerBinding;
import app.contract4.SeatCallbacks;
import app.event3.UserRelationAction;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.room.presenter.RoomManagePresenter;
import app.lantaren.event.PageTypeEvent;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import event.UpdateTabNumEvent;

import overlay.EmptyStateView;

import adapter.BaseQuickAdapter2;

import ui.base.LazyLoadFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 房间管理员列表
 */
@SourceDebugExtension({ "SMAP\nRoomManagerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomManagerFragment.kt\ncom/byet/guigui/lantaren/fragment/RoomManagerFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,217:1\n1#2:218\n*E\n" })
public final class RoomManagerFragment extends LazyLoadFragment<FragmentRoomManagerBinding> implements SeatCallbacks.View2 {

    // Companion instance that gives Java callers static-style access to newInstance.
    @NotNull
    public static final RoomManagerFragment.Companion Companion = new RoomManagerFragment.Companion((DefaultConstructorMarker)null);

    // This is created in onViewReady, and readers go through a null check that throws while it is
    // still unset.
    public ManagerAdapter adapter;
    // Receives this fragment as its SeatCallbacks.View2, so its results come back through
    // showMuteState and the other View2 methods.
    public RoomManagePresenter managerListPresenter;
    // The admin whose removal is in flight; a reload meanwhile may move the confirmed row.
    public UserInfo removingUser;

    // Dispatches a row's child clicks by view id: the avatar opens the user's profile and the
    // state button asks to confirm removal. Negative positions are ignored.
    public static final void onItemChildClick(final RoomManagerFragment fragment, BaseQuickAdapter2 adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (position >= 0) {
            ManagerAdapter current = fragment.adapter;
            ManagerAdapter checked = current;
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached and checked is non-null below.
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
                checked = null;
            }

            if (position <= checked.getData().size()) {
                ManagerAdapter it = fragment.adapter;
                ManagerAdapter itemAdapter = it;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
                    itemAdapter = null;
                }

                // The user is fetched now and captured by the dialog lambda, so a confirmation
                // later acts on this user.
                UserInfo user = (UserInfo)itemAdapter.getItem(position);
                int id = view.getId();
                if (id != R.id.iv_head) {
                    if (id == R.id.tv_manager_state) { //解除管理
                        Context context = fragment.getContext();
                        // Without a context no dialog is shown and the click does nothing.
                        if (context != null) {
                            new ActionDialog(context).setMessage(fragment.getString(R.string.text_To_remove))
                                    .setConfirmTextRes(R.string.text_confirm)
                                    .setCancelTextRes(R.string.text_cancel)
                                    .setConfirmListenerFor(dialog -> onRemoveConfirm(fragment, user, position, dialog))
                                    .setCancelListener(dialog -> onRemoveCancel(dialog))
                                    .show();
                        }
                    }
                } else { //个人主页
                    NewUserDetailActivity.startWithApplyType(fragment.getContext(), user.getUserId(), 0, 1);
                }
            }
        }
    }

    // Stores the user in removingUser before the request goes out, because showMuteState removes
    // that stored user and not the row at the position. Room id, room type, user and position go
    // to the presenter. The loading dialog shown here is closed by whichever View2 callback
    // answers.
    public static final void onRemoveConfirm(RoomManagerFragment fragment, UserInfo user, int position, ActionDialog dialog) {
        RoomManagePresenter managerListPresenter = fragment.managerListPresenter;
        if (managerListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("managerListPresenter");
            managerListPresenter = null;
        }
        fragment.removingUser = user;
        managerListPresenter.notifyFollow(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), user, position);
        LoadingDialog.showLoading(fragment.getContext());
    }

    public static final void onRemoveCancel(ActionDialog dialog) {
    }

    // Reloads admins from RoomAdminManager. A non-empty list replaces the adapter's data. An empty
    // list only installs an EmptyStateView with the no-data text, and it is skipped when the
    // fragment has no context.
    public final void refreshList() {
        List<UserInfo> admins = RoomAdminManager.getInstance().getAdmins();
        ManagerAdapter target = null;
        if (admins.isEmpty()) {
            EmptyStateView emptyView;
            Context context = this.getContext();
            if (context != null) {
                emptyView = new EmptyStateView(context);
            } else {
                emptyView = null;
            }

            if (emptyView != null) {
                emptyView.setEmptyText(AppCommonUtils.getString2(R.string.no_data));

                ManagerAdapter current = this.adapter;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
                } else {
                    target = current;
                }

                target.setEmptyView(emptyView);
            }

        } else {
            ManagerAdapter current = this.adapter;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
            } else {
                target = current;
            }

            target.setList(admins);
        }
    }

    // The View2 callbacks this screen does not otherwise use only close the loading dialog opened
    // by onRemoveConfirm.
    @Override
    public void showSeatCount(int seatCount) {
        LoadingDialog.dismissAll();
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // Without loaded room info the title keeps its layout text and only the list is filled.
        if (RoomManager.getInstance().getRoomInfoValue() != null) {
            int num = RoomManager.getInstance().getRoomInfoValue().getMaxAdminNum();
            TextView titleView = ((FragmentRoomManagerBinding)this.binding).tvTitle;
            String template = AppCommonUtils.getString2(R.string.text_room_manager_warning);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            Object maxCount = num;
            // This builds a one-element argument array, so the template's single format specifier
            // receives num; with a limit of 5, that 5 is inserted.
            String text = String.format(template, Arrays.copyOf(new Object[]{maxCount},1));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            titleView.setText(text);
        }

        this.refreshList();
    }

    @Override
    public void showUser(@Nullable UserInfo user) {
        LoadingDialog.dismissAll();
    }

    // Success callback for a removal started in onRemoveConfirm.
    @Override
    public void showMuteState(int position) {
        LoadingDialog.dismissAll();
        // The confirmed user is removed, not the row now at the position, which a reload may have
        // moved.
        UserInfo user = this.removingUser;
        ManagerAdapter checked = this.adapter;
        if (checked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
            checked = null;
        }
        // Removal is by item equality against the stored user.
        checked.remove(user);
        // Announces the removed user as a DELETE relation action to other subscribers.
        UserRelationAction.DELETE.setUserAndPost(user);
        RecyclerView.Adapter<?> notifyAdapter = null;
        ManagerAdapter latest = this.adapter;
        if (latest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
        } else {
            notifyAdapter = latest;
        }

        notifyAdapter.notifyItemChanged(position);
        // Reloading from RoomAdminManager makes the shown rows match the manager's current admins.
        this.refreshList();
        // Posted on the default EventBus with 0 for subscribers elsewhere.
        EventBus.getDefault().post(new UpdateTabNumEvent(0));
    }

    // EventBus registration here is paired with unregister in onDestroy. The presenter and adapter
    // are created only when null, so a rebuilt view reuses the existing ones.
    @Override
    public void onViewReady() {
        super.onViewReady();
        EventBus.getDefault().register(this);
        if (this.managerListPresenter == null) {
            this.managerListPresenter = new RoomManagePresenter((SeatCallbacks.View2)this);
        }

        if (this.adapter == null) {
            this.adapter = new ManagerAdapter();
        }

        RecyclerView recyclerView = ((FragmentRoomManagerBinding)this.binding).recycleManager;
        Context context = this.getContext();
        // A LinearLayoutManager lays the admins out as a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView = ((FragmentRoomManagerBinding)this.binding).recycleManager;
        ManagerAdapter current = this.adapter;
        ManagerAdapter checked;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
            checked = null;
        } else {
            checked = current;
        }

        recyclerView.setAdapter(checked);
        current = this.adapter;
        checked = current;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
            checked = null;
        }

        RoomManagerFragment fragment = this;
        // Each child click is routed to the static handler with this fragment, which supplies the
        // adapter and presenter it reads.
        checked.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(fragment, (BaseQuickAdapter2) quickAdapter, view, position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // This runs on the main thread, so refreshList may touch the adapter directly. Any
    // PageTypeEvent triggers a reload whatever it carries.
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@Nullable PageTypeEvent event) {
        this.refreshList();
    }

    @Override
    @NotNull
    public FragmentRoomManagerBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root view.
        FragmentRoomManagerBinding inflated = FragmentRoomManagerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    @Override
    public void showLockState(int position) {
        LoadingDialog.dismissAll();
    }

    //  静态
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment with an empty argument bundle.
         */
        @NotNull
        public final RoomManagerFragment newInstance() {
            Bundle args = new Bundle();
            RoomManagerFragment fragment = new RoomManagerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }
    }

    // Binds each UserInfo to item_room_manager_and_host. The remove button and avatar are
    // registered as child-click targets, and onItemChildClick tells them apart by view id.
    public final class ManagerAdapter extends BaseQuickAdapter2<UserInfo, BaseViewHolder> {
        public ManagerAdapter() {
            super(R.layout.item_room_manager_and_host, (List)null, 2, (DefaultConstructorMarker)null);
            this.addChildClickViewIds(new int[]{R.id.tv_manager_state, R.id.iv_head});
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull UserInfo item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            // Every row gets the same remove label, colour and background, since each listed user
            // is an admin.
            holder.setText(R.id.tv_manager_state, R.string.text_remove);
            holder.setTextColor(R.id.tv_manager_state, this.getContext().getResources().getColor(R.color.c_text_main_color));
            holder.setBackgroundResource(R.id.tv_manager_state, R.drawable.bg_ff566a_r24);
            UserPicView iv_head = holder.getView(R.id.iv_head);
            iv_head.setPicWithHeadgearOnly(item.getHeadPic(), item.getUserState(), item.getHeadgearId(), item.isNewUser());
            UserInfoExtraView tv_user_info_extra = holder.getView(R.id.tv_user_info_extra);
            tv_user_info_extra.setUserInfoExtra(item);
            holder.setText(R.id.tv_name, item.getNickName());
        }
    }
}
