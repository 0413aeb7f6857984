/*
 * Collects the phone number for the bind-phone flow hosted by BindPhoneActivity. initViews sets
 * the tip texts from the activity's step, applies the area code and its length filter, wires the
 * clicks, adds a watcher that enables the get-code button, opens the keyboard after a delay and
 * registers the country picker. The watcher, the picker result and the click handler share the
 * area code text and the phone field. Tapping get-code passes through the risk statement dialog
 * before the activity's sendCode receives the number and the area code.
 */
package app.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.activity.SelectCountryRegionActivity;
import com.brarito.guigui.login.bean.SelectCountryRegionBean;
import com.hjq.toast.Toaster;

import app.binding.FragmentBindPhoneBinding;
import app.dialog4.RiskStatementDialog;
import ui.base.ViewBindingFragment;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import io.reactivex.functions.Consumer;

public class BindPhoneFragment extends ViewBindingFragment<FragmentBindPhoneBinding> implements Consumer<View> {
    /**
     * Mirrors the input field and is updated on every edit; it is what sendCode receives.
     */
    public String phone;
    /**
     * Step 1 is binding and step 2 is entering a new number; other values keep the layout's texts.
     */
    public int pageType;
    public BindPhoneActivity activity;
    public ActivityResultLauncher<Intent> countryLauncher;
    /**
     * Only this code gets an 11-character limit and an exact-length check; any other area code
     * allows up to 20 characters and needs at least one.
     */
    public String defaultAreaCode = "+86";

    public static BindPhoneFragment newInstance(BindPhoneActivity activity, int pageType) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.activity = activity;
        fragment.pageType = pageType;
        return fragment;
    }

    @Override
    public void initViews() {
        // A fragment the system recreates has lost the fields newInstance set, so they are taken
        // from the hosting activity again.
        activity = (BindPhoneActivity) getActivity();
        this.pageType = activity.step;
        int pageType = this.pageType;
        if (pageType != 1) {
            if (pageType == 2) {
                binding.tvTip.setText(AppCommonUtils.getString2(R.string.input_new_phone));
                binding.tvDesc.setVisibility(View.GONE);
            }
        } else {
            binding.tvTip.setText(AppCommonUtils.getString2(R.string.text_bind_tip));
            binding.tvDesc.setVisibility(View.GONE);
        }
        binding.tvAreaCode.setText(defaultAreaCode);
        updatePhoneLengthLimit(defaultAreaCode);
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.idTvGetCode, this);
        ClickUtils.clicks(binding.idIvDelete, this);
        ClickUtils.clicks(binding.llCode, this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.idIvDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // the default area code expects an 11-digit number
                if (binding.tvAreaCode.getText().toString().trim().equals(defaultAreaCode)) {
                    // Example: with the default code, ten digits keep the button disabled and
                    // eleven enable it; under another code a single digit enables it.
                    binding.idTvGetCode.setEnabled(s.length() == 11);
                } else {
                    binding.idTvGetCode.setEnabled(s.length() > 0);
                }
                // The field is stored after the button state is updated, so a confirm tap reads
                // the latest text.
                phone = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        // The keyboard opens after 500 ms so the view can take focus first; the null check skips
        // it once the view is gone.
        binding.etPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.etPhone == null) {
                    return;
                }
                KeyboardUtils.showSoftInput(binding.etPhone);
            }
        }, 500L);
        countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 1000 is the result code of the country selection page
                if (result.getResultCode() == 1000) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        SelectCountryRegionBean countryData = intent.getParcelableExtra("extra_country_data");
                        if (countryData != null) {
                            binding.tvAreaCode.setText(countryData.getCode());
                            updatePhoneLengthLimit(countryData.getCode());
                        } else {
                            binding.tvAreaCode.setText(defaultAreaCode);
                            updatePhoneLengthLimit(defaultAreaCode);
                        }
                        // Clearing the number re-runs the watcher, which disables get-code under
                        // either rule, because an empty field is neither 11 long nor longer than
                        // 0.
                        binding.etPhone.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_iv_delete:
                binding.etPhone.setText("");
                break;
            case R.id.id_tv_get_code:
                // The code is sent only after the statement is accepted. onConfirm checks just
                // that the number and area code are non-empty, since the length rule is enforced
                // by the button state. Cancel does nothing.
                RiskStatementDialog.showIfNotAdopted(new RiskStatementDialog.Callback2() {
                    @Override
                    public void onConfirm() {
                        String areaCode = binding.tvAreaCode.getText().toString();
                        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                            activity.sendCode(phone, areaCode);
                        } else {
                            Toaster.show(AppCommonUtils.getString2(R.string.pls_input_right_phone));
                        }
                    }

                    @Override
                    public void onCancel(RiskStatementDialog.Callback2 listener, boolean exitApplicaiont) {}
                });
                break;
            case R.id.iv_back:
                // Back is delegated to the activity so it can handle its own steps.
                activity.onBackPressed();
                break;
            case R.id.llCode:
                {
                    Intent intent = SelectCountryRegionActivity.Companion.createIntent(getContext());
                    countryLauncher.launch(intent);
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public FragmentBindPhoneBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBindPhoneBinding.inflate(inflater, viewGroup, false);
    }

    public final void updatePhoneLengthLimit(String areaCode) {
        // Example: "+86" gives 11, "+1" gives 20, and null gives 20. setFilters replaces any
        // filters already on the field.
        int maxLength = areaCode != null && areaCode.equals(defaultAreaCode) ? 11 : 20;
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
