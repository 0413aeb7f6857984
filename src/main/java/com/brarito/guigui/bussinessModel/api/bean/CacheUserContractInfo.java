/*
 * Stores one contract record linking userId to toUserId, with its level, score, type, creation
 * time and ringTokenGoodsId, all filled through plain setters. Only getContractInfo does any work:
 * it turns the stored type into a ContractInfo by asking the ContractManager singleton.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.gift.bean.ContractInfo;

import app.manager2.ContractManager;

public class CacheUserContractInfo {
    private int contractLevel;
    private int contractScore;
    private int contractType;
    private long creatTime;
    private int ringTokenGoodsId;
    private int toUserId;
    private int userId;

    /**
     * Nothing is cached here. Each call looks up contractType in ContractManager at call time, so
     * a later setContractType changes what this returns. For an unknown type, the result is
     * whatever the manager hands back.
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

    public long getCreatTime() {
        return creatTime;
    }

    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getUserId() {
        return userId;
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

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
