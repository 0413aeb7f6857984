package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Runs the app as its users would, under Robolectric: the launcher activity of the manifest (with
 * the manifest's Application), the activities it starts in turn, and the steps a finger would take.
 * After each step it prints the visible views (id and text) of every window and saves a PNG of the
 * screen. Used by run.sh and by the tests that follow a job from the launcher.
 */
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File shots;
    private int shot;

    public AppHost(File shots) {
        this.shots = shots;
        // Frames come as the clock passes, as on a device; else a callback that asks for the next
        // frame from each frame (the app's FPS monitor) advances the clock without end.
        ShadowChoreographer.setPaused(true);
        androidRetrofit();
    }

    /**
     * Retrofit hands call results to the main thread only when it sees an Android VM by name, so
     * its platform is made once while the VM bears that name, as on a device.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
            platform.setAccessible(true);
            if (!platform.get(null).getClass().getName().endsWith("$Android")) {
                throw new IllegalStateException("Retrofit's platform was made before the host started");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the manifest's launcher activity and lets it settle. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        waitFor(500);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs one step: tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MS. */
    public void step(String step) throws Exception {
        if (step.startsWith("tap:")) {
            tap(find(step.substring(4)));
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            view.requestFocus();
            ((EditText) view).setText(parts[1]);
        } else if (step.equals("back")) {
            View root = roots().get(roots().size() - 1);
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            waitFor(Long.parseLong(step.substring(5)));
            return;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        waitFor(300);
    }

    /** A touch down and up at the view's centre, sent through its window like a finger's. */
    public void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lets time pass, in the app's clock and for real (the server and the network threads answer
     * in real time), running what the main thread is handed, and follows the activities started
     * and finished meanwhile.
     */
    public void waitFor(long millis) throws Exception {
        for (long spent = 0; spent < millis; spent += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
        }
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        // Activities finished anywhere in the stack go, not only the top one.
        Activity top = top();
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> done = it.next();
            if (done.get().isFinishing() || done.get().isDestroyed()) {
                it.remove();
                if (!done.get().isDestroyed()) {
                    done.pause().stop().destroy();
                }
            }
        }
        if (!stack.isEmpty() && top() != top) {
            stack.peek().restart().resume();
        }
    }

    /** The visible view whose id name or text is {@code key}, topmost window first. */
    public View find(String key) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalStateException("no visible view " + key + "\n" + screen());
    }

    private View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(view))
                || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every window's root view, bottom first (activities, dialogs, popups, toasts). */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
            all.removeIf(v -> v.getVisibility() != View.VISIBLE || !v.isAttachedToWindow());
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible views of every window, one line each, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        for (View root : roots()) {
            out.append("-- window ").append(root.getClass().getSimpleName()).append('\n');
            describe(root, 0, out);
        }
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Draws every window, bottom first, into one PNG; returns its file. */
    public File snapshot() throws Exception {
        List<View> roots = roots();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        shots.mkdirs();
        File file = new File(shots, String.format("screen-%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
