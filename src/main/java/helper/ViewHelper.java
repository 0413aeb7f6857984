/*
 * Slides one root view with its ViewPropertyAnimator. showContent starts it one full height down,
 * makes it visible and moves it to zero. handleBack moves it down by its height and finishes the
 * activity when that animation ends.
 */
package helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

/**
 * 页面内容的进出动画：首次布局完成后内容从底部滑入；返回时滑出到底部再关闭页面。
 */
public final class ViewHelper {

    private static final long DURATION_MS = 300L;

    private final View rootView;
    private final Activity activity;
    /**
     * Never reset, so after one back press this helper ignores all later ones.
     */
    private boolean closing;

    public ViewHelper(View rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    /** 从底部滑入并显示内容。 */
    public void showContent() {
        // getHeight is 0 before layout, so an early call shows no slide; a 600-pixel view starts
        // 600 pixels down.
        rootView.setTranslationY(rootView.getHeight());
        rootView.setVisibility(View.VISIBLE);
        // The animator is shared per view, so setListener(null) clears a finishing listener that
        // an earlier handleBack could have left.
        rootView.animate().translationY(0f).setDuration(DURATION_MS).setListener(null).start();
    }

    /** 滑出到底部后关闭页面；动画进行中重复返回不再处理。 */
    public void handleBack() {
        if (closing) {
            return;
        }
        closing = true;
        rootView.animate().translationY(rootView.getHeight()).setDuration(DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activity.finish();
                    }
                }).start();
    }
}
