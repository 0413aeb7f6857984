/*
 * Decides whether a gift being sent can be cast into another item and, if so, shows a conversion
 * dialog on the top activity. Cast rules come from StaticResourceManager once and are cached in
 * two maps keyed by send id, one for shop gifts and one for package gifts. sendShopGift and
 * sendPackageGift both load the rules and look up the gift. They then check that the count is a
 * whole multiple of the rule's send number, and either open the dialog or call onFailed on the
 * callback.
 */
package app.manager2;

import activity.ActivityStack;
import gift.convert.GiftConvertDialog;
import resource.StaticResourceManager;

import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;

import java.util.HashMap;
import java.util.Map;

public class GiftCastManager {
    public static GiftCastManager instance;

    /**
     * Built once by loadCastData, which fills the package map in the same pass; while this map is
     * null the rules count as not yet loaded.
     */
    public Map<Integer, GiftCastItemBean.GiftCastItemData> shopGiftCastMap;
    public Map<Integer, GiftCastItemBean.GiftCastItemData> packageGiftCastMap;

    public static GiftCastManager getInstance() {
        if (instance == null) {
            instance = new GiftCastManager();
        }
        return instance;
    }


    /**
     * Returns true only when it has already called onFailed because no cast data was available, so
     * callers must return at once. False means the maps are ready, either now or from an earlier
     * call. Null entries are skipped, and a later entry with the same send id replaces an earlier
     * one.
     */
    public final boolean loadCastData(GiftCastCallback cb) {
        if (shopGiftCastMap == null) {
            StaticResourceManager mgr = StaticResourceManager.getInstance();
            GiftCastItemBean data = mgr.queryGiftCast();
            if (data == null) {
                cb.onFailed();
                return true;
            }
            shopGiftCastMap = new HashMap<>();
            for (GiftCastItemBean.GiftCastItemData castItemData : data.shopGiftCastList) {
                if (castItemData == null) {
                    continue;
                }
                shopGiftCastMap.put(castItemData.getSendId(), castItemData);
            }

            packageGiftCastMap = new HashMap<>();
            for (GiftCastItemBean.GiftCastItemData castItemData : data.packageGiftCastList) {
                if (castItemData == null) {
                    continue;
                }
                packageGiftCastMap.put(castItemData.getSendId(), castItemData);
            }
        }
        return false;
    }

    public void sendShopGift(BaseGiftPanelBean giftInfo, int goodsNum, GiftCastCallback cb) {
        if (loadCastData(cb)) {
            return;
        }

        // Also catches a load that succeeded but held no usable shop entries.
        if (shopGiftCastMap == null || shopGiftCastMap.size() == 0) {
            cb.onFailed();
            return;
        }

        GiftCastItemBean.GiftCastItemData castItemData = shopGiftCastMap.get(giftInfo.getGoodsSendId());
        if (castItemData == null) {
            cb.onFailed();
            return;
        }
        // The count must be a whole multiple of the rule's send number: with a send number of 5,
        // sending 10 opens the dialog while 7 calls onFailed.
        if (goodsNum % castItemData.getSendNum() == 0) {
            showCastDialog(giftInfo.getGoodsName(), giftInfo.getGoodsIcon(), goodsNum, castItemData, cb);
        } else {
            cb.onFailed();
        }
    }


    public void sendPackageGift(BaseGiftPanelBean packageInfoBean, int goodsNum, GiftCastCallback cb) {
        if (loadCastData(cb)) {
            return;
        }

        if (packageGiftCastMap == null || packageGiftCastMap.size() == 0) {
            cb.onFailed();
            return;
        }

        // Package gifts are looked up by their goods id, not by their send id as shop gifts are.
        GiftCastItemBean.GiftCastItemData castItemData = packageGiftCastMap.get(packageInfoBean.getGoodsId());
        if (castItemData == null) {
            cb.onFailed();
            return;
        }

        if (goodsNum % castItemData.getSendNum() == 0) {
            showCastDialog(packageInfoBean.getGoodsName(), packageInfoBean.getGoodsIcon(), goodsNum, castItemData, cb);
        } else {
            cb.onFailed();
        }
    }


    /**
     * The callback is passed to the dialog's constructor. The dialog is shown only if
     * showConvertInfo accepts the old gift's name, image, count and the cast rule.
     */
    public final void showCastDialog(String oldGoodsName, String oldGoodsImg, int oldGoodsNum, GiftCastItemBean.GiftCastItemData castItemData, GiftCastCallback cb) {
        GiftConvertDialog giftConvertDialog = new GiftConvertDialog(ActivityStack.getInstance().getTopActivity(), cb);
        if (giftConvertDialog.showConvertInfo(oldGoodsName, oldGoodsImg, oldGoodsNum, castItemData)) {
            giftConvertDialog.show();
        }
    }

    public interface GiftCastCallback {
        void onGiftSent(GiftInfo giftInfo, int goodsNum, int goodsNumAfterCast);

        void onFailed();
    }
}
