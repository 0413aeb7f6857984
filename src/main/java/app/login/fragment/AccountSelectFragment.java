/*
 * Lets the user pick one of the accounts tied to a login token and finishes the login for that
 * account. newInstance filters the raw user list, and initViews builds the presenters, the account
 * list and the create-account button. A tap stores selectedUser and submits its id to
 * accountPresenter. The presenter callbacks route through handleLoginUser to a complete-info
 * dialog, phone binding or enterHome. enterHome writes the token and user into UserSession, posts
 * the login events and replaces the host activity with HomeActivity; verification and bind-phone
 * results re-enter this path through the two helpers built in initHelpers.
 */
package app.login.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.picker.UserListAdapter;
import app.idverify.AppVerifyLauncher;
import app.idverify.BindPhoneLauncher;
import app.binding.AccountSelectBinding;
import resource.StaticResourceManager;
import login.AuthenticationContract;
import login.UserContract;
import dialog.NoticeDialog;
import dialog.LoadingDialog;
import event.AccountChangeEvent;
import event.LoginSuccessEvent;
import dialog.ConfirmDialog;
import app.manager2.DialogQueue;
import app.login.presenter.LoginPresenter2;
import app.login.presenter.UserLoginPresenter;
import analytics.event.LoginEventReporter;
import tab.TabChangeEvent;
import ui.base.ViewBindingFragment;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import io.reactivex.functions.Consumer;

public class AccountSelectFragment extends ViewBindingFragment<AccountSelectBinding>
        implements Consumer<View>, AuthenticationContract.View2, UserContract.View2 {
    /**
     * Passed in by newInstance and written to the session only in enterHome, after the user has
     * been chosen.
     */
    public String token;
    public UserListAdapter adapter;
    /**
     * True when switching away from a signed-in account: enterHome then logs the old session out
     * and posts AccountChangeEvent, the title and adapter use change mode, and tapping the current
     * account just closes the picker.
     */
    public boolean isAccountChange;
    public AuthenticationContract.Presenter accountPresenter;
    public UserContract.Presenter userPresenter;
    /**
     * Set on every list tap, before the ban check; loginSelectedUser and hideLoading resubmit its
     * id later, so it must stay the last tapped account.
     */
    public User selectedUser;
    public AppVerifyLauncher authenticationHelper;
    public BindPhoneLauncher bindPhoneHelper;
    /**
     * Filled by newInstance and appended in onUserSaved; its size drives the count text and the
     * limit rules in refreshAccountLimit.
     */
    public List<User> users = new ArrayList<>();

    /**
     * The old session is logged out before the new token and user are set, and the three events
     * are posted only after both are stored.
     */
    private void enterHome(User user) {
        LoadingDialog.dismissAll();
        if (isAccountChange) {
            UserSession.getInstance().logoutFull(false, false);
        }
        UserSession.getInstance().setToken(token);
        UserSession.getInstance().setUser(user);
        if (isAccountChange) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AccountChangeEvent());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new TabChangeEvent(0));
        // Finishing the host after starting HomeActivity keeps the back button from returning to
        // the picker.
        loadingDialog.startActivity(HomeActivity.class);
        getActivity().finish();
    }

    /**
     * Type 2 matters because onAuthenticationResult acts only on results of type 2.
     */
    private void initHelpers() {
        (authenticationHelper = new AppVerifyLauncher(this, this::onAuthenticationResult)).setType(2);
        bindPhoneHelper = new BindPhoneLauncher(this, this::onBindPhoneResult);
    }

    /**
     * Each element is round-tripped through JSON into a User, and null results, userId 0 and
     * userState 4 are dropped. Example: three entries, one with userId 0, give users of size 2. An
     * empty list yields an empty picker with a count of 0.
     */
    public static AccountSelectFragment newInstance(boolean isAccountChange, String token, List<Object> userJson) {
        AccountSelectFragment fragment = new AccountSelectFragment();
        fragment.isAccountChange = isAccountChange;
        fragment.token = token;
        for (Object o : userJson) {
            User user = JsonUtils.fromJsonToBean(JsonUtils.toJson(o), User.class);
            // users without an id or in state 4 are not offered for selection
            if (user != null && user.userId != 0 && user.userState != 4) {
                fragment.users.add(user);
            }
        }
        return fragment;
    }

    @Override
    public AccountSelectBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return AccountSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showStatus(int code) {
        LoadingDialog.dismissAll();
        switch (code) {
            case 20032:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_number_of_accounts_exceeds_the_limit));
                break;
            case 20070:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Use_a_mobile_phone_to_create_the_file));
                break;
            case 20071:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Unable_to_log_in_using_the_current_device));
                break;
            case 20074:
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_use_your_mobile_phone_to_register));
                break;
            case 20075:
                Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_log_in_using_the_current_device));
                break;
            case 20079:
                Toaster.show(AppCommonUtils.getString2(R.string.text_no_mobile_number_is_used_to_log_in));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    /**
     * Stores the user in the session, then branches in order. If needComplete is set and the
     * session user is new, the complete-info dialog is shown. Otherwise, if the phone is
     * unchecked, phone binding starts. Otherwise the login goes to home. The dialog calls back
     * with needComplete false, so a second pass skips it. Example: a new user with an unchecked
     * phone sees the dialog, then the bind page, then onBindPhoneResult.
     */
    public void handleLoginUser(User user, boolean needComplete) {
        UserSession.getInstance().updateUser(user, false);
        // newUser is read from the session user after updateUser, not from the parameter.
        if (needComplete && UserSession.getInstance().getUser().newUser) {
            showCompleteInfoDialog(user);
        } else if (!UserSession.getInstance().isPhoneChecked()) {
            bindPhone(user);
        } else {
            if (!isAccountChange) {
                LoginEventReporter.INSTANCE.reportAccountSelect(0);
            }
            enterHome(user);
        }
    }

    /**
     * Only type 2, the type set in initHelpers, retries the login of selectedUser; the success
     * flag is not consulted.
     */
    public final void onAuthenticationResult(int type, boolean success) {
        if (2 == type) {
            LogUtils2.d("dev Authentication", "\u56de\u6389\u6210\u529f \u56de\u6389\u9875\u97622");
            loginSelectedUser();
        }
    }

    public final void onBindPhoneResult(int type, boolean success) {
        // On success the session user, already updated in handleLoginUser, goes home; on failure a
        // toast appears after 200 ms.
        if (success) {
            enterHome(UserSession.getInstance().getUser());
        } else {
            Toaster.delayedShow(R.string.login_failed_reason_bind_phone, 200L);
        }
    }

    @Override
    public void hideLoading() {
        // Resubmits the last tapped account; without one, only a toast is shown.
        User selectedUser = this.selectedUser;
        if (selectedUser == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_user_information_exception));
            return;
        }
        accountPresenter.submit(String.valueOf(selectedUser.userId));
    }

    public void bindPhone(User user) {
        // The outcome arrives in onBindPhoneResult.
        bindPhoneHelper.launchBindPhone();
    }

    public final void loginSelectedUser() {
        // Does nothing when no account has been tapped; otherwise it shows loading and submits
        // that account's id again.
        if (selectedUser != null) {
            LoadingDialog.showLoading(getContext());
            accountPresenter.submit(String.valueOf(selectedUser.userId));
        }
    }

    @Override
    public void onUserLoaded(User data) {
        enterHome(data);
    }

    @Override
    public void onUserLoaded2(User user) {
        // The account's surfing value goes into the static counter of AccountSelectActivity before
        // the login continues with the completion check enabled.
        AccountSelectActivity.sCounter = user.surfing;
        handleLoginUser(user, true);
    }

    @Override
    public void onAuthenticationError(ApiException e, AuthenticationUser authenticationUser) {
        // The verification data goes to PermissionVerifier together with authenticationHelper,
        // whose result comes back through onAuthenticationResult.
        LoadingDialog.dismissAll();
        PermissionVerifier.INSTANCE.verify(getContext(), authenticationUser, authenticationHelper);
    }

    /**
     * Code 20002 hands off to accountPresenter.onDestroy (a reset; its success logs in again) instead of showing an error; the loading
     * dialog is dismissed and the code reported in both cases.
     */
    @Override
    public void showCountdown(int code) {
        if (code != 20002) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            accountPresenter.onDestroy();
        }
        LoadingDialog.dismissAll();
        LoginEventReporter.INSTANCE.reportAccountSelect(code);
    }

    @Override
    public void initViews() {
        // The presenters are created here, so no submit can happen before initViews has run.
        userPresenter = new UserLoginPresenter(this);
        accountPresenter = new LoginPresenter2(this);
        if (isAccountChange) {
            binding.titleText.setText(AppCommonUtils.getString2(R.string.login_user_select_tip_change));
        } else {
            binding.titleText.setText(AppCommonUtils.getString2(R.string.login_user_select_tip_login));
        }
        // The count reflects users at this moment.
        binding.accountCountText.setText(String.format(AppCommonUtils.getString2(R.string.text_number_of_accounts), users.size()));
        refreshAccountLimit();
        // Create-account clicks are delivered to accept.
        ClickUtils.clicks(binding.createAccountLayout, this);
        adapter = new UserListAdapter();
        binding.accountList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.accountList.setAdapter(adapter);
        adapter.setAccountChange(isAccountChange);
        adapter.setUsers(users);
        adapter.setOnUserClickListener(new UserListAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(User data) {
                selectedUser = data;
                // state 2: the account is banned
                if (selectedUser.userState == 2) {
                    NoticeDialog.showBanInfo(selectedUser.getUserBanOperateTime(), selectedUser.userBanTime,
                            selectedUser.getUserBanReason(), requireActivity(), null);
                    return;
                }
                // Loading is shown before the branches, so the presenter callbacks dismiss it
                // later.
                LoadingDialog.showLoading(getContext());
                if (isAccountChange) {
                    // Choosing the account already in the session leaves nothing to switch; the
                    // host is closed only when it is an AccountSelectActivity.
                    if (selectedUser.userId == UserSession.getInstance().getUser().userId) {
                        Activity activity = getActivity();
                        if (activity != null && activity instanceof AccountSelectActivity) {
                            activity.finish();
                        }
                        return;
                    }
                    accountPresenter.submit(String.valueOf(selectedUser.userId));
                    return;
                }
                accountPresenter.submit(String.valueOf(selectedUser.userId));
            }
        });
        initHelpers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgress(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onUserSaved(User user) {
        LoadingDialog.dismissAll();
        users.add(user);
        adapter.setUsers(users);
        refreshAccountLimit();
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the create-account id is handled; it shows loading and asks accountPresenter to
        // load.
        if (view.getId() == R.id.clCreateAnAccount) {
            LoadingDialog.showLoading(getContext());
            accountPresenter.loadData();
        }
    }

    /**
     * Example with a limit of 5. One user whose createAccountState is 1 shows the button with
     * ceiling 5. One user in any other state hides it with ceiling 1. Five or more users hide it
     * with ceiling 5. Two to four users show it with ceiling 5, as does an empty list.
     */
    public final void refreshAccountLimit() {
        int account_limit_num = StaticResourceManager.getInstance().queryGlobal().getAccount_limit_num();
        if (users.size() == 1) {
            if (users.get(0).getCreateAccountState() == 1) {
                binding.createAccountLayout.setVisibility(View.VISIBLE);
                binding.accountCeilingText
                        .setText(String.format(AppCommonUtils.getString2(R.string.text_account_ceiling),
                        account_limit_num));
            } else {
                binding.createAccountLayout.setVisibility(View.GONE);
                binding.accountCeilingText.setText(String.format(AppCommonUtils.getString2(R.string.text_account_ceiling), 1));
            }
        } else if (users.size() >= account_limit_num) {
            binding.createAccountLayout.setVisibility(View.GONE);
            binding.accountCeilingText
                    .setText(String.format(AppCommonUtils.getString2(R.string.text_account_ceiling), account_limit_num));
        } else {
            binding.createAccountLayout.setVisibility(View.VISIBLE);
            binding.accountCeilingText
                    .setText(String.format(AppCommonUtils.getString2(R.string.text_account_ceiling), account_limit_num));
        }
    }

    public void showCompleteInfoDialog(User user) {
        // Without a context the dialog is skipped, and the login does not continue.
        if (getContext() == null) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setConfirmRes(R.string.text_the_data_is_too_incomplete);
        // Confirm and cancel both continue with needComplete false, so the dialog only informs and
        // cannot block the login.
        dialog.setOnButtonClickListener(new ConfirmDialog.OnConfirmButtonListener() {
            @Override
            public void onConfirm() {
                handleLoginUser(user, false);
            }

            @Override
            public void onCancel() {
                handleLoginUser(user, false);
            }
        });
        DialogQueue.getInstance().show4(dialog);
    }
}
