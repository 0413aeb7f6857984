package com.brarito.guigui.userCenter.bean.resp;

import java.io.Serializable;

/**
 * Withdrawal account signing data with public mutable fields. It declares no serialVersionUID, so
 * one is computed from the class shape and shifts when the fields change.
 */
public class WithdrawSignBean implements Serializable {
    public String account; //账号
    public String accountId;
    public String accountType; //货币账户类型
    public String bankNo; //银行卡信息，加密传输，如果大写为"省级编码-市级编码"
    public String bindMobile; //绑定手机号
    public String emblemPageUrl;
    /**
     * expiryEnd and expiryStart use different date formats: yyyyMMdd versus yyyy-MM-dd.
     */
    public String expiryEnd;//证件到期时间，yyyyMMdd格式，2008年8月8日格式为20080808
    public String expiryStart;//时 间 ， 精 确 到 天 ， 格 式 为 yyyy-MM-dd, 如 2009 年 8 月 8 日 ，
    // 表示为 2009-08-08
    public String idNumber; //证件号码，加密传输
    public String infoPageUrl;
    public String name; //名字
    public int state;
    public String type; //账户类别
}
