/*
 * Drives the bind-phone screen: the user picks an area code, types a number and asks the host
 * activity to send a verification code. Clicks on the back, verify-link, get-code and area views
 * all land in accept, which dispatches on view id. The number reaches the fragment only through
 * BindPhoneTextWatcher, which also enables the get-code button. A picked region returns through
 * countryLauncher to onCountryResult, which updates the area label and length limit and clears the
 * typed number. Clicks that need the host activity do nothing until it is set by the factory or
 * setActivity.
 */
package app.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.device.token.AliAuthManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.FrgBindPhoneInputBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginBindPhoneActivity;
import com.brarito.guigui.login.activity.SelectCountryRegionActivity;
import com.brarito.guigui.login.bean.SelectCountryRegionBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.view2.ViewStyler;

import ui.base.ViewBindingFragment;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragment2 extends ViewBindingFragment<FrgBindPhoneInputBinding> implements Consumer<View> {
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Default area code. updateInputLimit and the text watcher compare against it to choose the
     * 11-digit rule, and it is the fallback when a picked region has no code.
     */
    @NotNull
    public String countryCode = "+86";
    @Nullable
    public LoginBindPhoneActivity activity;
    /**
     * Latest text of the phone input, written by BindPhoneTextWatcher on every edit; it stays null
     * until the first edit.
     */
    @Nullable
    public String phone;
    @NotNull
    public final ActivityResultLauncher<Intent> countryLauncher;

    public BindPhoneFragment2() {
        BindPhoneFragment2 fragment = this;
        // The launcher is registered in the constructor because AndroidX requires registration
        // before the fragment is created; results go to onCountryResult.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            onCountryResult(fragment, result);
        });
        this.countryLauncher = launcher;
    }

    // the default area code allows 11 digits, others up to 20
    private final void updateInputLimit(String code) {
        // Example: "+86" gives an 11-character filter and "+44" gives a 20-character one.
        // setFilters replaces any earlier filters on the field.
        int maxLength = Intrinsics.areEqual(code, this.countryCode) ? 11 : 20;
        FrgBindPhoneInputBinding views = this.binding;
        if (views != null) {
            TextView phoneInput = views.etInputPhoneNum;
            if (phoneInput != null) {
                phoneInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }
    }

    @Override
    @NotNull
    public FrgBindPhoneInputBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        FrgBindPhoneInputBinding inflated = FrgBindPhoneInputBinding.inflate(inflater, parent, false);
        return inflated;
    }

    @Override
    public void initViews() {
        FrgBindPhoneInputBinding views = this.binding;
        if (views != null) {
            views.tvBindVerify.setText(AppCommonUtils.getString2(R.string.phone_login_bind_submit));
            TextView verifyView = views.tvBindVerify;
            ViewStyler.underline(verifyView);
            views.tvPhoneArea.setText(this.countryCode);
            this.updateInputLimit(this.countryCode);
            ClickUtils.clicks(views.tvGetCode, this);
            ClickUtils.clicks(views.tvBindVerify, this);
            ClickUtils.clicks(views.tvPhoneArea, this);
            ClickUtils.clicks(views.ivBack, this);
            // Each edit updates the get-code button state and the stored phone through
            // BindPhoneTextWatcher.
            views.etInputPhoneNum.addTextChangedListener(new BindPhoneTextWatcher(views, this));
            // The keyboard is opened by a ShowKeyboardTask posted to run 500 ms after setup, not
            // immediately.
            views.etInputPhoneNum.postDelayed(new ShowKeyboardTask(views), 500L);
        }
    }

    @Override
    public void accept(@Nullable View view) throws Exception {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        if (clickedId != null && clickedId == R.id.iv_back) {
            // Back does not pop this fragment; it asks the auth manager singleton for a login
            // token.
            AliAuthManager.getInstance().requestLoginToken();
        } else if (clickedId != null && clickedId == R.id.tv_bind_verify) {
            LoginBindPhoneActivity bindActivity = this.activity;
            if (bindActivity != null) {
                bindActivity.onDialogRequested();
            }
        } else if (clickedId != null && clickedId == R.id.tv_get_code) {
            // The area code is read back from the label, not from countryCode, so a region picked
            // earlier is the one sent. If the binding or label is missing, String.valueOf turns
            // the null into the text "null".
            FrgBindPhoneInputBinding views = this.binding;
            CharSequence areaText;
            if (views != null) {
                TextView areaView = views.tvPhoneArea;
                if (areaView != null) {
                    areaText = areaView.getText();
                } else {
                    areaText = null;
                }
            } else {
                areaText = null;
            }

            CharSequence trimmedArea;
            if (areaText != null) {
                trimmedArea = StringsKt.trim(areaText);
            } else {
                trimmedArea = null;
            }

            String areaCode = String.valueOf(trimmedArea);

            LoginBindPhoneActivity bindActivity = this.activity;
            if (bindActivity != null) {
                bindActivity.sendVerifyCode(this.phone, areaCode);
            }
        } else if (clickedId != null && clickedId == R.id.tv_phone_area) {
            SelectCountryRegionActivity.Companion regionFactory = SelectCountryRegionActivity.Companion;
            Context context = this.requireContext();
            Intent intent = regionFactory.createIntent(context);
            this.countryLauncher.launch(intent);
        }

    }

    @Nullable
    public final LoginBindPhoneActivity getBindActivity() {
        return this.activity;
    }

    public static final String countryCodeOf(BindPhoneFragment2 fragment) {
        return fragment.countryCode;
    }

    public static final void assignPhone(BindPhoneFragment2 fragment, String phone) {
        fragment.phone = phone;
    }

    public static final void onCountryResult(BindPhoneFragment2 fragment, ActivityResult result) {
        // Only result code 1000 is handled; any other code, including a cancelled picker, leaves
        // the area and the number untouched.
        if (result.getResultCode() == 1000) {
            Intent data = result.getData();
            if (data != null) {
                SelectCountryRegionBean country = (SelectCountryRegionBean) data.getParcelableExtra("extra_country_data");
                String code;
                // A missing bean, or a bean without a code, falls back to the default, so "+86"
                // and its 11-digit limit are restored.
                if (country == null || (code = country.getCode()) == null) {
                    code = fragment.countryCode;
                }

                FrgBindPhoneInputBinding views = fragment.binding;
                if (views != null) {
                    TextView areaView = views.tvPhoneArea;
                    if (areaView != null) {
                        areaView.setText(code);
                    }
                }

                fragment.updateInputLimit(code);
            }

            // The typed number is cleared for every 1000 result, even one with no data. Clearing
            // fires the watcher, which disables get-code and stores an empty phone.
            FrgBindPhoneInputBinding inputViews = fragment.binding;
            if (inputViews != null) {
                TextView phoneInput = inputViews.etInputPhoneNum;
                if (phoneInput != null) {
                    phoneInput.setText("");
                }
            }
        }

    }

    public final void setActivity(@Nullable LoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the fragment and hands it its host activity, which may be null.
     */
    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final BindPhoneFragment2 newInstance(@Nullable LoginBindPhoneActivity activity) {
            BindPhoneFragment2 fragment = new BindPhoneFragment2();
            fragment.setActivity(activity);
            return fragment;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
