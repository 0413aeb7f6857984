/*
 * Loads the map of nav names to URLs on a worker thread, passes it to UrlManager and the callback,
 * then refreshes it from the network. doWork picks a first source. It uses the database table when
 * it holds at least dbMinCount rows, otherwise a JSON asset named by the account config, but only
 * if it parses and reports hostEnable. Every path then ends in requestHosts, which fetches from
 * requestHost, stores any returned navs and version, and applies them only if nothing has been
 * applied yet. Failures loop back through retryRequest, directly or through switchUrl, as
 * recursive calls bounded by retryCount.
 */
package login.host;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.db.bean.HostUrlData;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.optmize.request.bean.SwsResponse;

import app.network.NetworkClient;

import account.AccountManager;

import app.util.AppPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

import retrofit2.Response;

import app.network2.UrlManager;

import app.device2.ErrorHandlingRunnable;

import app.util.JsonUtils;

/**
 * 线路数据处理类
 */
public final class HostDataTask extends ErrorHandlingRunnable {

    public final HostCallback callBack;
    /**
     * Taken from HostManager at construction, then read again on each switchUrl. A URL that
     * HostFetchTask stores later is therefore picked up on the next switch.
     */
    public String requestHost;
    /**
     * Counts every retry across all failure paths and is never reset, so one cap covers the whole
     * task.
     */
    public int retryCount;
    public final int maxRetryCount;
    /**
     * A table with fewer rows than this is treated as incomplete, and the bundled asset is tried
     * instead.
     */
    public final int dbMinCount;
    /**
     * Set after the first applyNavs. requestHosts checks it, so the callback fires at most once
     * per task.
     */
    public boolean dataLoaded;

    public HostDataTask(HostCallback callBack) {
        this.callBack = callBack;
        this.requestHost = HostManager.instance.getHostUrl();
        this.maxRetryCount = 20;
        this.dbMinCount = 400;
    }

    /** The nav urls saved in the host table, by name. */
    private static Map<String, String> savedNavs() {
        List<HostUrlData> dataList = NewDbManager.INSTANCE.getDb().hostUrl().queryAll();
        Map<String, String> navMap = new HashMap<>();
        if (dataList != null) {
            // Rows with a repeated urlName overwrite earlier ones, and a null list yields an empty
            // map.
            for (HostUrlData hostUrlData : dataList) {
                navMap.put(hostUrlData.urlName, hostUrlData.urlValue);
            }
        }
        return navMap;
    }

    @Override
    public void doWork() throws InterruptedException {

        int tableSize = NewDbManager.INSTANCE.getDb().hostUrl().count();
        log("table size " + tableSize);
        // A full table is applied at once, and the network request still runs afterward to refresh
        // the stored copy.
        if (tableSize >= dbMinCount) {
            applyNavs(savedNavs());
            dataLoaded = true;
            requestHosts("refresh data after db enable");
            return;
        }

        Context context = App.getInstance();
        String assetName = AccountManager.getInstance().getConfig().getHostName();
        String assetsHosts = readLocalHosts(context, assetName);

        // Covers both a missing asset (null) and an empty file. dataLoaded stays false, so the
        // network result will be the first thing applied.
        if (TextUtils.isEmpty(assetsHosts)) {
            requestHosts("load local json fail");
            return;
        }

        HostUrlBean localData = JsonUtils.parseJsonToBean(assetsHosts, HostUrlBean.class);
        if (localData == null) {
            requestHosts("parse local json localData is null");
            return;
        }

        if (!localData.hostEnable()) {
            requestHosts("parse local json host enable =  false");
            return;
        }

        applyNavs(localData.navs);
        dataLoaded = true;
        requestHosts("refresh data after callback");

    }

    public String readLocalHosts(Context context, String assetName) {
        InputStream inputStream = null;
        try {
            //Try to read the local asset
            inputStream = context.getAssets().open(assetName);
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            // Any IOException yields null, which doWork treats as no asset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    public void log(String log) {
        Log.d("HostDataTask", log);
    }

    public void applyNavs(Map<String, String> navMap) {
        UrlManager.updateNavs(navMap);
        callBack.onHostsLoaded(navMap);
    }

    public void requestHosts(String reason) throws InterruptedException {
        // The stored version goes out with the request. saveHostsToDb writes the returned version
        // back, and a response with null navs leaves the table and version as they are.
        String hostUrlVersion = AppPreferences.getInstance().getString("host_url_version");
        log("v=" + hostUrlVersion + " , " + reason + " requestHost , " + requestHost);
        try {
            Response<SwsResponse<HostUrlBean>> response = NetworkClient.instance.getApi().getHostUrl(requestHost, hostUrlVersion).execute();
            // An HTTP error switches the host URL, while an empty body or a failed business code
            // retries the same URL.
            if (!response.isSuccessful()) {
                log("rsp is not success");
                switchUrl("code");
                return;
            }
            SwsResponse<HostUrlBean> rspData = response.body();
            if (rspData == null) {
                log("rspData is empty");
                retryRequest();
                return;
            }

            if (!rspData.isLogicSuccess()) {
                //假如后端返回失败的用例业务码，应该要重试
                log("baseBean code " + rspData.getCode());
                retryRequest();
                return;
            }

            saveHostsToDb(rspData);

            log("task end !!!");

            // If nothing was applied yet, the response's navs are used. When those are null,
            // meaning no new data, the table contents are used instead.
            if (!dataLoaded) {
                log("requestHost onHostSuccess !!!");
                Map<String, String> navs = rspData.getDataInfo().navs;
                applyNavs(navs != null ? navs : savedNavs());
                dataLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            log("request io exception");
            switchUrl("exception");
        }
    }

    public void retryRequest() throws InterruptedException {
        // Retries continue while retryCount is at most 20, so up to 21 retries follow the first
        // attempt, each recursing one level deeper.
        if (retryCount > maxRetryCount) {
            log("retryRequest retryCount > 5 " + retryCount);
            return;
        }
        retryCount++;
        // Waits 100 ms between attempts. An interrupt propagates out of doWork.
        Thread.sleep(100);
        requestHosts("retry " + retryCount);
    }

    public void saveHostsToDb(SwsResponse<HostUrlBean> rspData) {
        if (rspData.getDataInfo().navs == null) {
            log("version not change ");
            return;
        }
        try {
            UrlManager.updateNavs(rspData.getDataInfo().navs);
            log("try save data to db");
            ArrayList<HostUrlData> navList = new ArrayList<>();
            for (Map.Entry<String, String> entry : rspData.getDataInfo().navs.entrySet()) {
                navList.add(new HostUrlData(entry.getKey(), entry.getValue()));
            }
            // Delete then insert replaces the whole table with the response. The version is saved
            // only after both succeed.
            NewDbManager.INSTANCE.getDb().hostUrl().deleteAll();
            NewDbManager.INSTANCE.getDb().hostUrl().insertAll(navList);
            AppPreferences.getInstance().putString("host_url_version", rspData.getDataInfo().version);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the version on failure makes the next request send an empty version.
            AppPreferences.getInstance().putString("host_url_version", "");
        }
    }

    public void switchUrl(String code) throws InterruptedException {
        // HostFetchTask may have replaced the URL meanwhile, since HostManager.fetchHosts submits
        // both tasks together.
        requestHost = HostManager.instance.getHostUrl();
        log(code + " switchUrl --> " + requestHost);
        retryRequest();
    }
}
