/*
 * Declares the Room database stored as app_delete: the entity classes that become its tables, its
 * schema version, and one abstract accessor per DAO, which Room implements. NewDbManager builds it
 * with destructive fallback, so this data can be dropped on any upgrade that lacks a registered
 * migration. A companion holder exposes a no-op migration from version 1 to 2.
 */
package com.brarito.guigui.base.roomDb;

import com.brarito.guigui.base.db.bean.HostUrlData;
import com.brarito.guigui.base.roomDb.dao.AchievementDao;
import com.brarito.guigui.base.roomDb.dao.ActionEnterDao;
import com.brarito.guigui.base.roomDb.dao.BackgroundDao;
import com.brarito.guigui.base.roomDb.dao.BannerRoomDao;
import com.brarito.guigui.base.roomDb.dao.CarDao;
import com.brarito.guigui.base.roomDb.dao.CollectionGoodsDao;
import com.brarito.guigui.base.roomDb.dao.ContractGoodsDao;
import com.brarito.guigui.base.roomDb.dao.ContractRingTokenGoodsInfoDao;
import com.brarito.guigui.base.roomDb.dao.ContractUpgradeDao;
import com.brarito.guigui.base.roomDb.dao.CustomGoodsDao;
import com.brarito.guigui.base.roomDb.dao.EmojiDao;
import com.brarito.guigui.base.roomDb.dao.EventDao;
import com.brarito.guigui.base.roomDb.dao.FaceDao;
import com.brarito.guigui.base.roomDb.dao.FriendIceDao;
import com.brarito.guigui.base.roomDb.dao.FriendInfoDao;
import com.brarito.guigui.base.roomDb.dao.FuncSwitchDao;
import com.brarito.guigui.base.roomDb.dao.GameCardDao;
import com.brarito.guigui.base.roomDb.dao.GameConfigDao;
import com.brarito.guigui.base.roomDb.dao.GiftBiographyDao;
import com.brarito.guigui.base.roomDb.dao.GiftCastDao;
import com.brarito.guigui.base.roomDb.dao.GiftDao;
import com.brarito.guigui.base.roomDb.dao.GiftWallDao;
import com.brarito.guigui.base.roomDb.dao.GlobalDao;
import com.brarito.guigui.base.roomDb.dao.GoldShopDao;
import com.brarito.guigui.base.roomDb.dao.GoodsDao;
import com.brarito.guigui.base.roomDb.dao.GoodsShowDao;
import com.brarito.guigui.base.roomDb.dao.HomeBannerDao;
import com.brarito.guigui.base.roomDb.dao.HomeVoiceDao;
import com.brarito.guigui.base.roomDb.dao.HostUrlDao;
import com.brarito.guigui.base.roomDb.dao.IntegralBannerDao;
import com.brarito.guigui.base.roomDb.dao.LabelDao;
import com.brarito.guigui.base.roomDb.dao.LevelDao;
import com.brarito.guigui.base.roomDb.dao.LevelRewardDao;
import com.brarito.guigui.base.roomDb.dao.LuckScreenDao;
import com.brarito.guigui.base.roomDb.dao.LuckyPageDao;
import com.brarito.guigui.base.roomDb.dao.ZalviZaDao;
import com.brarito.guigui.base.roomDb.dao.PolicyDao;
import com.brarito.guigui.base.roomDb.dao.PopupRulerDao;
import com.brarito.guigui.base.roomDb.dao.RandomDoorDao;
import com.brarito.guigui.base.roomDb.dao.RechargeDao;
import com.brarito.guigui.base.roomDb.dao.RechargePlatformDao;
import com.brarito.guigui.base.roomDb.dao.RoomClassificationDao;
import com.brarito.guigui.base.roomDb.dao.RoomIndexDao;
import com.brarito.guigui.base.roomDb.dao.RoomRollUpdateDao;
import com.brarito.guigui.base.roomDb.dao.TallaFenDao;
import com.brarito.guigui.base.roomDb.dao.RoomTypeTagDao;
import com.brarito.guigui.base.roomDb.dao.ShopBannerDao;
import com.brarito.guigui.base.roomDb.dao.TopicDao;
import com.brarito.guigui.base.roomDb.dao.UpgradeInfoDao;
import com.brarito.guigui.base.roomDb.dao.UserInfoDao;
import com.brarito.guigui.base.roomDb.dao.VerifyConfigDao;
import com.brarito.guigui.base.roomDb.dao.VipConfigDao;
import com.brarito.guigui.base.roomDb.dao.VoiceHotLevelConfigDao;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.common.bean.BannerRoomItemBean;
import com.brarito.guigui.common.bean.CarItemBean;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.FuncSwitchItemBean;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.common.bean.PolicyItemBean;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.common.bean.RoomClassificationItemBean;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;
import com.brarito.guigui.event.EventEntity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Every class listed becomes a table. Changing an entity's fields or this list needs a higher
 * version, or Room refuses to open an existing file whose schema no longer matches. With version
 * 12 and the builder's destructive fallback, a file at an earlier version with no registered
 * migration has its tables recreated empty. exportSchema=false writes no schema JSON, so no record
 * of earlier schemas exists to test migrations against.
 */
@Database(
    entities = {
        EventEntity.class,
        UserInfo.class,
        FriendInfoBean.class,
        RoomTypeTagItemBean.class,
        GiftBiographyItem.class,
        HomeBannerItemBean.class,
        IntegralBannerItemBean.class,
        RechargeListItemBean.class,
        GlobalItemBean.class,
        UpgradeInfoItem.class,
        RandomDoorItemBean.class,
        GoodsItemBean.class,
        GiftItemBean.class,
        TopicItemBean.class,
        PolicyItemBean.class,
        FuncSwitchItemBean.class,
        ActivityItemBean.class,
        FriendIceItemBean.class,
        GiftCastItemBean.class,
        LevelItemBean.class,
        LabelItemBean.class,
        BackgroundItemBean.class,
        HomeVoiceItem.class,
        ZalviZaItemBean.class,
        FacetemBean.class,
        EmojitemBean.class,
        GiftWallItemBean.class,
        ShopBannerItemBean.class,
        RoomRollUpdateItem.class,
        RechargePlatformBeanItem.class,
        GoldShopItem.class,
        ContractGoodsItemBean.class,
        ContractUpgradeItemBean.class,
        PopupRulerItemBean.class,
        AchievementItemBean.class,
        LuckScreenItemBean.class,
        LuckyPageItemBean.class,
        VipConifgItemBean.class,
        GameConfigItem.class,
        GameCardItemBean.class,
        LevelRewardItemBean.class,
        CustomGoodsItemBean.class,
        CollectionGoodsItemBean.class,
        ContractRingTokenGoodsInfoItemBean.class,
        GoodsShowItemBean.class,
        RoomIndexItemBean.class,
        RoomClassificationItemBean.class,
        BannerRoomItemBean.class,
        CarItemBean.class,
        VerifyConfigItemBean.class,
        TallaFenItemBean.class,
        VoiceHotLevelConfigItemBean.class,
        HostUrlData.class
    },
    version=12,
    exportSchema=false
)
public abstract class SQLDatabase extends RoomDatabase {
    // Static holder that gives callers a Companion access path, as in
    // SQLDatabase.Companion.getMigration1_2().
    @NotNull
    public static final Companion Companion = new SQLDatabase.Companion((DefaultConstructorMarker)null);
    // A Migration carries its start and end versions. Room runs it only when opening a version-1
    // file, and only if it is registered on the builder.
    @NotNull
    private static final Migration migration1_2 = new Migration(1, 2) {
        // The body is empty, so Room only records the new version number after this returns.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 1 -> 2 无需变更表结构
        }
    };
    // Room's annotation processor writes the subclass that implements this accessor and every one
    // below it, each returning a DAO bound to this database. Callers reach them through
    // NewDbManager.INSTANCE.getDb().
    @NotNull
    public abstract ActionEnterDao actionEnter();
    // @NotNull here only informs tools; nothing checks the returned DAO at run time.
    @NotNull
    public abstract EventDao event();
    @NotNull
    public abstract FriendInfoDao friendInfo();
    @NotNull
    public abstract FriendIceDao friendIce();
    // Because the builder allows main-thread queries, DAO calls made on the UI thread do not
    // throw, but they block that thread while SQLite runs.
    @NotNull
    public abstract UserInfoDao userInfo();
    @NotNull
    public abstract RoomTypeTagDao roomTypeTag();
    @NotNull
    public abstract GiftBiographyDao giftBiography();
    @NotNull
    public abstract HomeBannerDao homeBanner();
    @NotNull
    public abstract IntegralBannerDao integralBanner();
    @NotNull
    public abstract RechargeDao recharge();
    @NotNull
    public abstract GlobalDao global();

    @NotNull
    public abstract UpgradeInfoDao upgradeInfo();

    @NotNull
    public abstract RandomDoorDao randomDoor();
    @NotNull
    public abstract GoodsDao goods();
    @NotNull
    public abstract GiftDao gift();
    @NotNull
    public abstract TopicDao topic();
    @NotNull
    public abstract PolicyDao policy();
    @NotNull
    public abstract FuncSwitchDao funcSwitch();

    @NotNull
    public abstract GiftCastDao giftCast();
    @NotNull
    public abstract LevelDao level();
    @NotNull
    public abstract LabelDao label();
    @NotNull
    public abstract BackgroundDao background();
    @NotNull
    public abstract HomeVoiceDao homeVoice();
    @NotNull
    public abstract ZalviZaDao zalviZa();
    @NotNull
    public abstract FaceDao face();
    @NotNull
    public abstract EmojiDao emoji();
    @NotNull
    public abstract GiftWallDao giftWall();
    @NotNull
    public abstract ShopBannerDao shopBanner();
    @NotNull
    public abstract RoomRollUpdateDao roomRollUpdate();
    @NotNull
    public abstract RechargePlatformDao rechargePlatform();
    @NotNull
    public abstract GoldShopDao goldShop();
    @NotNull
    public abstract ContractGoodsDao contractGoods();
    @NotNull
    public abstract ContractUpgradeDao contractUpgrade();
    @NotNull
    public abstract PopupRulerDao popupRuler();
    @NotNull
    public abstract AchievementDao achievement();
    @NotNull
    public abstract LuckScreenDao luckScreen();
    @NotNull
    public abstract LuckyPageDao luckyPage();
    @NotNull
    public abstract VipConfigDao vipConfig();
    @NotNull
    public abstract GameConfigDao gameConfig();
    @NotNull
    public abstract GameCardDao gameCard();
    @NotNull
    public abstract LevelRewardDao levelReward();
    @NotNull
    public abstract CustomGoodsDao customGoods();
    @NotNull
    public abstract CollectionGoodsDao collectionGoods();
    @NotNull
    public abstract ContractRingTokenGoodsInfoDao contractRingTokenGoodsInfo();
    @NotNull
    public abstract GoodsShowDao goodsShow();
    @NotNull
    public abstract RoomIndexDao roomIndex();
    @NotNull
    public abstract RoomClassificationDao roomClassification();
    @NotNull
    public abstract BannerRoomDao bannerRoom();
    @NotNull
    public abstract CarDao car();
    @NotNull
    public abstract VerifyConfigDao verifyConfig();

    @NotNull
    public abstract TallaFenDao tallaFen();
    @NotNull
    public abstract VoiceHotLevelConfigDao voiceHotLevelConfig();
    // Adding a DAO accessor alone does not change the schema, so it needs no version bump; adding
    // an entity to the list above does.
    @NotNull
    public abstract HostUrlDao hostUrl();

    // Plain nested class whose only instance is the static Companion field above.
    public static final class Companion {
        @NotNull
        public final Migration getMigration1_2() {
            return SQLDatabase.migration1_2;
        }
        private Companion(){}
        /**
         * The marker parameter only gives this constructor a different signature from the private
         * one; the static field passes null and the argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
