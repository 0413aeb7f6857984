/*
 * Gives the user controls to show, hide or clear the room's gif display, following the same
 * pattern as the fire settings dialog with its own setting key, event type and clear call. accept
 * dispatches taps: showing sends the setting immediately, while hiding and clearing go through an
 * ActionDialog confirmation first. The show/hide setting is sent through a RoomInfoPresenter and
 * clearing through a RoomAdminPresenter's notifyTake; loading shown before each request is
 * dismissed in the View2 callbacks. initView creates the binding and presenters and subscribes to
 * RoomModeEvent, so it must run before any tap or event handling.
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

import app.binding.RoomGifSettingBinding;
import app.contract4.ProfileCallbacks;
import app.contract4.SeatOpCallbacks;
import app.manager2.RoomManager;
import app.room.presenter.RoomAdminPresenter;
import app.room.presenter.RoomInfoPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.lantaren.event.RoomModeEvent;
import ban.notice.ModifyBanNotice;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import popup.BasePopupDialog;
import io.reactivex.functions.Consumer;

@SourceDebugExtension({"SMAP\nRoomGifsSettingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomGifsSettingDialog.kt\ncom/byet/guigui/lantaren/dialog/RoomGifsSettingDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,181:1\n1#2:182\n*E\n"})
public final class RoomGifsSettingDialog extends BasePopupDialog implements Consumer<View>, ProfileCallbacks.View2, SeatOpCallbacks.View2 {
    // Set in initView; updateGifViews asserts it is non-null.
    @Nullable
    public RoomGifSettingBinding binding;
    // Sends the clear request; null until initView.
    @Nullable
    public SeatOpCallbacks.Notify clearPresenter;
    // Sends the show/hide setting; null until initView.
    @Nullable
    public ProfileCallbacks.Notify settingPresenter;

    public RoomGifsSettingDialog(@NotNull Context context) {
        super(context);
    }

    // Confirm handler for clearing: shows loading and calls notifyTake with the current room id,
    // room type and 0; checkNotNull throws if initView has not created the presenter.
    public static final void onClearGifConfirmed(RoomGifsSettingDialog roomGifsSettingDialog, ActionDialog actionDialog) {
        LoadingDialog.showLoading(roomGifsSettingDialog.getContext());
        SeatOpCallbacks.Notify seatNotify = roomGifsSettingDialog.clearPresenter;
        Intrinsics.checkNotNull(seatNotify);
        seatNotify.notifyTake(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), 0);
    }

    // Confirm handler for hiding: sends the setting as false.
    public static final void onCloseGifConfirmed(RoomGifsSettingDialog roomGifsSettingDialog, ActionDialog actionDialog) {
        roomGifsSettingDialog.sendGifStatus(false);
    }

    // Missing room info is treated as gifs hidden, so the show button is the one offered.
    private final void refreshGifState() {
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info == null) {
            updateGifViews(false);
        } else {
            updateGifViews(info.isShowGif());
        }
    }

    // The value goes as the string "true" or "false" under one key, with a null first argument to
    // onJson. On a JSONException nothing is sent: loading is dismissed and the message is toasted.
    private final void sendGifStatus(boolean opened) {
        try {
            JSONObject request = new JSONObject();
            // Room setting "71" switches the gif display on or off
            request.put("71", opened ? "true" : "false");
            LoadingDialog.showLoading(getContext());
            ProfileCallbacks.Notify profileNotify = this.settingPresenter;
            Intrinsics.checkNotNull(profileNotify);
            profileNotify.onJson(null, request);
        } catch (JSONException e) {
            LoadingDialog.dismissAll();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    // The binding's tvOpenFire, tvClearFire and tvCloseFire act as the show, clear and hide
    // buttons here. Example: true hides the show button and reveals clear and hide; false does the
    // opposite.
    private final void updateGifViews(boolean isGifShown) {
        if (isGifShown) {
            RoomGifSettingBinding roomGifSettingBinding = this.binding;
            Intrinsics.checkNotNull(roomGifSettingBinding);
            roomGifSettingBinding.tvOpenFire.setVisibility(View.GONE);
            RoomGifSettingBinding roomGifSettingBinding2 = this.binding;
            Intrinsics.checkNotNull(roomGifSettingBinding2);
            roomGifSettingBinding2.tvClearFire.setVisibility(View.VISIBLE);
            RoomGifSettingBinding roomGifSettingBinding3 = this.binding;
            Intrinsics.checkNotNull(roomGifSettingBinding3);
            roomGifSettingBinding3.tvCloseFire.setVisibility(View.VISIBLE);
            return;
        }
        RoomGifSettingBinding roomGifSettingBinding4 = this.binding;
        Intrinsics.checkNotNull(roomGifSettingBinding4);
        roomGifSettingBinding4.tvOpenFire.setVisibility(View.VISIBLE);
        RoomGifSettingBinding roomGifSettingBinding5 = this.binding;
        Intrinsics.checkNotNull(roomGifSettingBinding5);
        roomGifSettingBinding5.tvClearFire.setVisibility(View.GONE);
        RoomGifSettingBinding roomGifSettingBinding6 = this.binding;
        Intrinsics.checkNotNull(roomGifSettingBinding6);
        roomGifSettingBinding6.tvCloseFire.setVisibility(View.GONE);
    }

    // Dispatch by view id: ll_container does nothing, tv_open_fire shows gifs at once,
    // tv_close_fire and tv_clear_fire each open a confirmation, and the outer
    // slice_room_fire_setting frame closes the dialog. Null views and other ids are ignored.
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
                    // The clear confirmation hands this dialog to onClearGifConfirmed when
                    // accepted.
                    ActionDialog actionDialog = new ActionDialog(getActivity());
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.clear_gif_confirm));
                    actionDialog.setConfirmListenerFor(dialog -> onClearGifConfirmed(this, dialog));
                    actionDialog.show();
                    return;
                }
                // The hide confirmation hands this dialog to onCloseGifConfirmed when accepted.
                ActionDialog actionDialog2 = new ActionDialog(getActivity());
                actionDialog2.setMessage(AppCommonUtils.getString2(R.string.close_gif_confirm));
                actionDialog2.setConfirmListenerFor(dialog -> onCloseGifConfirmed(this, dialog));
                actionDialog2.show();
                return;
            }
            sendGifStatus(true);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.slice_room_gif_setting;
    }

    @Nullable
    public final RoomGifSettingBinding getBinding() {
        return this.binding;
    }

    // Loading always goes away; 605 goes to the ban notice, other codes become a request-error
    // toast, and a null exception shows nothing more.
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

    // Runs on the main thread at priority -100, after higher-priority subscribers; it ignores the
    // event payload and redraws from RoomManager.
    @Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable RoomModeEvent roomModeEvent) {
        refreshGifState();
    }

    // Success callback: refreshes the buttons from current room info and posts RoomModeEvent 1
    // when shown or 2 when hidden, which also reaches this dialog's own onEvent. With no room info
    // it stops after dismissing loading.
    @Override
    public void onLoaded() {
        LoadingDialog.dismissAll();
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info == null) {
            return;
        }
        updateGifViews(info.isShowGif());
        EventBus.getDefault().post(new RoomModeEvent(info.isShowGif() ? 1 : 2));
    }

    public final void setBinding(@Nullable RoomGifSettingBinding roomGifSettingBinding) {
        this.binding = roomGifSettingBinding;
    }

    // Dismisses loading, calls resetProfits on RoomManager and posts RoomModeEvent 3 to
    // subscribers, this dialog included.
    @Override
    public void showLock(int code) {
        LoadingDialog.dismissAll();
        RoomManager.getInstance().resetProfits();
        EventBus.getDefault().post(new RoomModeEvent(3));
    }

    // Dismisses loading and passes the code to showRequestErrorToast.
    @Override
    public void showSeat(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    // Subscribes first, then binds views and builds the presenters, wires the five clickable views
    // to accept, and finally draws the initial state; refreshGifState must come after binding or
    // checkNotNull fails.
    @Override
    public void initView() {
        super.initView();
        EventBusUtils.register(this);
        this.binding = RoomGifSettingBinding.bind(getPopupImplView());
        this.settingPresenter = new RoomInfoPresenter(this);
        this.clearPresenter = new RoomAdminPresenter(this);
        RoomGifSettingBinding roomGifSettingBinding = this.binding;
        if (roomGifSettingBinding != null) {
            FrameLayout frameLayout = roomGifSettingBinding.sliceRoomFireSetting;
            if (frameLayout != null) {
                ClickUtils.clicks(frameLayout, this);
            }
        }
        RoomGifSettingBinding roomGifSettingBinding2 = this.binding;
        if (roomGifSettingBinding2 != null) {
            LinearLayout linearLayout = roomGifSettingBinding2.llContainer;
            if (linearLayout != null) {
                ClickUtils.clicks(linearLayout, this);
            }
        }
        RoomGifSettingBinding roomGifSettingBinding3 = this.binding;
        if (roomGifSettingBinding3 != null) {
            TextView textView = roomGifSettingBinding3.tvOpenFire;
            if (textView != null) {
                ClickUtils.clicks(textView, this);
            }
        }
        RoomGifSettingBinding roomGifSettingBinding4 = this.binding;
        if (roomGifSettingBinding4 != null) {
            TextView textView2 = roomGifSettingBinding4.tvClearFire;
            if (textView2 != null) {
                ClickUtils.clicks(textView2, this);
            }
        }
        RoomGifSettingBinding roomGifSettingBinding5 = this.binding;
        if (roomGifSettingBinding5 != null) {
            TextView textView3 = roomGifSettingBinding5.tvCloseFire;
            if (textView3 != null) {
                ClickUtils.clicks(textView3, this);
            }
        }
        refreshGifState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBusUtils.unregister(this);
    }
}
