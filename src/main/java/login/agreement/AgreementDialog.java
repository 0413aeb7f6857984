/*
 * Shows a bottom dialog that the user cannot dismiss by back press or outside tap, with agreement
 * text in which two phrases are tappable links that open web pages. The agree button notifies the
 * stored AgreeListener and then dismisses; the cancel button only dismisses. showWithListener
 * stores the listener before calling show(). onInit wires both buttons and builds the linked text.
 */
package login.agreement;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.brarito.guigui.R;

import app.binding.HelpAgreeDialogBinding;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import dialog.BottomDialog;
import androidx.annotation.NonNull;

public class AgreementDialog extends BottomDialog<HelpAgreeDialogBinding> {
    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Together with the next line, this leaves the agree and cancel buttons as the user's way
        // to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null when the dialog is opened with plain show(); agreeing
                // then only dismisses.
                if(listener != null){
                    listener.onAgree();
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setAgreementText();
    }

    @Override
    public HelpAgreeDialogBinding inflateBinding(LayoutInflater inflater) {
        return HelpAgreeDialogBinding.inflate(inflater);
    }

    public final void setAgreementText() {
        String privacyAgreement = AppCommonUtils.getString2(R.string.text_yonghu_agreement);
        String symbol = AppCommonUtils.getString2(R.string.login_privacy_symbol);
        // The template has to contain both placeholders, so that the indexOf calls below find each
        // inserted phrase; indexOf returns the first match.
        String content = String.format(AppCommonUtils.getString2(R.string.login_dialog_content), privacyAgreement, symbol);
        int privacyIndex = content.indexOf(privacyAgreement);
        // Despite its name, this is the span's end index, e.g. a phrase at index 5 with length 4
        // gives 9.
        int privacyLength = privacyIndex + privacyAgreement.length();
        int begin = content.indexOf(symbol);
        int end = begin + symbol.length();
        SpannableString spannableString = new SpannableString(content);
        int color = AppCommonUtils.getColorValue(R.color.c_73EEB2);
        // Each span overrides the draw state to drop the underline and apply the shared color, so
        // the link looks like colored text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), "https://www.agreement.example/disclaimer_yt.html?other=user&new=1&_at=10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        }, privacyIndex, privacyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), "https://www.agreement.example/disclaimer_yt.html?other=privacy&new=1&_at=10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textContent.setText(spannableString);
        // A transparent highlight avoids a colored flash behind a tapped link.
        binding.textContent.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes touches to the ClickableSpans; without it the links do
        // not respond.
        binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public AgreeListener listener;

    /**
     * The listener is set before show() so that an agree tap reaches the listener passed here.
     */
    public void showWithListener(AgreeListener listener){
        this.listener = listener;
        show();
    }

    public interface AgreeListener{
        void onAgree();
    }
}
