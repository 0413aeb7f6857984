/*
 * A Room entity for one recharge option, keyed by a string id, with integer price, balance, type
 * and state fields. The payType string defaults to empty. It drives the two isSupportSdk checks,
 * which test whether a payment type code appears in it. The getters, setters and toString cover
 * every field, including payType.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RechargeListItemBean {
    public int balance;
    public int balanceType;
    public int currentPrice;
    @NonNull
    @PrimaryKey
    public String id;
    public int index;
    public int originalPrice;
    /**
     * The only field marked nullable. The int fields default to 0 when unset.
     */
    @Nullable
    public String platformType;
    public int rewardBalance;
    public int rechargeType;
    public int state;

    public int getBalance() {
        return balance;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getRewardBalance() {
        return rewardBalance;
    }

    public int getState() {
        return state;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRewardBalance(int rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Starts as an empty string, so both isSupportSdk checks return false until a value is set.
     */
    private String payType = "";

    @Override
    public String toString() {
        return "RechargeListItemBean{" +
                "id='" + id + '\'' +
                ", balance=" + balance +
                ", balanceType=" + balanceType +
                ", currentPrice=" + currentPrice +
                ", index=" + index +
                ", originalPrice=" + originalPrice +
                ", platformType='" + platformType + '\'' +
                ", rewardBalance=" + rewardBalance +
                ", rechargeType=" + rechargeType +
                ", state=" + state +
                ", payType='" + payType + '\'' +
                '}';
    }

    /**
     * Returns false when payType is null or empty.
     */
    public boolean isSupportSdk(int payType) {
        if (TextUtils.isEmpty(this.payType)) {
            return false;
        }

        // This is a plain substring match on the decimal code, not a token match. With payType
        // ",12,", a query for 1 or for 2 returns true, because "1" and "2" both appear inside
        // "12".
        return this.payType.contains(String.valueOf(payType));
    }

    /**
     * Answers true only when code 1 or code 2 is present as a comma-wrapped token.
     */
    public boolean isSupportSdk() {

        if (TextUtils.isEmpty(payType)) {
            return false;
        }
        // Matches only when the code has a comma on both sides. ",1,3," gives true, while "1,3"
        // and ",3,1" both give false.
        return payType.contains(",1,") || payType.contains(",2,");
    }
}
