/*
 * Holds one graffiti stroke of a gift: gift ids, price, a package flag, VIP level and the points
 * where the gift image is stamped, plus a bitmap and package counts that are marked transient.
 * castLocationArray turns the point list into the locationArray text, and castXyArr parses that
 * text back into points. clone produces a copy that shares the bitmap and Point2 objects but owns
 * its own point list.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import app.util.SafeNumbers;

public class GraffitiBean implements Cloneable {
    transient public int goodsId;
    public int     giftId;
    public int     giftNum;
    // 2 表示背包礼物
    public int     isPack     = 1;
    public int     goodsPrice;
    public String  locationArray;
    /**
     * vip等级
     */
    public int     vipLevel;
    /**
     * 涂鸦：在礼物面板被点击的位置
     */
    transient public ArrayList<Point2> xyArr;
    /**
     * 涂鸦：礼物图片在拿过来之前要先转换成bitmap
     */
    transient public Bitmap        bitmap;
    /**
     * 当前背包中礼物的剩余数量
     */
    transient public int                    packageRemaintNum;
    /**
     * 当前背包中礼物的个数
     */
    transient public int packageTotalNum;

    /**
     * Holds coordinates in the stored form that the view produces with
     * DisplayUtils.toStoredX/toStoredY, not raw view pixels.
     */
    static public class Point2 {
        public Point2(int l, int t) {
            x = l;
            y = t;
        }

        public int x;
        public int y;
    }


    /**
     * Points (10,20) and (30,40) become "10_20,30_40", with no trailing comma. A null or empty
     * xyArr leaves locationArray unchanged.
     */
    public void castLocationArray() {
        if (xyArr != null && xyArr.size() != 0) {
            StringBuilder locationArr = new StringBuilder();
            for (int i = 0; i < xyArr.size(); i++) {
                if (i + 1 == xyArr.size()) {
                    locationArr.append(xyArr.get(i).x).append("_").append(xyArr.get(i).y);
                } else {
                    locationArr.append(xyArr.get(i).x).append("_").append(xyArr.get(i).y).append(",");
                }
            }
            locationArray = locationArr.toString();
        }
    }

    public void castXyArr() {
        // A null or empty string returns early and keeps the old xyArr; otherwise xyArr is
        // replaced.
        if (TextUtils.isEmpty(locationArray)) {
            return;
        }
        xyArr = new ArrayList<>();
        String[] locationXyArr = locationArray.split(",");
        for (String locationXy : locationXyArr) {
            // With "5_6,7,8_9", the piece "7" has no underscore and is skipped, which gives two
            // points.
            String[] locationXyCouple = locationXy.split("_");
            // 避免locationXyArr中的规格不一致
            if (locationXyCouple.length == 2) {
                GraffitiBean.Point2 point = new GraffitiBean.Point2(SafeNumbers.INSTANCE.toInt(locationXyCouple[0]),
                                                                    SafeNumbers.INSTANCE.toInt(locationXyCouple[1]));
                xyArr.add(point);
            }
        }
    }

    public boolean isPackage() {
        return isPack == 2;
    }

    // 浅拷贝
    @NonNull
    @Override
    public GraffitiBean clone() {
        Object o = null;
        try {
            // super.clone already copies every field, so the assignments below repeat values the
            // copy already holds.
            o = super.clone();
            GraffitiBean cloneMachineLeveUpBean = (GraffitiBean) o;
            // 基本对象直接浅拷贝到cloneMachineLeveUpBean中
            cloneMachineLeveUpBean.goodsId = goodsId;
            cloneMachineLeveUpBean.giftId = giftId;
            cloneMachineLeveUpBean.giftNum = giftNum;
            cloneMachineLeveUpBean.isPack = isPack;
            cloneMachineLeveUpBean.goodsPrice = goodsPrice;
            cloneMachineLeveUpBean.packageRemaintNum = packageRemaintNum;
            cloneMachineLeveUpBean.packageTotalNum = packageTotalNum;
            cloneMachineLeveUpBean.bitmap = bitmap;
            cloneMachineLeveUpBean.vipLevel = vipLevel;
            // 拖动的轨迹
            if (xyArr != null) {
                // ArrayList.clone gives a new list with the same Point2 objects, so adding points
                // to the copy does not change the original's list.
                cloneMachineLeveUpBean.xyArr = (ArrayList<GraffitiBean.Point2>) xyArr.clone();
            }
            return cloneMachineLeveUpBean;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only when super.clone throws, and Object.clone does not throw for a class that
        // implements Cloneable.
        return (GraffitiBean) o;
    }
}
