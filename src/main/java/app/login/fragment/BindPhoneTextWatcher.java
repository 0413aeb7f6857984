/*
 * Keeps the bind-phone get-code button in step with the typed number and copies the number into
 * BindPhoneFragment2.phone after each edit. When the trimmed area label equals the fragment's
 * default code, the button needs exactly 11 characters; any other area needs only one. So "+86"
 * with 10 digits stays disabled, while "+44" with one digit is enabled.
 */
package app.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FrgBindPhoneInputBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BindPhoneTextWatcher implements TextWatcher {
    public final FrgBindPhoneInputBinding binding;
    public final BindPhoneFragment2 fragment;

    public BindPhoneTextWatcher(FrgBindPhoneInputBinding binding, BindPhoneFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean defaultArea = Intrinsics.areEqual(StringsKt.trim(this.binding.tvPhoneArea.getText().toString()).toString(), BindPhoneFragment2.countryCodeOf(this.fragment));
        if (defaultArea) {
            this.binding.tvGetCode.setEnabled(s.length() == 11);
        } else {
            this.binding.tvGetCode.setEnabled(s.length() > 0);
        }

        BindPhoneFragment2.assignPhone(this.fragment, s.toString());
    }
}
