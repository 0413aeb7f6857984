/*
 * setDatas rebuilds the whole text on every call. Each like's nickname is appended with a
 * ClickableSpan over just its characters, and the span calls back with that like's index and bean.
 * The movement method set in the constructor is what makes the spans respond to taps. The listener
 * is read at tap time, so it may be set before or after the data.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentLikeBean;

import java.util.List;

import app.util.AppCommonUtils;
import span.SafeLinkMovementMethod;

/**
 * The users who liked a moment, as one line of nicknames separated by commas; a tap on a name
 * reports that like.
 */
public class PraiseListView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(int position, MomentLikeBean likeBean);
    }

    public List<MomentLikeBean> datas;
    public OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(new SafeLinkMovementMethod());
        // A transparent highlight keeps a tapped name from being tinted.
        setHighlightColor(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDatas(List<MomentLikeBean> datas) {
        this.datas = datas;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null list clears the text.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                final int position = i;
                final MomentLikeBean like = datas.get(i);
                // Separators go before every name but the first and sit outside the spans, e.g.
                // names A and B give spans 0-1 and 3-4.
                if (i > 0) {
                    builder.append(", ");
                }
                String name = like.getUser() == null ? "" : String.valueOf(like.getUser().getNickName());
                // start is taken after the separator, so the span covers only the name.
                int start = builder.length();
                builder.append(name);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, like);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Names are drawn in the c_7b8ea3 color with no underline, in place of the
                        // default link look.
                        ds.setColor(AppCommonUtils.getColorValue(R.color.c_7b8ea3));
                        ds.setUnderlineText(false);
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
