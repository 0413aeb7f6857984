/*
 * Response grouping a user's contract relations into six lists of UserContractInfoBean, plus two
 * string-keyed maps: one of Double values and one of shop goods lists. The lists are returned as
 * stored and may be null, while the two map getters never return null. toString summarizes only
 * the list sizes.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.HashMap;
import java.util.List;

public class UserRelationRespondBean {
    private List<UserContractInfoBean> cpList; //我的CP
    private List<UserContractInfoBean> gayFriendList; //我的死党
    private List<UserContractInfoBean> sistersList; //我的兄弟
    private List<UserContractInfoBean> masterAndApprentice; //师徒
    private List<UserContractInfoBean> guardList; //守护名单
    private List<UserContractInfoBean> lugList;
    private HashMap<String, Double> reverseTypeMap;
    private HashMap<String, List<ShopGoodsInfoListBean>> shopGoodsMap;

    public List<UserContractInfoBean> getCpList() {
        return cpList;
    }

    public List<UserContractInfoBean> getGayFriendList() {
        return gayFriendList;
    }

    public List<UserContractInfoBean> getGuardList() {
        return guardList;
    }

    public List<UserContractInfoBean> getLugList() {
        return lugList;
    }

    public List<UserContractInfoBean> getMasterAndApprentice() {
        return masterAndApprentice;
    }

    /**
     * When the field is null, this returns a new empty map on each call without storing it, so
     * entries put into that returned map are lost; call setReverseTypeMap first to keep additions.
     */
    public HashMap<String, Double> getReverseTypeMap() {
        return reverseTypeMap == null ? new HashMap<String, Double>() : reverseTypeMap;
    }

    /**
     * Same fallback as getReverseTypeMap: an unset field yields a fresh, unstored empty map, so
     * callers can iterate without a null check but cannot add entries through it.
     */
    public HashMap<String, List<ShopGoodsInfoListBean>> getShopGoodsMap() {
        return shopGoodsMap == null ? new HashMap<String, List<ShopGoodsInfoListBean>>() : shopGoodsMap;
    }

    public List<UserContractInfoBean> getSistersList() {
        return sistersList;
    }

    public void setCpList(List<UserContractInfoBean> cpList) {
        this.cpList = cpList;
    }

    public void setGayFriendList(List<UserContractInfoBean> gayFriendList) {
        this.gayFriendList = gayFriendList;
    }

    public void setGuardList(List<UserContractInfoBean> guardList) {
        this.guardList = guardList;
    }

    public void setLugList(List<UserContractInfoBean> lugList) {
        this.lugList = lugList;
    }

    public void setMasterAndApprentice(List<UserContractInfoBean> masterAndApprentice) {
        this.masterAndApprentice = masterAndApprentice;
    }

    /**
     * Stores the given map itself, so later changes by the caller show through the getter; passing
     * null brings back the empty-map fallback.
     */
    public void setReverseTypeMap(HashMap<String, Double> reverseTypeMap) {
        this.reverseTypeMap = reverseTypeMap;
    }

    public void setShopGoodsMap(HashMap<String, List<ShopGoodsInfoListBean>> shopGoodsMap) {
        this.shopGoodsMap = shopGoodsMap;
    }

    public void setSistersList(List<UserContractInfoBean> sistersList) {
        this.sistersList = sistersList;
    }

    /**
     * Prints the size of each of the six lists, or null for a list that is absent. The output also
     * begins with ", " right after the brace.
     */
    @Override
    public String toString() {
        // The two maps are left out of this text. Example: a cpList with 3 entries and an unset
        // guardList print as cpList=3 and guardList=null.
        return "UserRelationRespondBean{" +
                ", cpList=" + (cpList == null ? null : cpList.size()) +
                ", gayFriendList=" + (gayFriendList == null ? null : gayFriendList.size()) +
                ", sistersList=" + (sistersList == null ? null : sistersList.size()) +
                ", masterAndApprentice=" + (masterAndApprentice == null ? null : masterAndApprentice.size()) +
                ", guardList=" + (guardList == null ? null : guardList.size()) +
                ", lugList=" + (lugList == null ? null : lugList.size()) +
                '}';
    }
}
