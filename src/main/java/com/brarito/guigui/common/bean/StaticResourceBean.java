/*
 * Groups the static resource items into one holder and tracks their versions in app preferences.
 * For the shown subclasses, a field's name matches the type string its class returns, such as
 * voice_type or talk. Each StaticResourceItem carries the version and data it arrived with, while
 * the version last saved locally is read and written under the key "STATIC_RESOURCE_" plus that
 * type string. The shown subclasses only supply the type and, optionally, a DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.dao.BaseDao;

import app.util.AppPreferences;

public class StaticResourceBean {
    public BackgroundResourceBean background;
    public UpgradeInfoBean app_android;
    public RechargeListBean recharge_android;
    public RoomRollUpdateBean turntable_room_context;
    public RoomClassificationBean room_classification;
    public RechargePlatformBean recharge_platform_config;
    public RoomIndexBean room_index;
    public FaceBean face;
    public TopicListBean talk;
    public LevelBean level;
    public LevelRewardBean level_reward;

    public LabelBean label;

    public LuckScreenBean luck_screen;

    public PersonalityNewBean personality_dress_up;
    public GameConfigLogic game;

    public IntegralCastBean lucky_house;

    public HomeBannerBean banner;

    public GameCardBean game_certification;

    public IntegralBannerBean banner_integral;

    /**
     * 幸运页面
     */
    public LuckyPageBean luck_page;

    public FriendIceBean emoticon_list;

    public FuncSwitchBean list_switch;

    public ContractUpgradeBean contract_upgrade;

    public CollectionGoodsBean collect_card;

    public ContractGoodsBean contract_goods;

    public ContractRingTokenGoodsInfoBean contract_ring_token_goods_info;

    public BannerRoomBean banner_room;

    public MachineNewBean egg_machine;

    public ShopBannerBean banner_shop;

    public ShopNewBean goods_shop;

    public ShopVersionBean shop_version;

    public AchievementBean achievement;

    public CalendarActivityBean calendar_activity;

    public CarBean car;

    public CustomGoodsBean custom_goods;

    public EmojiBean emoji;

    public ActivityOpenBean entrance;

    public GiftListBean gift;

    public GlobalBean global;

    public GoldShopBean gold_shop;

    public GoodsBean goods;

    public GiftCastBean goods_cast_list;

    public GiftBiographyBean goods_lock;

    public GoodsShowBean goods_show;

    public GiftWallBean goods_wall;

    public ZalviZaBean personal_label;

    public PopupRulerBean popup_ruler;

    public TallaFenBean room_style;

    public VerifyConfigBean valid_scene_config;

    public VipConfigBean vip_score_config;

    public HomeVoiceTabBean voice_classify;

    public VoiceHotLevelConfigBean voice_hot_level_config;

    public RandomDoorBean voice_random;

    public RoomTypeTagBean voice_type;

    public PolicyBean yt_policy;

    // The last known version of each resource type is kept in preferences under a prefixed key
    public static String getLastVersion(String key) {
        return AppPreferences.getInstance().getString("STATIC_RESOURCE_" + key);
    }

    /**
     * Base for one resource entry; T is the payload type, for example List<TopicItemBean> in
     * TopicListBean.
     */
    public static abstract class StaticResourceItem<T> {
        public String version;
        public T data;

        public abstract String getStaticResourceType();

        /**
         * Returns the locally stored version for this type, or whatever AppPreferences.getString
         * yields when nothing was saved under that key.
         */
        public String getLastVersion() {
            return StaticResourceBean.getLastVersion(getStaticResourceType());
        }

        /**
         * Returns the version carried by this object itself, which can differ from getLastVersion
         * until updateVersion stores it.
         */
        public String getCurrentVersion() {
            return version;
        }


        public T getData() {
            return data;
        }

        /**
         * Writes under the same key getLastVersion reads, so for TopicListBean updateVersion("3")
         * stores "3" at STATIC_RESOURCE_talk and a later getLastVersion() returns "3".
         */
        public void updateVersion(String version) {
            AppPreferences.getInstance().putString("STATIC_RESOURCE_" + getStaticResourceType(), version);
        }

        /**
         * 数据库请求更新的，默认不设置
         */

        public BaseDao getDao() {
            // Null means no DAO; subclasses such as TopicListBean override this with one taken
            // from NewDbManager.
            return null;
        }
    }
}
