/*
 * Starts one background thread that writes the text from DeviceInfoProvider.getThreadsInfo() to
 * the debug log every ten seconds. Each call to start4 creates another such thread.
 */
package app.deviceinfo;

import android.util.Log;

import app.device3.DeviceInfoProvider;

/**
 * 设备信息打印器
 */
public class DeviceInfoLogger {

    // 每 10 秒打印一次
    public static final long LOOP_INTERVAL_MS = 10000L;

    /**
     * 启动 Looper 线程，持续输出设备信息
     */
    public static void start4() {
        Runnable looperRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition. An interrupt only cuts the current sleep short,
                // because the catch sits inside the loop and the next pass logs again.
                while (true) {
                    try {
                        // 调用 DeviceInfoProvider 获取设备信息
                        Log.d("optmize", DeviceInfoProvider.getThreadsInfo());

                        // 休眠一段时间
                        Thread.sleep(LOOP_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        // 被中断后继续循环
                    }
                }
            }
        };

        // 新线程跑 Looper
        Thread loopThread = new Thread(looperRunnable, "device-info-looper");
        loopThread.start();
    }
}
