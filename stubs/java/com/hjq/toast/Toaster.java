// Stand-in for com.hjq.toast.Toaster (getActivity/Toaster), which no registry serves: shows the
// text in a system toast built from the view layout set with setView, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** Texts up to this length show for the short duration, longer ones for the long one. */
    private static final int SHORT_TEXT_LENGTH = 20;

    private static Application sApplication;
    private static int sLayoutId;
    private static int sGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    private Toaster() {}

    public static void init(Application application) {
        sApplication = application;
    }

    /** The toast's layout; its text goes into the view with id android:id/message, or the first TextView. */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(int id) {
        show(textOf(id));
    }

    public static void show(CharSequence text) {
        show(text, text != null && text.length() > SHORT_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(int id) {
        showShort(textOf(id));
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showLong(int id) {
        showLong(textOf(id));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG, 0);
    }

    public static void delayedShow(int id, long delayMillis) {
        delayedShow(textOf(id), delayMillis);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        show(text, text != null && text.length() > SHORT_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, delayMillis);
    }

    private static CharSequence textOf(int id) {
        if (sApplication == null) {
            return String.valueOf(id);
        }
        try {
            return sApplication.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static void show(CharSequence text, int duration, long delayMillis) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable task = () -> showNow(text, duration);
        if (delayMillis > 0) {
            HANDLER.postDelayed(task, delayMillis);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        Toast toast = new Toast(sApplication);
        // When no layout is set, or the layout holds no TextView, the text goes into a bare
        // TextView with no background or styling, unlike Toaster, whose default style draws the
        // text on a dark rounded background.
        View view = sLayoutId != 0 ? LayoutInflater.from(sApplication).inflate(sLayoutId, null) : null;
        TextView textView = view != null ? findMessageView(view) : null;
        if (textView == null) {
            textView = new TextView(sApplication);
            view = textView;
        }
        textView.setText(text);
        toast.setView(view);
        toast.setGravity(sGravity, sXOffset, sYOffset);
        toast.setDuration(duration);
        sToast = toast;
        toast.show();
    }

    private static TextView findMessageView(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
