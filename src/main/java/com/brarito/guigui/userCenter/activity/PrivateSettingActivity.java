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

    public SwitchCallbacks.Request2 presenter;

    public User.SettingInfo settingInfo;

    public MembershipDetailDialog positionDialog;

    public boolean settingChanged = false;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without a logged-in user there is no setting to show, so the page closes at once; the
        // return keeps the rest from dereferencing a null user.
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
        binding.switchOnlineHidden.setChecked(settingInfo.onlineHidden);
        // Only the online-hidden and track switches mark settingChanged, so only they trigger the
        // session notification when the page finishes.
        binding.switchOnlineHidden.setListener((view, isChecked) -> {
            settingChanged = true;
            saveSwitch("151", isChecked);
        });
        binding.switchTrack.setChecked(settingInfo.track);
        binding.switchTrack.setListener((view, isChecked) -> {
            settingChanged = true;
            saveSwitch("152", isChecked);
        });
        binding.switchCpDisturb.setChecked(settingInfo.cpDisturb);
        binding.switchCpDisturb.setListener((view, isChecked) -> saveSwitch("153", isChecked));

        binding.switchUserChat.setChecked(settingInfo.userChatState);
        binding.switchUserChat.setListener((view, isChecked) -> {
            saveSwitch("157", isChecked);

        });
        // Must run before the non-friend chat switch is used: it shows that row only while
        // stranger chat is on and loads its checked state.
        refreshChatViews();
        binding.switchUnFriendChat.setListener((view, isChecked) -> saveSwitch("260", isChecked));
        binding.switchPicProtection.setChecked(settingInfo.picProtection);
        binding.switchPicProtection.setListener((view, isChecked) -> saveSwitch("158", isChecked));
        binding.switchAccessHidden.setChecked(settingInfo.accessHiddenSwitch);
        binding.switchAccessHidden.setListener((view, isChecked) -> {
            // VIP is read from the session at tap time, not at page start, so buying VIP while the
            // page is open takes effect right away.
            if (UserSession.getInstance().getUser().vipState) {
                saveSwitch("247", isChecked);
                if (isChecked) {
                    MembershipReporter.instance.reportSecretAccessEnabled("设置");
                }
            } else {
                // Non-VIP users see the membership dialog and the switch is forced back off;
                // nothing is sent to the server.
                showPopup(1);
                binding.switchAccessHidden.setChecked(false);
            }
        });
        binding.switchStealthyVisitMessage.setChecked(settingInfo.stealthyVisitMessageSwitch);
        binding.switchStealthyVisitMessage.setListener((view, isChecked) -> {
            // Needs both VIP state and a VIP level of at least 5; anything less shows the dialog
            // for banner position 12 and resets the switch.
            if (UserSession.getInstance().getUser().vipState && UserSession.getInstance().getVipLevel() >= 5) {
                saveSwitch("261", isChecked);
                if (isChecked) {
                    MembershipReporter.instance.reportSecretViewEnabled();
                }
            } else {
                showPopup(12);
                binding.switchStealthyVisitMessage.setChecked(false);
            }
        });
    }

    @Override
    public PrivateSettingBinding createBinding() {
        return PrivateSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * The notification is sent after super.finish(), and only when one of the two tracked switches
     * was toggled.
     */
    @Override
    public void finish() {
        super.finish();
        if (settingChanged) {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }
    }

    private void saveSwitch(String key, boolean isCheck) {
        presenter.requestSwitch(key, isCheck);
    }

    /**
     * Failure path: the switch is turned back to the opposite of the requested value. Key 247 has
     * no case here, so a failed access-hidden request leaves that switch as the user set it.
     */
    @Override
    public void showSwitchState(String key, boolean isOpen, int code) {
        AppCommonUtils.showRequestErrorToast(code);
        switch (key) {
            case "150":
                binding.switchDisturb.setChecked(!isOpen);
                break;
            case "151":
                binding.switchOnlineHidden.setChecked(!isOpen);
                break;
            case "152":
                binding.switchTrack.setChecked(!isOpen);
                break;
            case "153":
                binding.switchCpDisturb.setChecked(!isOpen);
                break;
            case "157":
                binding.switchUserChat.setChecked(!isOpen);
                // Switching stranger chat back must also hide or show the non-friend chat row to
                // match.
                refreshChatViews();
                break;
            case "158":
                binding.switchPicProtection.setChecked(!isOpen);
                break;
            case "260":
                binding.switchUnFriendChat.setChecked(!isOpen);
                break;
            case "261":
                binding.switchStealthyVisitMessage.setChecked(!isOpen);
                break;
        }
    }

    /**
     * 刷新聊天设置布局
     */
    public final void refreshChatViews() {
        //是否接受陌生人消息 打开后显示隐私管理
        if (settingInfo.userChatState) {
            binding.unFriendChatContainer.setVisibility(View.VISIBLE);
            binding.unFriendChatLabel.setVisibility(View.VISIBLE);
            binding.switchUnFriendChat.setChecked(settingInfo.unFriendChatSwitch);
        } else {
            binding.unFriendChatContainer.setVisibility(View.GONE);
            binding.unFriendChatLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Success path: writes the new value into the session setting so the page and the session stay
     * in step.
     */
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
                settingInfo.userChatState = isOpen;
                // The row is refreshed after the field is set because refreshChatViews reads
                // settingInfo, not the switch.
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
     * The dialog is created once and kept; its banner position is set only on creation, so a later
     * call with a different position reuses the first one.
     */
    private void showPopup(int bannerPosition) {
        if (positionDialog == null) {
            positionDialog = new MembershipDetailDialog(this);
            positionDialog.attachOwnerActivity(this);
            positionDialog.setBannerPosition(bannerPosition);
        }
        positionDialog.show();
    }


}
