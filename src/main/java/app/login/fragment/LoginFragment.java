/*
 * Runs the phone-login screen: an area-code picker, phone entry, a get-code button and two
 * social-login icons, all routed through accept by view id. Each login action passes the terms
 * gate in requireAgreement, which records the action in pendingAction. If the terms box is
 * unchecked, an agreement dialog opens, and accepting it lets acceptAgreementAndResume replay the
 * recorded action through runAction. On both paths the action is handed to
 * RiskStatementDialog.showIfNotAdopted, whose confirm callback makes the login call on the host
 * LoginActivity. The text watcher keeps phone and the get-code state current, and country picks
 * return through loginLauncher to onCountryResult.
 */
package app.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog4.RiskStatementDialog;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.FragmentPhoneLoginBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.SelectCountryRegionActivity;
import com.brarito.guigui.login.bean.SelectCountryRegionBean;
import com.brarito.guigui.login.view.LoginAgreeView;
import com.hjq.toast.Toaster;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import login.agreement.AgreementDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.ViewBindingFragment;

import io.reactivex.functions.Consumer;

public final class LoginFragment extends ViewBindingFragment<FragmentPhoneLoginBinding> implements Consumer<View> {
    /**
     * Action codes stored in pendingAction and replayed by runAction. Zero, the initial value,
     * means no action is pending.
     */
    public static final int ACTION_PHONE_LOGIN = 1;
    public static final int ACTION_WECHAT_LOGIN = 2;
    public static final int ACTION_QQ_LOGIN = 3;
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Default area code. The watcher and updateInputLimit compare the area label against it to
     * choose the 11-digit rule.
     */
    @NotNull
    public final String countryCode = "+86";
    /**
     * Host activity, set by the factory and again in onAttach when the context is a LoginActivity.
     * While it is null, back and the login actions show a data-error toast.
     */
    @Nullable
    public LoginActivity activity;
    /**
     * Latest phone text, written by the watcher; isPhoneValid rewrites it without spaces.
     */
    @Nullable
    public String phone;
    /**
     * Last action requested through requireAgreement. It keeps its value after the action runs, so
     * a later acceptance replays the most recent request.
     */
    public int pendingAction;
    @NotNull
    public final ActivityResultLauncher<Intent> loginLauncher;

    public LoginFragment() {
        LoginFragment fragment = this;
        // Registered in the constructor because AndroidX launchers must be registered before the
        // fragment is created; it carries the country picker result to onCountryResult.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            onCountryResult(fragment, result);
        });
        this.loginLauncher = launcher;
    }

    @Override
    @NotNull
    public FragmentPhoneLoginBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        FragmentPhoneLoginBinding inflated = FragmentPhoneLoginBinding.inflate(inflater, parent, false);
        return inflated;
    }

    private final void bindClickListeners() {
        FragmentPhoneLoginBinding form = this.binding;
        ClickUtils.clicks(form.ivLoginWeChat, this);
        ClickUtils.clicks(form.ivLoginQq, this);
        ClickUtils.clicks(form.tvGetCode, this);
        ClickUtils.clicks(form.ivDelete, this);
        ClickUtils.clicks(form.ivBack, this);
        ClickUtils.clicks(form.llCode, this);
    }

    private final void bindPhoneWatcher() {
        this.binding.idEtInputPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {
                // The clear icon shows only while there is text.
                LoginFragment.this.binding.ivDelete.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                String areaCode = StringsKt.trim(LoginFragment.this.binding.tvCode.getText().toString()).toString();
                LoginFragment fragment = LoginFragment.this;
                // Example: with area "+86", "1380013800" (10 characters) keeps get-code disabled
                // and one more digit enables it. With any other area a single character enables
                // it, and an empty field always disables it.
                fragment.binding.tvGetCode.setEnabled(Intrinsics.areEqual(areaCode, countryCodeOf(fragment))
                        ? s.length() == 11 : s.length() > 0);
                assignPhone(LoginFragment.this, s.toString());
            }
        });
    }

    /**
     * Returns the terms checkbox state and toasts a reminder when it is unchecked; it opens no
     * dialog itself.
     */
    public final boolean isAgreementChecked() {
        boolean agreed = this.binding.viewLoginAgree.isAgreed();
        if (!agreed) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_agree_to_the_terms_of_service));
        }

        return agreed;
    }

    // strips spaces, then checks for an 11-digit mobile number starting with 13-19
    public final boolean isPhoneValid() {
        String currentPhone = this.phone;
        if (currentPhone != null) {
            // The stripped number is stored back into phone, so a later loginWithPhone sends it
            // without spaces; a null phone counts as invalid. Example: "138 0013 8000" becomes
            // "13800138000" and matches.
            this.phone = StringsKt.replace(currentPhone, " ", "", false);
            String pattern = "^1[3-9]\\d{9}$";
            return Pattern.matches(pattern, this.phone);
        }

        return false;
    }

    /**
     * Dispatches clicks by view id. The three login actions go through requireAgreement with their
     * action code, and a null or unmatched id does nothing.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        if (clickedId != null && clickedId == R.id.iv_back) {
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                loginActivity.refreshLoginState();
            } else {
                this.showDataError();
            }
        } else if (clickedId != null && clickedId == R.id.iv_delete) {
            // Clearing the field also runs the watcher, which hides this icon and disables
            // get-code.
            this.binding.idEtInputPhoneNum.setText("");
        } else if (clickedId != null && clickedId == R.id.tv_get_code) {
            LoginFragment fragment = this;
            this.requireAgreement(ACTION_PHONE_LOGIN, () -> phoneLoginAfterAgreement(fragment));
        } else if (clickedId == null || clickedId != R.id.iv_login_qq) {
            // Ids are tested as QQ first (its branch is the final else), then WeChat, then the
            // area row. The area row opens the picker only while a context is available.
            if (clickedId == null || clickedId != R.id.iv_login_weChat) {
                if (clickedId != null && clickedId == R.id.llCode) {
                    Context context = this.getContext();
                    if (context != null) {
                        Intent intent = SelectCountryRegionActivity.Companion.createIntent(context);
                        this.loginLauncher.launch(intent);
                    }
                }
            } else {
                LoginFragment fragment = this;
                this.requireAgreement(ACTION_WECHAT_LOGIN, () -> wechatLoginAfterAgreement(fragment));
            }
        } else {
            LoginFragment fragment = this;
            this.requireAgreement(ACTION_QQ_LOGIN, () -> qqLoginAfterAgreement(fragment));
        }

    }

    /**
     * When the terms are unchecked, this opens the agreement dialog, whose acceptance calls
     * acceptAgreementAndResume, and still returns false through isAgreementChecked, which toasts.
     * The dialog is skipped when there is no host activity.
     */
    public final boolean checkAgreement() {
        if (!this.binding.viewLoginAgree.isAgreed()) {
            LoginActivity loginActivityRef = this.activity;
            if (loginActivityRef != null) {
                LoginFragment fragment = this;
                new AgreementDialog(loginActivityRef).showWithListener(() -> {
                    acceptAgreementAndResume(fragment);
                });
            }
        }

        return isAgreementChecked();
    }

    public final void loginWithPhone() {
        // Both the area label and the phone are trimmed; a null phone is passed on as null.
        CharSequence areaCode = StringsKt.trim(this.binding.tvCode.getText().toString());
        LoginActivity loginActivity = this.activity;
        if (loginActivity != null) {
            String currentPhone = this.phone;
            if (currentPhone != null) {
                currentPhone = StringsKt.trim(currentPhone).toString();
            } else {
                currentPhone = null;
            }

            loginActivity.requestVerifyCode(currentPhone, areaCode.toString());
        } else {
            this.showDataError();
        }

    }

    public final void showVersion() {
        // Shows the app name and a fixed version label, joined by a full-width colon.
        String versionText = AppCommonUtils.getString2(R.string.app_name) + "：" + "v11.4.1";
        this.binding.tvAppVersion.setText(versionText);
    }

    /**
     * Restores the default area and its 11-character limit, and disables get-code until the
     * watcher sees an accepted length.
     */
    public final void resetInputs() {
        this.binding.tvCode.setText(this.countryCode);
        this.updateInputLimit(this.countryCode);
        this.binding.tvGetCode.setEnabled(false);
    }

    @Override
    public void initViews() {
        this.resetInputs();
        this.bindClickListeners();
        this.bindPhoneWatcher();
        this.showVersion();
    }

    /**
     * The action is recorded first so an accepted agreement dialog can replay it. When the terms
     * are already checked, the risk statement is offered: confirming re-checks the terms box and
     * runs block, and cancelling unchecks it.
     */
    public final void requireAgreement(int action, Function0<Unit> block) {
        this.pendingAction = action;
        if (!this.checkAgreement()) {
            return;
        }

        RiskStatementDialog.showIfNotAdopted(new RiskStatementDialog.Callback2() {
            @Override
            public void onConfirm() {
                LoginFragment.this.binding.viewLoginAgree.setAgreeState(true);
                block.invoke();
            }

            @Override
            public void onCancel(@NotNull RiskStatementDialog.Callback2 listener, boolean boolValue) {
                LoginFragment.this.binding.viewLoginAgree.setAgreeState(false);
            }
        });
    }

    /**
     * Replays a recorded action through runAfterAgreement; codes other than 1 to 3 do nothing.
     */
    public final void runAction(int action) {
        if (action == ACTION_PHONE_LOGIN) {
            LoginFragment fragment = this;
            this.runAfterAgreement(() -> phoneLogin(fragment));
        } else if (action == ACTION_WECHAT_LOGIN) {
            LoginFragment fragment = this;
            this.runAfterAgreement(() -> wechatLogin(fragment));
        } else if (action == ACTION_QQ_LOGIN) {
            LoginFragment fragment = this;
            this.runAfterAgreement(() -> qqLogin(fragment));
        }

    }

    /**
     * Unlike requireAgreement, cancelling this risk statement leaves the terms box as it is,
     * because AgreementCallback ignores cancel.
     */
    public final void runAfterAgreement(final Function0<Unit> action) {
        RiskStatementDialog.Callback2 callback = new AgreementCallback(action);
        RiskStatementDialog.showIfNotAdopted(callback);
    }

    private final void showDataError() {
        String message = AppCommonUtils.getString2(R.string.data_error);
        Toaster.show(message);
    }

    // the default area code allows 11 digits, others up to 20
    private final void updateInputLimit(String code) {
        // Example: "+86" limits the phone field to 11 characters and any other code to 20.
        // setFilters replaces earlier filters.
        int maxLength = Intrinsics.areEqual(code, this.countryCode) ? 11 : 20;
        this.binding.idEtInputPhoneNum.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only a LoginActivity host is stored; any other host leaves the factory-supplied activity
        // in place.
        if (context instanceof LoginActivity) {
            LoginFragment.attachActivity(this, (LoginActivity) context);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releasing the agreement view is wrapped so that a failure is only printed and
        // super.onDestroy still runs.
        try {
            LoginAgreeView agreeView = this.binding.viewLoginAgree;
            if (agreeView != null) {
                agreeView.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Used by accept once the gate passes; qqLogin, wechatLogin and phoneLogin do the same work
     * for actions replayed through runAction. Each returns Unit for its Function0 wrapper.
     */
    public static final Unit qqLoginAfterAgreement(LoginFragment fragment) {
        LoginActivity loginActivity = fragment.activity;
        if (loginActivity != null) {
            loginActivity.loginWithQq();
        } else {
            fragment.showDataError();
        }
        return Unit.INSTANCE;
    }

    public static final Unit wechatLoginAfterAgreement(LoginFragment fragment) {
        LoginActivity loginActivity = fragment.activity;
        if (loginActivity != null) {
            loginActivity.loginWithWeChat();
        } else {
            fragment.showDataError();
        }
        return Unit.INSTANCE;
    }

    public static final Unit phoneLoginAfterAgreement(LoginFragment fragment) {
        fragment.loginWithPhone();
        return Unit.INSTANCE;
    }

    public static final String countryCodeOf(LoginFragment fragment) {
        return fragment.countryCode;
    }

    public static final void attachActivity(LoginFragment fragment, LoginActivity activity) {
        fragment.activity = activity;
    }

    public static final void assignPhone(LoginFragment fragment, String phone) {
        fragment.phone = phone;
    }

    public static final Unit phoneLogin(LoginFragment fragment) {
        fragment.loginWithPhone();
        return Unit.INSTANCE;
    }

    public static final Unit qqLogin(LoginFragment fragment) {
        LoginActivity loginActivity = fragment.activity;
        if (loginActivity != null) {
            loginActivity.loginWithQq();
        } else {
            fragment.showDataError();
        }
        return Unit.INSTANCE;
    }

    public static final Unit wechatLogin(LoginFragment fragment) {
        LoginActivity loginActivity = fragment.activity;
        if (loginActivity != null) {
            loginActivity.loginWithWeChat();
        } else {
            fragment.showDataError();
        }
        return Unit.INSTANCE;
    }

    public static final void onCountryResult(LoginFragment fragment, ActivityResult result) {
        // Only result code 1000 with a non-null country bean changes anything. A bean without a
        // code restores "+86" with its 11-character limit, and clearing the phone field runs the
        // watcher, which disables get-code.
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data != null) {
                SelectCountryRegionBean country = (SelectCountryRegionBean) data.getParcelableExtra("extra_country_data");
                if (country != null) {
                    String code = country.getCode();
                    if (code == null) {
                        code = fragment.countryCode;
                    }

                    fragment.binding.tvCode.setText(code);
                    fragment.updateInputLimit(code);
                    fragment.binding.idEtInputPhoneNum.setText("");
                }
            }
        }

    }

    // marks the terms as accepted and resumes the action that asked for them
    public static final void acceptAgreementAndResume(LoginFragment fragment) {
        fragment.binding.viewLoginAgree.setAgreeState(true);
        // pendingAction is 0 until a login action has been requested, and then nothing is
        // replayed.
        int action = fragment.pendingAction;
        if (action > 0) {
            fragment.runAction(action);
        }
    }

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final LoginFragment newInstance(@NotNull LoginActivity activity) {
            LoginFragment fragment = new LoginFragment();
            LoginFragment.attachActivity(fragment, activity);
            return fragment;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
