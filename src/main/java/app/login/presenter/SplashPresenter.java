/*
 * Fetches the navigation host list at splash time and retries failures on a Handler. loadHost
 * starts the cycle, and selectHost issues one request. Each failure schedules retry, which calls
 * selectHost again after RETRY_DELAY_MS until retryCount reaches MAX_RETRY_COUNT. retryCount is
 * the state shared between these calls, and cancelPending drops any retry still queued on the
 * handler.
 */
package app.login.presenter;

import android.os.Handler;

import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;

import app.login2.HostUrlRepository;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.util.LogUtils2;

import app.thread.SafeHandler;

import login.HostUrlContract;

import app.base.BasePresenter;

public class SplashPresenter extends BasePresenter<HostUrlContract.View2> implements HostUrlContract.Presenter{

    public boolean navigating = false, navigated;
    public HostUrlContract.Model model;
    /**
     * Counts failures in the current cycle; it is reset to 0 on success and when retries run out,
     * but not by loadHost.
     */
    public int retryCount = 0;
    public static final int MAX_RETRY_COUNT = 5;
    public static final long RETRY_DELAY_MS = 1000L;
    public Handler handler = new SafeHandler();

    public SplashPresenter(HostUrlContract.View2 view) {
        super(view);
        model = new HostUrlRepository();
    }

    //获取域名
    @Override
    public void loadHost(String url) {
        selectHost(url);
    }

    @Override
    public void selectHost(String url) {
        LogUtils2.logRecord("SplashActivity__", "开始请求导航接口, 当前重试次数: " + retryCount);
        model.fetchHostUrl(url, new ApiCallback<HostUrlBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils2.logDebug("SplashActivity__", "导航请求失败：" + url + "---e:" + e.getCode() + ", 重试次数: " + retryCount);
                LogUtils2.logRecord("SplashActivity__", "导航请求失败：" + url + "---e:" + e.getCode() + ", 重试次数: " + retryCount);
                // With MAX_RETRY_COUNT 5 the count rises from 0 to 5 over five retries, so the
                // sixth failure arrives here with retryCount 5 and reaches showError: six requests
                // in all, with at least 5 s of delay between them in total.
                if (retryCount < MAX_RETRY_COUNT) {
                    retryCount++;
                    handler.postDelayed(() -> retry(url), RETRY_DELAY_MS);
                } else {
                    // Reset before reporting, so a later loadHost starts a fresh cycle.
                    retryCount = 0;
                    dispatchToView(v -> v.showError(e));
                }
            }

            @Override
            public void onSuccess(HostUrlBean hostUrlBean) {
                LogUtils2.logDebug("SplashActivity__", "导航请求成功：" + url);
                LogUtils2.logRecord("SplashActivity__", "导航请求成功：" + url);
                retryCount = 0;
                // navs is pushed to UrlManager only when present, but onHostLoaded is called even
                // when hostUrlBean is null.
                if (hostUrlBean != null && hostUrlBean.navs != null) {
                    UrlManager.updateNavs(hostUrlBean.navs);
                }
                dispatchToView(v -> v.onHostLoaded(hostUrlBean));
            }
        });
    }

    private void retry(String url) {
        selectHost(url);
    }

    public void cancelPending() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, which
            // includes any queued retry.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
