/*
 * Shows a load-more footer for a SmartRefreshLayout list: an inflated layout holding a spinner and
 * a status text that the layout drives through its state callbacks. The noMoreData flag, changed
 * through setNoMoreData, overrides the rest: while it is true, state changes leave the bottom-line
 * text in place and onFinish returns 0 instead of 300. Each constructor inflates the view first,
 * so every callback can rely on progressBar and stateDesc being set.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppRefreshFooter extends FrameLayout implements RefreshFooter {
    /**
     * Read by onStateChanged and onFinish; setNoMoreData only touches the views when this differs
     * from the value passed in.
     */
    public boolean noMoreData;
    /**
     * These four texts are resolved once, when the class is first initialized, whereas the pull-up
     * prompts in onStateChanged are fetched again on every call.
     */
    public static final String REFRESH_SUCCESS_TEXT = AppCommonUtils.getString2(R.string.refresh_success);
    public static final String REFRESH_FAILED_TEXT = AppCommonUtils.getString2(R.string.refresh_failed);
    public static final String NO_MORE_DATA_TEXT = AppCommonUtils.getString2(R.string.i_have_bottom_line);
    public static final String LOADING_TEXT = AppCommonUtils.getString2(R.string.load_more_ing);

    /**
     * Style code for setStyle that picks the dark text color; any other value selects the main
     * text color.
     */
    public static final int STYLE_DARK = 55;

    public static final int PAGE_SIZE = 5;
    public ProgressBar progressBar;
    public TextView stateDesc;

    public AppRefreshFooter(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置没有更多数据，显示底部线
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Repeating the current value changes neither the flag nor the views.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                stateDesc.setText(NO_MORE_DATA_TEXT);
                stateDesc.setVisibility(VISIBLE);

                progressBar.setVisibility(GONE);
            } else {
                // Turning the flag off restores the loading text and the spinner but leaves the
                // visibility of stateDesc as it was.
                stateDesc.setText(LOADING_TEXT);

                progressBar.setVisibility(VISIBLE);
            }
        }
        // Returns true whether or not anything changed.
        return true;
    }

    /**
     * 初始化视图
     *
     * @param context
     */
    public final void initView(Context context) {
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with this as parent but attachToRoot false, so the root's layout attributes
        // resolve against this FrameLayout before addView attaches it exactly once.
        View view =
                inflater.inflate(R.layout.view_app_refresh_footer, this, false);
        addView(view);

        // Both ids must exist in the inflated layout, because findViewById returns null otherwise
        // and every later call on these fields would fail.
        progressBar = view.findViewById(R.id.progress_bar);
        stateDesc = view.findViewById(R.id.tv_state_desc);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While noMoreData is true, every state is ignored, so the bottom-line text from
        // setNoMoreData stays on screen.
        if (!noMoreData) {
            switch (newState) {
                // None and PullUpToLoad share one branch that shows the pull-up prompt; states not
                // listed, such as the refresh states, leave the views unchanged.
                case None:
                case PullUpToLoad:
                    stateDesc.setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    stateDesc.setText(AppCommonUtils.getString2(R.string.text_pull_up_to_load_more));
                    break;
                // Both loading phases hide the text and show only the spinner.
                case Loading:
                    stateDesc.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                    break;
                case ReleaseToLoad:
                    stateDesc.setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    stateDesc.setText(AppCommonUtils.getString2(R.string.text_It_time_to_let_go));
                    break;
                case LoadReleased:
                    stateDesc.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                    break;
            }
        }
    }


    /**
     * The drag, animation and colour callbacks below do nothing; this footer reacts only to state
     * changes.
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The value is how many milliseconds the layout waits before closing the footer: 300 after
        // a normal load, 0 while the no-more-data line is showing, and success has no effect on
        // it.
        if (!noMoreData) {
            //未开启没有更多数据，正常加载数据的状态
            return 300;
        } else {
            return 0;
        }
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
        // Translate makes the footer slide with the content.
        return SpinnerStyle.Translate;
    }

    /**
     * Only the text colour changes, and the method returns this so it can be chained after
     * construction; for example, setStyle(STYLE_DARK) applies c_323643 and setStyle(0) applies
     * c_text_main_color.
     */
    public AppRefreshFooter setStyle(int style) {
        switch (style) {
            case STYLE_DARK:
                stateDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_323643));
                break;
            default:
                stateDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                break;
        }

        return this;
    }
}
