/*
 * Detects main-thread stalls by posting a frame callback that re-posts itself on every frame. On
 * each frame it cancels the watchdog's pending stack dump and schedules a new one DELAY_MS later.
 * The dump therefore runs only when the next frame fails to arrive in time.
 */
package app.monitor;

import android.os.Build;
import android.view.Choreographer;

public class FrameCallbackLoop {
    public  static  void startLoop(){
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {

            public long frameCount = 0;
            public long lastFrameNanos = 0;

            @Override
            public void doFrame(long frameTimeNanos) {
                //这里已经是同一帧了，如果有计划检查任务，取消掉
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || LogWatchdog.getInstance().hasPendingCheck()){
                    // Before Q, hasPendingCheck always returns false, so the version test makes
                    // the cancel unconditional on those versions.
                    LogWatchdog.getInstance().cancelCheck();
                }
                //下一次的消息到来，开始一个新的计划
                LogWatchdog.getInstance().scheduleCheck();
                // A posted frame callback runs only once, so posting it again keeps the check
                // running for every later frame.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }
}
