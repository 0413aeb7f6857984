/*
 * One diamond withdrawal record, with public fields for type, number, state, amount and creation
 * time, and no methods.
 */
package com.brarito.guigui.userCenter.bean;

public class DiamondWithdrawListBean {

    public String accountType;
    public String extractGoodsType;
    public int userExtractId;
    public String extractNo;
    public String extractState;
    public String foreignKey;
    public int money;
    public String foreignType;
    public long createTime;
}
