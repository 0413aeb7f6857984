/*
 * Collects a real name and an ID number, with links to two agreement pages. Submit is enabled only
 * when both fields hold text and the number is long enough. Submitting shows the shared
 * LoadingDialog and calls UserRequests.checkRealName. On success the callback's onSuccess runs,
 * the session's user info is refreshed, and the dialog closes. On error a message is shown for the
 * error code and the dialog stays open. The dialog cannot be cancelled; only the close icon or a
 * successful check ends it.
 */
package dialog;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.binding.DialogInputIdBinding;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;

public class RealNameDialog extends BaseDialog<DialogInputIdBinding> {
    private String userId;
    /**
     * Length threshold used by both the enable check and the submit check, in different forms.
     */
    private final int idLength = 13;
    private RealNameCallback callback;

    public interface RealNameCallback {
        void onSuccess();
        void cancel();
    }

    @Override
    public DialogInputIdBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogInputIdBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        // Back presses and outside touches do nothing, so the close icon, which also calls
        // callback.cancel, is the only manual way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window resizes around the soft keyboard, so the fields and the button stay reachable
        // while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        
        // 设置协议文本
        setupAgreementText();
        
        // 设置按钮点击事件
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
                dismiss();
            }
        });

        binding.textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // 添加输入框监听
        binding.inputIdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The other field's current text is read too, because the enabled state depends on
                // both fields.
                String name = s.toString();
                String number = binding.inputIdNumber.getText().toString();
                updateSubmitEnabled(name, number);
            }
        });

        binding.inputIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the name watcher, started from the number field.
                String number = s.toString();
                String name = binding.inputIdName.getText().toString();
                updateSubmitEnabled(name, number);
            }
        });
    }

    private void updateSubmitEnabled(String name, String number) {
        // The number must be longer than idLength, so a 14-character number enables the button and
        // a 13-character one does not.
        boolean enable = !TextUtils.isEmpty(name) && 
                        !TextUtils.isEmpty(number) && 
                        number.length() > idLength;
        binding.textSubmit.setEnabled(enable);
    }



    public RealNameDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(RealNameCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Builds firstText + secondText + thirdText. Each span covers exactly the range appended for
     * it, found from the builder length before and after the append. Example: if the first text
     * has 5 characters and the second 8, the first link spans [5, 13). EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at a span's edges out of the link.
     */
    private void setupAgreementText() {
        String firstText = AppCommonUtils.getString2(R.string.text_read_and_unify);
        String secondText = AppCommonUtils.getString2(R.string.text_real_name_authentication_service_agreement);
        String thirdText = AppCommonUtils.getString2(R.string.text_face_information_processing_rules);
        
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        
        // 第一段普通文本
        spannableStringBuilder.append(firstText);
        
        // 第二段可点击文本（实名认证服务协议）
        int secondStart = spannableStringBuilder.length();
        spannableStringBuilder.append(secondText);
        int secondEnd = spannableStringBuilder.length();
        
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("realname"));
            }
            
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Each link is drawn in a fixed color with no underline.
                ds.setUnderlineText(false);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
            }
        };
        spannableStringBuilder.setSpan(clickableSpan1, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 第三段可点击文本（人脸信息处理规则）
        int thirdStart = spannableStringBuilder.length();
        spannableStringBuilder.append(thirdText);
        int thirdEnd = spannableStringBuilder.length();
        
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("liveness"));
            }
            
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
            }
        };
        spannableStringBuilder.setSpan(clickableSpan2, thirdStart, thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        binding.tvContextContent.setText(spannableStringBuilder);
        // ClickableSpan clicks only work with LinkMovementMethod set. A highlight color of 0
        // removes the press background from the links.
        binding.tvContextContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContextContent.setHighlightColor(0);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Goes through the process-wide LoadingDialog, so hiding it obeys the minimum display time and
     * may be delayed by up to about 550 ms.
     */
    private void showLoading(boolean show) {
        if (show) {
            LoadingDialog.showLoading(getContext());
        } else {
            LoadingDialog.dismissOnMain(getContext());
        }
    }

    private void submit() {
        // Loading is shown before validation, so each failed check below has to hide it again
        // before returning.
        showLoading(true);
        String idName = binding.inputIdName.getText().toString();
        if (TextUtils.isEmpty(idName)) {
            showLoading(false);
            Toaster.show(R.string.yonghu_id_name_empty_tip);
            return;
        }
        String idNumber = binding.inputIdNumber.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            showLoading(false);
            Toaster.show(R.string.yonghu_id_number_empty_tip);
            return;
        }
        // Numbers shorter than idLength are rejected with the same tip as an empty number.
        if (idNumber.length() < idLength) {
            showLoading(false);
            Toaster.show(R.string.yonghu_id_number_empty_tip);
            return;
        }
        
        // userId is whatever setUserId last stored, or null if it was never called.
        UserRequests.checkRealName(idName, idNumber, userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 验证成功回调
                if (callback != null) {
                    // The callback runs before the session refresh and before the dialog closes.
                    callback.onSuccess();
                }

                // The profile is refreshed only when the session holds a user with a positive id.
                if(UserSession.getInstance().getUser().userId > 0){
                    UserSession.getInstance().refreshSelfUserInfo(false);
                }
                showLoading(false);
                dismiss();
            }

            @Override
            public void onError(ApiException e) {
                showLoading(false);
                // Known error codes map to their own strings, and any other code is shown in a
                // generic message. The dialog stays open so the user can correct the input and
                // resubmit.
                switch (e.getCode()) {
                    case 20064:
                        Toaster.show(R.string.yonghu_id_20064);
                        break;
                    case 20065:
                        Toaster.show(R.string.yonghu_id_20065);
                        break;
                    case 20066:
                        Toaster.show(R.string.yonghu_id_20066);
                        break;
                    case 20067:
                        Toaster.show(R.string.yonghu_id_20067);
                        break;
                    case 20069:
                        Toaster.show(R.string.user_id_20069);
                        break;
                    case 20087:
                        Toaster.show(R.string.user_id_20087);
                        break;
                    default:
                        Toaster.show("出错了，code:" + e.getCode());
                        break;
                }
            }
        });

    }
}
