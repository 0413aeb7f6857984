package com.brarito.guigui.gift.bean;

import com.brarito.guigui.common.bean.GoodsItemBean;

/**
 * Common view of an item in the gift panel, implemented by GiftInfo (catalogue gifts) and
 * PackageInfoBean (owned backpack items), so the panel can render both alike.
 */
public interface BaseGiftPanelBean {

    /**
     * 视图类型
     */
    int TAB_TYPE_PACKAGE = 10021;       // 背包支付
    /**
     * Values 10021–10023 are returned by getTabType() to pick the view; keep them distinct from
     * each other.
     */
    int TAB_TYPE_BOX_PRECIOUS = 10022;  // 盲盒宝藏
    int TAB_TYPE_PROPS = 10023;         // 道具商城

    /**
     * 特殊类型
     */
    int SPECIAL_TYPE_ROLL_EGG = 1;      // 游戏物品随机数显示
    /**
     * Returned by getSpecialType(); implementers keep this in a field named luckType.
     */
    int SPECIAL_TYPE_ROOM_LUCK = 2;     // 幸运礼物
    int SPECIAL_TYPE_RED_PACKAGE = 3;   // 红包礼物

    /**
     * 礼物模型
     */
    GoodsItemBean getGoodsInfo();
    /**
     * 礼物id
     */
    int getGoodsId();
    /**
     * 礼物类型(礼物type、贵族type)
     */
    int getGoodsType();
    /**
     * 礼物单价
     */
    int getGoodsPrice();
    /**
     * 礼物图标
     */
    String getGoodsIcon();
    /**
     * 礼物名称
     */
    String getGoodsName();
    /**
     * 礼物副标题
     */
    String getGoodsSecondTitle();
    /**
     * 是否显示副标题
     */
    boolean isShowGoodsSecondTitle();
    /**
     * 获取指定贵族的使用条件
     */
    int getNobleUseLevelScore();
    /**
     * 获取vip锁
     */
    int getVipLock();
    /**
     * 礼物视图的类型
     * @see #TAB_TYPE_PACKAGE
     * @see #TAB_TYPE_BOX_PRECIOUS
     * @see #TAB_TYPE_PROPS
     */
    int getTabType();
    /**
     * 贵族选择使用type
     */
    int getGoodsSendId();
    /**
     * 礼物特殊类型
     * @see #SPECIAL_TYPE_ROLL_EGG
     * @see #SPECIAL_TYPE_ROOM_LUCK
     * @see #SPECIAL_TYPE_RED_PACKAGE
     */
    int getSpecialType();
    /**
     * 是否显示特效
     */
    boolean isShowEffectTag();
    /**
     * 礼物banner
     */
    GoodsItemBean.GoodsBannerInfo getGiftBanner();
    /**
     * 弹幕数目
     */
    void setGraffitiUseNum(int graffitiUseNum);

    /**
     * 礼物标签
     */
    String getLabelId();

}
