/*
 * Contract request in a room between an applicant (userInfo) and a target (toUser), with a
 * contract type and a ring token goods id. getContractInfo does not store its result; it looks up
 * the ContractInfo for the current type in the ContractManager singleton on every call. The answer
 * therefore follows whatever the manager holds at call time.
 */
package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.login.bean.UserInfo;

import app.manager2.ContractManager;

/**
 * 房间契约CP
 */
public class RoomContractInfo {
    private int contractType;
    private int ringTokenGoodsId;
    //申请人信息
    private UserInfo userInfo;
    //被申请人信息
    private UserInfo toUser;

    /**
     * Set contractType first: the lookup uses the current value, and a never-set type is 0.
     */
    public ContractInfo getContractInfo(){
        return ContractManager.getInstance().getContractInfo(contractType);
    }

    public int getContractType() {
        return contractType;
    }

    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


}
