// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView), which no registry
// serves. It builds the picker's content (the custom layout, or a top bar with cancel, title and
// submit above the wheels) and shows it at the bottom of the activity over a dimmed layer, or in
// a dialog; the wheels are found in a custom layout by their id names.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** The picker's content: custom layout or default bar, with the wheels. */
    protected View contentView;
    /** The view passed to the select listeners (the submit button, or the content). */
    protected View clickView;
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    public BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.mPickerOptions = options;
    }

    /** Inflates the custom layout (or builds the default one) and returns the container of the wheels. */
    protected LinearLayout initContent(String containerName, String[] wheelNames, WheelView[] wheels) {
        LinearLayout wheelRow = null;
        if (mPickerOptions.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null, false);
            String pkg = context.getResources().getResourcePackageName(mPickerOptions.layoutRes);
            View row = findByName(contentView, containerName, pkg);
            for (int i = 0; i < wheelNames.length; i++) {
                View wheel = findByName(contentView, wheelNames[i], pkg);
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : null;
            }
            if (row instanceof LinearLayout) {
                wheelRow = (LinearLayout) row;
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(contentView);
            }
            clickView = contentView;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(16);
            TextView cancel = barButton(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTextColor(Color.BLACK);
            title.setTag("tvTitle");
            if (mPickerOptions.textContentTitle != null) {
                title.setText(mPickerOptions.textContentTitle);
            }
            TextView submit = barButton(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            contentView = column;
            clickView = submit;
        }
        boolean anyWheel = false;
        for (WheelView wheel : wheels) {
            anyWheel |= wheel != null;
        }
        if (!anyWheel) {
            wheelRow = new LinearLayout(context);
            wheelRow.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = new WheelView(context);
                wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (contentView instanceof LinearLayout && ((LinearLayout) contentView).getOrientation() == LinearLayout.VERTICAL) {
                ((LinearLayout) contentView).addView(wheelRow);
            } else {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(contentView);
                column.addView(wheelRow);
                contentView = column;
            }
        }
        if (wheelRow != null) {
            wheelRow.setBackgroundColor(mPickerOptions.bgColorWheel);
        }
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextSize(mPickerOptions.textSizeContent);
                wheel.setTextColorOut(mPickerOptions.textColorOut);
                wheel.setTextColorCenter(mPickerOptions.textColorCenter);
                wheel.setDividerColor(mPickerOptions.dividerColor);
                wheel.setDividerType(mPickerOptions.dividerType);
                wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
                wheel.isCenterLabel(mPickerOptions.isCenterLabel);
            }
        }
        return wheelRow;
    }

    private TextView barButton(String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setPadding(pad, 0, pad, 0);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    protected static View findByName(View root, String name, String pkg) {
        int id = root.getResources().getIdentifier(name, "id", pkg);
        View found = id != 0 ? root.findViewById(id) : null;
        return found != null ? found : root.findViewWithTag(name);
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hands the wheels' current selection to the select listener. */
    public void returnData() {
    }

    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        if (contentView == null) {
            return;
        }
        String pkg = mPickerOptions.layoutRes != 0
                ? context.getResources().getResourcePackageName(mPickerOptions.layoutRes) : context.getPackageName();
        View title = findByName(contentView, "tvTitle", pkg);
        if (title instanceof TextView) {
            ((TextView) title).setText(text);
        }
    }

    /**
     * Unlike the library's picker, which animates the content sliding in from the bottom on show
     * and out again on dismiss, this stub attaches and removes it at once, with no animation.
     */
    public void show() {
        if (showing) {
            return;
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        if (mPickerOptions.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(mPickerOptions.cancelable);
            dialog.setContentView(contentView);
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        } else {
            Activity activity = activityOf(context);
            if (activity == null) {
                return;
            }
            // The overlay is added to the activity's content view; the library by default adds it
            // to the window's decor view instead, unless the options name another parent.
            ViewGroup decor = activity.findViewById(android.R.id.content);
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(mPickerOptions.outSideColor);
            rootView.setClickable(true);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            contentView.setClickable(true);
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView != null) {
            rootView.removeView(contentView);
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            rootView = null;
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
