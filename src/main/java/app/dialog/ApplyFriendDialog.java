/*
 * Dialog that lets the user write a friend-request message and hands the text to a listener.
 * bindListeners fills the input with a greeting built from the session user's nickname, sends
 * cancel and OK clicks to accept, and adds a watcher that caps the input at maxInputLength and
 * keeps the character counter current. show only opens the dialog after a permission check and
 * asks for the keyboard first; dismiss hides the keyboard. The caller sets the recipient line
 * through setApplyHint and gets the submitted text through setSubmitListener.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;

import app.binding.DialogApplyFriendBinding;

import dialog.BaseDialog;

import io.reactivex.functions.Consumer;

public final class ApplyFriendDialog extends BaseDialog<DialogApplyFriendBinding>
        implements Consumer<View> {
    /**
     * Hard cap the watcher enforces; the same number is put into the toast when input goes over
     * it.
     */
    public final int maxInputLength = 50;
    /**
     * Offset added to the text length for the counter and compared in the watcher's reset check;
     * it stays 0 unless setInputLength is called.
     */
    public int inputLength;
    @Nullable
    public OnApplyMessageListener submitListener;

    public ApplyFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public @NonNull DialogApplyFriendBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        DialogApplyFriendBinding binding = DialogApplyFriendBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    @Override
    public void show() {
        // When the permission check fails, the dialog is not shown and the keyboard is not
        // requested.
        if (!PermissionVerifier.INSTANCE.verify(getContext(), "IM_MESSAGE_PAGE")) {
            return;
        }
        KeyboardUtils.showSoftInput(binding.etContent);
        super.show();
    }

    @Override
    public void bindListeners() {
        // Outside taps do not close the dialog; a tap on the root view only hides the keyboard.
        setCanceledOnTouchOutside(false);
        String nickname = getDisplayName();
        // 设置默认申请文本
        TextView contentView = binding.etContent;
        String format = AppCommonUtils.getString2(R.string.text_i_am);
        String text = String.format(format, Arrays.copyOf(new Object[]{nickname}, 1));
        contentView.setText(text);
        TextView inputNumView = binding.tvInputNum;
        format = AppCommonUtils.getString2(R.string.text_input_length);
        // The counter starts from the prefilled greeting's length alone; inputLength is only added
        // once the watcher fires.
        text = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(binding.etContent.length())}, 1));
        inputNumView.setText(text);

        ClickUtils.clicks(binding.tvCannel, this);
        ClickUtils.clicks(binding.tvOk, this);

        rootView.setOnClickListener(v -> hideKeyboardOnClick(this, v));

        // 监听输入框字数限制
        binding.etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText = "";
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting until the text is 60 characters long cuts it to the first 50,
                // puts the cursor at the end and shows a toast. The watcher is still attached
                // during this setText, so it fires again on the 50-character text and takes the
                // else branch, which refreshes the counter.
                if (s.length() > maxInputLength) {
                    // 超出最大输入字数限制，阻止阻后的内容输入进去
                    TextView inputView = binding.etContent;
                    String currentText = s.toString();
                    String truncated = currentText.substring(0, getMaxInputLength());
                    inputView.setText(truncated);
                    binding.etContent.setSelection(getMaxInputLength());
                    String format = AppCommonUtils.getString2(R.string.max_input_d);
                    String toastText = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(getMaxInputLength())}, 1));
                    Toaster.show(toastText);
                } else {
                    // 几种状态下的输入文字长度
                    int currentCount = inputLength + s.length();
                    TextView inputCountView = binding.tvInputNum;
                    String format = AppCommonUtils.getString2(R.string.text_input_length);
                    String countText = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(currentCount)}, 1));
                    inputCountView.setText(countText);

                    // recording purpose
                    selectionStart = binding.etContent.getSelectionStart();
                    selectionEnd = binding.etContent.getSelectionEnd();

                    // 选中字符或者空时的改变监听
                    if (lastText.length() < inputLength) {
                        int tSelectionStart = selectionStart;
                        binding.etContent.removeTextChangedListener(this);
                        binding.etContent.setText(s);
                        binding.etContent.addTextChangedListener(this);
                        binding.etContent.setSelection(tSelectionStart);
                    }
                }
            }
        });
    }

    /**
     * Falls back to a "not set" string resource when the session has no user; the result feeds
     * both the prefilled greeting and the default message on submit.
     */
    public final String getDisplayName() {
        User user = UserSession.getInstance().getUser();
        String nickname = (user != null) ? user.nickName : AppCommonUtils.getString2(R.string.text_nickname_not_set);
        return nickname;
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInputFromView(binding.etContent);
        super.dismiss();
    }

    @Override
    public void accept(@Nullable View view) {
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.tvCannel) {
            if (viewId != null && viewId == R.id.tvOk) {
                String message = String.valueOf(binding.etContent.getText());
                // If the box was emptied, the same greeting used as the prefill is sent instead.
                if (TextUtils.isEmpty(message)) {
                    String nickname = getDisplayName();

                    String format = AppCommonUtils.getString2(R.string.text_i_am);
                    String defaultMessage = String.format(format, Arrays.copyOf(new Object[]{nickname}, 1));
                    message = defaultMessage;
                }

                OnApplyMessageListener listener = submitListener;
                if (listener != null) {
                    listener.onSubmit(message);
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * Puts the recipient's name into the format resource and shows it in tvApplyName.
     */
    public final void setApplyHint(@NonNull String userName) {
        TextView hintView = binding.tvApplyName;
        String format = AppCommonUtils.getString2(R.string.text_to_send_apply_friend);
        String hint = String.format(format, Arrays.copyOf(new Object[]{userName}, 1));
        hintView.setText(hint);
    }

    /**
     * The view argument is ignored; the keyboard is hidden from this dialog's input box.
     */
    public static final void hideKeyboardOnClick(ApplyFriendDialog dialog, View view) {
        KeyboardUtils.hideSoftInputFromView(dialog.binding.etContent);
    }

    public final int getMaxInputLength() {
        return maxInputLength;
    }

    public final int getInputLength() {
        return inputLength;
    }

    public final void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public final void setSubmitListener(@Nullable ApplyFriendDialog.OnApplyMessageListener listener) {
        submitListener = listener;
    }

    public interface OnApplyMessageListener {
        void onSubmit(@NonNull String message);
    }
}
