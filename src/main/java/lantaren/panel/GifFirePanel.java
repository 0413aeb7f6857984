/*
 * Provides a bottom sheet for turning the room's gif display on or off or clearing it; it starts
 * hidden and slides 257dp on each transition. The visible buttons follow roomInfo.isShowGif().
 * When it is off or room info is missing, only open shows; when it is on, clear and close show
 * together. Open and close send a JSON setting through the RoomInfoPresenter, and clear calls
 * notifyTake on the RoomAdminPresenter, each behind a loading dialog. The callback overrides here
 * dismiss that dialog, report errors or post RoomModeEvent, which this panel also receives to
 * re-sync its buttons.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.binding.RoomGifSettingBinding;
import app.contract4.ProfileCallbacks;
import app.contract4.SeatOpCallbacks;
import app.manager2.RoomManager;
import app.room.presenter.RoomAdminPresenter;
import app.room.presenter.RoomInfoPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomKickEvent;
import app.lantaren.event.RoomModeEvent;
import app.lantaren.event.RoomShareEvent;
import ban.notice.ModifyBanNotice;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import app.slice.Slice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GifFirePanel extends Slice<RoomActivity, RoomGifSettingBinding> implements Consumer<View>, ProfileCallbacks.View2, SeatOpCallbacks.View2 {

    /**
     * Both presenters are created in initView with this panel as their view, so neither can be
     * used before initView runs.
     */
    private ProfileCallbacks.Notify fireSettingPresenter;
    private SeatOpCallbacks.Notify gifPresenter;

    @Override
    public RoomGifSettingBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomGifSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isHiddenByDefault() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        int h = DensityUtils.dpToPx(257);
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, 0F, h);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getShowAnimation() {
        int h = DensityUtils.dpToPx(257);
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, h, 0F);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void onLoaded() {
        LoadingDialog.dismissAll();
        // Room info is read fresh from RoomManager; if it is null, the buttons are left untouched
        // and no event is posted.
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) return;
        setGifVisibility(roomInfo.isShowGif());
        // isShowGif() true posts RoomModeEvent(1) and false posts 2; the event also reaches
        // onEvent(RoomModeEvent) below, which re-reads the same room info.
        EventBus.getDefault().post(new RoomModeEvent(roomInfo.isShowGif() ? 1 : 2));
    }

    @Override
    public void onError(ApiException e) {
        LoadingDialog.dismissAll();
        // Code 605 gets the dedicated ban notice instead of the generic error toast keyed by code.
        if (e.getCode() == 605) {
            ModifyBanNotice.INSTANCE.showModifyBanned(e);
        } else {
            AppCommonUtils.showRequestErrorToast(e.getCode());
        }
    }

    @Override
    public void initView() {
        registerEventBus();
        fireSettingPresenter = new RoomInfoPresenter(this);
        gifPresenter = new RoomAdminPresenter(this);

        ClickUtils.clicks(binding.sliceRoomFireSetting, this);
        ClickUtils.clicks(binding.llContainer, this);
        ClickUtils.clicks(binding.tvOpenFire, this);
        ClickUtils.clicks(binding.tvClearFire, this);
        ClickUtils.clicks(binding.tvCloseFire, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomKickEvent event) {
        show();
    }

    @Override
    public void show() {
        // The buttons are synced before super.show() so the entry animation already shows the
        // right set.
        refreshGifState();
        super.show();
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // Tapping the root posts FireSettingOpenedEvent and hides the sheet; llContainer is
            // registered too but has no case, so its taps do nothing here.
            case R.id.slice_room_fire_setting:
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                hide();
                break;
            case R.id.tv_open_fire:
                // Turning gifs on needs no confirmation, unlike clear and close, which both go
                // through an ActionDialog first.
                sendGifSetting(true);
                break;
            case R.id.tv_clear_fire:
                ActionDialog actionDialog2 = new ActionDialog(getActivity());
                actionDialog2.setMessage(AppCommonUtils.getString2(R.string.clear_gif_confirm));
                actionDialog2.setConfirmListenerFor(item -> {
                    // The loading dialog appears only after the user confirms; the room id and
                    // room type come from RoomManager at that moment, and the last argument is 0.
                    LoadingDialog.showLoading(getActivity());
                    gifPresenter.notifyTake(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), 0);
                });
                actionDialog2.show();
                break;
            case R.id.tv_close_fire:
                ActionDialog actionDialog = new ActionDialog(getActivity());
                actionDialog.setMessage(AppCommonUtils.getString2(R.string.close_gif_confirm));
                actionDialog.setConfirmListenerFor(item -> {
                    sendGifSetting(false);
                });
                actionDialog.show();
                break;
        }
    }

    private void refreshGifState() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        // Missing room info is treated the same as gifs off, leaving only the open button visible.
        if (roomInfo == null) {
            setGifVisibility(false);
            return;
        }
        setGifVisibility(roomInfo.isShowGif());
    }

    private void setGifVisibility(boolean isShow) {
        if (isShow) {
            binding.tvOpenFire.setVisibility(View.GONE);
            binding.tvClearFire.setVisibility(View.VISIBLE);
            binding.tvCloseFire.setVisibility(View.VISIBLE);
        } else {
            binding.tvOpenFire.setVisibility(View.VISIBLE);
            binding.tvClearFire.setVisibility(View.GONE);
            binding.tvCloseFire.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLock(int status) {
        LoadingDialog.dismissAll();
        // Besides closing the dialog, this resets profits in RoomManager and posts
        // RoomModeEvent(3), which also triggers refreshGifState in this panel.
        RoomManager.getInstance().resetProfits();
        EventBus.getDefault().post(new RoomModeEvent(3));
    }

    @Override
    public void showSeat(int status) {
        LoadingDialog.dismissAll();
        // The status is passed straight to the shared error toast.
        AppCommonUtils.showRequestErrorToast(status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        hide();
    }

    private void sendGifSetting(boolean isShow) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The flag is sent as the string "true" or "false" under key "71", not as a JSON
            // boolean.
            jsonObject.put("71", isShow ? "true" : "false");
            // The loading dialog is shown only after the object is built, so a JSONException
            // reaches the catch before the dialog appears; dismissAll is still called there.
            LoadingDialog.showLoading(getActivity());
            fireSettingPresenter.onJson(null, jsonObject);
        } catch (JSONException e) {
            LoadingDialog.dismissAll();
            Toaster.show(e.getLocalizedMessage());
        }

    }

    /**
     * Priority -100 puts this subscriber after higher-priority subscribers of the same event, so
     * the room info is read again once they have run.
     */
    @Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
    public void onEvent(RoomModeEvent micGifsMessage) {
        refreshGifState();
    }
}
