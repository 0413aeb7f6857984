/*
 * Shows a prompt asking the user to bind a phone number, with a tappable link to a web page inside
 * its message. The confirm button opens BindPhoneActivity and the cancel button logs the user out.
 * While started, the dialog subscribes to EventBus and closes itself when an AuthResultEvent
 * arrives; that handler is the only call to dismiss in this class.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.BindPhoneActivity;

import event.AuthResultEvent;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.EventBusUtils;

import dialog.ActionDialog;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneDialog extends ActionDialog {
    public BindPhoneDialog(@NonNull Context context) {
        super(context);

        // Registered here so the AuthResultEvent subscriber is live from construction; it is
        // unregistered when the dialog stops and registered again when it starts.
        EventBusUtils.register(this);
        setAutoDismiss(false);
        setCanceledOnTouchOutside(false);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The constructor has already registered, so this check stops the first start from
        // registering the same subscriber twice. Later starts, after onStop has unregistered it,
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();


        String part1 = AppCommonUtils.getString2(R.string.text_According_to);
        String part2 = AppCommonUtils.getString2(R.string.text_Management_provisions);
        String part3 = AppCommonUtils.getString2(R.string.text_Bind_your_mobile_phone_number);
        // The three parts are styled by character ranges. For example, with part1 of length 6 and
        // part2 of length 10, [0,6) is white, [6,16) is the link and [16,end) is white.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(part1 + part2 + part3);
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, part1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("2011wxb"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in its own color with no underline, in place of the default
                // link look.
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_0091ff));
                ds.setUnderlineText(false);
            }
        }, part1.length(), part1.length() + part2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), part1.length() + part2.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getConfirmView().setText(spannableString);
        // A transparent highlight stops the tapped link from flashing a background.
        // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
        getConfirmView().setHighlightColor(Color.TRANSPARENT);
        getConfirmView().setMovementMethod(LinkMovementMethod.getInstance());


        setConfirmText(AppCommonUtils.getString2(R.string.go_bind));
        setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                AppNavigator.startActivitySafely(getContext(), BindPhoneActivity.class);
            }
        });


        setCancelText(AppCommonUtils.getString2(R.string.login_out));
        setCancelListener(new ActionDialog.CancelCallback() {
            @Override
            public void onCancel(ActionDialog dialog) {
                UserSession.getInstance().logout(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthResultEvent event) {
        dismiss();
    }
}
