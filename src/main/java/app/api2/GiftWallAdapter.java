/*
 * Builds the gift wall data for a user. fetchGiftWall downloads the user's GiftWallBean list.
 * saveGiftWall takes such a list and, on an RxJava IO thread, merges it with the three catalogue
 * tiers held by GiftWallManager. buildGiftWallInfos turns each tier into GiftWallInfo items: it
 * fills missing goods data from GoodsManager, copies per-user stats with copyGiftWallFields,
 * attaches sorted biographies and sorts the result. The three lists are stored in a SparseArray
 * under keys 0, 1 and 2 and delivered to the subscriber on the Android main thread.
 */
package app.api2;

import android.util.SparseArray;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import app.contract2.GiftWallContract;
import app.manager2.GiftWallManager;
import app.manager2.GoodsManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import resource.StaticResourceManager;
import app.net.ApiSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GiftWallAdapter implements GiftWallContract.Model {

    @Override
    public void saveGiftWall(List<GiftWallBean> userGiftWallList, ApiSubscriber<SparseArray<List<GiftWallInfo>>> callback) {
        // The work runs on Schedulers.io and the result is observed on the main thread, so the
        // callback may touch the UI. Any throwable raised while building becomes an ApiException
        // with code -9 and the throwable's message.
        Observable.<SparseArray<List<GiftWallInfo>>>create(emitter -> {
                    loadGiftWallData(userGiftWallList, emitter);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(giftWallInfos -> {
                    callback.onNext(giftWallInfos);
                }, throwable -> {
                    callback.onFailure(new ApiException(-9, throwable.getMessage()));
                });
    }

    @Override
    public void fetchGiftWall(ApiCallback<List<GiftWallBean>> callback) {
        UserRequests.getRevenueGoods(callback);
    }

    /**
     * Copies the user's stats for one gift from the server bean into the display item, overwriting
     * its fields in place. These cover creation time, count received, lock level, and the
     * first-sender and largest-sender users with their amounts, states and show types.
     */
    public final void copyGiftWallFields(GiftWallInfo info, GiftWallBean giftWallBean) {
        info.createTime = giftWallBean.getCreateTime();
        info.getNum = giftWallBean.getGoodsNum();
        info.goodsLockLevel = giftWallBean.getLockLevel();
        info.firstSendUser = giftWallBean.getUser();
        info.firstSendState = giftWallBean.getFirstSendState();
        info.firstSendShowType = giftWallBean.getFirstSendShowType();
        info.maxSendUserInfo = giftWallBean.getMaxSendUserInfo();
        info.maxSendNum = giftWallBean.getMaxSendNum();
        info.maxSendState = giftWallBean.getMaxSendState();
        info.maxSendShowType = giftWallBean.getMaxSendShowType();
    }

    /**
     * Returns a new list, which is empty when giftDataList is null. userGiftWallList may be null
     * or empty.
     */
    public final List<GiftWallInfo> buildGiftWallInfos(List<GiftWallItemBean.GiftWallItemData> giftDataList, List<GiftWallBean> userGiftWallList) {
        List<GiftWallInfo> info = new ArrayList<>();
        if (giftDataList == null) {
            return info;
        }
        List<Integer>  goodsIdList = new ArrayList<>();
        for (GiftWallItemBean.GiftWallItemData data : giftDataList) {
            goodsIdList.add(data.goodsId);
        }
        // Goods data is fetched in one batch for all ids before the loop. Any entry whose goods
        // data is still null afterwards is skipped, so it never reaches the result.
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIdList);
        for (GiftWallItemBean.GiftWallItemData data : giftDataList) {
            if (data.goodsData == null) {
                // This writes into the catalogue entry object itself; no copy is made here.
                data.goodsData = goodsMap.get(data.goodsId);
            }
            if (data.goodsData == null) {
                continue;
            }
            GiftWallInfo item = GiftWallInfo.getInfo(data);
            if (item.needActiveStatus == 1) {
                // gifts that need activation are only listed when the user already has them
                if (userGiftWallList == null || userGiftWallList.size() == 0) {
                    continue;
                }
                boolean owned = false;
                // The first wall bean with a matching goods id wins, and later duplicates are
                // ignored.
                for (GiftWallBean wallBean : userGiftWallList) {
                    if (wallBean.getGoodsId() == item.goodsId) {
                        copyGiftWallFields(item, wallBean);
                        owned = true;
                        break;
                    }
                }
                if (!owned) {
                    continue;
                }
            } else if (userGiftWallList != null && userGiftWallList.size() > 0) {
                for (GiftWallBean wallBean : userGiftWallList) {
                    if (wallBean.getGoodsId() == item.goodsId) {
                        copyGiftWallFields(item, wallBean);
                        break;
                    }
                }
            }
            List<GiftBiographyItem> biographyItems = StaticResourceManager.getInstance().queryGiftBiographies(item.goodsId);
            // Biographies are sorted by level only when present. A null or empty result is still
            // stored on the item as it is.
            if (biographyItems != null && biographyItems.size() > 0) {
                Collections.sort(biographyItems, new GiftBiographyItem.CompareByLevel());
            }
            item.biographyList = biographyItems;
            info.add(item);
        }
        // The final order comes from GiftWallInfo.CompareBySort, not from the catalogue order.
        Collections.sort(info, new GiftWallInfo.CompareBySort());
        return info;
    }

    /**
     * Called inside the Observable created in saveGiftWall, so it runs on the IO thread; the raw
     * List is treated as the user's GiftWallBean list. Each tier is built independently against
     * the same user list and stored under key 0 (base), 1 (notify) or 2 (high). A single onNext
     * then emits the whole array.
     */
    public final void loadGiftWallData(List userGiftWallList, ObservableEmitter emitter) throws Exception {
        List<GiftWallItemBean.GiftWallItemData> baseDada = GiftWallManager.getInstance().getBaseGifts();
        List<GiftWallItemBean.GiftWallItemData> notifyData = GiftWallManager.getInstance().getNotifyGifts();
        List<GiftWallItemBean.GiftWallItemData> highData = GiftWallManager.getInstance().getHighGifts();
        SparseArray<List<GiftWallInfo>> data = new SparseArray<>();
        List<GiftWallInfo> baseList = buildGiftWallInfos(baseDada, userGiftWallList);
        List<GiftWallInfo> notifyList = buildGiftWallInfos(notifyData, userGiftWallList);
        List<GiftWallInfo> highList = buildGiftWallInfos(highData, userGiftWallList);
        data.put(2, highList);
        data.put(1, notifyList);
        data.put(0, baseList);
        emitter.onNext(data);
    }
}
