package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.graphics.Rect;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import backend.StandInServer;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as its users would, under Robolectric: the launcher activity of the manifest (with
 * the manifest's Application), the activities it starts in turn, and the steps a finger would take.
 * After each step it prints the visible views (id and text) of every window and saves a PNG of the
 * screen. Used by run.sh and by the tests that follow a job from the launcher.
 */
public class AppHost {

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The screens started for a result: the screen that started each, and the intent it came with. */
    private final Map<Activity, Activity> starters = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** The permission request the system's dialog shows, and the screen that asked. */
    private Intent asked;
    private Activity asker;
    private final File shots;
    private int shot;
    /** How many toasts had been shown when the last step began. */
    private int toasts;
    /** The notifications posted when the last step began. */
    private final Set<Notification> posted = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The windows drawn at least once (a view never drawn passes no invalidation up, so it is drawn once first). */
    private final Set<View> drawn = Collections.newSetFromMap(new WeakHashMap<>());
    /** How long a step waits for its view to show (a busy device answers later), in ms. */
    private static final long SHOW_WAIT = 5000;
    /** After the home key: the app is in the background until a screen of it starts. */
    private boolean background;

    public AppHost(File shots) {
        this.shots = shots;
        // Frames come as the clock passes, as on a device; else a callback that asks for the next
        // frame from each frame (the app's FPS monitor) advances the clock without end.
        ShadowChoreographer.setPaused(true);
        androidRetrofit();
        // A service the app binds to is created and hands back its binder, as on a device.
        System.setProperty("robolectric.bindRealServices", "true");
        InputMethodManager keyboard = (InputMethodManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(keyboard).setSoftInputVisibilityHandler(AppHost::keyboard);
        // The device's gallery holds a few pictures; its picker answers a request to pick one.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName picker = new ComponentName(app, Gallery.Picker.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            pick.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, pick);
        // A phone has a system WebView (the app's web dialogs ask for it).
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        // Its storage has the machine's free space (a download checks for room first).
        File disk = app.getFilesDir();
        ShadowStatFs.registerStats("/", blocks(disk.getTotalSpace()), blocks(disk.getUsableSpace()), blocks(disk.getUsableSpace()));
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    /** The soft keyboard (host.SoftKeyboard) opening or closing lays out every window again, as on a device. */
    private static void keyboard(boolean shown) {
        for (View root : roots()) {
            root.requestLayout();
        }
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
        // An intent that names no screen goes to the one that answers it (the gallery's picker).
        ComponentName screen = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (screen == null) {
            throw new IllegalStateException("no screen answers " + intent + "\n" + screen());
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.getClassName());
        stack.push(Robolectric.buildActivity(type, new Intent(intent).setComponent(screen)).setup());
        background = false;
    }

    /**
     * Runs one step: tap:KEY[#N], longpress:KEY[#N], drag:KEY[#N]:DX,DY (dp), longdrag:KEY[#N]:DX,DY
     * (a drag after a long press), scroll:KEY[#N],
     * pull:down|up[:COUNT], type:ID=TEXT, back, home, notification:TEXT, wait:MS,
     * as:USERID:KEY[:FORM], allow, deny (the system's permission dialog). KEY is a view's id name
     * or text where a finger reaches (see layers); #N picks the N-th visible match (topmost
     * window first, then layout order).
     */
    public void step(String step) throws Exception {
        toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        posted.clear();
        for (StatusBarNotification n : notifications().getActiveNotifications()) {
            posted.add(n.getNotification());
        }
        if (step.startsWith("tap:")) {
            tap(locate(step.substring(4)));
        } else if (step.startsWith("longpress:")) {
            longPress(locate(step.substring(10)));
        } else if (step.startsWith("drag:") || step.startsWith("longdrag:")) {
            int colon = step.lastIndexOf(':');
            String[] by = step.substring(colon + 1).split(",");
            View view = locate(step.substring(step.indexOf(':') + 1, colon));
            float[] at = touchPoint(view);
            float dp = Resources.getSystem().getDisplayMetrics().density;
            drag(view.getRootView(), at[0], at[1], Float.parseFloat(by[0]) * dp, Float.parseFloat(by[1]) * dp, step.startsWith("long"));
        } else if (step.equals("home")) {
            home();
        } else if (step.startsWith("notification:")) {
            openNotification(step.substring(13));
        } else if (step.startsWith("scroll:")) {
            scrollTo(step.substring(7));
        } else if (step.startsWith("pull:")) {
            String[] parts = step.split(":");
            int times = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            for (int i = 0; i < times; i++) {
                pull(parts[1].equals("down"));
            }
        } else if (step.startsWith("as:")) {
            String[] parts = step.split(":", 4);
            asUser(Integer.parseInt(parts[1]), parts[2], parts.length > 3 ? parts[3] : "");
            waitFor(1000);
            return;
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = locate(parts[0]);
            view.requestFocus();
            ((EditText) view).setText(parts[1]);
        } else if (step.equals("allow") || step.equals("deny")) {
            answer(step.equals("allow"));
        } else if (step.equals("back")) {
            View root = keyWindow();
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

    /** The window that takes the keys: the topmost shown window that can take focus. */
    private View keyWindow() {
        List<View> windows = shown();
        if (windows.isEmpty()) {
            throw new IllegalStateException("no window of the app on screen\n" + screen());
        }
        for (int i = windows.size() - 1; i > 0; i--) {
            View root = windows.get(i);
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return root;
            }
        }
        return windows.get(0);
    }

    /** The home key: the open screen pauses, every screen of the app stops, and the home screen shows. */
    private void home() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no screen of the app is open\n" + screen());
        }
        if (!background) {
            stack.peek().pause();
        }
        for (ActivityController<? extends Activity> screen : stack) {
            screen.stop();
        }
        background = true;
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /**
     * Taps the posted notification whose title or text holds text: fires its content intent, and
     * removes it if it cancels itself on a tap.
     */
    private void openNotification(String text) throws Exception {
        for (StatusBarNotification posted : notifications().getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (notificationText(n).contains(text)) {
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications().cancel(posted.getTag(), posted.getId());
                }
                n.contentIntent.send();
                return;
            }
        }
        throw new IllegalStateException("no notification holds " + text + "\n" + screen());
    }

    private static String notificationText(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** A touch down and up at the view's centre, sent through its window like a finger's; fails for a view out of a finger's reach. */
    public void tap(View view) {
        List<View> layers = layers(true);
        for (View v = view; !layers.contains(v); v = (View) v.getParent()) {
            if (!(v.getParent() instanceof View)) {
                throw new IllegalStateException("a finger does not reach " + view + "\n" + screen());
            }
        }
        float[] at = touchPoint(view);
        long now = SystemClock.uptimeMillis();
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, now, at[0], at[1]);
        touch(view.getRootView(), MotionEvent.ACTION_UP, now, at[0], at[1]);
    }

    /** A touch held at the view's centre past the long-press timeout, then lifted. */
    private void longPress(View view) throws Exception {
        float[] at = touchPoint(view);
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, down, at[0], at[1]);
        waitFor(ViewConfiguration.getLongPressTimeout() + 200);
        touch(view.getRootView(), MotionEvent.ACTION_UP, down, at[0], at[1]);
    }

    /** Where a finger touches the view: the centre of its part that shows in its window, else its centre. */
    private static float[] touchPoint(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) ? new float[]{shown.exactCenterX(), shown.exactCenterY()} : centre(view);
    }

    /** The view's centre in its window. */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void touch(View root, int action, long down, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger drag from (x, y) by (dx, dy) in the root's window, in small moves a frame apart,
     * first held still past the long-press timeout if hold; it stops still before lifting, so that
     * no fling follows.
     */
    private void drag(View root, float x, float y, float dx, float dy, boolean hold) {
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, down, x, y);
        if (hold) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
            frame();
        }
        for (int i = 1; i <= 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame();
            touch(root, MotionEvent.ACTION_MOVE, down, x + dx * i / 12, y + dy * i / 12);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        frame();
        touch(root, MotionEvent.ACTION_MOVE, down, x + dx, y + dy);
        touch(root, MotionEvent.ACTION_UP, down, x + dx, y + dy);
    }

    /**
     * Swipes the scrolling view that holds KEY[#N] (or, while no such view is laid out, the
     * largest scrolling view of the topmost window: forward to its end, then back) until the
     * view's centre is on screen; fails after a bounded number of swipes.
     */
    private void scrollTo(String key) throws Exception {
        boolean back = false;
        for (int swipe = 0; ; swipe++) {
            View target = match(key, true, false);
            if (target != null && centreShown(target)) {
                return;
            }
            if (swipe == 40) {
                throw new IllegalStateException("no swipe brings " + key + " on screen\n" + screen());
            }
            View scroller;
            boolean vertical;
            int direction;
            if (target != null) {
                float[] at = centre(target);
                int[] root = new int[2];
                Rect shown = new Rect();
                View parent = target;
                do {
                    parent = (View) parent.getParent();
                } while (parent.getParent() instanceof View && !scrolls(parent));
                if (!scrolls(parent) || !parent.getGlobalVisibleRect(shown)) {
                    throw new IllegalStateException("no scrolling view holds " + key + "\n" + screen());
                }
                scroller = parent;
                vertical = scroller.canScrollVertically(1) || scroller.canScrollVertically(-1);
                float place = vertical ? at[1] : at[0];
                direction = place > (vertical ? shown.bottom : shown.right) ? 1
                        : place < (vertical ? shown.top : shown.left) ? -1 : (vertical ? shown.centerY() : shown.centerX()) < place ? 1 : -1;
            } else {
                scroller = largestScroller();
                if (scroller == null) {
                    throw new IllegalStateException("no scrolling view on screen for " + key + "\n" + screen());
                }
                vertical = scroller.canScrollVertically(1) || scroller.canScrollVertically(-1);
                if (!back && !(vertical ? scroller.canScrollVertically(1) : scroller.canScrollHorizontally(1))) {
                    back = true;
                }
                direction = back ? -1 : 1;
                if (back && !(vertical ? scroller.canScrollVertically(-1) : scroller.canScrollHorizontally(-1))) {
                    throw new IllegalStateException("no view " + key + " in the scrolling view\n" + screen());
                }
            }
            swipe(scroller, vertical, direction);
            waitFor(300);
        }
    }

    private void drag(View root, float x, float y, float dx, float dy) {
        drag(root, x, y, dx, dy, false);
    }

    /** A drag over half the scrolling view that moves its content forward (1) or back (-1). */
    private void swipe(View scroller, boolean vertical, int direction) {
        Rect shown = new Rect();
        scroller.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        float length = (vertical ? shown.height() : shown.width()) / 2f * direction;
        if (vertical) {
            drag(scroller.getRootView(), x, y + length / 2, 0, -length);
        } else {
            drag(scroller.getRootView(), x + length / 2, y, -length, 0);
        }
    }

    /** A scrolling view (not a pager) whose content goes beyond it either way. */
    private static boolean scrolls(View view) {
        if (view instanceof ViewPager || view.getParent() instanceof ViewPager2) {
            return false;
        }
        return view.canScrollVertically(1) || view.canScrollVertically(-1)
                || ((view instanceof RecyclerView || view instanceof HorizontalScrollView)
                && (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)));
    }

    /** The scrolling view with the largest part on screen in the topmost window or layer that has one. */
    private View largestScroller() {
        for (View layer : layers(true)) {
            List<View> all = new ArrayList<>();
            collect(layer, v -> scrolls(v) || v instanceof RefreshLayout, all);
            View best = null;
            int area = 0;
            Rect shown = new Rect();
            for (View v : all) {
                if (v.getGlobalVisibleRect(shown) && shown.width() * shown.height() > area) {
                    area = shown.width() * shown.height();
                    best = v;
                }
            }
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    /** Whether the view's centre lies inside what its window shows of it (or of its parent, for a view of no size). */
    private static boolean centreShown(View view) {
        Rect shown = new Rect();
        View seen = view.getWidth() > 0 && view.getHeight() > 0 ? view : (View) view.getParent();
        float[] at = centre(view);
        return seen.getGlobalVisibleRect(shown) && shown.contains((int) at[0], (int) at[1]);
    }

    /**
     * Pulls the refresh layout on screen down from its top (to refresh) or, once its content is
     * at its end, up from its bottom (to load more), then waits for it to settle.
     */
    private void pull(boolean down) throws Exception {
        View layout = null;
        Rect shown = new Rect();
        for (View layer : layers(true)) {
            List<View> layouts = new ArrayList<>();
            collect(layer, v -> v instanceof RefreshLayout, layouts);
            for (View v : layouts) {
                if (v.getGlobalVisibleRect(shown) && shown.height() > 0) {
                    layout = v;
                }
            }
            if (layout != null) {
                break;
            }
        }
        if (layout == null) {
            throw new IllegalStateException("no refresh layout on screen\n" + screen());
        }
        layout.getGlobalVisibleRect(shown);
        for (int i = 0; i < 40 && scrollsInside(layout, down ? -1 : 1); i++) {
            swipeInside(layout, down ? -1 : 1);
        }
        float length = shown.height() * 0.6f;
        drag(layout.getRootView(), shown.exactCenterX(),
                down ? shown.top + shown.height() * 0.2f : shown.bottom - shown.height() * 0.2f,
                0, down ? length : -length);
        waitFor(1500);
    }

    /** Whether a scrolling view in content can still go forward (1) or back (-1). */
    private static boolean scrollsInside(View content, int direction) {
        List<View> all = new ArrayList<>();
        collect(content, v -> v.canScrollVertically(direction), all);
        return !all.isEmpty();
    }

    private void swipeInside(View content, int direction) throws Exception {
        List<View> all = new ArrayList<>();
        collect(content, v -> v.canScrollVertically(direction), all);
        swipe(all.get(0), true, direction);
        waitFor(300);
    }

    /** Adds the visible views under view that pass the test, in layout order. */
    private static void collect(View view, Predicate<View> test, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), test, out);
            }
        }
    }

    /**
     * Another seed user, signed in on their own device, calls a server key with a url-encoded
     * form; returns the answer (code 0, or it fails). Their app names its user in the calls it
     * makes (message_extern: the user's profile), unless the form gives its own.
     */
    public static String asUser(int userId, String key, String form) throws Exception {
        String token = StandInServer.state().signInElsewhere(userId);
        if (!form.contains("message_extern=")) {
            JsonObject user = StandInServer.state().user(userId);
            JsonObject info = new JsonObject();
            for (String field : new String[]{"userId", "surfing", "nickName", "headPic", "sex"}) {
                info.add(field, user.get(field));
            }
            form += (form.isEmpty() ? "" : "&") + "message_extern=" + URLEncoder.encode(info.toString(), "UTF-8");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/" + key).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("_token=" + token + (form.isEmpty() ? "" : "&" + form)).getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!answer.contains("\"code\":0")) {
            throw new IllegalStateException(key + " as " + userId + ": " + answer);
        }
        return answer;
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
            frame();
        }
    }

    /**
     * Draws the shown windows that changed since they were last drawn (or were never drawn), as a
     * device draws a frame: what moves on as it is drawn (a pager's slide, a scroller) moves on.
     */
    private void frame() {
        for (View root : shown()) {
            if (root.getWidth() > 0 && root.getHeight() > 0 && !root.isLayoutRequested()
                    && (root.isDirty() || drawn.add(root))) {
                draw(root, new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Draws a window's views as its frame does, at the frame's time (a view's animation, such as a
     * dialog's exit before it closes, moves on by it).
     */
    private static void draw(View root, Canvas canvas) {
        Object attached = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attached != null) {
            ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
        }
        root.draw(canvas);
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity before = top();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Activity starter = top();
            if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                asked = next;
                asker = starter;
                // Permissions granted before are granted again without a dialog.
                if (Arrays.stream(asked.getStringArrayExtra(PERMISSION_NAMES))
                        .allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
                    answer(true);
                }
                continue;
            }
            start(next);
            if (requestCode(next) >= 0) {
                starters.put(top(), starter);
                requests.put(top(), next);
            }
        }
        // Activities finished anywhere in the stack go, not only the top one; a screen started for
        // a result hands it to its starter, before the starter resumes.
        Activity top = top();
        List<Activity> done = new ArrayList<>();
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> screen = it.next();
            if (screen.get().isFinishing() || screen.get().isDestroyed()) {
                it.remove();
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
                done.add(screen.get());
            }
        }
        boolean back = !stack.isEmpty() && top() != top;
        if (back) {
            stack.peek().restart();
        }
        for (Activity finished : done) {
            Activity starter = starters.remove(finished);
            Intent request = requests.remove(finished);
            if (starter != null && !starter.isDestroyed()) {
                shadowOf(starter).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
        }
        if (back) {
            stack.peek().resume();
        }
        // The keyboard goes with the screen it was shown for, as on a device.
        if (top() != before && before != null) {
            app.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(before.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** Answers the system's permission dialog: grants or denies what it asks, and tells the screen that asked. */
    private void answer(boolean allow) {
        if (asked == null) {
            throw new IllegalStateException("no permission request on screen\n" + screen());
        }
        String[] names = asked.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
        }
        Intent request = asked;
        asked = null;
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
    }

    /** The request code an activity was started with (-1: not for a result). */
    private static int requestCode(Intent intent) throws Exception {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Method lookup = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
        lookup.setAccessible(true);
        Object target = lookup.invoke(instrumentation, intent);
        Field code = target.getClass().getDeclaredField("requestCode");
        code.setAccessible(true);
        return code.getInt(target);
    }

    /**
     * The visible view KEY[#N] the screen shows (covered by a dialog or not), as a reader finds it
     * (topmost window first); waits for it to show up to a limit, as a user does.
     */
    public View find(String key) {
        return await(key, false);
    }

    /** The view KEY[#N] a finger reaches (a step's target); waits for it to show up to a limit. */
    private View locate(String key) {
        return await(key, true);
    }

    private View await(String key, boolean reach) {
        for (long waited = 0; ; waited += 100) {
            View found = match(key, reach, reach);
            if (found != null) {
                return found;
            }
            if (waited >= SHOW_WAIT) {
                throw new IllegalStateException((reach ? "no view a finger reaches: " : "no visible view ") + key + "\n" + screen());
            }
            try {
                waitFor(100);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The N-th (1-based, default 1) view whose id name or text is KEY, of those visible or (reach) a
     * finger reaches; shown: only one that shows on the screen, not clipped or scrolled away.
     */
    private View match(String key, boolean reach, boolean shown) {
        int n = 1;
        int mark = key.lastIndexOf('#');
        if (mark > 0 && key.substring(mark + 1).matches("[0-9]+")) {
            n = Integer.parseInt(key.substring(mark + 1));
            key = key.substring(0, mark);
        }
        List<View> found = matches(key, reach);
        found.removeIf(v -> shown && !v.getGlobalVisibleRect(new Rect()));
        return found.size() >= n ? found.get(n - 1) : null;
    }

    /** The visible views the screen shows whose id name or text is key: topmost window first, then layout order. */
    public List<View> findAll(String key) {
        return matches(key, false);
    }

    private List<View> matches(String key, boolean reach) {
        List<View> found = new ArrayList<>();
        Predicate<View> test = v -> key.equals(idName(v))
                || (v instanceof TextView && key.contentEquals(((TextView) v).getText()));
        for (View layer : layers(reach)) {
            collect(layer, test, found);
        }
        return found;
    }

    /**
     * The windows the screen shows, bottom first: the top screen's window, then the windows over
     * it (its dialogs and popups, and windows of no screen). A covered screen's window and its
     * dialogs lie beneath it, unseen and out of a finger's reach. None while the app is in the
     * background.
     */
    private List<View> shown() {
        if (background) {
            return new ArrayList<>();
        }
        Activity top = top();
        View decor = top == null ? null : top.getWindow().peekDecorView();
        List<View> out = new ArrayList<>();
        for (View root : roots()) {
            Activity owner = activityOf(root.getContext());
            boolean screen = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (root == decor) {
                out.add(0, root);
            } else if (decor == null || (!screen && (owner == null || owner == top))) {
                out.add(root);
            }
        }
        return out;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The shown windows' layers, topmost first: in each window its decor's layers (a popup of the
     * XPopup stand-in is a layer over the activity in its window's decor view). What a finger
     * reaches (reach) goes down only to the first that takes every touch: a touch-modal window,
     * or a clickable layer that fills its window; a window that takes no touches (a toast) is
     * passed over.
     */
    private List<View> layers(boolean reach) {
        List<View> windows = shown();
        List<View> out = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            int flags = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
            if (reach && (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            int count = root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() : 0;
            for (int j = count - 1; j >= 0; j--) {
                View layer = ((ViewGroup) root).getChildAt(j);
                if (layer.getVisibility() == View.VISIBLE) {
                    out.add(layer);
                    if (reach && j > 0 && layer.isClickable() && layer.getWidth() >= root.getWidth()
                            && layer.getHeight() >= root.getHeight()) {
                        return out;
                    }
                }
            }
            if (count == 0) {
                out.add(root);
            }
            if (reach && (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                return out;
            }
        }
        return out;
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
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName())
                .append(background ? " (in the background: the home screen shows)" : "").append('\n');
        for (View root : shown()) {
            out.append("-- window ").append(root.getClass().getSimpleName()).append('\n');
            describe(root, 0, out);
        }
        if (asked != null) {
            out.append("-- system dialog: allow the app ").append(String.join(", ", asked.getStringArrayExtra(PERMISSION_NAMES)))
                    .append("? (steps: allow, deny)\n");
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : shown.subList(Math.min(toasts, shown.size()), shown.size())) {
            out.append("-- toast \"").append(toastText(toast)).append("\"\n");
        }
        for (StatusBarNotification n : notifications().getActiveNotifications()) {
            if (!posted.contains(n.getNotification())) {
                out.append("-- notification \"").append(notificationText(n.getNotification())).append("\"\n");
            }
        }
        return out.toString();
    }

    /** A toast's text (the app's toasts carry their own text view). */
    public static String toastText(Toast toast) {
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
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

    /** Draws the shown windows, bottom first, into one PNG (the home screen's is blank); returns its file. */
    public File snapshot() throws Exception {
        List<View> roots = shown();
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(roots.isEmpty() ? display.widthPixels : Math.max(1, roots.get(0).getWidth()),
                roots.isEmpty() ? display.heightPixels : Math.max(1, roots.get(0).getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            draw(root, canvas);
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
