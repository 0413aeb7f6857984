/*
 * Keeps the table of named host URLs in the local database and in UrlManager. fetchHostUrl asks
 * the server for the host data. postRequest replaces the whole table with a name-to-URL map and
 * records its version under the host_url_version preference. loadHostList reads the table back
 * into a map and hands it to UrlManager.updateNavs, and it clears that version when no usable map
 * comes back. loadCurrentHost reads a JSON asset named by the account config on an io thread and
 * delivers its text on the main thread.
 */
package app.login2;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.db.bean.HostUrlData;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.NewDbManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import account.AccountManager;
import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.util.AppPreferences;
import app.util.Logger;
import app.util.LogUtils2;
import app.util.RxUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import login.HostUrlContract;

public class HostUrlRepository implements HostUrlContract.Model {

    public String url;

    @Override
    public void fetchHostUrl(String hostUrl, ApiCallback<HostUrlBean> observer) {
        // The second argument is always an empty string here; the callback receives the
        // HostUrlBean result.
        UserAccountApi.getHostUrl(hostUrl, "", observer);
    }

    @Override
    public void loadHostList(ApiSubscriber observer) {
        LogUtils2.debug("SplashActivity__", "开始获取DB数据");
        LogUtils2.info("SplashActivity__", "开始获取DB数据");
        // The inner subscriber turns the map into outer callbacks. The source lambda runs
        // loadUrlsFromDb, which either emits the map or reports an empty table to the outer
        // observer itself.
        RxUtils.subscribeAsync(new ApiSubscriber<Map<String, String>>() {
            @Override
            public void onFailure(ApiException e) {
                // Any inner failure is rewrapped with code -9 and the original message, the same
                // code loadUrlsFromDb uses for an empty table.
                observer.onFailure(new ApiException(-9, e.getMessage()));
            }

            @Override
            public void onSuccess(Map<String, String> data) {
                // A null or empty map goes to onError. A non-empty map goes to onSuccess with an
                // empty string as its payload.
                if (data == null || data.size() == 0) {
                    observer.onError(new Throwable("将List转换Map失败，直接清空Version"));
                    LogUtils2.debug("SplashActivity__", "将List转换Map失败，直接清空Version");
                    LogUtils2.info("SplashActivity__", "将List转换Map失败，直接清空Version");
                    // The same key is set to a real version only after saveUrlsToDb has written
                    // the table, so it is emptied whenever the read gives nothing.
                    AppPreferences.getInstance().putString("host_url_version", "");
                } else {
                    LogUtils2.debug("SplashActivity__", "DB数据获取成功，长度：" + data.size());
                    LogUtils2.info("SplashActivity__", "DB数据获取成功，长度：" + data.size());
                    UrlManager.updateNavs(data);
                    observer.onSuccess("");
                }
            }
        }, emitter -> loadUrlsFromDb(observer, emitter));
    }

    /**
     * Reads every HostUrlData row and folds the rows into a name-to-value HashMap for the emitter.
     * A null or empty result is reported straight to the outer observer as ApiException(-9), and
     * nothing is emitted, so the inner onSuccess in loadHostList does not run for that case.
     * Database exceptions are not caught here and leave through the throws clause.
     */
    public static void loadUrlsFromDb(ApiSubscriber observer, ObservableEmitter emitter) throws Exception {
        List<HostUrlData> hostUrlDataList = NewDbManager.INSTANCE.getDb().hostUrl().queryAll();
        if (hostUrlDataList == null || hostUrlDataList.size() == 0) {
            LogUtils2.debug("SplashActivity__", "数据库无数据");
            LogUtils2.info("SplashActivity__", "数据库无数据");
            observer.onFailure(new ApiException(-9, "数据库无数据"));
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (HostUrlData hostUrlData : hostUrlDataList) {
            // When two rows share a name, the later row's value wins. Example: rows (api, A),
            // (img, B), (api, C) give {api=C, img=B}.
            map.put(hostUrlData.getUrlName(), hostUrlData.getUrlValue());
        }
        emitter.onNext(map);
    }

    @Override
    public void loadCurrentHost(ApiSubscriber<String> observer) {
        // The asset name comes from AccountManager's current config, so that config must be
        // available before this runs.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                byte[] buffer;
                // try-with-resources closes the asset stream before the bytes are decoded. An
                // IOException from open or read leaves subscribe, and Observable.create routes it
                // to the error consumer.
                try (InputStream inputStream = App.appContext.getAssets().open(AccountManager.getInstance().getConfig().getAssetName())) {
                    int length = inputStream.available();
                    buffer = new byte[length];
                    inputStream.read(buffer);
                }
                String jsonStr = new String(buffer, StandardCharsets.UTF_8);
                // An empty decoded string goes to the error path, not to onSuccess.
                if (TextUtils.isEmpty(jsonStr)) {
                    emitter.onError(null);
                } else {
                    emitter.onNext(jsonStr);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonStr) throws Exception {
                        observer.onSuccess(jsonStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observer.onError(throwable);
                    }
                });
    }

    @Override
    public void postRequest(String version, Map<String, String> hosts, ApiSubscriber observer) {
        // Saves only when a map and a non-empty version are both given. Otherwise no database work
        // happens and the observer is not called.
        if (hosts != null && !TextUtils.isEmpty(version)) {
            saveUrlsToDb(version, hosts, observer);
        }
    }

    /**
     * Turns each map entry into a HostUrlData and collects them into one list, then replaces the
     * table contents with that list. data must be non-null; postRequest checks this. Only after
     * both database calls return is host_url_version set to the new version. Any failure in
     * mapping or writing sets it to an empty string instead. Example: an empty map yields an empty
     * list, so the table is emptied and the version is still saved.
     */
    public final void saveUrlsToDb(final String version, Map<String, String> data, final ApiSubscriber subscriber) {
        Observable.fromIterable(data.entrySet())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Map.Entry<String, String>, HostUrlData>() {
                    @Override
                    public HostUrlData apply(@NonNull Map.Entry<String, String> entry) {
                        return new HostUrlData(entry.getKey(), entry.getValue());
                    }
                }).toList()
                .map(new Function<List<HostUrlData>, String>() {
                    @Override
                    public String apply(List<HostUrlData> data) throws Exception {
                        // Delete then insert leaves no stale names; this runs on the io thread
                        // before observeOn.
                        NewDbManager.INSTANCE.getDb().hostUrl().deleteAll();
                        NewDbManager.INSTANCE.getDb().hostUrl().insertAll(data);
                        // The empty string only marks completion; it is what subscriber.onSuccess
                        // receives.
                        return "";
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogUtils2.info("SplashActivity__", "入库成功");
                        Logger.INSTANCE.debug("SplashActivity__", "入库成功");
                        // The version is written on the main thread after the delete and insert
                        // have both finished.
                        AppPreferences.getInstance().putString("host_url_version", version);
                        subscriber.onSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppPreferences.getInstance().putString("host_url_version", "");
                        subscriber.onError(throwable);
                    }
                });
    }
}
