/*
 * Looks up contract gifts and contract level data. getContractInfo maps a contract type to a goods
 * id through the global static config and wraps the cached goods entry as a ContractInfo. Name and
 * score lookups read contractLevels, a map of level lists keyed by the contract type as a decimal
 * string. That map is filled only asynchronously by loadContractLevels, so a lookup made before
 * the first response returns null or 0 and starts the request; a later call sees the data once the
 * callback has stored it.
 */
package app.manager2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import resource.StaticResourceManager;

import java.util.List;
import java.util.Map;

public class ContractManager {
    public static ContractManager instance;

    /**
     * Null until the first successful response; each success replaces the whole map rather than
     * merging into it.
     */
    public Map<String, List<ContractLevelInfoBean>> contractLevels;


    /**
     * Creates the shared instance on the first call, with no locking.
     */
    public static ContractManager getInstance() {
        if (instance == null) {
            instance = new ContractManager();
        }
        return instance;
    }

    /**
     * 获取契约礼物
     *
     * @param contractType 契约类型
     * @return 契约礼物，找不到时为 null
     */
    public ContractInfo getContractInfo(int contractType) {
        int giftId = StaticResourceManager.getInstance().queryGlobal().getGoodsIdByContractType(contractType);

        GoodsItemBean Goods = GoodsManager.getInstance().getGoodsCached(113, giftId);
        if (Goods == null) {
            return null;
        }

        if (Goods.goodsType == 113) {
            return (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(Goods, 0, Goods.goodsWorth, "");
        }

        return null;
    }

    /**
     * 契约名称
     *
     * @param contractType 契约类型
     * @return String
     */
    public String getContractName2(int contractType) {
        // A null map means no data has arrived yet: the request is started and null is returned at
        // once, which differs from the "" returned when data is loaded but the type is missing.
        if (this.contractLevels == null) {
            this.loadContractLevels();
            return null;
        }

        // Keys are strings, so contract type 3 is looked up as "3".
        List<ContractLevelInfoBean> levels = this.contractLevels.get(String.valueOf(contractType));

        if (levels != null && levels.size() > 0) {
            // The name is taken from the first level in the list, on the assumption that every
            // level of a type shares it.
            return levels.get(0).getContractName();
        }

        return "";
    }

    /**
     * 契约等级积分
     *
     * @param contractType 契约类型
     * @param level 契约等级
     * @return 等级积分，找不到时为 0
     */
    public int getContractLevelScore(int contractType, int level) {
        if (this.contractLevels == null) {
            this.loadContractLevels();
            return 0;
        }

        List<ContractLevelInfoBean> levels = this.contractLevels.get(String.valueOf(contractType));

        if (levels != null) {
            for (ContractLevelInfoBean levelObj : levels) {
                // The first entry whose level equals the argument wins; no match in the list gives
                // 0.
                if (levelObj.getContractLevel() == level) {
                    return levelObj.getContractLevelScore();
                }
            }
        }

        return 0;
    }

    /**
     * 触发重新加载契约等级数据
     */
    public void refresh() {
        this.loadContractLevels();
    }

    public final void loadContractLevels() {
        // On failure only the stack trace is printed, so any previously loaded map stays in use.
        UserRequests.getContractLevel(0L, new ApiCallback<ContractLevelResult>() {
            @Override
            public void onSuccess(ContractLevelResult resource) {
                contractLevels = resource.getLevelMap();
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }
}
