package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.hjq.toast.Toaster;

import java.util.List;

/**
 * Counts the goods stored from the static resources: all of them, and those that bring a resource
 * to download. Recounted whenever the goods resources change; the hidden tap on the about page
 * recounts and shows the counts.
 */
public final class GoodsStatsManager {
    public static final GoodsStatsManager INSTANCE = new GoodsStatsManager();

    public int goodsCount;
    public int resourceCount;

    private GoodsStatsManager() {
    }

    public void refresh() {
        List<GoodsItemBean> items = NewDbManager.INSTANCE.getDb().goods().queryAll();
        int withResource = 0;
        if (items != null) {
            for (GoodsItemBean item : items) {
                if (!TextUtils.isEmpty(item.goodsResourceWap) || !TextUtils.isEmpty(item.goodsResource)) {
                    withResource++;
                }
            }
        }
        goodsCount = items == null ? 0 : items.size();
        resourceCount = withResource;
    }

    public void onSecretTap() {
        refresh();
        Toaster.show("goods: " + goodsCount + ", with resource: " + resourceCount);
    }
}
