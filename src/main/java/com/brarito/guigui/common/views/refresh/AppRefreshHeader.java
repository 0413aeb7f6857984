/*
 * Renders a pull-to-refresh header for SmartRefreshLayout: a spinner plus a status text, inflated
 * from its own layout. onStateChanged keeps the spinner visible through the pull and refresh
 * phases and keeps the text hidden, only swapping its string. onFinish asks for a fixed 300 ms
 * before the header closes. setStyle and setTextColor recolour the text and return the header so
 * calls can be chained.
 */
package com.brarito.guigui.common.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppRefreshHeader extends FrameLayout implements RefreshHeader {
    public ProgressBar progressBar;
    public TextView stateDesc;

    public AppRefreshHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from each constructor, so the fields are set before any callback runs.
     */
    private void initView(Context context) {
        //头View
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with attachToRoot false and then added once, so the root's layout params
        // resolve against this FrameLayout.
        View view =
                inflater.inflate(R.layout.view_app_refresh_header, this, false);
        addView(view);

        progressBar = view.findViewById(R.id.progress_bar);
        stateDesc = view.findViewById(R.id.tv_state_desc);
        // The text starts hidden, and none of the states handled below make it visible again.
        stateDesc.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh behave the same way: they hide the text, show the spinner
            // and preset the pull prompt.
            case None:
                stateDesc.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                stateDesc.setText(AppCommonUtils.getString2(R.string.text_keep_dropping_down_to_refresh));
                break;
            case PullDownToRefresh:
                stateDesc.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                stateDesc.setText(AppCommonUtils.getString2(R.string.text_keep_dropping_down_to_refresh));
                break;
            case Refreshing:
                stateDesc.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            // Only the string changes here; visibility stays as the previous state left it, which
            // is hidden on every handled path.
            case ReleaseToRefresh:
                stateDesc.setText(AppCommonUtils.getString2(R.string.text_It_time_to_let_go));
                break;
        }
    }

    /**
     * The drag, release, animation and colour callbacks are left empty; the header reacts only to
     * state changes.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onInitialized(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Waits 300 ms before closing, whether the refresh succeeded or not.
        return 300;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content.
        return SpinnerStyle.Translate;
    }

    public AppRefreshHeader setStyle(int style) {
        switch (style) {
            // 55 equals AppRefreshFooter.STYLE_DARK and selects the dark colour; any other value
            // falls back to the main text colour.
            case 55:
                stateDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_323643));
                break;
            default:
                stateDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                break;
        }

        return this;
    }

    /**
     * Takes a colour resource id rather than a colour value, which is resolved through
     * getColorValue before it is applied.
     */
    public AppRefreshHeader setTextColor(int colorId) {
        stateDesc.setTextColor(AppCommonUtils.getColorValue(colorId));
        return this;
    }
}
