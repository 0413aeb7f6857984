/*
 * Lets the user turn a room's fire display on, turn it off or clear it, keeping three buttons in
 * step with the room info held by RoomManager. Taps reach accept: opening sends the setting at
 * once, while closing and clearing first ask for confirmation in an ActionDialog. Setting changes
 * go to a RoomInfoPresenter and clearing to a RoomAdminPresenter; each request shows a loading
 * dialog that the View2 callbacks dismiss. initView must run first, since it creates the binding
 * and both presenters, and it subscribes to MicStateEvent so the buttons refresh when the fire
 * state changes elsewhere.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.SliceRoomFireSettingBinding;
import app.contract4.ProfileCallbacks;
import app.contract4.SeatOpCallbacks;
import app.manager2.RoomManager;
import app.room.presenter.RoomAdminPresenter;
import app.room.presenter.RoomInfoPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.lantaren.event.MicStateEvent;
import ban.notice.ModifyBanNotice;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import popup.BasePopupDialog;
import io.reactivex.functions.Consumer;

@SourceDebugExtension({"SMAP\nRoomFireSettingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomFireSettingDialog.kt\ncom/byet/guigui/lantaren/dialog/RoomFireSettingDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,190:1\n1#2:191\n*E\n"})
public final class RoomFireSettingDialog extends BasePopupDialog implements ProfileCallbacks.View2, SeatOpCallbacks.View2, Consumer<View> {
    // Bound in initView from the popup's view; null before that, and every updateFireViews call
    // asserts it is set.
    @Nullable
    public SliceRoomFireSettingBinding binding;
    // Created in initView and used to send the clear request; a confirmed clear before initView
    // would throw in checkNotNull.
    @Nullable
    public SeatOpCallbacks.Notify clearPresenter;
    // Created in initView; sends the fire on/off setting as JSON.
    @Nullable
    public ProfileCallbacks.Notify settingPresenter;

    public RoomFireSettingDialog(@NotNull Context context) {
        super(context);
    }

    // Confirm handler for clearing: shows loading, then calls notifySeat with the current room id,
    // the room type and 0; the loading dialog stays until one of the View2 callbacks dismisses it.
    public static final void onClearFireConfirmed(RoomFireSettingDialog roomFireSettingDialog, ActionDialog actionDialog) {
        LoadingDialog.showLoading(roomFireSettingDialog.getContext());
        SeatOpCallbacks.Notify seatNotify = roomFireSettingDialog.clearPresenter;
        Intrinsics.checkNotNull(seatNotify);
        seatNotify.notifySeat(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), 0);
    }

    // Confirm handler for closing; closing is just the fire setting sent as false.
    public static final void onCloseFireConfirmed(RoomFireSettingDialog roomFireSettingDialog, ActionDialog actionDialog) {
        roomFireSettingDialog.sendFireStatus(false);
    }

    // With no room info loaded yet the dialog falls back to the closed state, offering only the
    // open button.
    private final void refreshFireState() {
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info == null) {
            updateFireViews(false);
        } else {
            updateFireViews(info.isShowFire());
        }
    }

    // Builds a one-key JSON body whose value is the string "true" or "false", not a boolean, and
    // hands it to the setting presenter with a null first argument. If building the body fails, no
    // request is sent: any loading dialog is dismissed and the exception message is toasted.
    public final void sendFireStatus(boolean opened) {
        try {
            JSONObject request = new JSONObject();
            // Room setting "56" switches the fire display on or off
            request.put("56", opened ? "true" : "false");
            LoadingDialog.showLoading(getContext());
            ProfileCallbacks.Notify profileNotify = this.settingPresenter;
            Intrinsics.checkNotNull(profileNotify);
            profileNotify.onJson(null, request);
        } catch (JSONException e) {
            LoadingDialog.dismissAll();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    // Open and the clear/close pair are mutually exclusive: exactly one group is visible.
    // binding must be set, or this throws.
    public final void updateFireViews(boolean isFireOpened) {
        if (isFireOpened) {
            SliceRoomFireSettingBinding sliceRoomFireSettingBinding = this.binding;
            Intrinsics.checkNotNull(sliceRoomFireSettingBinding);
            sliceRoomFireSettingBinding.tvOpenFire.setVisibility(View.GONE);
            SliceRoomFireSettingBinding sliceRoomFireSettingBinding2 = this.binding;
            Intrinsics.checkNotNull(sliceRoomFireSettingBinding2);
            sliceRoomFireSettingBinding2.tvClearFire.setVisibility(View.VISIBLE);
            SliceRoomFireSettingBinding sliceRoomFireSettingBinding3 = this.binding;
            Intrinsics.checkNotNull(sliceRoomFireSettingBinding3);
            sliceRoomFireSettingBinding3.tvCloseFire.setVisibility(View.VISIBLE);
            return;
        }
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding4 = this.binding;
        Intrinsics.checkNotNull(sliceRoomFireSettingBinding4);
        sliceRoomFireSettingBinding4.tvOpenFire.setVisibility(View.VISIBLE);
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding5 = this.binding;
        Intrinsics.checkNotNull(sliceRoomFireSettingBinding5);
        sliceRoomFireSettingBinding5.tvClearFire.setVisibility(View.GONE);
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding6 = this.binding;
        Intrinsics.checkNotNull(sliceRoomFireSettingBinding6);
        sliceRoomFireSettingBinding6.tvCloseFire.setVisibility(View.GONE);
    }

    // Routes every registered click by view id. A tap on ll_container falls through every branch
    // and does nothing, so only the outer slice_room_fire_setting frame closes the dialog; a null
    // view or any other id is ignored.
    @Override
    public void accept(@Nullable View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.ll_container) {
            if (num == null || num.intValue() != R.id.tv_open_fire) {
                if (num == null || num.intValue() != R.id.tv_close_fire) {
                    if (num == null || num.intValue() != R.id.tv_clear_fire) {
                        if (num != null && num.intValue() == R.id.slice_room_fire_setting) {
                            closeDialog();
                            return;
                        }
                        return;
                    }
                    // Clearing asks first; the confirm listener passes this dialog to
                    // onClearFireConfirmed.
                    ActionDialog actionDialog = new ActionDialog(getActivity());
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.clear_fire_confirm));
                    actionDialog.setConfirmListenerFor(dialog -> onClearFireConfirmed(this, dialog));
                    actionDialog.show();
                    return;
                }
                // Closing asks first; on confirm the fire setting is sent as false.
                ActionDialog actionDialog2 = new ActionDialog(getActivity());
                actionDialog2.setMessage(AppCommonUtils.getString2(R.string.close_fire_confirm));
                actionDialog2.setConfirmListenerFor(dialog -> onCloseFireConfirmed(this, dialog));
                actionDialog2.show();
                return;
            }
            // Opening needs no confirmation and sends the setting as true straight away.
            sendFireStatus(true);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.slice_room_fire_setting;
    }

    @Nullable
    public final SliceRoomFireSettingBinding getBinding() {
        return this.binding;
    }

    // Loading is always dismissed. A null exception leaves code null, so no toast is shown; any
    // code other than 605 goes to showRequestErrorToast.
    @Override
    public void onError(@Nullable ApiException apiException) {
        LoadingDialog.dismissAll();
        Integer code;
        if (apiException != null) {
            code = apiException.getCode();
        } else {
            code = null;
        }
        // 605 means the change is banned and gets its own notice
        if (code == null || code.intValue() != 605) {
            if (apiException != null) {
                AppCommonUtils.showRequestErrorToast(apiException.getCode());
            }
            return;
        }
        ModifyBanNotice.INSTANCE.showModifyBanned(apiException);
    }

    // Runs on the main thread at priority -100, after higher-priority subscribers of the same
    // event; the event's contents are ignored and the buttons are re-read from RoomManager.
    @Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable MicStateEvent micStateEvent) {
        refreshFireState();
    }

    // Success callback: re-reads room info rather than trusting the sent value, updates the
    // buttons and posts MicStateEvent 1 if fire is shown or 2 if not. This dialog is itself
    // subscribed, so its own post runs refreshFireState again. With null room info nothing is
    // updated or posted.
    @Override
    public void onLoaded() {
        LoadingDialog.dismissAll();
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info == null) {
            return;
        }
        updateFireViews(info.isShowFire());
        EventBus.getDefault().post(new MicStateEvent(info.isShowFire() ? 1 : 2));
    }

    public final void setBinding(@Nullable SliceRoomFireSettingBinding sliceRoomFireSettingBinding) {
        this.binding = sliceRoomFireSettingBinding;
    }

    // Dismisses loading, calls resetProfits on RoomManager and posts MicStateEvent 3, which this
    // dialog's onEvent also receives.
    @Override
    public void showLock(int code) {
        LoadingDialog.dismissAll();
        RoomManager.getInstance().resetProfits();
        EventBus.getDefault().post(new MicStateEvent(3));
    }

    // Dismisses loading and passes the bare code to showRequestErrorToast.
    @Override
    public void showSeat(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    // Order matters: the binding and both presenters must exist before clicks are wired and before
    // refreshFireState, which asserts the binding is set. The EventBus registration made here is
    // undone in onDestroy.
    @Override
    public void initView() {
        super.initView();
        EventBusUtils.register(this);
        this.binding = SliceRoomFireSettingBinding.bind(getPopupImplView());
        this.settingPresenter = new RoomInfoPresenter(this);
        this.clearPresenter = new RoomAdminPresenter(this);
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding = this.binding;
        if (sliceRoomFireSettingBinding != null) {
            FrameLayout frameLayout = sliceRoomFireSettingBinding.sliceRoomFireSetting;
            if (frameLayout != null) {
                ClickUtils.clicks(frameLayout, this);
            }
        }
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding2 = this.binding;
        if (sliceRoomFireSettingBinding2 != null) {
            LinearLayout linearLayout = sliceRoomFireSettingBinding2.llContainer;
            if (linearLayout != null) {
                ClickUtils.clicks(linearLayout, this);
            }
        }
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding3 = this.binding;
        if (sliceRoomFireSettingBinding3 != null) {
            TextView textView = sliceRoomFireSettingBinding3.tvOpenFire;
            if (textView != null) {
                ClickUtils.clicks(textView, this);
            }
        }
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding4 = this.binding;
        if (sliceRoomFireSettingBinding4 != null) {
            TextView textView2 = sliceRoomFireSettingBinding4.tvClearFire;
            if (textView2 != null) {
                ClickUtils.clicks(textView2, this);
            }
        }
        SliceRoomFireSettingBinding sliceRoomFireSettingBinding5 = this.binding;
        if (sliceRoomFireSettingBinding5 != null) {
            TextView textView3 = sliceRoomFireSettingBinding5.tvCloseFire;
            if (textView3 != null) {
                ClickUtils.clicks(textView3, this);
            }
        }
        refreshFireState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this dialog once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
