/*
 * Holds one pending contract invitation between an inviting user and an invited user, with its
 * timing, type, result and the inviter's profile. Every field is public and also has a plain
 * getter and setter, so code may read or write it either way and both paths see the same value.
 * There is no logic, and no field is checked against the codes listed in its comment.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * 等待处理契约
 */
public class ContractWaitProcessBean {

    /**
     * 契约名字
     */
    public String contractName;

    /**
     * 契约类型：
     * 1 兄弟
     * 2 CP
     * 3 死党
     * 4 徒弟
     */
    public int contractType;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 该契约的唯一ID
     */
    public String drawKey;

    /**
     * 过期时间
     */
    public long expireTime;

    /**
     * 外键，就是房间ID
     */
    public String foreignKey;

    public int foreignType;

    public int num;

    /**
     * 处理结果：1-同意，2-拒绝
     */
    public int processResult;

    /**
     * 被邀请人的ID
     */
    public int toUserId;

    /**
     * 邀请人的ID
     */
    public int userId;

    /**
     * 用户信用息
     */
    public UserInfo userInfoBean;

    public String getContractName() {
        return contractName;
    }

    /**
     * Returns 0 when the field was never set, which lies outside the 1 to 4 range listed on the
     * field.
     */
    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDrawKey() {
        return drawKey;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getForeignKey() {
        return foreignKey;
    }

    public int getForeignType() {
        return foreignType;
    }

    public int getNum() {
        return num;
    }

    /**
     * A value of 0 means no result has been stored yet, since only 1 and 2 are listed as outcomes.
     */
    public int getProcessResult() {
        return processResult;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the stored reference itself, null until set, so changes made through it are seen by
     * every holder of this bean.
     */
    public UserInfo getUserInfoBean() {
        return userInfoBean;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDrawKey(String drawKey) {
        this.drawKey = drawKey;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
    }

    public void setForeignType(int foreignType) {
        this.foreignType = foreignType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProcessResult(int processResult) {
        this.processResult = processResult;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfoBean(UserInfo userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
