/*
 * Bundles what a turntable display needs: price and description strings, goods entries, position
 * pairs and decoded bitmaps, each held as a list with a getter and setter.
 */
package com.brarito.guigui.lantaren.bean.resp;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

public class LuckGoodsTurntableDatas {
    List<String> prices ;
    List<String> decs ;
    /**
     * Fully qualified because this package has its own LuckGoodsInfoBean; this list holds the
     * userCenter type, not that one.
     */
    List<com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean> luckGoodsInfoBeans ;
    /**
     * A list of Map.Entry pairs rather than a Map, so order is kept and duplicate values on either
     * side are allowed.
     */
    List<Map.Entry<Integer,Integer>> drawPositionmapping;
    /**
     * Holds decoded Bitmap objects, so their pixel memory stays alive as long as this object is
     * reachable.
     */
    List<Bitmap> bitmaps;


    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public List<String> getPrices() {
        return prices;
    }

    public void setPrices(List<String> prices) {
        this.prices = prices;
    }

    public List<String> getDecs() {
        return decs;
    }

    public void setDecs(List<String> decs) {
        this.decs = decs;
    }

    public List<com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean> getLuckGoodsInfoBeans() {
        return luckGoodsInfoBeans;
    }

    public void setLuckGoodsInfoBeans(List<com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean> luckGoodsInfoBeans) {
        this.luckGoodsInfoBeans = luckGoodsInfoBeans;
    }

    public List<Map.Entry<Integer, Integer>> getDrawPositionmapping() {
        return drawPositionmapping;
    }

    public void setDrawPositionmapping(List<Map.Entry<Integer, Integer>> drawPositionmapping) {
        this.drawPositionmapping = drawPositionmapping;
    }
}
