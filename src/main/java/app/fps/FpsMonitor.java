/*
 * Samples the frame rate from the main thread's Choreographer and reports pages that render
 * slowly. start() posts a frame callback that re-posts itself on every frame and counts frames
 * over windows of at least one second. Each window's count goes to the jank reporter along with
 * the current activity's class name.
 */
package app.fps;

import app.tracking.PagePerformanceReporter;

import android.app.Activity;
import android.util.Log;
import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

import activity.ActivityStack;

public class FpsMonitor {

    /**
     * This is a reporting threshold, not a cap. A window that counts 40 frames or fewer is
     * reported, while about 60 frames on a 60 Hz display is not.
     */
    public static final int MAX_FPS = 40;

    public static void start() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            private long lastFrameNanos = 0;
            private int frameCount = 0;

            @Override
            public void doFrame(long frameTimeNanos) {
                frameCount++;
                // A lastFrameNanos of 0 marks the start of a new window, and the frame that opens
                // it has already been counted.
                if (lastFrameNanos == 0) {
                    lastFrameNanos = frameTimeNanos;
                } else if (frameTimeNanos - lastFrameNanos >= TimeUnit.SECONDS.toNanos(1)) {
                    reportFps(frameCount);
                    frameCount = 0;
                    lastFrameNanos = 0;
                }
                // Re-posting keeps sampling alive, and each call to start() adds another
                // independent sampling loop.
                Choreographer.getInstance().postFrameCallback(this);
            }

            private void reportFps(int fps) {
                if (fps <= MAX_FPS) {
                    Activity activity = ActivityStack.getInstance().getCurrentActivity();
                    if (activity != null) {
                        String simpleName = activity.getClass().getSimpleName();
                        Log.e("FpsMonitor", "fps = " + fps + " , " + simpleName);
                        PagePerformanceReporter.instance.reportJank(fps, simpleName);
                    }
                }
            }
        });
    }
}
