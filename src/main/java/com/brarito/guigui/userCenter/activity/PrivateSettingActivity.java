/*
 * Private settings screen that shows the current user's switches and sends each change to the
 * presenter as a string key plus the requested state. Initial switch states come from the session
 * user's setting object, which is held in settingInfo. The presenter answers through one of two
 * callbacks. showSwitchResult writes the accepted value into settingInfo. showSwitchState shows an
 * error toast and resets the switch. Two switches are open only to members, and the rest are sent
 * without a check. Toggling the hidden or track switch sets a flag, and finish() uses that flag to
 * refresh the user's own info on exit.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.contract2.SwitchCallbacks;
import app.binding.PrivateSettingBinding;
import app.dialog2.MembershipDetailDialog;
import app.presenter5.SettingPresenter;
import app.session.UserSession;
import app.tracking.MembershipReporter;
import app.util.AppCommonUtils;

import androidx.annotation.Nullable;

/**
 * 私密设置
 */
public class PrivateSettingActivity extends BaseActivity<PrivateSettingBinding> implements SwitchCallbacks.View2 {

    /**
     * Created in initViews; every saveSwitch call goes through it, so no listener may fire before
     * it is set.
     */
    public SwitchCallbacks.Request2 presenter;

    /**
     * Shared state. initViews and refreshChatViews read it, and showSwitchResult writes accepted
     * values into it.
     */
    public User.SettingInfo settingInfo;

    public MembershipDetailDialog positionDialog;

    /**
     * Set when the hidden or track switch is toggled, whether or not the request succeeds, and
     * read in finish().
     */
    public boolean settingChanged = false;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without a session user there is no setting to show, so the screen closes. The return
        // stops the getUser() calls below from running on null.
        if (UserSession.getInstance().getUser() == null) {
            Toaster.show(getString(R.string.text_Data_exception));
            onBackPressed();
            return ;
        }
        presenter = new SettingPresenter(this);
        //初始化设置
        settingInfo = UserSession.getInstance().getUser().getSetting();
        binding.switchDisturb.setChecked(settingInfo.disturb);
        binding.switchDisturb.setListener((view, isChecked) ->
                saveSwitch("150", isChecked));
        binding.switchHidden.setChecked(settingInfo.onlineHidden);
        binding.switchHidden.setListener((view, isChecked) -> {
            // The flag is raised before the request result is known, so finish() refreshes even
            // after a failed save.
            settingChanged = true;
            saveSwitch("151", isChecked);
        });
        binding.switchTrack.setChecked(settingInfo.track);
        binding.switchTrack.setListener((view, isChecked) -> {
            settingChanged = true;
            saveSwitch("152", isChecked);
        });
        binding.switchCallMe.setChecked(settingInfo.cpDisturb);
        binding.switchCallMe.setListener((view, isChecked) -> saveSwitch("153", isChecked));

        binding.switchNoTalking.setChecked(settingInfo.userChatState);
        binding.switchNoTalking.setListener((view, isChecked) -> {
            saveSwitch("157", isChecked);

        });
        // Shows or hides the friend-chat row from the stored stranger-chat state before that row's
        // switch gets its listener.
        refreshChatViews();
        binding.switchNoTalkingFriend.setListener((view, isChecked) -> saveSwitch("260", isChecked));
        binding.switchPhotoProtection.setChecked(settingInfo.picProtection);
        binding.switchPhotoProtection.setListener((view, isChecked) -> saveSwitch("158", isChecked));
        binding.switchVisitor.setChecked(settingInfo.accessHiddenSwitch);
        binding.switchVisitor.setListener((view, isChecked) -> {
            // Membership is checked on every toggle. Non-members get the dialog with banner
            // position 1, and the switch is forced back off.
            if (UserSession.getInstance().getUser().vipState) {
                saveSwitch("247", isChecked);
                if (isChecked) {
                    // The analytics report is sent only when the switch is turned on.
                    MembershipReporter.instance.reportSecretAccessEnabled("设置");
                }
            } else {
                showPopup(1);
                binding.switchVisitor.setChecked(false);
            }
        });
        binding.switchSneak.setChecked(settingInfo.stealthyVisitMessageSwitch);
        binding.switchSneak.setListener((view, isChecked) -> {
            // Needs both an active membership and a level of at least 5. For example, a member at
            // level 4 gets dialog 12 and the switch is reset to off.
            if (UserSession.getInstance().getUser().vipState && UserSession.getInstance().getVipLevel() >= 5) {
                saveSwitch("261", isChecked);
                if (isChecked) {
                    MembershipReporter.instance.reportSecretViewEnabled();
                }
            } else {
                showPopup(12);
                binding.switchSneak.setChecked(false);
            }
        });
    }

    @Override
    public PrivateSettingBinding createBinding() {
        return PrivateSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish() {
        // The refresh below runs only if a hidden or track toggle happened during this visit.
        super.finish();
        if (settingChanged) {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }
    }

    private void saveSwitch(String key, boolean isCheck) {
        // The key strings used here are the same ones the two callbacks below switch on to find
        // the matching switch and field.
        presenter.requestSwitch(key, isCheck);
    }

    /**
     * Failure path: the switch is turned back to the opposite of the requested value.
     */
    @Override
    public void showSwitchState(String key, boolean isOpen, int code) {
        AppCommonUtils.showRequestErrorToast(code);
        // A key with no case here leaves every switch unchanged.
        switch (key) {
            case "150":
                binding.switchDisturb.setChecked(!isOpen);
                break;
            case "151":
                binding.switchHidden.setChecked(!isOpen);
                break;
            case "152":
                binding.switchTrack.setChecked(!isOpen);
                break;
            case "153":
                binding.switchCallMe.setChecked(!isOpen);
                break;
            case "157":
                binding.switchNoTalking.setChecked(!isOpen);
                // settingInfo.userChatState is not updated on failure, so refreshChatViews keeps
                // the friend row in line with the last accepted value.
                refreshChatViews();
                break;
            case "158":
                binding.switchPhotoProtection.setChecked(!isOpen);
                break;
            case "260":
                binding.switchNoTalkingFriend.setChecked(!isOpen);
                break;
            case "247":
                binding.switchVisitor.setChecked(!isOpen);
                break;
            case "261":
                binding.switchSneak.setChecked(!isOpen);
                break;
        }
    }

    /**
     * 刷新聊天设置布局
     */
    public final void refreshChatViews() {
        //是否接受陌生人消息 打开后显示隐私管理
        if (settingInfo.userChatState) {
            // The friend-chat row appears only while stranger chat is on. Each time it is shown,
            // its switch is reloaded from the stored unFriendChatSwitch.
            binding.flFriendTalk.setVisibility(View.VISIBLE);
            binding.vFriendTalkLine.setVisibility(View.VISIBLE);
            binding.switchNoTalkingFriend.setChecked(settingInfo.unFriendChatSwitch);
        } else {
            binding.flFriendTalk.setVisibility(View.GONE);
            binding.vFriendTalkLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSwitchResult(String key, boolean isOpen) {
        switch (key) {
            case "150":
                settingInfo.disturb = isOpen;
                break;
            case "151":
                settingInfo.onlineHidden = isOpen;
                break;
            case "152":
                settingInfo.track = isOpen;
                break;
            case "153":
                settingInfo.cpDisturb = isOpen;
                break;
            case "157":
                // The field must be written before refreshChatViews runs, because that method
                // reads settingInfo to decide whether the friend row is visible.
                settingInfo.userChatState = isOpen;
                refreshChatViews();
                break;
            case "158":
                settingInfo.picProtection = isOpen;
                break;

            case "260":
                settingInfo.unFriendChatSwitch = isOpen;
                break;
            case "247":
                settingInfo.accessHiddenSwitch = isOpen;
                break;
            case "261":
                settingInfo.stealthyVisitMessageSwitch = isOpen;
                break;
        }
    }

    /**
     * The dialog is created once and kept; its banner position is set on every call.
     */
    private void showPopup(int bannerPosition) {
        // The dialog is built lazily on the first membership prompt and reused afterwards.
        if (positionDialog == null) {
            positionDialog = new MembershipDetailDialog(this);
            positionDialog.attachOwnerActivity(this);
        }
        positionDialog.setBannerPosition(bannerPosition);
        positionDialog.show();
    }


}
