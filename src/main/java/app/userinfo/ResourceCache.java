package app.userinfo;

import android.text.TextUtils;

import com.brarito.guigui.base.roomDb.dao.BaseDao;
import com.brarito.guigui.common.bean.StaticResourceBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.util.LogUtils2;
import app.util.RxUtils;

/**
 * Stores a downloaded static resource block: when its version differs from the one saved last,
 * its data replaces the rows of its table (if it has one) and the new version is saved. The
 * subscriber hears whether anything changed.
 */
public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();

    private ResourceCache() {
    }

    @SuppressWarnings("unchecked")
    public void downloadResource(StaticResourceBean.StaticResourceItem item, ApiSubscriber<Boolean> subscriber, String name) {
        RxUtils.subscribeAsync(subscriber, emitter -> {
            // A block missing from the answer, or one whose version was saved before, is unchanged.
            if (item == null || TextUtils.isEmpty(item.getCurrentVersion())
                    || TextUtils.equals(item.getCurrentVersion(), item.getLastVersion())) {
                emitter.onNext(false);
                return;
            }
            BaseDao dao = item.getDao();
            Object data = item.getData();
            if (dao != null) {
                dao.deleteAll();
                if (data instanceof List) {
                    dao.insertAll((List) data);
                } else if (data != null) {
                    dao.insert(data);
                }
            }
            item.updateVersion(item.getCurrentVersion());
            LogUtils2.log("StaticResourceManager__", "static resource " + name + " updated to " + item.getCurrentVersion());
            emitter.onNext(true);
        });
    }
}
