package com.brarito.guigui.base.roomDb;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.brarito.guigui.base.roomDb.dao.AchievementDao;
import com.brarito.guigui.base.roomDb.dao.AchievementDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ActionEnterDao;
import com.brarito.guigui.base.roomDb.dao.ActionEnterDao_Impl;
import com.brarito.guigui.base.roomDb.dao.BackgroundDao;
import com.brarito.guigui.base.roomDb.dao.BackgroundDao_Impl;
import com.brarito.guigui.base.roomDb.dao.BannerRoomDao;
import com.brarito.guigui.base.roomDb.dao.BannerRoomDao_Impl;
import com.brarito.guigui.base.roomDb.dao.CarDao;
import com.brarito.guigui.base.roomDb.dao.CarDao_Impl;
import com.brarito.guigui.base.roomDb.dao.CollectionGoodsDao;
import com.brarito.guigui.base.roomDb.dao.CollectionGoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ContractGoodsDao;
import com.brarito.guigui.base.roomDb.dao.ContractGoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ContractRingTokenGoodsInfoDao;
import com.brarito.guigui.base.roomDb.dao.ContractRingTokenGoodsInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ContractUpgradeDao;
import com.brarito.guigui.base.roomDb.dao.ContractUpgradeDao_Impl;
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
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation with one lazily created DAO per entity group. Each DAO getter uses
 * double-checked locking on this instance, so every getter returns the same DAO object for the
 * life of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // Each DAO field is volatile so the unlocked first read in its getter sees a fully constructed
  // DAO published by another thread; without volatile that fast path could observe a partly built
  // object.
  private volatile AchievementDao _achievementDao;

  private volatile ActionEnterDao _actionEnterDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile BannerRoomDao _bannerRoomDao;

  private volatile CarDao _carDao;

  private volatile CollectionGoodsDao _collectionGoodsDao;

  private volatile ContractGoodsDao _contractGoodsDao;

  private volatile ContractRingTokenGoodsInfoDao _contractRingTokenGoodsInfoDao;

  private volatile ContractUpgradeDao _contractUpgradeDao;

  private volatile CustomGoodsDao _customGoodsDao;

  private volatile EmojiDao _emojiDao;

  private volatile EventDao _eventDao;

  private volatile FaceDao _faceDao;

  private volatile FriendIceDao _friendIceDao;

  private volatile FriendInfoDao _friendInfoDao;

  private volatile FuncSwitchDao _funcSwitchDao;

  private volatile GameCardDao _gameCardDao;

  private volatile GameConfigDao _gameConfigDao;

  private volatile GiftBiographyDao _giftBiographyDao;

  private volatile GiftCastDao _giftCastDao;

  private volatile GiftDao _giftDao;

  private volatile GiftWallDao _giftWallDao;

  private volatile GlobalDao _globalDao;

  private volatile GoldShopDao _goldShopDao;

  private volatile GoodsDao _goodsDao;

  private volatile GoodsShowDao _goodsShowDao;

  private volatile HomeBannerDao _homeBannerDao;

  private volatile HomeVoiceDao _homeVoiceDao;

  private volatile HostUrlDao _hostUrlDao;

  private volatile IntegralBannerDao _integralBannerDao;

  private volatile LabelDao _labelDao;

  private volatile LevelDao _levelDao;

  private volatile LevelRewardDao _levelRewardDao;

  private volatile LuckScreenDao _luckScreenDao;

  private volatile LuckyPageDao _luckyPageDao;

  private volatile ZalviZaDao _zalviZaDao;

  private volatile PolicyDao _policyDao;

  private volatile PopupRulerDao _popupRulerDao;

  private volatile RandomDoorDao _randomDoorDao;

  private volatile RechargeDao _rechargeDao;

  private volatile RechargePlatformDao _rechargePlatformDao;

  private volatile RoomClassificationDao _roomClassificationDao;

  private volatile RoomIndexDao _roomIndexDao;

  private volatile RoomRollUpdateDao _roomRollUpdateDao;

  private volatile TallaFenDao _tallaFenDao;

  private volatile RoomTypeTagDao _roomTypeTagDao;

  private volatile ShopBannerDao _shopBannerDao;

  private volatile TopicDao _topicDao;

  private volatile UpgradeInfoDao _upgradeInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile VerifyConfigDao _verifyConfigDao;

  private volatile VipConfigDao _vipConfigDao;

  private volatile VoiceHotLevelConfigDao _voiceHotLevelConfigDao;

  @Override
  public AchievementDao achievement() {
    // Fast path without locking once the DAO exists; the field is only ever written once, from
    // null to a DAO.
    if (_achievementDao != null) {
      return _achievementDao;
    } else {
      // The lock is the database instance itself, shared by all DAO getters, so first calls to
      // different getters also wait for each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering synchronized; dropping this check would build two DAOs.
        if(_achievementDao == null) {
          _achievementDao = new AchievementDao_Impl(this);
        }
        return _achievementDao;
      }
    }
  }

  @Override
  public ActionEnterDao actionEnter() {
    if (_actionEnterDao != null) {
      return _actionEnterDao;
    } else {
      synchronized(this) {
        if(_actionEnterDao == null) {
          _actionEnterDao = new ActionEnterDao_Impl(this);
        }
        return _actionEnterDao;
      }
    }
  }

  @Override
  public BackgroundDao background() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  @Override
  public BannerRoomDao bannerRoom() {
    if (_bannerRoomDao != null) {
      return _bannerRoomDao;
    } else {
      synchronized(this) {
        if(_bannerRoomDao == null) {
          _bannerRoomDao = new BannerRoomDao_Impl(this);
        }
        return _bannerRoomDao;
      }
    }
  }

  @Override
  public CarDao car() {
    if (_carDao != null) {
      return _carDao;
    } else {
      synchronized(this) {
        if(_carDao == null) {
          _carDao = new CarDao_Impl(this);
        }
        return _carDao;
      }
    }
  }

  // Callers must not hold a transaction open when calling this if they expect the file to shrink,
  // since VACUUM is skipped in that case.
  @Override
  public void clearAllTables() {
    // Clearing on the main thread throws here, before any table is touched, because the deletes,
    // checkpoint and VACUUM can take long on a large database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction so observers see every table emptied at once rather than
      // a mix of old and cleared tables.
      super.beginTransaction();
      // The table list here must match the one passed to the InvalidationTracker below; a table
      // added to one list but not the other is either left with data after a clear or not tracked
      // for change notifications.
      _db.execSQL("DELETE FROM `EventEntity`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `FriendInfoBean`");
      _db.execSQL("DELETE FROM `RoomTypeTagItemBean`");
      _db.execSQL("DELETE FROM `GiftBiographyItem`");
      _db.execSQL("DELETE FROM `HomeBannerItemBean`");
      _db.execSQL("DELETE FROM `IntegralBannerItemBean`");
      _db.execSQL("DELETE FROM `RechargeListItemBean`");
      _db.execSQL("DELETE FROM `GlobalItemBean`");
      _db.execSQL("DELETE FROM `UpgradeInfoItem`");
      _db.execSQL("DELETE FROM `RandomDoorItemBean`");
      _db.execSQL("DELETE FROM `GoodsItemBean`");
      _db.execSQL("DELETE FROM `GiftItemBean`");
      _db.execSQL("DELETE FROM `TopicItemBean`");
      _db.execSQL("DELETE FROM `PolicyItemBean`");
      _db.execSQL("DELETE FROM `FuncSwitchItemBean`");
      _db.execSQL("DELETE FROM `ActivityItemBean`");
      _db.execSQL("DELETE FROM `FriendIceItemBean`");
      _db.execSQL("DELETE FROM `GiftCastItemBean`");
      _db.execSQL("DELETE FROM `LevelItemBean`");
      _db.execSQL("DELETE FROM `LabelItemBean`");
      _db.execSQL("DELETE FROM `BackgroundItemBean`");
      _db.execSQL("DELETE FROM `HomeVoiceItem`");
      _db.execSQL("DELETE FROM `ZalviZaItemBean`");
      _db.execSQL("DELETE FROM `FacetemBean`");
      _db.execSQL("DELETE FROM `EmojitemBean`");
      _db.execSQL("DELETE FROM `GiftWallItemBean`");
      _db.execSQL("DELETE FROM `ShopBannerItemBean`");
      _db.execSQL("DELETE FROM `RoomRollUpdateItem`");
      _db.execSQL("DELETE FROM `RechargePlatformBeanItem`");
      _db.execSQL("DELETE FROM `GoldShopItem`");
      _db.execSQL("DELETE FROM `ContractGoodsItemBean`");
      _db.execSQL("DELETE FROM `ContractUpgradeItemBean`");
      _db.execSQL("DELETE FROM `PopupRulerItemBean`");
      _db.execSQL("DELETE FROM `AchievementItemBean`");
      _db.execSQL("DELETE FROM `LuckScreenItemBean`");
      _db.execSQL("DELETE FROM `LuckyPageItemBean`");
      _db.execSQL("DELETE FROM `VipConifgItemBean`");
      _db.execSQL("DELETE FROM `GameConfigItem`");
      _db.execSQL("DELETE FROM `GameCardItemBean`");
      _db.execSQL("DELETE FROM `LevelRewardItemBean`");
      _db.execSQL("DELETE FROM `CustomGoodsItemBean`");
      _db.execSQL("DELETE FROM `CollectionGoodsItemBean`");
      _db.execSQL("DELETE FROM `ContractRingTokenGoodsInfoItemBean`");
      _db.execSQL("DELETE FROM `GoodsShowItemBean`");
      _db.execSQL("DELETE FROM `RoomIndexItemBean`");
      _db.execSQL("DELETE FROM `RoomClassificationItemBean`");
      _db.execSQL("DELETE FROM `BannerRoomItemBean`");
      _db.execSQL("DELETE FROM `CarItemBean`");
      _db.execSQL("DELETE FROM `VerifyConfigItemBean`");
      _db.execSQL("DELETE FROM `TallaFenItemBean`");
      _db.execSQL("DELETE FROM `VoiceHotLevelConfigItemBean`");
      _db.execSQL("DELETE FROM `HostUrlData`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failing DELETE still closes the transaction; without
      // setTransactionSuccessful the whole batch rolls back and no table is left half cleared.
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deleted pages are flushed from the
      // write-ahead log into the main file; inside an open transaction it could not complete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it only runs when this call was not nested in an
      // outer transaction that is still open after endTransaction; in that case the space stays
      // unreclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CollectionGoodsDao collectionGoods() {
    if (_collectionGoodsDao != null) {
      return _collectionGoodsDao;
    } else {
      synchronized(this) {
        if(_collectionGoodsDao == null) {
          _collectionGoodsDao = new CollectionGoodsDao_Impl(this);
        }
        return _collectionGoodsDao;
      }
    }
  }

  @Override
  public ContractGoodsDao contractGoods() {
    if (_contractGoodsDao != null) {
      return _contractGoodsDao;
    } else {
      synchronized(this) {
        if(_contractGoodsDao == null) {
          _contractGoodsDao = new ContractGoodsDao_Impl(this);
        }
        return _contractGoodsDao;
      }
    }
  }

  @Override
  public ContractRingTokenGoodsInfoDao contractRingTokenGoodsInfo() {
    if (_contractRingTokenGoodsInfoDao != null) {
      return _contractRingTokenGoodsInfoDao;
    } else {
      synchronized(this) {
        if(_contractRingTokenGoodsInfoDao == null) {
          _contractRingTokenGoodsInfoDao = new ContractRingTokenGoodsInfoDao_Impl(this);
        }
        return _contractRingTokenGoodsInfoDao;
      }
    }
  }

  @Override
  public ContractUpgradeDao contractUpgrade() {
    if (_contractUpgradeDao != null) {
      return _contractUpgradeDao;
    } else {
      synchronized(this) {
        if(_contractUpgradeDao == null) {
          _contractUpgradeDao = new ContractUpgradeDao_Impl(this);
        }
        return _contractUpgradeDao;
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a full-text shadow table and no database view
    // depends on other tables; a new view or FTS table would need an entry.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker is keyed by these exact table names; a name that differs in case or spelling
    // from the entity's table means writes to that table never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity","UserInfo","FriendInfoBean","RoomTypeTagItemBean","GiftBiographyItem","HomeBannerItemBean","IntegralBannerItemBean","RechargeListItemBean","GlobalItemBean","UpgradeInfoItem","RandomDoorItemBean","GoodsItemBean","GiftItemBean","TopicItemBean","PolicyItemBean","FuncSwitchItemBean","ActivityItemBean","FriendIceItemBean","GiftCastItemBean","LevelItemBean","LabelItemBean","BackgroundItemBean","HomeVoiceItem","ZalviZaItemBean","FacetemBean","EmojitemBean","GiftWallItemBean","ShopBannerItemBean","RoomRollUpdateItem","RechargePlatformBeanItem","GoldShopItem","ContractGoodsItemBean","ContractUpgradeItemBean","PopupRulerItemBean","AchievementItemBean","LuckScreenItemBean","LuckyPageItemBean","VipConifgItemBean","GameConfigItem","GameCardItemBean","LevelRewardItemBean","CustomGoodsItemBean","CollectionGoodsItemBean","ContractRingTokenGoodsInfoItemBean","GoodsShowItemBean","RoomIndexItemBean","RoomClassificationItemBean","BannerRoomItemBean","CarItemBean","VerifyConfigItemBean","TallaFenItemBean","VoiceHotLevelConfigItemBean","HostUrlData");
  }

}
