/*
 * Holds one contract record and converts it for caching. Callers fill the fields through setters.
 * getContractInfo looks up the ContractInfo for the current type through the ContractManager
 * singleton. toCacheUserContractInfo builds a CacheUserContractInfo linking the logged-in user to
 * the other party. The nested comparator orders records by contract type.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.gift.bean.ContractInfo;

import java.util.Comparator;

import app.manager2.ContractManager;
import app.session.UserSession;

public class UserContractInfoBean {
    private int userContractId;
    private int contractScore;
    private int contractLevel;
    private int contractType;
    private long createTime;
    private int ringTokenGoodsId;
    /**
     * The other party of the contract; toCacheUserContractInfo reads its user id, so setUser must
     * run before that call or it throws NullPointerException.
     */
    private CacheUserSimpleInfo user;
    //合约到期时间
    private long expireTime;
    //展示拥有合约的总时长
    private long contractTime;
    //合约触发配置最大次数
    private int contractMaxNumConfig;
    //合约权限配置
    private int contractShopGoodsConfig;
    //token坤戒数量(拥有多少张)
    private int ringTokenNum;
    /**
     * Plain value set by callers; CompareContractType ignores it and orders by contractType only.
     */
    private int sort;
    
    public int getSort() {
        return sort;
    }
    
    public void setSort(int sort) {
        this.sort = sort;
    }
    
    public long getExpireTime() {
        return expireTime;
    }
    
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
    
    public long getContractTime() {
        return contractTime;
    }
    
    public void setContractTime(long contractTime) {
        this.contractTime = contractTime;
    }
    
    public int getContractMaxNumConfig() {
        return contractMaxNumConfig;
    }
    
    public void setContractMaxNumConfig(int contractMaxNumConfig) {
        this.contractMaxNumConfig = contractMaxNumConfig;
    }
    
    public int getContractShopGoodsConfig() {
        return contractShopGoodsConfig;
    }
    
    public void setContractShopGoodsConfig(int contractShopGoodsConfig) {
        this.contractShopGoodsConfig = contractShopGoodsConfig;
    }
    
    public int getRingTokenNum() {
        return ringTokenNum;
    }
    
    public void setRingTokenNum(int ringTokenNum) {
        this.ringTokenNum = ringTokenNum;
    }
    
    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }
    
    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }
    
    /**
     * Orders records by contractType ascending; Integer.compare cannot overflow the way a
     * subtraction could, so types 3 and 1 give a positive result and type 1 sorts first. Equal
     * types compare as 0, so their relative order is left to the sort used.
     */
    public static class CompareContractType implements Comparator<UserContractInfoBean> {
        
        @Override
        public int compare(UserContractInfoBean t1, UserContractInfoBean t2) {
            return Integer.compare(t1.getContractType(), t2.getContractType());
        }
    }

    /**
     * Nothing is cached here: each call asks the ContractManager singleton again using the current
     * contractType, so a later setContractType changes what this returns.
     */
    public ContractInfo getContractInfo() {
        return ContractManager.getInstance().getContractInfo(contractType);
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractScore() {
        return contractScore;
    }

    public int getContractType() {
        return contractType;
    }

    public int getUserContractId() {
        return userContractId;
    }

    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setContractLevel(int contractLevel) {
        this.contractLevel = contractLevel;
    }

    public void setContractScore(int contractScore) {
        this.contractScore = contractScore;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setUserContractId(int userContractId) {
        this.userContractId = userContractId;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a new cache record on each call; the owning userId comes from the current
     * UserSession, not from this bean, so the result depends on who is logged in when it runs.
     */
    public CacheUserContractInfo toCacheUserContractInfo(){
        CacheUserContractInfo cacheUserContractInfo=new CacheUserContractInfo();
        cacheUserContractInfo.setUserId(UserSession.getInstance().getUser().userId);
        cacheUserContractInfo.setToUserId(user.getUserId());
        cacheUserContractInfo.setContractScore(contractScore);
        cacheUserContractInfo.setContractLevel(contractLevel);
        cacheUserContractInfo.setContractType(contractType);
        // Only score, level, type, create time and ring token goods id move across;
        // userContractId, expireTime, contractTime, the two config fields, ringTokenNum and sort
        // are not copied into the cache record.
        cacheUserContractInfo.setCreatTime(createTime);
        cacheUserContractInfo.setRingTokenGoodsId(ringTokenGoodsId);
        return cacheUserContractInfo;

    }

}
