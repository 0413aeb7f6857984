/*
 * Shows the signed-in user's phone number masked, with a send-code button whose click hands the
 * unmasked number to the listener given to newInstance. Without a user in the session, initViews
 * logs out, shows the login-expired toast and skips the rest of setup. setSendCodeEnabled switches
 * the button between its send text and a disabled exhausted state.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.binding.FragmentVerifyIdentityFirstBinding;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.MatchUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

import ui.base.ViewBindingFragment;

public class PhoneVerifyFragment extends ViewBindingFragment<FragmentVerifyIdentityFirstBinding> implements Consumer<View> {
    public String phoneNumber;
    /**
     * Set only by newInstance and not stored in arguments, so a fragment the framework re-creates
     * has no listener and its clicks do nothing.
     */
    public OnSendCodeListener listener;


    @Override
    public FragmentVerifyIdentityFirstBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVerifyIdentityFirstBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            UserSession.getInstance().logout(false);
            Toaster.show(R.string.login_expired_desc);
            return;
        }
        phoneNumber = user.mobile;
        // Only the display is masked; the full number stays in phoneNumber for the callback.
        binding.tvPhone.setText(MatchUtils.maskPhone(phoneNumber));
        ClickUtils.clicks(binding.tvSendCode, this);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_send_code && this.listener != null) {
            this.listener.onSendCode(phoneNumber);
        }
    }

    /**
     * Touches the binding, so it must be called after the view exists.
     */
    public void setSendCodeEnabled(boolean isEnable) {
        if (isEnable) {
            binding.tvSendCode.setText(AppCommonUtils.getString2(R.string.text_send_code));
            binding.tvSendCode.setEnabled(true);
        } else {
            binding.tvSendCode.setText(R.string.text_Exhaustion_of_verification);
            binding.tvSendCode.setEnabled(false);
        }
    }

    public interface OnSendCodeListener {
        void onSendCode(String phone);
    }

    public static PhoneVerifyFragment newInstance(OnSendCodeListener listener) {
        PhoneVerifyFragment fragment = new PhoneVerifyFragment();
        fragment.listener = listener;
        return fragment;
    }
}
