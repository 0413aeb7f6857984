/*
 * Holds the current nav host URL and a shared worker executor. fetchHosts queues HostFetchTask,
 * which may replace the URL, and then HostDataTask, which reads it.
 */
package login.host;

import android.text.TextUtils;

import concurrent.ExecutorFactory;

import java.util.concurrent.ExecutorService;

public final class HostManager {

    public static final HostManager instance = new HostManager();

    public static ExecutorService workExecutor = ExecutorFactory.instance.newExecutor("HostWorker", 4);

    /**
     * Static, so every caller of getHostUrl sees the value that HostFetchTask sets.
     */
    public static String customHostUrl;

    public String getHostUrl() {
        // A null or empty custom URL falls back to the built-in default.
        if (TextUtils.isEmpty(customHostUrl)) {
            return "http://nav.example/?app=yutang";
        }
        return customHostUrl;
    }

    public void fetchHosts(HostCallback callBack) {
        workExecutor.execute(new HostFetchTask());
        workExecutor.execute(new HostDataTask(callBack));
    }

    public void setHostUrl(String hostUrl) {
        customHostUrl = hostUrl;
    }
}
