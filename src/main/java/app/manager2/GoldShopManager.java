/*
 * Holds gold shop items in memory, keyed by goods id, and fills them asynchronously from
 * StaticResourceManager.fetchGoldShops. refresh empties the map at once, so getItemList returns an
 * empty list until the success callback runs, and stays empty after a failure or an empty reply.
 */
package app.manager2;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoldShopItem;
import resource.StaticResourceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoldShopManager {
    public static GoldShopManager instance;

    public Map<Integer, GoldShopItem> items = new HashMap<>();

    public static GoldShopManager getInstance() {
        if (instance == null) {
            instance = new GoldShopManager();
        }
        return instance;
    }


    /**
     * The order of the list follows HashMap iteration, not the order the server sent.
     */
    public List<GoldShopItem> getItemList() {
        ArrayList<GoldShopItem> results = new ArrayList<>();

        Set<Map.Entry<Integer, GoldShopItem>> entries = items.entrySet();
        for (Map.Entry<Integer, GoldShopItem> entry : entries) {
            results.add(entry.getValue());
        }
        return results;
    }


    public void refresh() {
        items.clear();
        StaticResourceManager.getInstance().fetchGoldShops(new ApiSubscriber<List<GoldShopItem>>() {
            @Override
            public void onFailure(ApiException exception) {
            }

            @Override
            public void onSuccess(List<GoldShopItem> goldShopItems) {
                if (goldShopItems == null || goldShopItems.isEmpty()) return;

                for (GoldShopItem goldShopItem : goldShopItems) {
                    // If two items share a goods id, the later one replaces the earlier.
                    items.put(goldShopItem.getGoodsId(), goldShopItem);
                }
            }
        });
    }
}
