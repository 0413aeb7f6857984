/*
 * Room entity for one lock entry of a goods item, with its level, count and optional description,
 * plus a comparator that orders entries by lockLevel.
 */
package com.brarito.guigui.common.bean;

import java.util.Comparator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GiftBiographyItem {
    /**
     * Primitive int key: Room treats 0 as unset and assigns a new value on insert.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;
    @Nullable
    public String lockDesc;
    public int  goodsId;
    public int lockLevel;
    public int lockNum;

    public int getGoodsId() {
        return goodsId;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public static class CompareByLevel implements Comparator<GiftBiographyItem> {
        @Override
        public int compare(GiftBiographyItem friendInfoBean, GiftBiographyItem t1) {
            // Sorts ascending by lockLevel; Integer.compare gives the sign without subtracting, so
            // extreme values cannot overflow. Levels 3 and 1 return a positive number, which puts
            // 1 first.
            return Integer.compare(friendInfoBean.lockLevel, t1.lockLevel);
        }
    }
}
