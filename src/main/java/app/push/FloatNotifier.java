/*
 * Shows an in-app banner for a push message on top of the current activity and removes it after
 * three seconds. show filters out empty text and unusable activities, then hops to the UI thread.
 * showIn removes any earlier banner, inflates a new one into the window's decor view and schedules
 * the timed removal on a main-looper Handler. The banner is held in the static floatView, which
 * dismiss clears, so at most one banner is tracked at a time.
 */
package app.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import activity.ActivityStack;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.activity.SplashActivity;

import app.util.AppCommonUtils;

@SuppressLint("StaticFieldLeak")
public final class FloatNotifier {
    @NotNull
    public static final FloatNotifier INSTANCE = new FloatNotifier();
    /**
     * This is how long a banner stays up, and each new show restarts it; e.g. banners shown at 0 s
     * and 2 s leave the second one visible until 5 s.
     */
    public static final long DISMISS_DELAY_MS = 3000L;

    @Nullable
    public static View floatView;

    /**
     * 展示【推送】浮窗
     */
    public final void show(@Nullable String content) {
        if (content == null) return;

        if (TextUtils.isEmpty(content)) {
            return;
        }
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Messages that arrive while the splash screen is in front are dropped rather than shown.
        if (currentActivity instanceof SplashActivity) {
            logDebug("splash drop message" + content);
            return;
        }
        if (currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            logDebug(currentActivity.getClass().getName() + " not enable");
            return;
        }
        // The checks run on the caller's thread, while the view work is posted because it has to
        // run on the UI thread.
        currentActivity.runOnUiThread(() -> showIn(currentActivity, content));
    }

    public static final void showIn(Activity activity, String content) {
        View decorView = activity.getWindow().getDecorView();
        // The banner is added as a FrameLayout child so it overlays the whole window.
        if (!(decorView instanceof FrameLayout)) {
            // decorView将无法添加
            return;
        }
        // do Dismiss first.
        FloatNotifier.INSTANCE.dismiss();

        // fillContent inflates into floatView, replacing the reference that the dismiss above just
        // cleared.
        FloatNotifier.INSTANCE.fillContent(content, (FrameLayout) decorView);
        FloatNotifier.INSTANCE.scheduleDismiss();
    }

    public final void scheduleDismiss() {
        // Passing null clears every pending message on this handler, so an older timer cannot
        // remove the new banner early.
        dismissHandler.removeCallbacksAndMessages(null);
        dismissHandler.sendEmptyMessageDelayed(
                getDismissWhat(),
                DISMISS_DELAY_MS
        );
    }

    public final void fillContent(String desc, FrameLayout parentView) {
        try {
            // Inflation also adds the view to the decor view and starts the slide-in animation,
            // all before the texts are filled.
            inflateView(R.layout.view_float_notify_calender_event, parentView);
            View nameParent = floatView;
            TextView userName = nameParent == null ? null : (TextView) nameParent.findViewById(R.id.text_user_name);
            if (userName != null) {
                String value = AppCommonUtils.getString2(R.string.projectName);
                userName.setText(value);
            }
            View descParent = floatView;
            TextView descView = descParent == null ? null : (TextView) descParent.findViewById(R.id.text_desc);
            if (descView != null) {
                descView.setText(desc);
            }
            View avatarParent = floatView;
            OvalImageView avatar = avatarParent == null ? null : (OvalImageView) avatarParent.findViewById(R.id.iv_pic);
            if (avatar != null) {
                avatar.setImageResource(R.mipmap.ic_launcher);
            }
        } catch (Exception e) {
            // If any lookup or binding throws, the half-built banner is removed so no empty view
            // is left on screen.
            e.printStackTrace();
            dismiss();
        }
    }

    public final void inflateView(int layoutRes, FrameLayout parentView) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        // attachToRoot is false, so inflate returns the layout root itself, which is then added
        // explicitly and kept in floatView.
        floatView = layoutInflater.inflate(layoutRes, parentView, false);
        parentView.addView(floatView);
        final View v = floatView;
        if (v != null) {
            Animation animation = AnimationUtils.loadAnimation(parentView.getContext(), R.anim.anim_top_to_bottom);
            v.startAnimation(animation);
        }
    }

    public final void dismiss() {
        View view = floatView;
        if (view != null) {
            ViewParent parent = view.getParent();
            // The view is removed from its actual parent, which still works if the foreground
            // activity has changed since it was shown.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        // The reference is cleared even when the view had no parent, so a repeated dismiss does
        // nothing.
        floatView = null;
    }

    public final void logDebug(String message) {
    }

    public static final int DISMISS_WHAT = 123;
    public static final int getDismissWhat() {
        return DISMISS_WHAT;
    }

    public static final Handler dismissHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only DISMISS_WHAT messages remove the banner; any other message code on this handler
            // is ignored.
            if (msg.what == getDismissWhat()) {
                FloatNotifier.INSTANCE.dismiss();
            }
        }
    };
}
