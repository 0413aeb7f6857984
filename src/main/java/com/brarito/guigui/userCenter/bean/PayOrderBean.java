/*
 * Carries the data of one payment order as plain fields with getters and setters. Nothing is
 * computed or checked: each setter stores its argument as given, and each getter returns it. Until
 * set, ints such as balance, currentPrice, rewardBalance and paySdk read 0, and every String reads
 * null. The class attaches no meaning to the codes or parameter strings it holds.
 */
package com.brarito.guigui.userCenter.bean;

public class PayOrderBean {
    private String appid;                   // appID
    private String agreementNo;             // 代扣协议号
    /**
     * balance, currentPrice and rewardBalance are plain ints with no unit or conversion applied
     * here, so callers must agree on the scale of the numbers they store.
     */
    private int    balance;                 // 余额
    private String body;
    private String codeUrl;                 // 支付URL
    private int    currentPrice;            // 当前价格
    private String invokeMode;              // 支付方式
    private String invokeParam;             // 调用参数
    private String noncestr;                // 随机字符串
    private String orderNo;                 // 订单号
    private String out_trade_no;            // 外部订单号
    private String partnerid;               // 合作方ID
    private String payNowParam;             // 支付参数
    /**
     * paySdk and invokeMode are stored as received, and nothing in this class branches on their
     * values.
     */
    private int    paySdk;                  // 支付SDK类型
    private String prepayid;                // 预支付ID
    private int    rewardBalance;           // 奖励余额
    /**
     * sign is kept as an opaque string alongside noncestr, timestamp, partnerid and prepayid. This
     * class neither computes nor verifies it, so changing any of those other fields leaves sign as
     * it was.
     */
    private String sign;                    // 签名
    private String timestamp;               // 时间戳

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAppid() {
        return appid;
    }

    public int getBalance() {
        return balance;
    }

    public String getBody() {
        return body;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public String getInvokeMode() {
        return invokeMode;
    }

    public String getInvokeParam() {
        return invokeParam;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The accessor pair keeps the field's underscore spelling, getOut_trade_no and
     * setOut_trade_no. out_trade_no is held separately from orderNo, and neither is derived from
     * the other.
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayNowParam() {
        return payNowParam;
    }

    public int getPaySdk() {
        return paySdk;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public int getRewardBalance() {
        return rewardBalance;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setInvokeMode(String invokeMode) {
        this.invokeMode = invokeMode;
    }

    public void setInvokeParam(String invokeParam) {
        this.invokeParam = invokeParam;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayNowParam(String payNowParam) {
        this.payNowParam = payNowParam;
    }

    public void setPaySdk(int paySdk) {
        this.paySdk = paySdk;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setRewardBalance(int rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
