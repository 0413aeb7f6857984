/*
 * Gson fills the two PicHeadBean lists from the JSON keys "3" and "2" through @SerializedName, not
 * from the field names. Either list stays null when its key is absent.
 */
package com.brarito.guigui.userCenter.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PackageListBean {

    /**
     * 头饰列表.
     */
    @SerializedName("3")
    public List<PicHeadBean> headBeanList;

    /**
     * 坐骑列表.
     */
    @SerializedName("2")
    public List<PicHeadBean> carList;

    public static class PicHeadBean {

        public int goodsId;
        public int goodsNum;
        public int goodsState;
        public String goodsName;
        public int goodsType;
        public long expireTime;
        public String goodsIoc;

        public int userGoodsId;
        public int userId;

    }
}
