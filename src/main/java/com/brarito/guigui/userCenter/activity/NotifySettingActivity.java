/*
 * Shows the user's six notification switches, seeded from the session user's setting info, and
 * sends each toggle to a SettingPresenter under a fixed string key. The presenter answers through
 * the View2 callbacks. showSwitchResult stores the accepted value in settingInfo under the same
 * key. showSwitchState shows an error toast and flips the switch back. The key-to-switch mapping
 * must stay identical across the handlers and both callbacks: "252" details, "203" follow, "200"
 * add friend, "201" friend message, "202" system, "104" first-join tips.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.binding.ActivityNotifySettingBinding;
import app.contract2.SwitchCallbacks;
import app.presenter5.SettingPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;

import androidx.annotation.Nullable;

public class NotifySettingActivity extends BaseActivity<ActivityNotifySettingBinding> implements SwitchCallbacks.View2 {

    /**
     * Created in initViews only after the user check passes, so it stays null when the activity
     * leaves early.
     */
    public SwitchCallbacks.Request2 presenter;
    /**
     * Setting object taken from the session user; showSwitchResult writes confirmed values back
     * into it.
     */
    public User.SettingInfo settingInfo;
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without a user there is no setting info to seed the switches, so the screen shows a
        // toast and leaves before creating the presenter.
        if (UserSession.getInstance().getUser()==null){
            Toaster.show(getString(R.string.text_Data_exception));
            onBackPressed();
            return;
        }
        presenter=new SettingPresenter(this);
        settingInfo= UserSession.getInstance().getUser().getSetting();
        // Each switch gets its stored value before its observer is added, so seeding the initial
        // state cannot reach updatePushSetting as if the user had toggled it.
        binding.switchNoticeDetails.setChecked(settingInfo.pushDetail);
        binding.switchNoticeDetails.addSwitchObserver((switchButton, isChecked) -> {
            onDetailSwitchChanged(switchButton, isChecked);
        });

        binding.switchFollowRoomFan.setChecked(settingInfo.pushFollow);
        binding.switchFollowRoomFan.addSwitchObserver((switchButton, isChecked) -> {
            onFollowSwitchChanged(switchButton, isChecked);
        });

        binding.switchAddFriend.setChecked(settingInfo.pushAddFriend);
        binding.switchAddFriend.addSwitchObserver((switchButton, isChecked) -> {
            onAddFriendSwitchChanged(switchButton,isChecked);
        });

        binding.switchNewMessage.setChecked(settingInfo.pushFriendMessage);
        binding.switchNewMessage.addSwitchObserver((switchButton, isChecked) -> {
            onFriendMessageSwitchChanged(switchButton, isChecked);
        });

        binding.switchApp.setChecked(settingInfo.pushSystem);
        binding.switchApp.addSwitchObserver((switchButton, isChecked) -> {
            onSystemSwitchChanged(switchButton, isChecked);
        });

        binding.switchRoomNewVisitor.setChecked(settingInfo.userFirstJoinTips);
        binding.switchRoomNewVisitor.addSwitchObserver((switchButton, isChecked) -> {
            onFirstJoinTipsSwitchChanged(switchButton, isChecked);
        });
    }

    @Override
    public void showSwitchState(String type, boolean state, int err) {
        // Here state is the value that was requested, so setting !state restores what the switch
        // showed before the tap. Example: turning switchApp on sends "202" with true; on failure
        // it is set back to false.
        AppCommonUtils.showRequestErrorToast(err);
        // the request failed, so the switch is put back to its previous state
        switch (type) {
            case "252":
                binding.switchNoticeDetails.setChecked(!state);
                break;
            case "203":
                binding.switchFollowRoomFan.setChecked(!state);
                break;
            case "200":
                binding.switchAddFriend.setChecked(!state);
                break;
            case "201":
                binding.switchNewMessage.setChecked(!state);
                break;
            case "202":
                binding.switchApp.setChecked(!state);
                break;
            case "104":
                binding.switchRoomNewVisitor.setChecked(!state);
                break;
            // Unknown keys change no switch, though the error toast above has already been shown.
            default:
                break;
        }
    }

    @Override
    public void showSwitchResult(String type, boolean result) {
        // Only this success path updates settingInfo. A failed request leaves the old value, which
        // then matches the switch after showSwitchState rolls it back.
        switch (type) {
            case "252":
                settingInfo.pushDetail = result;
                break;
            case "203":
                settingInfo.pushFollow = result;
                break;
            case "200":
                settingInfo.pushAddFriend = result;
                break;
            case "201":
                settingInfo.pushFriendMessage = result;
                break;
            case "202":
                settingInfo.pushSystem = result;
                break;
            case "104":
                settingInfo.userFirstJoinTips = result;
                break;
            default:
                break;
        }
    }

    @Override
    public ActivityNotifySettingBinding createBinding() {
        return ActivityNotifySettingBinding.inflate(getLayoutInflater());
    }



    public final void onSystemSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("202", isChecked);
    }

    public final void onFirstJoinTipsSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("104", isChecked);
    }

    private void onFriendMessageSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("201", isChecked);
    }

    private void onAddFriendSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("200", isChecked);
    }

    private void onFollowSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("203", isChecked);
    }

    private void onDetailSwitchChanged(RMSwitch switchButton, boolean isChecked) {
        updatePushSetting("252", isChecked);
    }

    /**
     * Shared by all six switch handlers; the presenter reports back through showSwitchResult or
     * showSwitchState with the same key.
     */
    public final void updatePushSetting(String key, boolean value) {

        presenter.requestSwitch(key, value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
