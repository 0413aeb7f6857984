/*
 * Builds and caches the gift panel. loadGifts fetches panel groups from StaticResourceManager,
 * resolves every listed goods id to its goods record through GoodsManager in one batch, and turns
 * each resolved entry into a GiftInfo. Results live in two shared structures: an ordered panel
 * list and a map keyed by goods id and send-type id. Both are cleared at the start of each load
 * and filled when the fetch succeeds, after which a ResourceUpdateDone event tagged "gift" is
 * posted. Lookups by send id, by key, and for hand-painted gifts read these structures.
 */
package app.manager2;

import app.net.ApiSubscriber;
import resource.StaticResourceManager;
import app.event2.ResourceUpdateDone;
import app.util.LogUtils2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.gift.bean.GiftInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiftPanelManager {
    public static GiftPanelManager instance;
    /**
     * Keys come from makeKey with a goods id and the group's goodsSendTypeId. When keys repeat,
     * only the last GiftInfo stays here, while panelGifts keeps every one.
     */
    public Map<String, GiftInfo> giftInfoMap = new HashMap<>();
    public List<BaseGiftPanelBean> panelGifts = new ArrayList<>();
    /**
     * Set while a fetch is in flight, so a second loadGifts call returns without clearing or
     * refetching; both fetch callbacks reset it.
     */
    public boolean loading;

    public static GiftPanelManager getInstance() {
        if (instance == null) {
            instance = new GiftPanelManager();
        }
        return instance;
    }


    /**
     * Returns null for null goods. Goods of type 113 get a ContractInfo and all others a plain
     * GiftInfo. loadGifts fills the price argument from the entry's consumeGoodsNum, and goods
     * that RedGoodsManager reports get luck type 3.
     */
    public GiftInfo createGiftInfo(GoodsItemBean goodsInfo, int goodsSendId, int goodsPrice, String labelId) {
        if (goodsInfo == null) {
            return null;
        }

        GiftInfo giftInfo;
        if (goodsInfo.goodsType == 113) {
            giftInfo = new ContractInfo();
        } else {
            giftInfo = new GiftInfo();
        }
        giftInfo.setGoodsInfo(goodsInfo);
        giftInfo.setGoodsSendId(goodsSendId);
        giftInfo.setLabelId(labelId);
        giftInfo.setGoodsPrice(goodsPrice);
        if (RedGoodsManager.getInstance().hasGoods(goodsInfo.goodsId)) {
            giftInfo.setLuckType(3);
        }
        return giftInfo;
    }

    /**
     * For goods id 12 and source id 3 the key is "12_3".
     */
    public final String makeKey(int goodsId, int sourceId) {
        return goodsId + "_" + sourceId;
    }

    /**
     * An empty map starts a load, but the map is filled only when the fetch callback runs. So this
     * returns null if that has not happened yet, and also when the key is absent.
     */
    public GiftInfo getGiftInfo(int goodsId, int sourceId) {
        if (giftInfoMap.size() == 0) {
            loadGifts();
        }
        if (giftInfoMap.size() == 0) {
            return null;
        }

        return giftInfoMap.get(makeKey(goodsId, sourceId));
    }

    public boolean hasGifts() {
        return giftInfoMap.size() > 0;
    }

    /**
     * 根据送礼id 查找礼物信息
     */
    public BaseGiftPanelBean findPanelGift(int goodsSendId) {
        // Scans in panel order and returns the first entry whose send id matches, or null when
        // there is none.
        if (panelGifts.size() == 0) {
            return null;
        }
        for (BaseGiftPanelBean panelBean : panelGifts) {
            if (panelBean.getGoodsSendId() == goodsSendId) {
                return panelBean;
            }
        }

        return null;
    }

    /**
     * Returns the live list, which loadGifts clears and refills in place.
     */
    public List<BaseGiftPanelBean> getPanelGifts() {
        return panelGifts;
    }

    /**
     * Panel gifts whose goods can be hand-painted (handPaintedStatus 1), for the graffiti panel.
     */
    public List<BaseGiftPanelBean> getGraffitiGifts() {
        // A new list is built on each call, so callers may change it without touching panelGifts;
        // entries without goods info are left out.
        List<BaseGiftPanelBean> list = new ArrayList<>();
        for (BaseGiftPanelBean gift : panelGifts) {
            GoodsItemBean goodsItem = gift.getGoodsInfo();
            if (goodsItem != null && goodsItem.handPaintedStatus == 1) {
                list.add(gift);
            }
        }
        return list;
    }

    public void loadGifts() {
        String logTag = "GiftPanelManager-";
        if (loading) {
            LogUtils2.log("GoodsManager_", logTag+"初始化-ING");
            return;
        }
        LogUtils2.log("GoodsManager_", logTag+"初始化-START");

        // panelGifts is cleared with the map, so each reload rebuilds it.
        giftInfoMap.clear();
        panelGifts.clear();
        loading = true;
        StaticResourceManager.getInstance().fetchGifts(new ApiSubscriber<List<GiftItemBean>>() {
            @Override
            public void onSuccess(List<GiftItemBean> giftPanelData) {
                loading = false;
                // A null or empty result ends the load without posting the update event, leaving
                // both structures empty.
                if(giftPanelData==null||giftPanelData.size()==0){
                    LogUtils2.log("GoodsManager_", logTag+"DB为空");
                    return;
                }

                // This first pass only gathers goods ids, so GoodsManager is queried once for the
                // whole panel rather than once per gift.
                List<Integer> allGoodsIds=new ArrayList<>();
                for (GiftItemBean itemBean: giftPanelData) {
                    if(itemBean.goods==null||itemBean.goods.size()==0){
                        LogUtils2.log("GoodsManager_", logTag+"giftPanelDatum为空");
                        continue;
                    }
                    for (GiftItemBean.GiftItemData data:itemBean.goods) {
                        allGoodsIds.add(data.goodsId);
                    }
                }
                HashMap<Integer, GoodsItemBean> goodsItemBeanHashMap=GoodsManager.getInstance().getGoodsMap(allGoodsIds);
                LogUtils2.log("GoodsManager_", logTag+"DB读取成功-Size："+giftPanelData.size());
                for (GiftItemBean giftPanelDatum : giftPanelData) {
                    if(giftPanelDatum.goods==null||giftPanelDatum.goods.size()==0){
                        LogUtils2.log("GoodsManager_", logTag+"giftPanelDatum为空");
                        continue;
                    }
                    for (GiftItemBean.GiftItemData itemData : giftPanelDatum.goods) {
                        // Entries whose goods id has no record in that batch are skipped and
                        // appear in neither structure.
                        GoodsItemBean goodsInfo=goodsItemBeanHashMap.get(itemData.goodsId);
                        if(goodsInfo==null){
                            LogUtils2.log("GoodsManager_", logTag+"DB读取成功-goodsInfo为空");
                            continue;
                        }
                        GiftInfo giftInfo= createGiftInfo(goodsInfo, itemData.goodsSendId, itemData.consumeGoodsNum, itemData.labelId);
                        // Every gift is added to the panel list and stored in the map.
                        panelGifts.add(giftInfo);

                        // Set after the add; the list holds a reference to the same object, so the
                        // panel entry gets the VIP level too.
                        giftInfo.setVipLevel(itemData.vipLevel);

                        giftInfoMap.put(makeKey(itemData.goodsId, giftPanelDatum.goodsSendTypeId), giftInfo);
                    }
                }

                // Reached only after a non-empty successful result, as the signal that panel data
                // is ready.
                EventBus.getDefault().post(new ResourceUpdateDone("gift"));
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils2.log("GoodsManager_", logTag+"DB读取失败");
                // On failure both structures stay empty, so the next getGiftInfo call starts
                // another load.
                loading = false;
            }
        });
    }
}
