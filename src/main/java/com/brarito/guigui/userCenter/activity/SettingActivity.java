/*
 * Drives the settings screen. initViews creates two presenters, sends every row tap to accept, and
 * fills the cache-size, version, teen-mode, phone-binding and two effect-switch views from the
 * session and stored settings. A tap either opens another screen, opens a web page by navigation
 * key, or starts a presenter request. The presenters answer through the callbacks below, each of
 * which first dismisses the loading dialog that the tap showed. Later changes come from three
 * places: onActivityResult for the phone label, CloseEvent for the teen-mode label, and onResume
 * for the gift switch.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.moment.activity.MomentSettingHomeActivity;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.young.activity.YoungEditActivity;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.api.UserAccountApi;
import app.contract2.StringCallbacks;
import app.contract2.UserListCallbacks;
import app.presenter5.UserListPresenter;
import app.presenter5.VoidRequestPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.network2.UrlManager;
import account.AccountManager;
import teenmode.TeenModeManager;
import events.CloseEvent;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import resource.StaticResourceManager;
import app.binding.SettingBinding;

/**
 * @Desc 设置手机绑定相关
 */
public class SettingActivity extends BaseActivity<SettingBinding> implements Consumer<View>, StringCallbacks.View2, UserListCallbacks.View2 {
    /**
     * One request code is shared by the bind-phone, verify-old-phone and account-safety screens. A
     * RESULT_OK from any of them marks the phone as bound in onActivityResult.
     */
    public static final int REQUEST_CODE = 55123;
    /**
     * Created in initViews. showClearCacheDialog uses it to send the clear request, and the
     * outcome arrives in showStringEmpty or showStringResult.
     */
    public StringCallbacks.Commands presenter;
    /**
     * Created in initViews. The change-account tap uses it to fetch the account list, which is
     * delivered to showUsers.
     */
    public UserListCallbacks.Commands userListPresenter;

    /**
     * Serializes the fetched accounts to JSON and passes them to the account picker under
     * DATA_USER_LIST, with DATA_IS_RESET set to true. The dismiss comes first because the
     * change-account tap showed the loading dialog before the request.
     */
    @Override
    public void showUsers(List<User> userList) {
        LoadingDialog.dismissAll();
        String users = JsonUtils.toJson(userList);
        Bundle bundle = new Bundle();
        bundle.putString("DATA_USER_LIST", users);
        bundle.putBoolean("DATA_IS_RESET", true);
        ActivityArgs.startWithBundle(AccountSelectActivity.class, bundle);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new VoidRequestPresenter(this);
        userListPresenter = new UserListPresenter(this);
        // Measured once here; after that the label changes only when a cache-clear attempt
        // returns.
        binding.tvCacheSize.setText(ImageUtil.getCacheSize());
        // Every row registered below routes to accept, which switches on the view id.
        ClickUtils.clicks(binding.llBlackList, this);
        ClickUtils.clicks(binding.llBindPhone, this);
        ClickUtils.clicks(binding.llClearCache, this);
        ClickUtils.clicks(binding.llSafeGuide, this);
        ClickUtils.clicks(binding.llUserAgree, this);
        ClickUtils.clicks(binding.llChangeAccount, this);
        ClickUtils.clicks(binding.tvLoginOut, this);
        ClickUtils.clicks(binding.llPrivateSetting, this);
        ClickUtils.clicks(binding.llNotifySetting, this);
        ClickUtils.clicks(binding.llChildPayAgree, this);
        ClickUtils.clicks(binding.llFriendRingSetting, this);
        ClickUtils.clicks(binding.llHealthyModel, this);
        ClickUtils.clicks(binding.llAccountNumberAndSecurity, this);
        ClickUtils.clicks(binding.rlVersion, this);
        // The built-in version string is shown and the upgrade dot is hidden, except when upgrade
        // checks are on and a cached upgrade record has versionCode above 101141. In that case the
        // record's versionName is shown with the dot. Example: a record with 101142 shows its name
        // and the dot, while one with exactly 101141 falls to the built-in string.
        if (AccountManager.getInstance().getConfig().isCheckUpgrade()) {
            UpgradeInfoItem item = StaticResourceManager.getInstance().queryUpgradeInfo();
            if (item == null) {
                binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "11.4.1"));
                binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            } else {
                if (item.versionCode > 101141) {
                    binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), item.versionName));
                    binding.tvRedPointUpgrade.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "11.4.1"));
                    binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "11.4.1"));
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
        }

        // Sets the healthy-mode row from the teen-mode state before the rest of the labels.
        refreshSecurityStatus();
        // When the session has no user, the phone-bind label keeps its layout default. An empty
        // mobile shows not-bound in the subtitle color; any other value shows bound.
        User currentUser = UserSession.getInstance().getUser();
        if (currentUser != null) {
            if (TextUtils.isEmpty(currentUser.mobile)) {
                binding.tvPhoneBindState.setText(AppCommonUtils.getString2(R.string.no_bind));
                binding.tvPhoneBindState.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
            } else {
                binding.tvPhoneBindState.setText(AppCommonUtils.getString2(R.string.already_bind));
                binding.tvPhoneBindState.setTextColor(AppCommonUtils.getColorValue(R.color.setting_text_color));
            }
        }
        // The switch takes its state from the stored setting before a listener is attached, so no
        // listener is in place for this initial setChecked.
        if (AppCommonUtils.isGiftEffectAllowed()) {
            binding.switchGiftAndEffects.setChecked(true);
        } else {
            binding.switchGiftAndEffects.setChecked(false);
        }
        // Each toggle writes straight to the stored gift-effect setting through AppCommonUtils.
        binding.switchGiftAndEffects.setSwitchListener(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch switchView, boolean isChecked) {
                if (isChecked) {
                    AppCommonUtils.enableGiftEffects();
                } else {
                    AppCommonUtils.disableGiftEffects();
                }
            }
        });

        // Same pattern for the join-effect switch. This switch is read only here, while onResume
        // re-reads the gift switch alone.
        if (AppCommonUtils.isJoinEffectsEnabled()) {
            binding.switchJoinAndEffects.setChecked(true);
        } else {
            binding.switchJoinAndEffects.setChecked(false);
        }
        binding.switchJoinAndEffects.setSwitchListener(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch switchView, boolean isChecked) {
                if (isChecked) {
                    AppCommonUtils.enableJoinEffects();
                } else {
                    AppCommonUtils.disableJoinEffects();
                }
            }
        });
    }

    @Override
    public SettingBinding createBinding() {
        return SettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Turning teen mode on gives the main button color and the open text; turning it off gives
     * grey and the not-open text. Also runs on every CloseEvent.
     */
    public final void refreshSecurityStatus() {
        if (TeenModeManager.mode.isEnabled()) {
            binding.tvHealthModel.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
            binding.tvHealthModel.setText(getResources().getString(R.string.text_is_open));
        } else {
            binding.tvHealthModel.setTextColor(AppCommonUtils.getColorValue(R.color.c_999999));
            binding.tvHealthModel.setText(R.string.text_not_open);
        }
    }

    /**
     * Nothing is cleared until the user confirms. Confirm shows the loading dialog and sends the
     * request, and showStringEmpty or showStringResult dismisses the dialog.
     */
    public final void showClearCacheDialog() {
        ActionDialog actionDialog = new ActionDialog(this);
        actionDialog.setMessage(getString(R.string.clear_cache_tip));
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                LoadingDialog.showLoading(SettingActivity.this);
                presenter.requestString();
            }
        });
        actionDialog.show();
    }

    /**
     * Codes 20075 and 20074 each get their own toast message. Any other code goes to the shared
     * request-error toast.
     */
    @Override
    public void showUserUpdate(int requestCode, Object dataInfo) {
        LoadingDialog.dismissAll();
        switch (requestCode) {
            case 20075:
                Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                break;

            case 20074:
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                break;

            default:
                AppCommonUtils.showRequestErrorToast(requestCode);
                break;
        }
    }

    /**
     * On success the label is set to the literal 0KB rather than measured again.
     */
    @Override
    public void showStringEmpty() {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.clear_cache_success);
        binding.tvCacheSize.setText("0KB");
    }

    /**
     * On failure the label is measured again, so it shows whatever size the cache now has.
     */
    @Override
    public void showStringResult(int requestCode, String msg) {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.clear_cache_failed);
        binding.tvCacheSize.setText(ImageUtil.getCacheSize());
    }

    /**
     * The label flips to bound only when the result is RESULT_OK and the code is REQUEST_CODE;
     * cancelled flows leave it as it was. This path uses the main button color, not the
     * setting_text_color that initViews uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    binding.tvPhoneBindState.setText(getString(R.string.already_bind));
                    binding.tvPhoneBindState.setTextColor(getResources().getColor(R.color.c_bt_main_color));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Any CloseEvent makes the
     * teen-mode label read its state again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent closeEvent) {
        refreshSecurityStatus();
    }

    /**
     * Reads the stored gift setting again on each return to the screen, so the switch follows
     * changes made while the screen was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AppCommonUtils.isGiftEffectAllowed()) {
            binding.switchGiftAndEffects.setChecked(true);
        } else {
            binding.switchGiftAndEffects.setChecked(false);
        }
    }

    /**
     * Click handler for every row registered in initViews. Ids it does not list fall to default
     * and do nothing.
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.ll_black_list://黑名单
                ActivityArgs.start(BlackListUserActivity.class);
                break;
            case R.id.ll_bind_phone://绑定手机号
                // With no user in the session the tap does nothing, as in initViews; an unbound user
                // binds a phone, a bound one must verify the old number first.
                User bindUser = UserSession.getInstance().getUser();
                if (bindUser == null) {
                    break;
                }
                if (TextUtils.isEmpty(bindUser.mobile)) {
                    ActivityArgs.startForResult(BindPhoneActivity.class, REQUEST_CODE);
                } else {
                    ActivityArgs.startForResult(VerifyOldPhoneActivity.class, REQUEST_CODE);
                }
                break;
            case R.id.ll_clear_cache://清除缓存
                showClearCacheDialog();
                break;
            // Web rows open a page whose URL UrlManager resolves from a fixed navigation key.
            case R.id.ll_safe_guide://安全提醒
                AppNavigator.openWebView(this, UrlManager.getNavUrl("security_guide"));
                break;
            case R.id.ll_user_agree://用户协议
                AppNavigator.openWebView(this, UrlManager.getNavUrl("disclaimer_privacy"));
                break;
            case R.id.ll_private_setting://隐私策略
                ActivityArgs.start(PrivateSettingActivity.class);
                break;
            case R.id.ll_notify_setting://消息推送设置
                ActivityArgs.start(NotifySettingActivity.class);
                break;
            case R.id.ll_friend_ring_setting:
                ActivityArgs.start(MomentSettingHomeActivity.class);
                break;
            // The version row opens the about screen whether or not the upgrade dot is shown.
            case R.id.rl_version://版本信息
                AboutUsActivity.launcher.open(this);
                break;
            // The loading dialog appears before the request, and showUsers dismisses it when the
            // account list arrives.
            case R.id.ll_change_account://切换账号
                LoadingDialog.showLoading(this);
                userListPresenter.requestUsers();
                break;
            case R.id.ll_child_pay_agree://未成年支付协议
                AppNavigator.openWebView(this, UrlManager.getNavUrl("underage"));
                break;
            case R.id.ll_healthy_model:
                ActivityArgs.start(YoungEditActivity.class);
                break;
            // Uses the same REQUEST_CODE as phone binding, so a RESULT_OK from this screen also
            // sets the phone label to bound.
            case R.id.ll_account_number_and_security://账号与安全
                ActivityArgs.startForResult(AccountSafeActivity.class, REQUEST_CODE);
                break;
            // Logout needs a confirmation dialog. Cancelling it leaves the session as it is.
            case R.id.tv_login_out:
                ActionDialog actionDialog = new ActionDialog(this);
                actionDialog.setMessage(AppCommonUtils.getString2(R.string.logout_confirm));
                actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        // Logs out only after the user confirms in the dialog, telling the server first.
                        UserAccountApi.logout();
                    }
                });
                actionDialog.show();

                break;
            default:
                break;
        }
    }
}
