/*
 * Caches contract goods fetched through StaticResourceManager and answers lookups by goods id or
 * contract type. loadContractGoods clears and refills the one shared list on success and empties
 * it on failure, so each lookup sees whatever the last response left. When the list is empty the
 * lookups return -1 for the contract type, null for the goods and an empty list for type-6 goods.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiSubscriber;

import resource.StaticResourceManager;

public class ContractGoodsManager {
    public static final ContractGoodsManager instance = new ContractGoodsManager();

    final public String tag = "ContractGoodsManager";

    public List<ContractGoodsItemBean> contractGoods = new ArrayList<>();

    public ContractGoodsManager() {
    }

    public static ContractGoodsManager getInstance() {
        return instance;
    }

    /**
     * Returns the contract type of the first entry with this goods id, or -1 when nothing matches
     * or the scan throws.
     */
    public int findContractType(int goodsId) {

        try {
            if (contractGoods == null || contractGoods.size() == 0) {
                return -1;
            }
            for (ContractGoodsItemBean info : contractGoods) {
                if (info.getGoodsId() == goodsId)
                    return info.getContractType();
            }
        } catch (Exception ex) {

        }

        return -1;
    }

    /**
     * Returns the first entry with this contract type, so later entries of the same type are never
     * returned.
     */
    public ContractGoodsItemBean findGoodsByContractType(int contractType) {

        try {

            if (contractGoods == null || contractGoods.size() == 0) {
                return null;
            }

            for (ContractGoodsItemBean info : contractGoods) {
                if (info.getContractType() != contractType)
                    continue;
                return info;
            }
            return null;

        } catch (Exception ex) {

        }

        return null;
    }

    /**
     * Builds a new list on every call, so callers may change the result without touching the
     * cache.
     */
    public List<ContractGoodsItemBean> getContractGoodsOfType6() {
        List<ContractGoodsItemBean> result = new ArrayList<>();
        try {
            if (contractGoods == null || contractGoods.size() == 0) {
                return result;
            }
            for (int i = 0; i < contractGoods.size(); i++) {
                if (contractGoods.get(i).getContractType() == 6) {
                    result.add(contractGoods.get(i));
                }
            }
        } catch (Exception ex) {

        }
        return result;
    }

    public void loadContractGoods() {
        StaticResourceManager.getInstance().fetchContractGoods(new ApiSubscriber<List<ContractGoodsItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // After a failure the list is emptied in place, so the lookups find nothing and a
                // later onSuccess can refill it.
                contractGoods.clear();
            }

            @Override
            public void onSuccess(List<ContractGoodsItemBean> result) {
                // Clearing and refilling keeps the same list object, so references already taken
                // from contractGoods see the new entries.
                contractGoods.clear();
                contractGoods.addAll(result);
            }
        });
    }
}
