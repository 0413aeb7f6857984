/*
 * Sizes a child view to its parent's height once the parent has been laid out. It then intercepts
 * the child's touches whenever the child's top on screen lies below the parent's top. The
 * constructor registers a one-shot layout listener that calls attachToParentHeight, which sets the
 * height and installs this object as the child's touch listener. Returning true from onTouch
 * consumes the event, so the child never handles it.
 */
package app.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.util.LogUtils2;

/**
 * 绑定一个NativeView到父控件
 */
public class ParentViewGuard implements View.OnTouchListener {

    public View parentView;
    public View childView;
    public static String TAG = "ParentViewAbstract";

    /**
     * Leaves both views null, so the other methods need the two-argument constructor or the fields
     * set first.
     */
    public ParentViewGuard() {
    }

    public static ParentViewGuard create(View parent, View nativeView) {
        ParentViewGuard attach = new ParentViewGuard(parent, nativeView);
        return attach;
    }

    /**
     * 判断当前是否应该拦截子view的触摸事件
     */
    public final boolean shouldIntercept() {
        // For example, with the parent's top at y=200 and the child's at 350, touches are
        // intercepted. At 200 or above, they pass through to the child.
        int childY = getChildY();
        int parentY = getParentY();
        if (childY > parentY) {
            LogUtils2.log(TAG, "拦截控件：true");
            return true;
        }
        return false;
    }

    public ParentViewGuard(View parent, View nativeView) {
        parentView = parent;
        this.childView = nativeView;
        ViewTreeObserver vto = parentView.getViewTreeObserver();
        // If the observer is no longer alive, no listener is added, and the child is neither
        // resized nor given this touch listener.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the layout pass caused by resizing the
                    // child does not run it again.
                    parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    attachToParentHeight();
                }
            });
        }
    }

    public int getParentHeight() {
        int parentHeight = parentView.getHeight();
        LogUtils2.log(TAG, "父控件高度：" + parentHeight);
        return parentHeight;
    }

    public final int getParentY() {
        int[] parentScreenLoc = new int[2];
        parentView.getLocationOnScreen(parentScreenLoc);
        // Index 1 of the array from getLocationOnScreen holds the y coordinate.
        int parentY = parentScreenLoc[1];
        LogUtils2.log(TAG, "父控件坐标y：" + parentY);
        return parentY;
    }

    public final int getChildY() {
        int[] childScreenLoc = new int[2];
        childView.getLocationOnScreen(childScreenLoc);
        int childY = childScreenLoc[1];
        LogUtils2.log(TAG, "本控件坐标y：" + childY);
        return childY;
    }

    public final void attachToParentHeight() {
        // The child must already have LayoutParams. Setting them again is what applies the new
        // height.
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        int parentHeight = getParentHeight();
        layoutParams.height = parentHeight;
        childView.setLayoutParams(layoutParams);
        childView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return shouldIntercept();
    }
}
