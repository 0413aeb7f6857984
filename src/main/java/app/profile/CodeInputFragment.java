/*
 * Shows the code-entry step of an identity check: a prompt naming the logged-in user's masked
 * phone number, and an input that forwards every edit, together with that phone number, to a
 * listener. The listener comes in through newInstance, initViews reads the number from
 * UserSession, and the host can clear the input or raise the keyboard later.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.hjq.toast.Toaster;

import app.binding.FragmentVerifyIdentitySecondBinding;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.KeyboardUtils;
import app.util.MatchUtils;

import ui.base.ViewBindingFragment;

public class CodeInputFragment extends ViewBindingFragment<FragmentVerifyIdentitySecondBinding> {

    /**
     * Set only by newInstance and may be null, in which case edits are not reported.
     */
    public CodeInputListener callback;
    public String mobile;

    public static CodeInputFragment newInstance(CodeInputListener callback) {
        CodeInputFragment fragment = new CodeInputFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void initViews() {
        // Without a logged-in user the session is ended and setup stops here, so mobile stays null
        // and no text listener is attached.
        if (UserSession.getInstance().getUser() == null) {
            UserSession.getInstance().logout(false);
            Toaster.show(R.string.login_expired_desc);
            return;
        }
        mobile = UserSession.getInstance().getUser().mobile;

        binding.tvSendCode.setText(String.format(AppCommonUtils.getString2(R.string.text_send_code_result), MatchUtils.maskPhone(mobile)));
        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                if (callback != null) {
                    // Sends the whole current text on each change, not just the added characters;
                    // onInputComplete is left empty.
                    callback.onCodeChanged(mobile, s.toString());
                }
            }

            @Override
            public void onInputComplete(CharSequence s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void clearInput() {
        binding.etInputContent.clearText();
    }

    @Override
    public FragmentVerifyIdentitySecondBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVerifyIdentitySecondBinding.inflate(inflater, container, false);
    }

    public void showKeyboardDelayed() {
        // Waits 1000 ms before opening the soft keyboard on the input.
        binding.etInputContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etInputContent);
            }
        }, 1000);
    }

    public interface CodeInputListener {
        void onCodeChanged(String mobile, String code);
    }
}
