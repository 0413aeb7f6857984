/*
 * Redeems an exchange code typed by the user. bindListeners routes the clear icon and the submit
 * button to accept. Submit trims the text, rejects empty input, shows a loading dialog and calls
 * UserRequests.exchangeCdk. Both callbacks close the loading dialog. Success toasts, refreshes
 * WalletManager and dismisses; an error shows the code's toast and leaves the dialog open for
 * another try.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.api.UserRequests;
import app.binding.ExchangeBinding;
import app.net2.ApiCallback;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import dialog.BaseDialog;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import resource.WalletManager;

/**
 * Dialog where the user types an exchange code; submitting redeems it and, on success, reloads the
 * wallet, since the code may have added goods or coins.
 */
public class InputCodeDialog extends BaseDialog<ExchangeBinding> implements Consumer<View> {

    public InputCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ExchangeBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return ExchangeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.clearIcon, this);
        ClickUtils.clicks(binding.submitButton, this);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_content_clear) {
            binding.codeInput.setText("");
        } else if (view.getId() == R.id.tv_submit) {
            // Trimmed so input of only spaces counts as empty and no surrounding spaces are sent.
            String code = binding.codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toaster.show(R.string.text_input_code_err);
                return;
            }
            // Dismissed in both callbacks below.
            LoadingDialog.showLoading(getContext());
            UserRequests.exchangeCdk(code, new ApiCallback<Object>() {
                @Override
                public void onSuccess(@Nullable Object data) {
                    LoadingDialog.dismissAll();
                    Toaster.show(R.string.commit_success);
                    WalletManager.getInstance().refresh();
                    dismiss();
                }

                @Override
                public void onError(@NonNull ApiException exception) {
                    LoadingDialog.dismissAll();
                    // The typed code stays in the field so the user can correct it and submit
                    // again.
                    AppCommonUtils.showRequestErrorToast(exception.getCode());
                }
            });
        }
    }
}
