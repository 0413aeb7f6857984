/*
 * Hosts an emoji pager inflated into this frame. The pager gets an adapter only when
 * setSelectListener receives a listener. That adapter also acts as the pager's page-change
 * listener and answers containsMood.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.IncludeChatFaceEmojiBinding;

import emoji.EmojiPagerAdapter;
import helper.UserInfoHelper;

public class EmojiPanelView extends FrameLayout {
    public IncludeChatFaceEmojiBinding binding;
    public EmojiPagerAdapter emojiAdapter;
    /**
     * Read when setSelectListener builds an adapter, so changing it affects only adapters created
     * afterwards.
     */
    public int maxEmojiCount = 27000;

    public EmojiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        binding = IncludeChatFaceEmojiBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public boolean containsMood(String mood) {
        // emojiAdapter stays null until setSelectListener has received a non-null listener, so
        // calling this earlier throws NullPointerException.
        return emojiAdapter.containsMood(mood);
    }

    public void setOnePageTotalNum(int pageTotalNum) {
    }

    public void setSelectListener(UserInfoHelper.UserInfoListener selectListener) {
        // A null listener leaves the current adapter in place.
        if (selectListener != null) {
            if (emojiAdapter != null) {
                // The old adapter is removed as a page listener first, so only the new one tracks
                // page changes.
                binding.emojiViewPager.removeOnPageChangeListener(emojiAdapter);
            }
            emojiAdapter = new EmojiPagerAdapter(getContext(), binding.faceLlIndicator, maxEmojiCount, selectListener);
            binding.emojiViewPager.setAdapter(emojiAdapter);
            binding.emojiViewPager.addOnPageChangeListener(emojiAdapter);
        }
    }
}
