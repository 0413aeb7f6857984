/*
 * Shows a risk statement and records the user's acceptance in AppPreferences, so showIfNotAdopted
 * does not show it again. showIfNotAdopted calls onConfirm right away when the stored flag is
 * already true; otherwise it opens the dialog on the top activity after a 300 ms delay. onPrepare
 * wires both buttons to accept and builds body text with two tappable, blue, non-underlined links.
 * When exitApplication is set it swaps in plain exit-prompt text instead. Confirm stores the flag
 * and calls onConfirm; cancel stores nothing and calls onCancel.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogRkskStatementBinding;

import dialog.PrepareDialog;

import activity.ActivityStack;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.util.RxUtils;

import io.reactivex.functions.Consumer;

/**
 * 风险提示
 */
public class RiskStatementDialog extends PrepareDialog<DialogRkskStatementBinding> implements Consumer<View> {

    /**
     * Written true on confirm; while it is true, showIfNotAdopted skips the dialog.
     */
    public static final String RISK_ADOPTED_KEY = "RISK_STATEMENT_DIALOG_IS_ADOPT";
    public static final String FIRST_OPEN_APP_KEY = "RISKSTATEMENTDIALOG_FIRST_OPEN_APP";

    /**
     * Must be set before either button is tapped, because accept calls it without a null check.
     */
    public Callback2 listener;
    // 是否弹出退出应用的提示框
    public boolean exitApplication = false;

    public RiskStatementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * With the flag unset, the dialog is created 300 ms later on whichever activity is then on
     * top. If there is none at that moment, nothing is shown and callback2 is never called.
     */
    public static void showIfNotAdopted(Callback2 callback2) {
        if (AppPreferences.getInstance().getBoolean(RISK_ADOPTED_KEY)) {
            LogUtils2.printWithTag("SplashActivity__", "用户已经同意了协议，无需再次弹窗用户协议");
            callback2.onConfirm();
        } else {
            try {
                RxUtils.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity topActivity = ActivityStack.getInstance().getTopActivity();
                        if (topActivity != null) {
                            RiskStatementDialog dialog = new RiskStatementDialog(topActivity);
                            dialog.setListener(callback2);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }
                }, 300L);
            } catch (Throwable ignored) {
                LogUtils2.print(ignored.toString());
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public DialogRkskStatementBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRkskStatementBinding.inflate(inflater, parent, false);
    }


    @Override
    public void accept(View view) throws Exception {
        int viewId = view.getId();
        if (viewId == R.id.id_tv_cancel) {
            // Cancel leaves the preference unset, so the next showIfNotAdopted shows the dialog
            // again.
            listener.onCancel(listener, exitApplication);
            dismiss();
        } else if (viewId == R.id.id_tv_confirm) {
            // The flag is saved before onConfirm runs, so code in onConfirm already sees
            // acceptance recorded.
            AppPreferences.getInstance().putBoolean(RISK_ADOPTED_KEY, true);
            listener.onConfirm();
            dismiss();
        }
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public void setExitApplication(boolean exitApplication) {
        this.exitApplication = exitApplication;
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.idTvCancel, this);
        ClickUtils.clicks(binding.idTvConfirm, this);

        String one = AppCommonUtils.getString2(R.string.text_risk_tips);
        String two = AppCommonUtils.getString2(R.string.text_yonghu_protocol);
        String three = AppCommonUtils.getString2(R.string.text_and);
        String four = AppCommonUtils.getString2(R.string.text_privacy_policy_2);
        String five = AppCommonUtils.getString2(R.string.text_risk_tips_2);

        // Span offsets are taken around each append: length1 is the end of the first string, so
        // [length1, length()) after appending two covers exactly that text. For example, if one is
        // 10 characters and two is 4, both spans cover 10 to 14.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(one);
        int length1 = stringBuilder.length();
        stringBuilder.append(two);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), "https://www.app-site.example/disclaimer_yt.html?other=user&new=1&_at=10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the blue from the ForegroundColorSpan but drops the default link
                // underline.
                ds.setUnderlineText(false);
            }
        }, length1, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_0057ff)), length1, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        stringBuilder.append(three);

        int length2 = stringBuilder.length();
        stringBuilder.append(four);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), "https://www.app-site.example/disclaimer_yt.html?other=privacy&new=1&_at=10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, length2, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_0057ff)), length2, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        stringBuilder.append(five);
        binding.tvContextContent.setText(stringBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvContextContent.setMovementMethod(LinkMovementMethod.getInstance());


        // This variant replaces the linked text with a plain string, so its links are gone. The
        // flag is read here, so setExitApplication must be called before onPrepare runs.
        if (exitApplication) {

            binding.tvTitle.setText(AppCommonUtils.getString2(R.string.text_tips_title));


            binding.tvContextContent.setText(AppCommonUtils.getString2(R.string.text_tips_content));


            binding.idTvConfirm.setText(R.string.text_agree_and_continue_to_use);
            binding.idTvCancel.setText(R.string.text_exit_application);


        }

    }

    /**
     * onCancel receives the listener itself plus the dialog's exitApplication value.
     */
    public interface Callback2 {
        void onConfirm();

        void onCancel(Callback2 callback, boolean exitApplication);
    }

}
