/*
 * Keeps at most one loading dialog per process, in the static instance field. The static entry
 * points run on the main thread, either at once or by posting to a shared main-looper Handler.
 * createAndShow dismisses the current dialog and then replaces it. dismiss() keeps a dialog on
 * screen for at least MIN_SHOW_MILLIS by posting a delayed performDismiss. performDismiss cancels
 * that pending runnable and clears instance only when instance is still this dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import androidx.annotation.UiThread;

import app.binding.LoadingDialogBinding;

public class LoadingDialog extends Dialog {
    private static final String TAG = "LoadingDialog";
    private static final long MIN_SHOW_MILLIS = 500;
    
    /**
     * One Handler on the main looper serves every instance. It carries posted show and dismiss
     * calls and the delayed dismissals.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static LoadingDialog instance;
    
    private long showTime;
    private Runnable delayedDismiss;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setupContent();
    }

    public static void dismissAll() {
        dismissOnMain(null);
    }
    
    public static void dismissOnMain(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissCurrent();
        } else {
            // Called off the main thread, the dismissal is queued, so it runs after any show
            // already posted from this or another thread.
            handler.post(() -> dismissCurrent());
        }
    }
    
    /**
     * If dismissal throws, the reference is dropped so the next show builds a new dialog.
     */
    public static void dismissCurrent() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to dismiss LoadingDialog", e);
            instance = null;
        }
    }
    
    /**
     * Goes straight to performDismiss, so the minimum display time is skipped. The reference is
     * cleared even when the dialog is not showing.
     */
    public static void forceCleanup() {
        try {
            if (instance != null) {
                if (instance.isShowing()) {
                    instance.performDismiss();
                }
                instance = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error during force cleanup", e);
            instance = null;
        }
    }
    
    public static void showLoading(Context context) {
        if (context == null) {
            Log.w(TAG, "Context is null, cannot show dialog");
            return;
        }
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createAndShow(context);
        } else {
            handler.post(() -> showDeferred(context));
        }
    }
    
    public static void showDeferred(Context context) {
        createAndShow(context);
    }
    
    public static void createAndShow(Context context) {
        try {
            // The old dialog may still close later through its own delayed dismissal. Its
            // clearPending compares instance with itself, so it will not clear the new dialog
            // assigned on the next line.
            dismissCurrent();
            instance = new LoadingDialog(context);
            instance.show();
        } catch (Exception e) {
            Log.e(TAG, "Failed to show LoadingDialog", e);
        }
    }
    
    private void setupContent() {
        try {
            LoadingDialogBinding binding = LoadingDialogBinding.inflate(getLayoutInflater(), null, false);
            setContentView(binding.getRoot());
            // Touches outside do not close the dialog, but the back key can cancel it.
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize dialog", e);
        }
    }
    
    private void clearPending() {
        if (delayedDismiss != null) {
            handler.removeCallbacks(delayedDismiss);
            delayedDismiss = null;
        }
        // The identity check keeps a late dismissal of a replaced dialog from dropping the newer
        // instance.
        if (instance == this) {
            instance = null;
        }
    }

    @UiThread
    @Override
    public void show() {
        try {
            Context context = getContext();
            // Only Activity contexts are checked. When the show is skipped, showTime stays 0, so a
            // later dismiss() takes the immediate path, and performDismiss does nothing because
            // the dialog is not showing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    Log.w(TAG, "Activity is finishing or destroyed, cannot show dialog");
                    return;
                }
            }
            super.show();
            showTime = System.currentTimeMillis();
            Log.d(TAG, "LoadingDialog shown");
        } catch (Exception e) {
            Log.e(TAG, "Failed to show dialog", e);
        }
    }

    @UiThread
    @Override
    public void dismiss() {
        try {
            // Example: dismiss() called 200 ms after show gives elapsed 200, which is under 500,
            // so the close is scheduled 500 + 50 - 200 = 350 ms later, about 550 ms after showing.
            long elapsed = System.currentTimeMillis() - showTime;
            if (elapsed >= MIN_SHOW_MILLIS) {
                performDismiss();
            } else {
                scheduleDismiss(MIN_SHOW_MILLIS + 50 - elapsed);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to dismiss dialog", e);
            // If the timing logic throws, the dialog closes at once.
            performDismiss();
        }
    }
    
    private void performDismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
                Log.d(TAG, "LoadingDialog dismissed");
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to perform dismiss", e);
        } finally {
            // Runs even when super.dismiss throws, so the pending runnable and the static
            // reference never outlive the dismissal.
            clearPending();
        }
    }
    
    private void scheduleDismiss(long delayTime) {
        // Each dialog has at most one pending delayed dismissal; a second call replaces the first
        // and restarts the delay.
        if (delayedDismiss != null) {
            handler.removeCallbacks(delayedDismiss);
        }
        delayedDismiss = () -> performDismiss();
        handler.postDelayed(delayedDismiss, delayTime);
    }
}
