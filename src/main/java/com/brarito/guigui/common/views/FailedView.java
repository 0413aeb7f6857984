/*
 * Covers a list with one of two states from one inflated layout: the empty part or the failed
 * part. updateState gives the two parts opposite visibilities and makes the whole view visible, so
 * both parts never show at once. A tap on the failed part calls the FailedCallback, if one is set.
 * The many show and hide methods only forward to updateState or hide.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import app.binding.FailedViewBinding;

/**
 * Stands over a list while it has nothing to show: the empty state (icon and text) or the failed
 * state (no-network icon and text; a tap on it asks the FailedCallback to retry).
 */
public class FailedView extends FrameLayout {

    /**
     * Implemented by the owner of the list to load its data again; it is called from a click on
     * the main thread.
     */
    public interface FailedCallback {
        void onRetry();
    }

    public FailedViewBinding binding;
    public FailedCallback failedCallback;

    public FailedView(Context context) {
        this(context, null);
    }

    public FailedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FailedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FailedViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvEmptyDesc.setText(R.string.text_no_data);
        binding.tvNoNetDesc.setText(R.string.text_click_reload_data);
        // One listener is shared by the container, icon and text of the failed part, so a tap
        // anywhere on it retries. It reads failedCallback at click time, so a callback set later
        // still works, and with none set the tap does nothing.
        OnClickListener retry = v -> {
            if (failedCallback != null) {
                failedCallback.onRetry();
            }
        };
        binding.rlNoNet.setOnClickListener(retry);
        binding.ivNoNetIcon.setOnClickListener(retry);
        binding.tvNoNetDesc.setOnClickListener(retry);
        // Starts visible in the empty state, so a new view covers the list until hide is called.
        updateState(true);
    }

    public void setFailedCallback(FailedCallback callback) {
        this.failedCallback = callback;
    }

    /**
     * Shows the view with the empty part (empty = true) or the failed part (empty = false).
     */
    public void updateState(boolean empty) {
        int emptyVisibility = empty ? VISIBLE : GONE;
        int failedVisibility = empty ? GONE : VISIBLE;
        binding.rlEmpty.setVisibility(emptyVisibility);
        binding.ivEmptyIcon.setVisibility(emptyVisibility);
        binding.tvEmptyDesc.setVisibility(emptyVisibility);
        binding.rlNoNet.setVisibility(failedVisibility);
        binding.ivNoNetIcon.setVisibility(failedVisibility);
        binding.tvNoNetDesc.setVisibility(failedVisibility);
        // Because this line makes the whole view visible, every show method also undoes an earlier
        // hide.
        setVisibility(VISIBLE);
    }

    public void showEmpty() {
        updateState(true);
    }

    /**
     * The aliases from here on only forward: show and showState go to the empty state, showError
     * to the failed state, and the rest to hide.
     */
    public void show() { showEmpty(); }

    public void showState() { showEmpty(); }

    public void showFailed() {
        updateState(false);
    }

    public void showError() { showFailed(); }

    public void hide() {
        setVisibility(GONE);
    }

    public void hideFailed() { hide(); }

    public void showContent() { hide(); }

    public void dismiss() { hide(); }

    public void resetState() { hide(); }

    /**
     * Sets only the text; it stays unseen while the failed part is showing.
     */
    public void setEmptyText(CharSequence text) {
        binding.tvEmptyDesc.setText(text);
    }

    public void setEmptyImage(int resId) {
        binding.ivEmptyIcon.setImageResource(resId);
    }
}
