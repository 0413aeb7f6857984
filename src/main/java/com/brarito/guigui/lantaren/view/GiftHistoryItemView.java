/*
 * A single gift-history row: setData writes the sender, the receiver and the coloured gift text
 * into the inflated binding. show slides the content in from 80dp below over 500ms. setListener
 * stores the hide listener and at once slides the content 80dp upward; when that exit animation
 * ends, onHide gets this view. Calling setListener is therefore what starts the exit.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.binding.ViewRoomGiftHistoryItemBinding;
import app.util.AppCommonUtils;
import app.util.DensityUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description: 礼物历史记录
 */
public class GiftHistoryItemView extends FrameLayout implements Animation.AnimationListener {
    public ViewRoomGiftHistoryItemBinding binding;
    public OnHideListener listener;

    public GiftHistoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating without attaching and then calling addView has the same effect as inflating
        // into this view directly.
        binding = ViewRoomGiftHistoryItemBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void reset() {
    }

    public void show() {
        slideIn();
    }

    public void setListener(OnHideListener listener) {
        this.listener = listener;
        slideOut();
    }

    public final void slideIn() {
        int dp = DensityUtils.dp(80);
        // Moves from y = +80dp to 0, so the content rises into its resting place.
        TranslateAnimation animation = new TranslateAnimation(0, 0, dp, 0);
        animation.setDuration(500);
        binding.rlContent.startAnimation(animation);
    }

    public final void slideOut() {
        // A negative dp value makes the content end 80dp above its resting place.
        int dp = DensityUtils.dp(-80);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, dp);
        animation.setDuration(500);
        // Only the exit animation reports back to this view, so onHide fires after slideOut and
        // never after slideIn.
        animation.setAnimationListener(this);
        binding.rlContent.startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) {
            listener.onHide(this);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Names longer than 5 characters are cut to 5 plus "...", so "abcdefg" becomes "abcde...". In
     * the all-mics case, the receiver and gift name stay empty and only the all-mics text is
     * shown. Otherwise the count " x N" is added unless sceneType is 1.
     */
    public void setData(GifHistoryBean giftHistoryBean) {
        String lastSendUserName = "";
        if (giftHistoryBean.getUser().getNickName().length() > 5) {
            lastSendUserName = giftHistoryBean.getUser().getNickName().substring(0, 5) + "...";
        } else {
            lastSendUserName = giftHistoryBean.getUser().getNickName();
        }
        String lastGifName = "";
        String lastGifNum = "";
        String lastRevicesUserName = "";
        if (giftHistoryBean.isAllMic()) {
            lastGifNum = AppCommonUtils.getString2(R.string.text_gift_all_mics);
            binding.tvSongTag.setText(R.string.text_message_send);
        } else {
            if (giftHistoryBean.getSceneType() != 1) {
                lastGifNum = " x " + giftHistoryBean.getNum();
            }
            if (giftHistoryBean.getToUser().getNickName().length() > 5) {
                lastRevicesUserName = giftHistoryBean.getToUser().getNickName().substring(0, 5) + "...";
            } else {
                lastRevicesUserName = giftHistoryBean.getToUser().getNickName();
            }
            lastGifName = giftHistoryBean.getGoodsName();
        }
        // The colour span covers only the appended count. For example, "Rose" + " x 3" gives start
        // 4 and end 8, so just " x 3" gets c_ffffff.
        SpannableStringBuilder builder = new SpannableStringBuilder(lastGifName);
        int start = builder.length();
        builder.append(lastGifNum);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_ffffff)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSendName.setText(lastSendUserName);
        binding.tvReceiverName.setText(lastRevicesUserName);
        binding.tvGiftName.setText(builder);
        // The tag is made visible on every call, whichever branch ran.
        binding.tvSongTag.setVisibility(VISIBLE);

    }

    public interface OnHideListener {
        void onHide(GiftHistoryItemView view);
    }
}
