/*
 * Holds one purchasable product with a base price and discount data, and decides which price to
 * show. The setters store raw values. showDiscount reads discountStatus and discountType together,
 * and getShowPrice uses that check to return either discountAmount or amount. Both int fields
 * start at 0, so a freshly built bean shows the base amount until both are set to 1.
 */
package com.brarito.guigui.userCenter.bean;

public class MembershipBean {

    /**
     * 价格
     */
    float amount;
    /**
     * 折扣
     */
    int discount;
    /**
     * 折扣价格
     */
    float discountAmount;
    /**
     * 状态 1开启折扣
     */
    int discountStatus;
    /**
     * 折扣类型
     */
    int discountType;
    /**
     * 折扣描述
     */
    String discountTypeDesc;
    String externalProductId;
    int platformType;
    /**
     * 描述
     */
    String productDesc;
    /**
     * 商品Id
     */
    String productId;
    /**
     * 商品名称
     */
    String productName;
    /**
     * 商品副描述
     */
    String productSubDesc;
    /**
     * 商品类型
     */
    int productType;

    public float getAmount() {
        return amount;
    }

    public int getDiscount() {
        return discount;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public int getDiscountStatus() {
        return discountStatus;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getDiscountTypeDesc() {
        return discountTypeDesc;
    }

    public String getExternalProductId() {
        return externalProductId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSubDesc() {
        return productSubDesc;
    }

    public int getProductType() {
        return productType;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * discount is only stored and returned. getShowPrice never reads it, so changing it alone does
     * not change the price shown.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * discountAmount is the value getShowPrice returns when showDiscount is true. It is not
     * derived from amount or discount.
     */
    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountStatus(int discountStatus) {
        this.discountStatus = discountStatus;
    }

    /**
     * True only when discountStatus and discountType both equal 1. For example, status 1 with type
     * 2 gives false, and so does status 0 with type 1.
     */
    public boolean showDiscount() {
        return discountStatus == 1 && discountType == 1;
    }

    /**
     * With amount 30.0 and discountAmount 18.0, status 1 with type 1 returns 18.0, and any other
     * pair of values returns 30.0.
     */
    public float getShowPrice() {
        return showDiscount() ? discountAmount : amount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscountTypeDesc(String discountTypeDesc) {
        this.discountTypeDesc = discountTypeDesc;
    }

    public void setExternalProductId(String externalProductId) {
        this.externalProductId = externalProductId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSubDesc(String productSubDesc) {
        this.productSubDesc = productSubDesc;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
