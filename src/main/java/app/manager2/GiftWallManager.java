/*
 * Keeps three lazily filled lists of gift-wall entries (base, notify, high) that are read from one
 * record in the local database. Each getter reloads only its own list when that list is null or
 * empty. Loading keeps the entries whose showStatus is 1 and attaches their goods data, which is
 * fetched from GoodsManager in a single batch. The lists are public mutable fields, so callers and
 * the loader share the same objects.
 */
package app.manager2;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftWallManager {

    /**
     * Eager singleton, so getInstance always returns this same object.
     */
    public static final GiftWallManager instance = new GiftWallManager();

    // 基础礼物
    public List<GiftWallItemBean.GiftWallItemData> baseGiftList;
    // 喇叭普及礼物
    public List<GiftWallItemBean.GiftWallItemData> notifyGiftList;
    // 高级礼物
    public List<GiftWallItemBean.GiftWallItemData> highGiftList;


    public static GiftWallManager getInstance() {
        return instance;
    }

    public final GiftWallItemBean queryFromDb() {
        return NewDbManager.INSTANCE.getDb().giftWall().query();
    }

    public List<GiftWallItemBean.GiftWallItemData> getBaseGifts() {
        // An empty list counts as not loaded, so a wall with no shown gifts queries the database
        // on every call. The result is still null if the database record is missing.
        if (baseGiftList == null || baseGiftList.size() == 0) {
            loadGifts(0);
        }
        return baseGiftList;
    }

    public List<GiftWallItemBean.GiftWallItemData> getHighGifts() {
        if (highGiftList == null || highGiftList.size() == 0) {
            loadGifts(2);
        }
        return highGiftList;
    }

    public List<GiftWallItemBean.GiftWallItemData> getNotifyGifts() {
        if (notifyGiftList == null || notifyGiftList.size() == 0) {
            loadGifts(1);
        }
        return notifyGiftList;
    }

    /**
     * Type 0 fills the base list, 1 the notify list and 2 the high list; any other value changes
     * nothing. A null database record leaves all three lists as they were.
     */
    public final void loadGifts(int type) {
        GiftWallItemBean data = queryFromDb();
        if (data == null) {
            return;
        }
        switch (type) {
            case 0:
                baseGiftList = filterShownGifts(data.baseGiftList);
                break;
            case 1:
                notifyGiftList = filterShownGifts(data.notifyGiftList);
                break;
            case 2:
                highGiftList = filterShownGifts(data.highGiftList);
                break;
        }
    }

    /**
     * Null or empty input gives null rather than an empty list. Example: entries with showStatus
     * 1, 0, 1 send the first and third goods ids in one lookup, and the result holds those two
     * entries in their original order.
     */
    public final List<GiftWallItemBean.GiftWallItemData> filterShownGifts(List<GiftWallItemBean.GiftWallItemData> from) {
        if (from == null || from.size() == 0) {
            return null;
        }
        List<Integer> goods = new ArrayList<>();
        for (GiftWallItemBean.GiftWallItemData data : from) {
            if (data.showStatus == 1) {
                goods.add(data.goodsId);
            }
        }
        HashMap<Integer, GoodsItemBean> goodMap =
                GoodsManager.getInstance().getGoodsMap(goods);
        List<GiftWallItemBean.GiftWallItemData> result = new ArrayList<>();
        for (GiftWallItemBean.GiftWallItemData data : from) {
            if (data.showStatus == 1) {
                // The entry objects from the queried bean are changed in place, and goodsData
                // stays null when the map has no match for the id.
                data.goodsData = goodMap.get(data.goodsId);
                result.add(data);
            }
        }
        return result;
    }
}
