// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup), which no registry serves. A popup is a
// full-window layer: in a full-screen dialog of its own, over the activity's windows and dialogs,
// or (PopupInfo.isViewMode) added over the activity's decor view. It holds an optional shadow, and
// a content box that holds the layout from getImplLayoutId(), placed by the subclass (centre,
// bottom, attached to a view, full screen). Back and touches outside the box dismiss it as its
// PopupInfo says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    protected FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content box in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content box in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed width of the content box in pixels; 0 to size it by its content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content box in pixels; 0 to size it by its content. */
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Builds the content box and inflates getImplLayoutId() into it. Runs at the first show, or
     * earlier when a subclass calls it itself (list popups do so in their constructor); it builds
     * the content only once.
     */
    protected void addInnerContent() {
        if (contentContainer != null) {
            return;
        }
        contentContainer = new SizeLimitLayout(getContext());
        addView(contentContainer, contentLayoutParams());
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
        }
    }

    /** Called once, when the content has been inflated, before the first show. */
    protected void onCreate() {
    }

    /** Restyles the content for PopupInfo.isDarkTheme; subclasses paint their own parts. */
    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    protected void beforeShow() {
    }

    /** Called when the popup has finished appearing. */
    protected void onShow() {
    }

    /** Called when the popup has been removed. */
    protected void onDismiss() {
    }

    /** Called after the dismiss when the popup was built with isDestroyOnDismiss(true). */
    public void onDestroy() {
    }

    /** Where the content box sits in the popup layer: in the middle unless a subclass places it. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || showing || getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        beforeShow();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        ViewGroup.LayoutParams whole = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, whole);
        } else {
            // The popup's own window; it takes back itself, as the popup says.
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setContentView(this, whole);
            dialog.show();
        }
        showing = true;
        requestFocus();
        boolean animated = popupInfo.popupAnimation != PopupAnimation.NoAnimation;
        if (animated) {
            contentContainer.setAlpha(0f);
            contentContainer.animate().alpha(1f).setDuration(popupInfo.animationDuration).start();
        }
        postDelayed(this::doAfterShow, animated ? popupInfo.animationDuration : 0);
        return this;
    }

    private void doAfterShow() {
        if (!showing) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput) && popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(contentContainer);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        onShow();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing && contentContainer != null) {
            Rect box = new Rect();
            contentContainer.getHitRect(box);
            if (!box.contains((int) event.getX(), (int) event.getY())
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ArrayList<View> children = new ArrayList<>();
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            for (View child : children) {
                EditText found = firstEditText(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content box: it keeps to the popup's fixed and largest sizes. */
    private final class SizeLimitLayout extends FrameLayout {
        SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            int size = MeasureSpec.getSize(spec);
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(fixed, max) : fixed, MeasureSpec.EXACTLY);
            }
            if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max)) {
                int mode = MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                return MeasureSpec.makeMeasureSpec(max, mode);
            }
            return spec;
        }
    }
}
