/*
 * Applies underline styling to TextViews in one of two ways. One toggles
 * Paint.UNDERLINE_TEXT_FLAG, which underlines whatever text the view draws. The other wraps the
 * text in a SpannableString with one UnderlineSpan covering all of it. The clickable variants set
 * the text through one of these paths, mark the view clickable and focusable, and forward clicks
 * to a Kotlin Function1 that receives the TextView.
 */
package app.view2;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewStyler {

    /**
     * The flag stays on the paint, so text set later is also underlined until removeUnderline
     * clears it.
     */
    public static  void underline(@NotNull TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }



    public static  void underlineSpan(@NotNull TextView view) {
        // toString drops any spans already on the text, so earlier styling is replaced; empty text
        // is left untouched.
        String text = view.getText().toString();
        if (text.length() > 0) {
            SpannableString spannableString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(spannableString);
        }

    }

    public static  void refreshUnderline(@NotNull TextView view) {
        // 1. 先移除下划线标志
        view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

        // 2. 延迟重新设置下划线
        view.post(() -> {
            // Runs later from the view's message queue, so the cleared and restored flag land in
            // separate steps; invalidate then requests a redraw.
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            view.invalidate();
        });
    }

    public static  void removeUnderline(@NotNull TextView view) {
        view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public static  void setClickableUnderlinedText(
            @NotNull TextView view,
            @NotNull String text,
            @NotNull Function1<? super TextView, Unit> onClick
    ) {
        view.setText(text);
        underline(view);
        view.setClickable(true);
        view.setFocusable(true);
        // The listener ignores its View argument and passes the captured TextView to onClick, so
        // the callback receives it already typed.
        view.setOnClickListener(v -> onClick.invoke(view));
    }


    public static  void setClickableUnderlineSpanText(
            @NotNull TextView view,
            @NotNull String text,
            @NotNull Function1<? super TextView, Unit> onClick
    ) {
        setUnderlineSpanText(view,text);
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(v -> onClick.invoke(view));
    }

    /**
     * 设置带下划线的文本
     * @param view TextView
     * @param text 要显示的文本
     */
    public static  void setUnderlinedText(@NotNull TextView view, @NotNull String text) {
        view.setText(text);
        underline(view);
    }


    /**
     * 设置带下划线的Span文本
     * @param view TextView
     * @param text 要显示的文本
     */
    public static  void setUnderlineSpanText(@NotNull TextView view, @NotNull String text) {
        if (text.length() > 0) {
            SpannableString spannableString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(spannableString);
        } else {
            // Empty text is still set, which clears whatever the view showed before.
            view.setText(text);
        }
    }

}
