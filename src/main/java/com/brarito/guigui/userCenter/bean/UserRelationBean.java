/*
 * Groups contract data for a user: a per-key maximum-count config, a per-key list of shop goods,
 * and the user's contract entries. The getters return the stored objects themselves, not copies,
 * so changes made through them show up here.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.HashMap;
import java.util.List;

public class UserRelationBean {

    private ContractMaxNumConfigBean contractMaxNumConfigBean;
    private ContractShopGoodsConfigBean contractShopGoodsConfigBean;
    private List<UserContractInfoBean> userContractInfoList;


    public ContractMaxNumConfigBean getContractMaxNumConfigBean() {
        return contractMaxNumConfigBean;
    }

    public ContractShopGoodsConfigBean getContractShopGoodsConfigBean() {
        return contractShopGoodsConfigBean;
    }

    public List<UserContractInfoBean> getUserContractInfoList() {
        return userContractInfoList;
    }

    public void setContractMaxNumConfigBean(ContractMaxNumConfigBean contractMaxNumConfigBean) {
        this.contractMaxNumConfigBean = contractMaxNumConfigBean;
    }

    public void setContractShopGoodsConfigBean(ContractShopGoodsConfigBean contractShopGoodsConfigBean) {
        this.contractShopGoodsConfigBean = contractShopGoodsConfigBean;
    }

    public void setUserContractInfoList(List<UserContractInfoBean> userContractInfoList) {
        this.userContractInfoList = userContractInfoList;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing UserRelationBean;
     * maxNumMap maps a string key to an Integer, and looking up an absent key returns null.
     */
    public class ContractMaxNumConfigBean {
        private HashMap<String, Integer> maxNumMap;

        public HashMap<String, Integer> getMaxNumMap() {
            return maxNumMap;
        }

        public void setMaxNumMap(HashMap<String, Integer> maxNumMap) {
            this.maxNumMap = maxNumMap;
        }
    }

    /**
     * Also an inner class; shopGoodsMap maps a string key to its list of shop goods, with null
     * returned for absent keys.
     */
    public class ContractShopGoodsConfigBean {
        private HashMap<String, List<ShopGoodsInfoListBean>> shopGoodsMap;

        public HashMap<String, List<ShopGoodsInfoListBean>> getShopGoodsMap() {
            return shopGoodsMap;
        }

        public void setShopGoodsMap(HashMap<String, List<ShopGoodsInfoListBean>> shopGoodsMap) {
            this.shopGoodsMap = shopGoodsMap;
        }
    }
}
