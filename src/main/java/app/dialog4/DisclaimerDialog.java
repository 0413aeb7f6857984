/*
 * Shows a dialog whose body text is the contents of the policy returned by StaticResourceManager,
 * with a link view that opens an in-app web page. Both the text and the click handler are set in
 * bindListeners.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogPrivacyPolicyBinding;

import dialog.BaseDialog;

import app.util.AppNavigator;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import resource.StaticResourceManager;

import io.reactivex.functions.Consumer;

public class DisclaimerDialog extends BaseDialog<DialogPrivacyPolicyBinding> {

    public DisclaimerDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public DialogPrivacyPolicyBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogPrivacyPolicyBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {


        binding.tvAlertText.setText(StaticResourceManager.getInstance().queryPolicy().contents);

        ClickUtils.clicks(binding.tvLink, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The page address is the nav URL registered under "disclaimer_privacy", and the
                // web view is titled with the privacy-policy string.
                AppNavigator.openWebViewWithTitle(getContext(), UrlManager.getNavUrl("disclaimer_privacy"), AppCommonUtils.getString2(R.string.text_privacy_policy));
            }
        });
    }
}
