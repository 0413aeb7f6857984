/*
 * Builds, checks and clears the SQLite schema for a set of cached entity tables, and hands out one
 * lazily created DAO per accessor. createOpenHelper wraps a RoomOpenHelper whose delegate creates
 * every table and the master row on a fresh file, drops them all on a destructive migration, and
 * compares each live table with its expected columns before the database is used. onOpen then
 * records the open database and starts invalidation tracking, whose table list is built in
 * createInvalidationTracker. clearAllTables empties those same tables in one transaction and then
 * compacts the file, while the DAO accessors share the database object as their lock and cache
 * each DAO in a volatile field.
 */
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
import java.util.HashSet;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.brarito.guigui.base.roomDb.dao.CustomGoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.EmojiDao_Impl;
import com.brarito.guigui.base.roomDb.dao.EventDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FaceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FriendIceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FriendInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FuncSwitchDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GameCardDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GameConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftBiographyDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftCastDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftWallDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GlobalDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoldShopDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoodsShowDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HomeBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HomeVoiceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HostUrlDao_Impl;
import com.brarito.guigui.base.roomDb.dao.IntegralBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LabelDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LevelDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LevelRewardDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LuckScreenDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LuckyPageDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ZalviZaDao_Impl;
import com.brarito.guigui.base.roomDb.dao.PolicyDao_Impl;
import com.brarito.guigui.base.roomDb.dao.PopupRulerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RandomDoorDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RechargeDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RechargePlatformDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomClassificationDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomIndexDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomRollUpdateDao_Impl;
import com.brarito.guigui.base.roomDb.dao.TallaFenDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomTypeTagDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ShopBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.TopicDao_Impl;
import com.brarito.guigui.base.roomDb.dao.UpgradeInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.UserInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VerifyConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VipConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VoiceHotLevelConfigDao_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete database that callers reach through the SQLDatabase type. Every DAO field below is
 * written only inside synchronized(this), so the database object itself is the one lock for DAO
 * creation. Nothing in this class ever sets a DAO field back to null once it holds an instance.
 * Adding a table means keeping five lists in step: the CREATE and DROP statements, the DELETE list
 * in clearAllTables, the tracker's table names, and the validation block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // Cached result of achievement(); null until the first call. volatile lets the unlocked first
  // read in the accessor see a fully built object that another thread published under the lock.
  private volatile AchievementDao _achievementDao;

  // Holds the instance built on the first actionEnter() call; reused for the life of this database
  // object.
  private volatile ActionEnterDao _actionEnterDao;

  // Set once by background() and never cleared afterwards.
  private volatile BackgroundDao _backgroundDao;

  // Backs bannerRoom(); stays null until that method first runs.
  private volatile BannerRoomDao _bannerRoomDao;

  // Backs car(); written only while holding the database monitor.
  private volatile CarDao _carDao;

  // Cached by collectionGoods(); volatile for the same unlocked fast-path read as every other DAO
  // field here.
  private volatile CollectionGoodsDao _collectionGoodsDao;

  // Cached by contractGoods() after its first call.
  private volatile ContractGoodsDao _contractGoodsDao;

  // Cached by contractRingTokenGoodsInfo(); built lazily, so no object exists until some caller
  // asks for it.
  private volatile ContractRingTokenGoodsInfoDao _contractRingTokenGoodsInfoDao;

  // Cached by contractUpgrade().
  private volatile ContractUpgradeDao _contractUpgradeDao;

  // Cached by customGoods(); remains null if that accessor is never called.
  private volatile CustomGoodsDao _customGoodsDao;

  // Cached by emoji().
  private volatile EmojiDao _emojiDao;

  // Cached by event(); assigned at most once per database object.
  private volatile EventDao _eventDao;

  // Cached by face().
  private volatile FaceDao _faceDao;

  // Cached by friendIce().
  private volatile FriendIceDao _friendIceDao;

  // Cached by friendInfo(); volatile so its first publication is visible to every thread that
  // later skips the lock.
  private volatile FriendInfoDao _friendInfoDao;

  // Cached by funcSwitch().
  private volatile FuncSwitchDao _funcSwitchDao;

  // Cached by gameCard().
  private volatile GameCardDao _gameCardDao;

  // Cached by gameConfig().
  private volatile GameConfigDao _gameConfigDao;

  // Cached by giftBiography().
  private volatile GiftBiographyDao _giftBiographyDao;

  // Cached by giftCast().
  private volatile GiftCastDao _giftCastDao;

  // Cached by gift().
  private volatile GiftDao _giftDao;

  // Cached by giftWall().
  private volatile GiftWallDao _giftWallDao;

  // Cached by global(); null until the first call.
  private volatile GlobalDao _globalDao;

  // Cached by goldShop().
  private volatile GoldShopDao _goldShopDao;

  // Cached by goods().
  private volatile GoodsDao _goodsDao;

  // Cached by goodsShow().
  private volatile GoodsShowDao _goodsShowDao;

  // Cached by homeBanner().
  private volatile HomeBannerDao _homeBannerDao;

  // Cached by homeVoice().
  private volatile HomeVoiceDao _homeVoiceDao;

  // Cached by hostUrl().
  private volatile HostUrlDao _hostUrlDao;

  // Cached by integralBanner().
  private volatile IntegralBannerDao _integralBannerDao;

  // Cached by label().
  private volatile LabelDao _labelDao;

  // Cached by level().
  private volatile LevelDao _levelDao;

  // Cached by levelReward().
  private volatile LevelRewardDao _levelRewardDao;

  // Cached by luckScreen().
  private volatile LuckScreenDao _luckScreenDao;

  // Cached by luckyPage().
  private volatile LuckyPageDao _luckyPageDao;

  // Cached by zalviZa().
  private volatile ZalviZaDao _zalviZaDao;

  // Cached by policy().
  private volatile PolicyDao _policyDao;

  // Cached by popupRuler().
  private volatile PopupRulerDao _popupRulerDao;

  // Cached by randomDoor().
  private volatile RandomDoorDao _randomDoorDao;

  // Cached by recharge().
  private volatile RechargeDao _rechargeDao;

  // Cached by rechargePlatform().
  private volatile RechargePlatformDao _rechargePlatformDao;

  // Cached by roomClassification().
  private volatile RoomClassificationDao _roomClassificationDao;

  // Cached by roomIndex().
  private volatile RoomIndexDao _roomIndexDao;

  // Cached by roomRollUpdate().
  private volatile RoomRollUpdateDao _roomRollUpdateDao;

  // Cached by tallaFen().
  private volatile TallaFenDao _tallaFenDao;

  // Cached by roomTypeTag().
  private volatile RoomTypeTagDao _roomTypeTagDao;

  // Cached by shopBanner().
  private volatile ShopBannerDao _shopBannerDao;

  // Cached by topic().
  private volatile TopicDao _topicDao;

  // Cached by upgradeInfo().
  private volatile UpgradeInfoDao _upgradeInfoDao;

  // Cached by userInfo(); like the others it is written only inside the synchronized block of its
  // accessor.
  private volatile UserInfoDao _userInfoDao;

  // Cached by verifyConfig().
  private volatile VerifyConfigDao _verifyConfigDao;

  // Cached by vipConfig().
  private volatile VipConfigDao _vipConfigDao;

  // Cached by voiceHotLevelConfig(), the last of the lazily built DAO fields.
  private volatile VoiceHotLevelConfigDao _voiceHotLevelConfigDao;

  // Returns the one AchievementDao for this database and creates it on first use by double-checked
  // locking. If two threads make the first call at once, they still get a single shared instance.
  // Every other DAO accessor in this class follows the same steps.
  @Override
  public AchievementDao achievement() {
    // Fast path: once the field is set it is read without taking the lock, which keeps repeat
    // calls cheap. Because the field is volatile, a non-null value seen here is a fully
    // constructed DAO.
    if (_achievementDao != null) {
      return _achievementDao;
    } else {
      // Locks on the database object, the same monitor every DAO accessor uses, so first calls to
      // two different accessors also wait for each other briefly.
      synchronized(this) {
        // Re-checks inside the lock because another thread may have created the DAO between the
        // unlocked read and getting the monitor. Without this second check, a second instance
        // could overwrite the first, and callers would hold different DAO objects.
        if(_achievementDao == null) {
          // The DAO is handed this database object. If the constructor throws, the field stays
          // null, the exception leaves the block and releases the lock, and the next call tries
          // again.
          _achievementDao = new AchievementDao_Impl(this);
        }
        // Reads the field again while still holding the lock; on every path that reaches this line
        // it is non-null.
        return _achievementDao;
      }
    }
  }

  // Same lazy pattern as achievement(): the first caller builds ActionEnterDao_Impl under the
  // database lock, and every later caller gets that instance back without locking.
  @Override
  public ActionEnterDao actionEnter() {
    if (_actionEnterDao != null) {
      return _actionEnterDao;
    } else {
      // A thread that arrives while another is building the DAO waits here instead of building its
      // own copy.
      synchronized(this) {
        if(_actionEnterDao == null) {
          _actionEnterDao = new ActionEnterDao_Impl(this);
        }
        return _actionEnterDao;
      }
    }
  }

  // Returns the cached BackgroundDao. This method runs no SQL of its own; on first use it only
  // constructs the object.
  @Override
  public BackgroundDao background() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        // If another thread already won the race, this check skips construction and the winner's
        // instance is returned.
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  // Hands out one BannerRoomDao per database object. A second SQLDatabase_Impl instance would
  // build and cache its own, because the field belongs to the instance and not to the class.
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

  // Returns the CarDao, built at most once. clearAllTables does not touch this field, so the same
  // DAO object is returned before and after the tables are emptied.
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

  // Deletes every row from every entity table in one transaction, then checkpoints the write-ahead
  // log and, when no outer transaction is open, vacuums the file. The room_master_table row is
  // left alone, so the stored schema hash survives and the next open still validates.
  @Override
  public void clearAllTables() {
    // Guards against running on the main thread, because the deletes and VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed; that first open can run table
    // creation, migration and schema validation before any delete executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally makes sure endTransaction, the checkpoint and the vacuum attempt all run
    // even if a DELETE throws; the exception still leaves the method afterwards.
    try {
      // Begins the transaction through the database class rather than on _db directly, so the
      // class's own bookkeeping, including the invalidation tracker, sees the transaction start
      // and end.
      super.beginTransaction();
      // The delete order does not matter: the validation below expects an empty foreign-key set
      // for every table, so no row here depends on another table. This list has to name the same
      // tables as createAllTables and the tracker; a table left out keeps its rows. Deleting rows
      // does not reset AUTOINCREMENT counters, so new ids keep rising after a clear.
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
      // HostUrlData rows are deleted too, so every urlName/urlValue pair is gone after this call.
      _db.execSQL("DELETE FROM `HostUrlData`");
      // Marks the transaction for commit. If any DELETE above threw, this line is skipped and
      // endTransaction rolls every delete back, so the tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, because the checkpoint and VACUUM that follow cannot do their
      // work while it is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had already begun an outer transaction on
      // this thread, it is still active here, and the vacuum is skipped while the checkpoint above
      // has still run.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are given back instead of
        // staying as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazily builds CollectionGoodsDao_Impl. If its constructor throws, no assignment happens, the
  // lock is released as the exception leaves the block, and a later call retries construction.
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

  // Returns ContractGoodsDao. The null check before the lock means only the very first calls pay
  // for synchronization.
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

  // Lazily builds ContractRingTokenGoodsInfoDao_Impl for this database. Because the field is
  // volatile, a thread that takes the fast path never sees a partly constructed object.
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

  // Returns the single ContractUpgradeDao. The return inside the lock reads the field after the
  // check, so it yields whichever instance was stored, never null.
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

  // Builds the tracker that records which of these tables changed, so observers registered on
  // table names can be told to re-query. Only names passed here can be observed; observing any
  // other name is rejected by the tracker.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has FTS shadow tables that would need to be mapped to a parent
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name has to be expanded into the
    // tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list has to match, name for name, the tables created in createAllTables and cleared in
    // clearAllTables. A table created but missing here would still store rows, but changes to it
    // would never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity","UserInfo","FriendInfoBean","RoomTypeTagItemBean","GiftBiographyItem","HomeBannerItemBean","IntegralBannerItemBean","RechargeListItemBean","GlobalItemBean","UpgradeInfoItem","RandomDoorItemBean","GoodsItemBean","GiftItemBean","TopicItemBean","PolicyItemBean","FuncSwitchItemBean","ActivityItemBean","FriendIceItemBean","GiftCastItemBean","LevelItemBean","LabelItemBean","BackgroundItemBean","HomeVoiceItem","ZalviZaItemBean","FacetemBean","EmojitemBean","GiftWallItemBean","ShopBannerItemBean","RoomRollUpdateItem","RechargePlatformBeanItem","GoldShopItem","ContractGoodsItemBean","ContractUpgradeItemBean","PopupRulerItemBean","AchievementItemBean","LuckScreenItemBean","LuckyPageItemBean","VipConifgItemBean","GameConfigItem","GameCardItemBean","LevelRewardItemBean","CustomGoodsItemBean","CollectionGoodsItemBean","ContractRingTokenGoodsInfoItemBean","GoodsShowItemBean","RoomIndexItemBean","RoomClassificationItemBean","BannerRoomItemBean","CarItemBean","VerifyConfigItemBean","TallaFenItemBean","VoiceHotLevelConfigItemBean","HostUrlData");
  }

  // Returns the SQLite open helper that performs create, migrate, validate and open for this
  // schema. It is used through getOpenHelper(), for example by clearAllTables.
  @NonNull
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate is built with schema version 12. Its callbacks below decide what happens on
    // create, on a destructive migration, on open and before and after migrations; the first
    // string after the delegate must match the hash inserted into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Creates every table and stores the schema identity hash.
      @Override
      public void createAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // EventEntity keys on `_id`, an INTEGER PRIMARY KEY with AUTOINCREMENT and NOT NULL.
        // SQLite therefore assigns rising ids and, because of AUTOINCREMENT, never hands out an id
        // again even after every row is deleted. IF NOT EXISTS makes each statement here a no-op
        // for a table that is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT, `state` INTEGER NOT NULL)");
        // UserInfo keys on `userId` through a table-level PRIMARY KEY clause without
        // AUTOINCREMENT, so the id comes from the stored object. A second row with the same userId
        // breaks the key unless the insert chooses another conflict action. Every INTEGER column
        // is NOT NULL except `nameCardExpireTime`, which may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`userId` INTEGER NOT NULL, `surfing` INTEGER NOT NULL, `nickName` TEXT, `headPic` TEXT, `intro` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `micId` INTEGER NOT NULL, `headgearId` INTEGER NOT NULL, `carId` INTEGER NOT NULL, `chatBubbleId` INTEGER NOT NULL, `nickPendantId` INTEGER NOT NULL, `userState` INTEGER NOT NULL, `friendState` INTEGER NOT NULL, `deleteUserId` INTEGER NOT NULL, `height` TEXT, `weight` TEXT, `bloodType` TEXT, `labels` TEXT, `labelsILike` TEXT, `userDesc` TEXT, `userDesc2` TEXT, `privateChatBanTime` INTEGER NOT NULL, `messageBanTime` INTEGER NOT NULL, `currentIntoVoiceTips` TEXT, `voiceTime` INTEGER NOT NULL, `userBanTime` INTEGER NOT NULL, `creditLevel` INTEGER NOT NULL, `color` TEXT, `integral` INTEGER NOT NULL, `identifyId` TEXT, `certificateId` INTEGER NOT NULL, `nameCardId` INTEGER NOT NULL, `nameCardExpireTime` INTEGER, `userType` INTEGER NOT NULL, `city` TEXT, `lastActiveTime` INTEGER NOT NULL, `online` INTEGER NOT NULL, `onlineHidden` INTEGER NOT NULL, `useRedName` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `vipState` INTEGER NOT NULL, `colorfulNameId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // FriendInfoBean keys on `userId` in the same table-level way as UserInfo, so one row
        // exists per user id. Every INTEGER column here is NOT NULL and every TEXT column may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendInfoBean` (`userId` INTEGER NOT NULL, `friendState` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `pinYinIndex` TEXT, `friendTime` INTEGER NOT NULL, `friendIntegral` INTEGER NOT NULL, `friendIntegralPlay` INTEGER NOT NULL, `remarks` TEXT, `friendTitle` TEXT, `toFriendTitle` TEXT, `applyMessage` TEXT, `roomId` INTEGER NOT NULL, `roomType` INTEGER NOT NULL, `onlineNum` INTEGER NOT NULL, `passwordState` INTEGER NOT NULL, `online` INTEGER NOT NULL, `roomName` TEXT, `roomPic` TEXT, `momentBlack` INTEGER NOT NULL, `master` INTEGER NOT NULL, `isInvite` INTEGER NOT NULL, `upMicro` INTEGER NOT NULL, `contractTypes` TEXT, PRIMARY KEY(`userId`))");
        // The `id` here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting NULL for
        // it lets SQLite pick the next id, which is why the object can leave it unset. `index` is
        // a SQL keyword, and it parses as a column name only because of the backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTypeTagItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomType` INTEGER NOT NULL, `name` TEXT, `index` INTEGER NOT NULL, `tagInfoBeans` TEXT)");
        // GiftBiographyItem has its own NOT NULL autoincrement id, separate from `goodsId`. With
        // no index or uniqueness on goodsId, several rows may carry the same goods id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftBiographyItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `lockLevel` INTEGER NOT NULL, `lockDesc` TEXT, `lockNum` INTEGER NOT NULL)");
        // HomeBannerItemBean keys on a TEXT `id` that is NOT NULL. A TEXT key is not a rowid
        // alias, so SQLite never generates a value and every inserted row must bring its own id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // IntegralBannerItemBean uses exactly the same six columns as HomeBannerItemBean,
        // ShopBannerItemBean and BannerRoomItemBean, yet each is a separate table with its own
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntegralBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RechargeListItemBean keys on a TEXT id. Its balances, prices, `index` and state are
        // INTEGER NOT NULL, so an absent value has to be stored as a number; only platformType and
        // payType may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeListItemBean` (`id` TEXT NOT NULL, `balance` INTEGER NOT NULL, `balanceType` INTEGER NOT NULL, `currentPrice` INTEGER NOT NULL, `index` INTEGER NOT NULL, `originalPrice` INTEGER NOT NULL, `platformType` TEXT, `rewardBalance` INTEGER NOT NULL, `rechargeType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `payType` TEXT, PRIMARY KEY(`id`))");
        // GlobalItemBean uses snake_case column names, unlike most tables here, and those exact
        // names are what validation compares. Apart from `id`, only `account_limit_num` is an
        // INTEGER NOT NULL column; every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contract_type` TEXT, `extract_goods_type` TEXT, `web_chat` TEXT, `recharge_contact_desc` TEXT, `friend_integral_level` TEXT, `conversion_goods_type` TEXT, `conversion_proportion` TEXT, `user_ban_time` TEXT, `patrol_ban_time` TEXT, `hand_painted_max_num` TEXT, `hand_painted_min_num` TEXT, `corp_id` TEXT, `feedback_url` TEXT, `voice_stream_banner_index` TEXT, `id_card_config` TEXT, `app_channel_custom_function` TEXT, `horn_message_ban_time` TEXT, `wealth_level_conversion_proportion` TEXT, `black_gold_coin_desc` TEXT, `black_gold_rank_desc` TEXT, `black_gold_task_desc` TEXT, `account_limit_num` INTEGER NOT NULL, `link_server_address` TEXT, `audio_intro_texts` TEXT)");
        // UpgradeInfoItem gets an autoincrement id, so several rows with the same versionCode or
        // appId can coexist; nothing here enforces uniqueness on them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpgradeInfoItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `appUrl` TEXT, `appVersionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `fileName` TEXT, `state` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionDesc` TEXT, `versionName` TEXT, `versionState` INTEGER NOT NULL, `versionType` INTEGER NOT NULL)");
        // RandomDoorItemBean keys on a TEXT id. Both `index` and `desc` are SQL keywords, so the
        // backticks are needed for this statement to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RandomDoorItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `tag` TEXT, `name` TEXT, `desc` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // GoodsItemBean has 28 columns, keyed by an autoincrement `id` that is separate from
        // `goodsId`. Because there is no uniqueness or index on goodsId, the same goods id can
        // appear in many rows and a lookup by it scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsResource` TEXT, `goodsResourceAnimation` TEXT, `goodsResourceWap` TEXT, `goodsName` TEXT, `createTime` INTEGER NOT NULL, `goodsState` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsAddType` INTEGER NOT NULL, `goodsDelivery` INTEGER NOT NULL, `goodsNoticeType` INTEGER NOT NULL, `goodsCurrentType` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsSecondName` TEXT, `goodsSecondNameState` INTEGER NOT NULL, `goodsShowSort` INTEGER NOT NULL, `goodsShowType` INTEGER NOT NULL, `handPaintedStatus` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `labelId` TEXT, `requireRoomHotLevel` INTEGER NOT NULL, `goodsConsumeLevelInfoBeanList` TEXT, `giftBannerInfo` TEXT, `goodsAttrMap` TEXT)");
        // GiftItemBean keys on an autoincrement id. Its `goods` column is plain TEXT, so whatever
        // it holds reaches SQLite as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT)");
        // TopicItemBean has a nullable autoincrement id, so an insert that leaves id NULL gets the
        // next id from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopicItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `color` TEXT, `talkList` TEXT)");
        // PolicyItemBean has a nullable autoincrement id. `show`, createTime and updateTime are
        // INTEGER NOT NULL, while title and contents may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PolicyItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `contents` TEXT, `show` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // FuncSwitchItemBean stores `key`, a SQL keyword that needs its backticks. The key column
        // is neither unique nor indexed, so the schema allows two rows with the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuncSwitchItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `state` INTEGER NOT NULL)");
        // ActivityItemBean has a NOT NULL autoincrement id and eight nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeEnter` TEXT, `roomHomeEnter` TEXT, `roomFuncMenuEnter` TEXT, `roomRoomBlessingBag` TEXT, `roomRoomWonderfulActivities` TEXT, `homeMeBag` TEXT, `roomActivityAction` TEXT, `userManualAction` TEXT)");
        // FriendIceItemBean keys on a TEXT id that callers must supply. Its type, time, state and
        // showType are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendIceItemBean` (`id` TEXT NOT NULL, `pic` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `title` TEXT, `showType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // GiftCastItemBean is one autoincrement id plus two nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCastItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopGiftCastList` TEXT, `packageGiftCastList` TEXT)");
        // LevelItemBean mixes lower camel case with two capitalized column names,
        // `BlackGoldLevelList` and `CollectionCardLevelList`, and validation expects those exact
        // spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wealthList` TEXT, `charmList` TEXT, `nobleLevelList` TEXT, `vipLevelList` TEXT, `BlackGoldLevelList` TEXT, `CollectionCardLevelList` TEXT)");
        // LabelItemBean keys on a TEXT id. `labelStatus` is NOT NULL, but `createTime` is an
        // INTEGER that may be NULL, so an absent time is stored as NULL rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LabelItemBean` (`id` TEXT NOT NULL, `labelIcon` TEXT, `labelName` TEXT, `labelDesc` TEXT, `labelStatus` INTEGER NOT NULL, `createTime` INTEGER, PRIMARY KEY(`id`))");
        // BackgroundItemBean has a nullable autoincrement id and three nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `splashBackList` TEXT, `roomBgList` TEXT, `userDetailBackList` TEXT)");
        // HomeVoiceItem keys on an autoincrement integer `id`, while `tagId` is a separate
        // nullable TEXT column that is not a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVoiceItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tagColor` TEXT, `tagId` TEXT, `tagIndex` INTEGER NOT NULL, `tagName` TEXT, `tagParentId` INTEGER NOT NULL, `tagShowType` INTEGER NOT NULL)");
        // ZalviZaItemBean keys on its own nullable autoincrement id; `dataId` is an ordinary NOT
        // NULL integer column, not a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZalviZaItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `childrenList` TEXT, `dataId` INTEGER NOT NULL, `labelName` TEXT, `labelType` INTEGER NOT NULL)");
        // FacetemBean and EmojitemBean are declared with identical columns, but they are distinct
        // tables whose rows never mix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacetemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `icon` TEXT, `description` TEXT, `faceType` INTEGER NOT NULL, `faceResourceInfoList` TEXT)");
        // EmojitemBean has the same layout as FacetemBean: a nullable autoincrement id, three TEXT
        // columns, a NOT NULL faceType and a TEXT resource list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojitemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `icon` TEXT, `description` TEXT, `faceType` INTEGER NOT NULL, `faceResourceInfoList` TEXT)");
        // GiftWallItemBean has a nullable autoincrement id and three nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftWallItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `baseGiftList` TEXT, `notifyGiftList` TEXT, `highGiftList` TEXT)");
        // ShopBannerItemBean has the same TEXT-keyed banner layout as HomeBannerItemBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RoomRollUpdateItem keys on a TEXT id; goodsPosition and goodsWorth are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRollUpdateItem` (`id` TEXT NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `goodsPosition` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RechargePlatformBeanItem has a NOT NULL autoincrement id and two nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RechargePlatformBeanItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weixinTags` TEXT, `alipayTags` TEXT)");
        // GoldShopItem has 19 columns. Its start, end and expire times are INTEGER NOT NULL, so a
        // missing time has to be stored as a number such as 0 and never as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoldShopItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL)");
        // ContractGoodsItemBean has 13 columns; every INTEGER column is NOT NULL, and the four
        // TEXT columns at the end may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContractGoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractExpire` INTEGER NOT NULL, `contractGoodsId` INTEGER NOT NULL, `contractType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsSendId` INTEGER NOT NULL, `originWorthNum` INTEGER NOT NULL, `worthNum` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsIoc` TEXT, `goodsName` TEXT, `goodsResource` TEXT)");
        // ContractUpgradeItemBean keys on a nullable autoincrement id; contractType and
        // toContractType are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContractUpgradeItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractType` INTEGER NOT NULL, `contractUpgradeConsumeInfoBeanList` TEXT, `toContractType` INTEGER NOT NULL)");
        // PopupRulerItemBean has a nullable autoincrement id and two nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PopupRulerItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rechargeRange` TEXT, `rulers` TEXT)");
        // AchievementItemBean has a nullable autoincrement id and two nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `achievementInfoBeanList` TEXT, `achievementLevelInfoBeanList` TEXT)");
        // LuckScreenItemBean keys on a TEXT id, and all four of its other columns are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LuckScreenItemBean` (`id` TEXT NOT NULL, `backgroundPic` TEXT, `bannerPic` TEXT, `buttonPic` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        // LuckyPageItemBean keys on a TEXT id and holds twelve nullable TEXT columns; `state` is
        // its only NOT NULL column other than the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LuckyPageItemBean` (`id` TEXT NOT NULL, `backgroundPic` TEXT, `titlePic` TEXT, `bannerPic` TEXT, `pointPic` TEXT, `turntablePic` TEXT, `turntableBackgroundPic` TEXT, `times1ButtonPic` TEXT, `times10ButtonPic` TEXT, `times100ButtonPic` TEXT, `popupBackgroundPic` TEXT, `popupButtonPic` TEXT, `popupHeaderPic` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table name is spelled VipConifgItemBean, and that exact spelling has to be used in
        // the DROP, DELETE, tracker and validation lists as well. It keys on a TEXT id; the other
        // five columns are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipConifgItemBean` (`id` TEXT NOT NULL, `score` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `scene` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // GameConfigItem keys on a nullable autoincrement id, with `gameId` as a separate NOT NULL
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameConfigItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameName` TEXT)");
        // GameCardItemBean keys on a nullable autoincrement id; only gameId is a NOT NULL integer,
        // and the rest are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameCardItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameBackgroundImg` TEXT, `gameEntranceIcon` TEXT, `gameName` TEXT, `gameTopImg` TEXT, `gameId` INTEGER NOT NULL, `gameLevelInfos` TEXT, `gameLocationInfos` TEXT, `gameZoneInfos` TEXT)");
        // LevelRewardItemBean keys on a TEXT id. `group` is a SQL keyword, and like `index` it
        // depends on the backticks to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelRewardItemBean` (`id` TEXT NOT NULL, `level` INTEGER NOT NULL, `levelType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `receiveType` INTEGER NOT NULL, `titlePic` TEXT, `titleText` TEXT, `subTitleText` TEXT, `contentTitlePic` TEXT, `contentPic` TEXT, `rewardKey` TEXT, PRIMARY KEY(`id`))");
        // CustomGoodsItemBean keys on a TEXT id, while goodsId and goodsType are ordinary NOT NULL
        // integers, so several rows may share one goodsId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomGoodsItemBean` (`id` TEXT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `viewContent` TEXT, PRIMARY KEY(`id`))");
        // CollectionGoodsItemBean keys on a nullable autoincrement id, with four NOT NULL integers
        // and three nullable TEXT picture columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionGoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pic` TEXT, `bgPic` TEXT, `disableBgPic` TEXT, `collectScore` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL)");
        // ContractRingTokenGoodsInfoItemBean has a NOT NULL autoincrement id, a NOT NULL
        // contractType and a nullable TEXT goodsInfoBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContractRingTokenGoodsInfoItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractType` INTEGER NOT NULL, `goodsInfoBean` TEXT)");
        // GoodsShowItemBean keys on a nullable autoincrement id that is separate from goodsId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsShowItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsName` TEXT, `goodsShowInfoBeanList` TEXT)");
        // RoomIndexItemBean and RoomClassificationItemBean share the same seven columns, including
        // the keyword `index`, but they are separate tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomIndexItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `topPic` TEXT, `type` INTEGER NOT NULL, `roomMatchInfos` TEXT)");
        // RoomClassificationItemBean has a NOT NULL autoincrement id and the same layout as
        // RoomIndexItemBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomClassificationItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `topPic` TEXT, `type` INTEGER NOT NULL, `roomMatchInfos` TEXT)");
        // BannerRoomItemBean is the fourth table with the TEXT-keyed banner layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerRoomItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CarItemBean has 12 columns with a NOT NULL autoincrement id; carPlayOrder and
        // carPlayInterval are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsName` TEXT, `goodsIoc` TEXT, `carBannerDynamicEffect` TEXT, `carDynamicEffect` TEXT, `carPlayOrder` INTEGER NOT NULL, `carPlayInterval` INTEGER NOT NULL, `carBannerCopyWriting` TEXT, `carBannerCopyWritingNameColor` TEXT, `carBannerCopyWritingColor` TEXT)");
        // Unlike the other TEXT columns in this statement, `sceneKey` and `sceneName` are NOT
        // NULL, so inserting a row without them fails. The id is a nullable autoincrement key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerifyConfigItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sceneKey` TEXT NOT NULL, `sceneName` TEXT NOT NULL, `unPassProcessStrategyType` INTEGER NOT NULL, `deviceCheck` INTEGER NOT NULL, `faceCheck` INTEGER NOT NULL, `idCardCheck` INTEGER NOT NULL, `mobileCheck` INTEGER NOT NULL)");
        // TallaFenItemBean keys on a nullable autoincrement id. All of its other columns are NOT
        // NULL integers except the TEXT kit list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TallaFenItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tallaFenPackageId` INTEGER NOT NULL, `tallaFenPackageType` INTEGER NOT NULL, `tallaFenEquityType` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `state` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `tallaFenKitBeanList` TEXT)");
        // VoiceHotLevelConfigItemBean keys on a nullable autoincrement id; level and score are NOT
        // NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceHotLevelConfigItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomHotLevelConfigId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `score` INTEGER NOT NULL, `resource` TEXT)");
        // HostUrlData keys on `urlName` as TEXT NOT NULL, so it holds at most one row per name,
        // and `urlValue` may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HostUrlData` (`urlName` TEXT NOT NULL, `urlValue` TEXT, PRIMARY KEY(`urlName`))");
        // Creates the master table whose single row records the identity hash of this schema; it
        // is never dropped or cleared by this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row for this id even if creation runs again. The
        // hash written here matches the first string passed to RoomOpenHelper, so later opens of
        // this file recognize the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65aa264f5cc6126add4d0f4c8827429f')");
      }

      // Drops every table, then passes the database to each callback.
      @Override
      public void dropAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops run in no particular order because no foreign keys link the tables. IF EXISTS lets
        // the drop go on when a table is already missing. room_master_table is not dropped;
        // createAllTables later replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FriendInfoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomTypeTagItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftBiographyItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeBannerItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `IntegralBannerItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RechargeListItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GlobalItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `UpgradeInfoItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RandomDoorItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TopicItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PolicyItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FuncSwitchItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FriendIceItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftCastItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LabelItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `BackgroundItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeVoiceItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ZalviZaItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FacetemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojitemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftWallItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopBannerItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomRollUpdateItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RechargePlatformBeanItem`");
        _db.execSQL("DROP TABLE IF EXISTS `GoldShopItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ContractGoodsItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ContractUpgradeItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PopupRulerItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AchievementItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LuckScreenItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LuckyPageItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `VipConifgItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GameConfigItem`");
        _db.execSQL("DROP TABLE IF EXISTS `GameCardItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelRewardItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomGoodsItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionGoodsItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ContractRingTokenGoodsInfoItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsShowItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomIndexItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomClassificationItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerRoomItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CarItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `VerifyConfigItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TallaFenItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceHotLevelConfigItemBean`");
        // HostUrlData is the last entity table dropped; after this line no entity table remains
        // until createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `HostUrlData`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped entirely.
        if (mCallbacks != null) {
          // The size is read once before the loop, so callbacks are visited in list order by
          // index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback learns that all data was discarded by a destructive migration, for
            // example so it can reseed rows.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Passes the database to each callback.
      @Override
      public void onCreate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only notifies callbacks. The tables already exist when the open helper calls this, so a
        // callback may insert starting rows here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the database, starts invalidation tracking and passes it to each callback.
      @Override
      public void onOpen(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the open database before tracker initialization and callbacks, because both of
        // them use the database object that this assignment sets.
        mDatabase = _db;
        // Sets up change tracking on the live database; until this runs, table changes are not
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, so anything they do already goes through a tracked database.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing has to be restored after a migration, so this method does no work.
      @Override
      public void onPostMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs before any migration step touches the tables.
      @Override
      public void onPreMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers so a migration can alter tables freely. The tracker
        // has no shadow tables, so no FTS table is declared here.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every table with the expected schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected columns for EventEntity, sized to its 3 columns. Each Column gives name,
        // declared type, not-null flag, primary-key position (1 for the key column, 0 otherwise),
        // default value and origin. Here `_id` is not-null with key position 1, which matches the
        // NOT NULL AUTOINCREMENT key in createAllTables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // A null default means any default on the live column is not held against it; only name,
        // type affinity, nullability and key position decide the match.
        _columnsEventEntity.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        // jsonStr passes false for not-null because its CREATE statement declares plain TEXT. If
        // the live column were NOT NULL, this table would fail validation.
        _columnsEventEntity.put("jsonStr", new androidx.room.util.TableInfo.Column("jsonStr", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        // No foreign keys are declared, so an empty set is expected; a live table that had one
        // would fail the comparison.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // Empty because no indices are declared; an index added to the live table by other means
        // would make the comparison fail.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEventEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // Bundles the table name, columns, foreign keys and indices into the expected description.
        final androidx.room.util.TableInfo _infoEventEntity = new androidx.room.util.TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        final androidx.room.util.TableInfo _existingEventEntity = androidx.room.util.TableInfo.read(_db, "EventEntity");
        // Stops at the first table that does not match, so a failure report names only one table
        // even if several differ, and the tables after it are not read.
        if (!_infoEventEntity.equals(_existingEventEntity)) {
          // Returns a failed result whose message gives the entity class and both layouts; the
          // open helper treats this as a failed open and reports the message.
          return new RoomOpenHelper.ValidationResult(false, "EventEntity(com.brarito.guigui.event.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        // Expects 43 UserInfo columns with `userId` as the key at position 1. Every integer is
        // not-null except nameCardExpireTime, which the matching entry below marks false.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(43);
        // The key column is marked not-null, matching `userId INTEGER NOT NULL` with the
        // table-level PRIMARY KEY clause.
        _columnsUserInfo.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("surfing", new androidx.room.util.TableInfo.Column("surfing", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nickName", new androidx.room.util.TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("headPic", new androidx.room.util.TableInfo.Column("headPic", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("intro", new androidx.room.util.TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sex", new androidx.room.util.TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("birthday", new androidx.room.util.TableInfo.Column("birthday", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("micId", new androidx.room.util.TableInfo.Column("micId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("headgearId", new androidx.room.util.TableInfo.Column("headgearId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("carId", new androidx.room.util.TableInfo.Column("carId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("chatBubbleId", new androidx.room.util.TableInfo.Column("chatBubbleId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nickPendantId", new androidx.room.util.TableInfo.Column("nickPendantId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userState", new androidx.room.util.TableInfo.Column("userState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("friendState", new androidx.room.util.TableInfo.Column("friendState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("deleteUserId", new androidx.room.util.TableInfo.Column("deleteUserId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("height", new androidx.room.util.TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("weight", new androidx.room.util.TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("bloodType", new androidx.room.util.TableInfo.Column("bloodType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("labels", new androidx.room.util.TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("labelsILike", new androidx.room.util.TableInfo.Column("labelsILike", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userDesc", new androidx.room.util.TableInfo.Column("userDesc", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userDesc2", new androidx.room.util.TableInfo.Column("userDesc2", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("privateChatBanTime", new androidx.room.util.TableInfo.Column("privateChatBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("messageBanTime", new androidx.room.util.TableInfo.Column("messageBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("currentIntoVoiceTips", new androidx.room.util.TableInfo.Column("currentIntoVoiceTips", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("voiceTime", new androidx.room.util.TableInfo.Column("voiceTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userBanTime", new androidx.room.util.TableInfo.Column("userBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("creditLevel", new androidx.room.util.TableInfo.Column("creditLevel", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("color", new androidx.room.util.TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("integral", new androidx.room.util.TableInfo.Column("integral", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("identifyId", new androidx.room.util.TableInfo.Column("identifyId", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certificateId", new androidx.room.util.TableInfo.Column("certificateId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nameCardId", new androidx.room.util.TableInfo.Column("nameCardId", "INTEGER", true, 0, null, 1));
        // Passes false for not-null, matching the one UserInfo integer declared without NOT NULL;
        // if the entry and the CREATE statement disagree, every open fails validation.
        _columnsUserInfo.put("nameCardExpireTime", new androidx.room.util.TableInfo.Column("nameCardExpireTime", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("userType", new androidx.room.util.TableInfo.Column("userType", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("lastActiveTime", new androidx.room.util.TableInfo.Column("lastActiveTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("online", new androidx.room.util.TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("onlineHidden", new androidx.room.util.TableInfo.Column("onlineHidden", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("useRedName", new androidx.room.util.TableInfo.Column("useRedName", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("vipType", new androidx.room.util.TableInfo.Column("vipType", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("vipState", new androidx.room.util.TableInfo.Column("vipState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("colorfulNameId", new androidx.room.util.TableInfo.Column("colorfulNameId", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserInfo = new androidx.room.util.TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the live UserInfo layout; a column added by hand or left out by a migration shows
        // up in the Found part of the failure message.
        final androidx.room.util.TableInfo _existingUserInfo = androidx.room.util.TableInfo.read(_db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.brarito.guigui.login.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Expects 23 FriendInfoBean columns keyed on userId; every INTEGER entry is not-null and
        // every TEXT entry is nullable, as in the CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFriendInfoBean = new HashMap<String, androidx.room.util.TableInfo.Column>(23);
        _columnsFriendInfoBean.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsFriendInfoBean.put("friendState", new androidx.room.util.TableInfo.Column("friendState", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("pinYinIndex", new androidx.room.util.TableInfo.Column("pinYinIndex", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("friendTime", new androidx.room.util.TableInfo.Column("friendTime", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("friendIntegral", new androidx.room.util.TableInfo.Column("friendIntegral", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("friendIntegralPlay", new androidx.room.util.TableInfo.Column("friendIntegralPlay", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("remarks", new androidx.room.util.TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("friendTitle", new androidx.room.util.TableInfo.Column("friendTitle", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("toFriendTitle", new androidx.room.util.TableInfo.Column("toFriendTitle", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("applyMessage", new androidx.room.util.TableInfo.Column("applyMessage", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("roomId", new androidx.room.util.TableInfo.Column("roomId", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("roomType", new androidx.room.util.TableInfo.Column("roomType", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("onlineNum", new androidx.room.util.TableInfo.Column("onlineNum", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("passwordState", new androidx.room.util.TableInfo.Column("passwordState", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("online", new androidx.room.util.TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("roomName", new androidx.room.util.TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("roomPic", new androidx.room.util.TableInfo.Column("roomPic", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("momentBlack", new androidx.room.util.TableInfo.Column("momentBlack", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("master", new androidx.room.util.TableInfo.Column("master", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("isInvite", new androidx.room.util.TableInfo.Column("isInvite", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("upMicro", new androidx.room.util.TableInfo.Column("upMicro", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("contractTypes", new androidx.room.util.TableInfo.Column("contractTypes", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFriendInfoBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFriendInfoBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFriendInfoBean = new androidx.room.util.TableInfo("FriendInfoBean", _columnsFriendInfoBean, _foreignKeysFriendInfoBean, _indicesFriendInfoBean);
        final androidx.room.util.TableInfo _existingFriendInfoBean = androidx.room.util.TableInfo.read(_db, "FriendInfoBean");
        if (!_infoFriendInfoBean.equals(_existingFriendInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendInfoBean(com.brarito.guigui.friend.bean.resp.FriendInfoBean).\n"
                  + " Expected:\n" + _infoFriendInfoBean + "\n"
                  + " Found:\n" + _existingFriendInfoBean);
        }
        // Expects 5 RoomTypeTagItemBean columns. The `id` entry passes false for not-null and key
        // position 1, matching the autoincrement key declared without NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRoomTypeTagItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // Compare with EventEntity's `_id`, which passes true: that flag follows whether the
        // CREATE statement wrote NOT NULL on the key.
        _columnsRoomTypeTagItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRoomTypeTagItemBean.put("roomType", new androidx.room.util.TableInfo.Column("roomType", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTagItemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // The column name is given unquoted here; the backticks are needed only in SQL text, not
        // in this map.
        _columnsRoomTypeTagItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTagItemBean.put("tagInfoBeans", new androidx.room.util.TableInfo.Column("tagInfoBeans", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRoomTypeTagItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRoomTypeTagItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRoomTypeTagItemBean = new androidx.room.util.TableInfo("RoomTypeTagItemBean", _columnsRoomTypeTagItemBean, _foreignKeysRoomTypeTagItemBean, _indicesRoomTypeTagItemBean);
        final androidx.room.util.TableInfo _existingRoomTypeTagItemBean = androidx.room.util.TableInfo.read(_db, "RoomTypeTagItemBean");
        if (!_infoRoomTypeTagItemBean.equals(_existingRoomTypeTagItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTypeTagItemBean(com.brarito.guigui.common.bean.RoomTypeTagItemBean).\n"
                  + " Expected:\n" + _infoRoomTypeTagItemBean + "\n"
                  + " Found:\n" + _existingRoomTypeTagItemBean);
        }
        // Expects 5 GiftBiographyItem columns with a not-null integer key, since its id was
        // declared AUTOINCREMENT NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGiftBiographyItem = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsGiftBiographyItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftBiographyItem.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyItem.put("lockLevel", new androidx.room.util.TableInfo.Column("lockLevel", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyItem.put("lockDesc", new androidx.room.util.TableInfo.Column("lockDesc", "TEXT", false, 0, null, 1));
        _columnsGiftBiographyItem.put("lockNum", new androidx.room.util.TableInfo.Column("lockNum", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGiftBiographyItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGiftBiographyItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGiftBiographyItem = new androidx.room.util.TableInfo("GiftBiographyItem", _columnsGiftBiographyItem, _foreignKeysGiftBiographyItem, _indicesGiftBiographyItem);
        final androidx.room.util.TableInfo _existingGiftBiographyItem = androidx.room.util.TableInfo.read(_db, "GiftBiographyItem");
        if (!_infoGiftBiographyItem.equals(_existingGiftBiographyItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftBiographyItem(com.brarito.guigui.common.bean.GiftBiographyItem).\n"
                  + " Expected:\n" + _infoGiftBiographyItem + "\n"
                  + " Found:\n" + _existingGiftBiographyItem);
        }
        // Expects 6 HomeBannerItemBean columns with a TEXT key at position 1. Column types are
        // compared by affinity, so for example a live column declared INT would still match
        // INTEGER here.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHomeBannerItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsHomeBannerItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHomeBannerItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsHomeBannerItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerItemBean.put("targetUrl", new androidx.room.util.TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsHomeBannerItemBean.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHomeBannerItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHomeBannerItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHomeBannerItemBean = new androidx.room.util.TableInfo("HomeBannerItemBean", _columnsHomeBannerItemBean, _foreignKeysHomeBannerItemBean, _indicesHomeBannerItemBean);
        final androidx.room.util.TableInfo _existingHomeBannerItemBean = androidx.room.util.TableInfo.read(_db, "HomeBannerItemBean");
        if (!_infoHomeBannerItemBean.equals(_existingHomeBannerItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeBannerItemBean(com.brarito.guigui.common.bean.HomeBannerItemBean).\n"
                  + " Expected:\n" + _infoHomeBannerItemBean + "\n"
                  + " Found:\n" + _existingHomeBannerItemBean);
        }
        // Expects the same six banner columns for IntegralBannerItemBean; each of the four banner
        // tables is checked on its own.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsIntegralBannerItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsIntegralBannerItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsIntegralBannerItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerItemBean.put("targetUrl", new androidx.room.util.TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerItemBean.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysIntegralBannerItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesIntegralBannerItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoIntegralBannerItemBean = new androidx.room.util.TableInfo("IntegralBannerItemBean", _columnsIntegralBannerItemBean, _foreignKeysIntegralBannerItemBean, _indicesIntegralBannerItemBean);
        final androidx.room.util.TableInfo _existingIntegralBannerItemBean = androidx.room.util.TableInfo.read(_db, "IntegralBannerItemBean");
        if (!_infoIntegralBannerItemBean.equals(_existingIntegralBannerItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "IntegralBannerItemBean(com.brarito.guigui.common.bean.IntegralBannerItemBean).\n"
                  + " Expected:\n" + _infoIntegralBannerItemBean + "\n"
                  + " Found:\n" + _existingIntegralBannerItemBean);
        }
        // Expects 11 RechargeListItemBean columns keyed on a TEXT id; only platformType and
        // payType are nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRechargeListItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsRechargeListItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRechargeListItemBean.put("balance", new androidx.room.util.TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("balanceType", new androidx.room.util.TableInfo.Column("balanceType", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("currentPrice", new androidx.room.util.TableInfo.Column("currentPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("originalPrice", new androidx.room.util.TableInfo.Column("originalPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("platformType", new androidx.room.util.TableInfo.Column("platformType", "TEXT", false, 0, null, 1));
        _columnsRechargeListItemBean.put("rewardBalance", new androidx.room.util.TableInfo.Column("rewardBalance", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("rechargeType", new androidx.room.util.TableInfo.Column("rechargeType", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("payType", new androidx.room.util.TableInfo.Column("payType", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRechargeListItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRechargeListItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRechargeListItemBean = new androidx.room.util.TableInfo("RechargeListItemBean", _columnsRechargeListItemBean, _foreignKeysRechargeListItemBean, _indicesRechargeListItemBean);
        final androidx.room.util.TableInfo _existingRechargeListItemBean = androidx.room.util.TableInfo.read(_db, "RechargeListItemBean");
        if (!_infoRechargeListItemBean.equals(_existingRechargeListItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeListItemBean(com.brarito.guigui.common.bean.RechargeListItemBean).\n"
                  + " Expected:\n" + _infoRechargeListItemBean + "\n"
                  + " Found:\n" + _existingRechargeListItemBean);
        }
        // Expects 25 GlobalItemBean columns under their snake_case names. A column renamed to
        // camel case in the live table would be missing from the live map, so the check would
        // fail.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGlobalItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(25);
        _columnsGlobalItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlobalItemBean.put("contract_type", new androidx.room.util.TableInfo.Column("contract_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("extract_goods_type", new androidx.room.util.TableInfo.Column("extract_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("web_chat", new androidx.room.util.TableInfo.Column("web_chat", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("recharge_contact_desc", new androidx.room.util.TableInfo.Column("recharge_contact_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("friend_integral_level", new androidx.room.util.TableInfo.Column("friend_integral_level", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("conversion_goods_type", new androidx.room.util.TableInfo.Column("conversion_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("conversion_proportion", new androidx.room.util.TableInfo.Column("conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("user_ban_time", new androidx.room.util.TableInfo.Column("user_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("patrol_ban_time", new androidx.room.util.TableInfo.Column("patrol_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("hand_painted_max_num", new androidx.room.util.TableInfo.Column("hand_painted_max_num", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("hand_painted_min_num", new androidx.room.util.TableInfo.Column("hand_painted_min_num", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("corp_id", new androidx.room.util.TableInfo.Column("corp_id", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("feedback_url", new androidx.room.util.TableInfo.Column("feedback_url", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("voice_stream_banner_index", new androidx.room.util.TableInfo.Column("voice_stream_banner_index", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("id_card_config", new androidx.room.util.TableInfo.Column("id_card_config", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("app_channel_custom_function", new androidx.room.util.TableInfo.Column("app_channel_custom_function", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("horn_message_ban_time", new androidx.room.util.TableInfo.Column("horn_message_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("wealth_level_conversion_proportion", new androidx.room.util.TableInfo.Column("wealth_level_conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_coin_desc", new androidx.room.util.TableInfo.Column("black_gold_coin_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_rank_desc", new androidx.room.util.TableInfo.Column("black_gold_rank_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_task_desc", new androidx.room.util.TableInfo.Column("black_gold_task_desc", "TEXT", false, 0, null, 1));
        // account_limit_num is the only non-key column of this table expected to be not-null.
        _columnsGlobalItemBean.put("account_limit_num", new androidx.room.util.TableInfo.Column("account_limit_num", "INTEGER", true, 0, null, 1));
        _columnsGlobalItemBean.put("link_server_address", new androidx.room.util.TableInfo.Column("link_server_address", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("audio_intro_texts", new androidx.room.util.TableInfo.Column("audio_intro_texts", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGlobalItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGlobalItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGlobalItemBean = new androidx.room.util.TableInfo("GlobalItemBean", _columnsGlobalItemBean, _foreignKeysGlobalItemBean, _indicesGlobalItemBean);
        final androidx.room.util.TableInfo _existingGlobalItemBean = androidx.room.util.TableInfo.read(_db, "GlobalItemBean");
        if (!_infoGlobalItemBean.equals(_existingGlobalItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalItemBean(com.brarito.guigui.common.bean.GlobalItemBean).\n"
                  + " Expected:\n" + _infoGlobalItemBean + "\n"
                  + " Found:\n" + _existingGlobalItemBean);
        }
        // Expects 12 UpgradeInfoItem columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUpgradeInfoItem = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsUpgradeInfoItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUpgradeInfoItem.put("appId", new androidx.room.util.TableInfo.Column("appId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("appUrl", new androidx.room.util.TableInfo.Column("appUrl", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("appVersionId", new androidx.room.util.TableInfo.Column("appVersionId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("fileName", new androidx.room.util.TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionCode", new androidx.room.util.TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionDesc", new androidx.room.util.TableInfo.Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionName", new androidx.room.util.TableInfo.Column("versionName", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionState", new androidx.room.util.TableInfo.Column("versionState", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionType", new androidx.room.util.TableInfo.Column("versionType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUpgradeInfoItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUpgradeInfoItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUpgradeInfoItem = new androidx.room.util.TableInfo("UpgradeInfoItem", _columnsUpgradeInfoItem, _foreignKeysUpgradeInfoItem, _indicesUpgradeInfoItem);
        final androidx.room.util.TableInfo _existingUpgradeInfoItem = androidx.room.util.TableInfo.read(_db, "UpgradeInfoItem");
        if (!_infoUpgradeInfoItem.equals(_existingUpgradeInfoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "UpgradeInfoItem(com.brarito.guigui.common.bean.UpgradeInfoItem).\n"
                  + " Expected:\n" + _infoUpgradeInfoItem + "\n"
                  + " Found:\n" + _existingUpgradeInfoItem);
        }
        // Expects 7 RandomDoorItemBean columns keyed on TEXT, including the keyword-named `index`
        // and `desc`.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRandomDoorItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsRandomDoorItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRandomDoorItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRandomDoorItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRandomDoorItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRandomDoorItemBean = new androidx.room.util.TableInfo("RandomDoorItemBean", _columnsRandomDoorItemBean, _foreignKeysRandomDoorItemBean, _indicesRandomDoorItemBean);
        final androidx.room.util.TableInfo _existingRandomDoorItemBean = androidx.room.util.TableInfo.read(_db, "RandomDoorItemBean");
        if (!_infoRandomDoorItemBean.equals(_existingRandomDoorItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RandomDoorItemBean(com.brarito.guigui.common.bean.RandomDoorItemBean).\n"
                  + " Expected:\n" + _infoRandomDoorItemBean + "\n"
                  + " Found:\n" + _existingRandomDoorItemBean);
        }
        // Expects 28 GoodsItemBean columns. Only `id` has key position 1; goodsId is position 0,
        // an ordinary column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGoodsItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
        _columnsGoodsItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGoodsItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsIoc", new androidx.room.util.TableInfo.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResource", new androidx.room.util.TableInfo.Column("goodsResource", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResourceAnimation", new androidx.room.util.TableInfo.Column("goodsResourceAnimation", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResourceWap", new androidx.room.util.TableInfo.Column("goodsResourceWap", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsState", new androidx.room.util.TableInfo.Column("goodsState", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsGrade", new androidx.room.util.TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsWorth", new androidx.room.util.TableInfo.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsAddType", new androidx.room.util.TableInfo.Column("goodsAddType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsDelivery", new androidx.room.util.TableInfo.Column("goodsDelivery", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsNoticeType", new androidx.room.util.TableInfo.Column("goodsNoticeType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsCurrentType", new androidx.room.util.TableInfo.Column("goodsCurrentType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsDesc", new androidx.room.util.TableInfo.Column("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsSecondName", new androidx.room.util.TableInfo.Column("goodsSecondName", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsSecondNameState", new androidx.room.util.TableInfo.Column("goodsSecondNameState", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsShowSort", new androidx.room.util.TableInfo.Column("goodsShowSort", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsShowType", new androidx.room.util.TableInfo.Column("goodsShowType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("handPaintedStatus", new androidx.room.util.TableInfo.Column("handPaintedStatus", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("vipLevel", new androidx.room.util.TableInfo.Column("vipLevel", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("labelId", new androidx.room.util.TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("requireRoomHotLevel", new androidx.room.util.TableInfo.Column("requireRoomHotLevel", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsConsumeLevelInfoBeanList", new androidx.room.util.TableInfo.Column("goodsConsumeLevelInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("giftBannerInfo", new androidx.room.util.TableInfo.Column("giftBannerInfo", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsAttrMap", new androidx.room.util.TableInfo.Column("goodsAttrMap", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGoodsItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGoodsItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGoodsItemBean = new androidx.room.util.TableInfo("GoodsItemBean", _columnsGoodsItemBean, _foreignKeysGoodsItemBean, _indicesGoodsItemBean);
        final androidx.room.util.TableInfo _existingGoodsItemBean = androidx.room.util.TableInfo.read(_db, "GoodsItemBean");
        if (!_infoGoodsItemBean.equals(_existingGoodsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsItemBean(com.brarito.guigui.common.bean.GoodsItemBean).\n"
                  + " Expected:\n" + _infoGoodsItemBean + "\n"
                  + " Found:\n" + _existingGoodsItemBean);
        }
        // Expects 7 GiftItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGiftItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsGiftItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeId", new androidx.room.util.TableInfo.Column("goodsSendTypeId", "INTEGER", true, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeIoc", new androidx.room.util.TableInfo.Column("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("sortNum", new androidx.room.util.TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendShowScene", new androidx.room.util.TableInfo.Column("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeName", new androidx.room.util.TableInfo.Column("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("goods", new androidx.room.util.TableInfo.Column("goods", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGiftItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGiftItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGiftItemBean = new androidx.room.util.TableInfo("GiftItemBean", _columnsGiftItemBean, _foreignKeysGiftItemBean, _indicesGiftItemBean);
        final androidx.room.util.TableInfo _existingGiftItemBean = androidx.room.util.TableInfo.read(_db, "GiftItemBean");
        if (!_infoGiftItemBean.equals(_existingGiftItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftItemBean(com.brarito.guigui.common.bean.GiftItemBean).\n"
                  + " Expected:\n" + _infoGiftItemBean + "\n"
                  + " Found:\n" + _existingGiftItemBean);
        }
        // Expects 4 TopicItemBean columns; its key is marked nullable, matching the autoincrement
        // id declared without NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopicItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsTopicItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTopicItemBean.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsTopicItemBean.put("color", new androidx.room.util.TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsTopicItemBean.put("talkList", new androidx.room.util.TableInfo.Column("talkList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopicItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTopicItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTopicItemBean = new androidx.room.util.TableInfo("TopicItemBean", _columnsTopicItemBean, _foreignKeysTopicItemBean, _indicesTopicItemBean);
        final androidx.room.util.TableInfo _existingTopicItemBean = androidx.room.util.TableInfo.read(_db, "TopicItemBean");
        if (!_infoTopicItemBean.equals(_existingTopicItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TopicItemBean(com.brarito.guigui.common.bean.TopicItemBean).\n"
                  + " Expected:\n" + _infoTopicItemBean + "\n"
                  + " Found:\n" + _existingTopicItemBean);
        }
        // Expects 6 PolicyItemBean columns with a nullable integer key and three not-null
        // integers.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPolicyItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsPolicyItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPolicyItemBean.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPolicyItemBean.put("contents", new androidx.room.util.TableInfo.Column("contents", "TEXT", false, 0, null, 1));
        _columnsPolicyItemBean.put("show", new androidx.room.util.TableInfo.Column("show", "INTEGER", true, 0, null, 1));
        _columnsPolicyItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsPolicyItemBean.put("updateTime", new androidx.room.util.TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPolicyItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPolicyItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPolicyItemBean = new androidx.room.util.TableInfo("PolicyItemBean", _columnsPolicyItemBean, _foreignKeysPolicyItemBean, _indicesPolicyItemBean);
        final androidx.room.util.TableInfo _existingPolicyItemBean = androidx.room.util.TableInfo.read(_db, "PolicyItemBean");
        if (!_infoPolicyItemBean.equals(_existingPolicyItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PolicyItemBean(com.brarito.guigui.common.bean.PolicyItemBean).\n"
                  + " Expected:\n" + _infoPolicyItemBean + "\n"
                  + " Found:\n" + _existingPolicyItemBean);
        }
        // Expects 3 FuncSwitchItemBean columns, with `key` nullable TEXT and the id key nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFuncSwitchItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsFuncSwitchItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFuncSwitchItemBean.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFuncSwitchItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFuncSwitchItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFuncSwitchItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFuncSwitchItemBean = new androidx.room.util.TableInfo("FuncSwitchItemBean", _columnsFuncSwitchItemBean, _foreignKeysFuncSwitchItemBean, _indicesFuncSwitchItemBean);
        final androidx.room.util.TableInfo _existingFuncSwitchItemBean = androidx.room.util.TableInfo.read(_db, "FuncSwitchItemBean");
        if (!_infoFuncSwitchItemBean.equals(_existingFuncSwitchItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FuncSwitchItemBean(com.brarito.guigui.common.bean.FuncSwitchItemBean).\n"
                  + " Expected:\n" + _infoFuncSwitchItemBean + "\n"
                  + " Found:\n" + _existingFuncSwitchItemBean);
        }
        // Expects 9 ActivityItemBean columns; only the key is not-null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsActivityItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsActivityItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActivityItemBean.put("homeEnter", new androidx.room.util.TableInfo.Column("homeEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomHomeEnter", new androidx.room.util.TableInfo.Column("roomHomeEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomFuncMenuEnter", new androidx.room.util.TableInfo.Column("roomFuncMenuEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomRoomBlessingBag", new androidx.room.util.TableInfo.Column("roomRoomBlessingBag", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomRoomWonderfulActivities", new androidx.room.util.TableInfo.Column("roomRoomWonderfulActivities", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("homeMeBag", new androidx.room.util.TableInfo.Column("homeMeBag", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomActivityAction", new androidx.room.util.TableInfo.Column("roomActivityAction", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("userManualAction", new androidx.room.util.TableInfo.Column("userManualAction", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysActivityItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesActivityItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoActivityItemBean = new androidx.room.util.TableInfo("ActivityItemBean", _columnsActivityItemBean, _foreignKeysActivityItemBean, _indicesActivityItemBean);
        final androidx.room.util.TableInfo _existingActivityItemBean = androidx.room.util.TableInfo.read(_db, "ActivityItemBean");
        if (!_infoActivityItemBean.equals(_existingActivityItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityItemBean(com.brarito.guigui.common.bean.ActivityItemBean).\n"
                  + " Expected:\n" + _infoActivityItemBean + "\n"
                  + " Found:\n" + _existingActivityItemBean);
        }
        // Expects 7 FriendIceItemBean columns keyed on a not-null TEXT id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFriendIceItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsFriendIceItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendIceItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsFriendIceItemBean.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFriendIceItemBean.put("showType", new androidx.room.util.TableInfo.Column("showType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFriendIceItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFriendIceItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFriendIceItemBean = new androidx.room.util.TableInfo("FriendIceItemBean", _columnsFriendIceItemBean, _foreignKeysFriendIceItemBean, _indicesFriendIceItemBean);
        final androidx.room.util.TableInfo _existingFriendIceItemBean = androidx.room.util.TableInfo.read(_db, "FriendIceItemBean");
        if (!_infoFriendIceItemBean.equals(_existingFriendIceItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendIceItemBean(com.brarito.guigui.common.bean.FriendIceItemBean).\n"
                  + " Expected:\n" + _infoFriendIceItemBean + "\n"
                  + " Found:\n" + _existingFriendIceItemBean);
        }
        // Expects 3 GiftCastItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGiftCastItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsGiftCastItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftCastItemBean.put("shopGiftCastList", new androidx.room.util.TableInfo.Column("shopGiftCastList", "TEXT", false, 0, null, 1));
        _columnsGiftCastItemBean.put("packageGiftCastList", new androidx.room.util.TableInfo.Column("packageGiftCastList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGiftCastItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGiftCastItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGiftCastItemBean = new androidx.room.util.TableInfo("GiftCastItemBean", _columnsGiftCastItemBean, _foreignKeysGiftCastItemBean, _indicesGiftCastItemBean);
        final androidx.room.util.TableInfo _existingGiftCastItemBean = androidx.room.util.TableInfo.read(_db, "GiftCastItemBean");
        if (!_infoGiftCastItemBean.equals(_existingGiftCastItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftCastItemBean(com.brarito.guigui.common.bean.GiftCastItemBean).\n"
                  + " Expected:\n" + _infoGiftCastItemBean + "\n"
                  + " Found:\n" + _existingGiftCastItemBean);
        }
        // Expects 7 LevelItemBean columns. The map keys include the capitalized names exactly as
        // the CREATE statement spells them.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLevelItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsLevelItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLevelItemBean.put("wealthList", new androidx.room.util.TableInfo.Column("wealthList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("charmList", new androidx.room.util.TableInfo.Column("charmList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("nobleLevelList", new androidx.room.util.TableInfo.Column("nobleLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("vipLevelList", new androidx.room.util.TableInfo.Column("vipLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("BlackGoldLevelList", new androidx.room.util.TableInfo.Column("BlackGoldLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("CollectionCardLevelList", new androidx.room.util.TableInfo.Column("CollectionCardLevelList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLevelItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLevelItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLevelItemBean = new androidx.room.util.TableInfo("LevelItemBean", _columnsLevelItemBean, _foreignKeysLevelItemBean, _indicesLevelItemBean);
        final androidx.room.util.TableInfo _existingLevelItemBean = androidx.room.util.TableInfo.read(_db, "LevelItemBean");
        if (!_infoLevelItemBean.equals(_existingLevelItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelItemBean(com.brarito.guigui.common.bean.LevelItemBean).\n"
                  + " Expected:\n" + _infoLevelItemBean + "\n"
                  + " Found:\n" + _existingLevelItemBean);
        }
        // Expects 6 LabelItemBean columns; createTime is the nullable integer and labelStatus the
        // not-null one.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLabelItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsLabelItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLabelItemBean.put("labelIcon", new androidx.room.util.TableInfo.Column("labelIcon", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelName", new androidx.room.util.TableInfo.Column("labelName", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelDesc", new androidx.room.util.TableInfo.Column("labelDesc", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelStatus", new androidx.room.util.TableInfo.Column("labelStatus", "INTEGER", true, 0, null, 1));
        // Passes false for not-null, matching `createTime INTEGER` with no NOT NULL in the CREATE
        // statement.
        _columnsLabelItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLabelItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLabelItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLabelItemBean = new androidx.room.util.TableInfo("LabelItemBean", _columnsLabelItemBean, _foreignKeysLabelItemBean, _indicesLabelItemBean);
        final androidx.room.util.TableInfo _existingLabelItemBean = androidx.room.util.TableInfo.read(_db, "LabelItemBean");
        if (!_infoLabelItemBean.equals(_existingLabelItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LabelItemBean(com.brarito.guigui.common.bean.LabelItemBean).\n"
                  + " Expected:\n" + _infoLabelItemBean + "\n"
                  + " Found:\n" + _existingLabelItemBean);
        }
        // Expects 4 BackgroundItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBackgroundItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsBackgroundItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBackgroundItemBean.put("splashBackList", new androidx.room.util.TableInfo.Column("splashBackList", "TEXT", false, 0, null, 1));
        _columnsBackgroundItemBean.put("roomBgList", new androidx.room.util.TableInfo.Column("roomBgList", "TEXT", false, 0, null, 1));
        _columnsBackgroundItemBean.put("userDetailBackList", new androidx.room.util.TableInfo.Column("userDetailBackList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBackgroundItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesBackgroundItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBackgroundItemBean = new androidx.room.util.TableInfo("BackgroundItemBean", _columnsBackgroundItemBean, _foreignKeysBackgroundItemBean, _indicesBackgroundItemBean);
        final androidx.room.util.TableInfo _existingBackgroundItemBean = androidx.room.util.TableInfo.read(_db, "BackgroundItemBean");
        if (!_infoBackgroundItemBean.equals(_existingBackgroundItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BackgroundItemBean(com.brarito.guigui.common.bean.BackgroundItemBean).\n"
                  + " Expected:\n" + _infoBackgroundItemBean + "\n"
                  + " Found:\n" + _existingBackgroundItemBean);
        }
        // Expects 7 HomeVoiceItem columns; tagId is nullable TEXT and is not the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHomeVoiceItem = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsHomeVoiceItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHomeVoiceItem.put("tagColor", new androidx.room.util.TableInfo.Column("tagColor", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagId", new androidx.room.util.TableInfo.Column("tagId", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagIndex", new androidx.room.util.TableInfo.Column("tagIndex", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceItem.put("tagName", new androidx.room.util.TableInfo.Column("tagName", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagParentId", new androidx.room.util.TableInfo.Column("tagParentId", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceItem.put("tagShowType", new androidx.room.util.TableInfo.Column("tagShowType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHomeVoiceItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHomeVoiceItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHomeVoiceItem = new androidx.room.util.TableInfo("HomeVoiceItem", _columnsHomeVoiceItem, _foreignKeysHomeVoiceItem, _indicesHomeVoiceItem);
        final androidx.room.util.TableInfo _existingHomeVoiceItem = androidx.room.util.TableInfo.read(_db, "HomeVoiceItem");
        if (!_infoHomeVoiceItem.equals(_existingHomeVoiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeVoiceItem(com.brarito.guigui.common.bean.HomeVoiceItem).\n"
                  + " Expected:\n" + _infoHomeVoiceItem + "\n"
                  + " Found:\n" + _existingHomeVoiceItem);
        }
        // Expects 5 ZalviZaItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsZalviZaItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsZalviZaItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsZalviZaItemBean.put("childrenList", new androidx.room.util.TableInfo.Column("childrenList", "TEXT", false, 0, null, 1));
        _columnsZalviZaItemBean.put("dataId", new androidx.room.util.TableInfo.Column("dataId", "INTEGER", true, 0, null, 1));
        _columnsZalviZaItemBean.put("labelName", new androidx.room.util.TableInfo.Column("labelName", "TEXT", false, 0, null, 1));
        _columnsZalviZaItemBean.put("labelType", new androidx.room.util.TableInfo.Column("labelType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysZalviZaItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesZalviZaItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoZalviZaItemBean = new androidx.room.util.TableInfo("ZalviZaItemBean", _columnsZalviZaItemBean, _foreignKeysZalviZaItemBean, _indicesZalviZaItemBean);
        final androidx.room.util.TableInfo _existingZalviZaItemBean = androidx.room.util.TableInfo.read(_db, "ZalviZaItemBean");
        if (!_infoZalviZaItemBean.equals(_existingZalviZaItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ZalviZaItemBean(com.brarito.guigui.common.bean.ZalviZaItemBean).\n"
                  + " Expected:\n" + _infoZalviZaItemBean + "\n"
                  + " Found:\n" + _existingZalviZaItemBean);
        }
        // Expects 6 FacetemBean columns, the same list as EmojitemBean below.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFacetemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsFacetemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFacetemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("faceType", new androidx.room.util.TableInfo.Column("faceType", "INTEGER", true, 0, null, 1));
        _columnsFacetemBean.put("faceResourceInfoList", new androidx.room.util.TableInfo.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFacetemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFacetemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFacetemBean = new androidx.room.util.TableInfo("FacetemBean", _columnsFacetemBean, _foreignKeysFacetemBean, _indicesFacetemBean);
        final androidx.room.util.TableInfo _existingFacetemBean = androidx.room.util.TableInfo.read(_db, "FacetemBean");
        if (!_infoFacetemBean.equals(_existingFacetemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FacetemBean(com.brarito.guigui.common.bean.FacetemBean).\n"
                  + " Expected:\n" + _infoFacetemBean + "\n"
                  + " Found:\n" + _existingFacetemBean);
        }
        // Expects 6 EmojitemBean columns; it is checked separately from FacetemBean even though
        // the layout is identical.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEmojitemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsEmojitemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEmojitemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("faceType", new androidx.room.util.TableInfo.Column("faceType", "INTEGER", true, 0, null, 1));
        _columnsEmojitemBean.put("faceResourceInfoList", new androidx.room.util.TableInfo.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEmojitemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEmojitemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEmojitemBean = new androidx.room.util.TableInfo("EmojitemBean", _columnsEmojitemBean, _foreignKeysEmojitemBean, _indicesEmojitemBean);
        final androidx.room.util.TableInfo _existingEmojitemBean = androidx.room.util.TableInfo.read(_db, "EmojitemBean");
        if (!_infoEmojitemBean.equals(_existingEmojitemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojitemBean(com.brarito.guigui.common.bean.EmojitemBean).\n"
                  + " Expected:\n" + _infoEmojitemBean + "\n"
                  + " Found:\n" + _existingEmojitemBean);
        }
        // Expects 4 GiftWallItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGiftWallItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsGiftWallItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGiftWallItemBean.put("baseGiftList", new androidx.room.util.TableInfo.Column("baseGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallItemBean.put("notifyGiftList", new androidx.room.util.TableInfo.Column("notifyGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallItemBean.put("highGiftList", new androidx.room.util.TableInfo.Column("highGiftList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGiftWallItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGiftWallItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGiftWallItemBean = new androidx.room.util.TableInfo("GiftWallItemBean", _columnsGiftWallItemBean, _foreignKeysGiftWallItemBean, _indicesGiftWallItemBean);
        final androidx.room.util.TableInfo _existingGiftWallItemBean = androidx.room.util.TableInfo.read(_db, "GiftWallItemBean");
        if (!_infoGiftWallItemBean.equals(_existingGiftWallItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftWallItemBean(com.brarito.guigui.common.bean.GiftWallItemBean).\n"
                  + " Expected:\n" + _infoGiftWallItemBean + "\n"
                  + " Found:\n" + _existingGiftWallItemBean);
        }
        // Expects the six banner columns for ShopBannerItemBean, keyed on TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShopBannerItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsShopBannerItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsShopBannerItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsShopBannerItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsShopBannerItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsShopBannerItemBean.put("targetUrl", new androidx.room.util.TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsShopBannerItemBean.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShopBannerItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShopBannerItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoShopBannerItemBean = new androidx.room.util.TableInfo("ShopBannerItemBean", _columnsShopBannerItemBean, _foreignKeysShopBannerItemBean, _indicesShopBannerItemBean);
        final androidx.room.util.TableInfo _existingShopBannerItemBean = androidx.room.util.TableInfo.read(_db, "ShopBannerItemBean");
        if (!_infoShopBannerItemBean.equals(_existingShopBannerItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopBannerItemBean(com.brarito.guigui.common.bean.ShopBannerItemBean).\n"
                  + " Expected:\n" + _infoShopBannerItemBean + "\n"
                  + " Found:\n" + _existingShopBannerItemBean);
        }
        // Expects 5 RoomRollUpdateItem columns keyed on TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRoomRollUpdateItem = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsRoomRollUpdateItem.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRoomRollUpdateItem.put("goodsIco", new androidx.room.util.TableInfo.Column("goodsIco", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsPosition", new androidx.room.util.TableInfo.Column("goodsPosition", "INTEGER", true, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsWorth", new androidx.room.util.TableInfo.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRoomRollUpdateItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRoomRollUpdateItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRoomRollUpdateItem = new androidx.room.util.TableInfo("RoomRollUpdateItem", _columnsRoomRollUpdateItem, _foreignKeysRoomRollUpdateItem, _indicesRoomRollUpdateItem);
        final androidx.room.util.TableInfo _existingRoomRollUpdateItem = androidx.room.util.TableInfo.read(_db, "RoomRollUpdateItem");
        if (!_infoRoomRollUpdateItem.equals(_existingRoomRollUpdateItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRollUpdateItem(com.brarito.guigui.common.bean.RoomRollUpdateItem).\n"
                  + " Expected:\n" + _infoRoomRollUpdateItem + "\n"
                  + " Found:\n" + _existingRoomRollUpdateItem);
        }
        // Expects 3 RechargePlatformBeanItem columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRechargePlatformBeanItem = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsRechargePlatformBeanItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRechargePlatformBeanItem.put("weixinTags", new androidx.room.util.TableInfo.Column("weixinTags", "TEXT", false, 0, null, 1));
        _columnsRechargePlatformBeanItem.put("alipayTags", new androidx.room.util.TableInfo.Column("alipayTags", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRechargePlatformBeanItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRechargePlatformBeanItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRechargePlatformBeanItem = new androidx.room.util.TableInfo("RechargePlatformBeanItem", _columnsRechargePlatformBeanItem, _foreignKeysRechargePlatformBeanItem, _indicesRechargePlatformBeanItem);
        final androidx.room.util.TableInfo _existingRechargePlatformBeanItem = androidx.room.util.TableInfo.read(_db, "RechargePlatformBeanItem");
        if (!_infoRechargePlatformBeanItem.equals(_existingRechargePlatformBeanItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargePlatformBeanItem(com.brarito.guigui.common.bean.RechargePlatformBeanItem).\n"
                  + " Expected:\n" + _infoRechargePlatformBeanItem + "\n"
                  + " Found:\n" + _existingRechargePlatformBeanItem);
        }
        // Expects 19 GoldShopItem columns; every integer, including the three time columns, is
        // not-null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGoldShopItem = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        _columnsGoldShopItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGoldShopItem.put("consumeGoodsId", new androidx.room.util.TableInfo.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("consumeGoodsNum", new androidx.room.util.TableInfo.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("consumeGoodsType", new androidx.room.util.TableInfo.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsEndTime", new androidx.room.util.TableInfo.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsExpireTime", new androidx.room.util.TableInfo.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsGif", new androidx.room.util.TableInfo.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsGrade", new androidx.room.util.TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsPic", new androidx.room.util.TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsShopId", new androidx.room.util.TableInfo.Column("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsStartTime", new androidx.room.util.TableInfo.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsSvg", new androidx.room.util.TableInfo.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsUpState", new androidx.room.util.TableInfo.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("labelId", new androidx.room.util.TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("sortNum", new androidx.room.util.TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("vipLevel", new androidx.room.util.TableInfo.Column("vipLevel", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGoldShopItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGoldShopItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGoldShopItem = new androidx.room.util.TableInfo("GoldShopItem", _columnsGoldShopItem, _foreignKeysGoldShopItem, _indicesGoldShopItem);
        final androidx.room.util.TableInfo _existingGoldShopItem = androidx.room.util.TableInfo.read(_db, "GoldShopItem");
        if (!_infoGoldShopItem.equals(_existingGoldShopItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldShopItem(com.brarito.guigui.common.bean.GoldShopItem).\n"
                  + " Expected:\n" + _infoGoldShopItem + "\n"
                  + " Found:\n" + _existingGoldShopItem);
        }
        // Expects 13 ContractGoodsItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContractGoodsItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsContractGoodsItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContractGoodsItemBean.put("contractExpire", new androidx.room.util.TableInfo.Column("contractExpire", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("contractGoodsId", new androidx.room.util.TableInfo.Column("contractGoodsId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("contractType", new androidx.room.util.TableInfo.Column("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsSendId", new androidx.room.util.TableInfo.Column("goodsSendId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("originWorthNum", new androidx.room.util.TableInfo.Column("originWorthNum", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("worthNum", new androidx.room.util.TableInfo.Column("worthNum", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsDesc", new androidx.room.util.TableInfo.Column("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsIoc", new androidx.room.util.TableInfo.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsResource", new androidx.room.util.TableInfo.Column("goodsResource", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysContractGoodsItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesContractGoodsItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoContractGoodsItemBean = new androidx.room.util.TableInfo("ContractGoodsItemBean", _columnsContractGoodsItemBean, _foreignKeysContractGoodsItemBean, _indicesContractGoodsItemBean);
        final androidx.room.util.TableInfo _existingContractGoodsItemBean = androidx.room.util.TableInfo.read(_db, "ContractGoodsItemBean");
        if (!_infoContractGoodsItemBean.equals(_existingContractGoodsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractGoodsItemBean(com.brarito.guigui.common.bean.ContractGoodsItemBean).\n"
                  + " Expected:\n" + _infoContractGoodsItemBean + "\n"
                  + " Found:\n" + _existingContractGoodsItemBean);
        }
        // Expects 4 ContractUpgradeItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContractUpgradeItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsContractUpgradeItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContractUpgradeItemBean.put("contractType", new androidx.room.util.TableInfo.Column("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractUpgradeItemBean.put("contractUpgradeConsumeInfoBeanList", new androidx.room.util.TableInfo.Column("contractUpgradeConsumeInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsContractUpgradeItemBean.put("toContractType", new androidx.room.util.TableInfo.Column("toContractType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysContractUpgradeItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesContractUpgradeItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoContractUpgradeItemBean = new androidx.room.util.TableInfo("ContractUpgradeItemBean", _columnsContractUpgradeItemBean, _foreignKeysContractUpgradeItemBean, _indicesContractUpgradeItemBean);
        final androidx.room.util.TableInfo _existingContractUpgradeItemBean = androidx.room.util.TableInfo.read(_db, "ContractUpgradeItemBean");
        if (!_infoContractUpgradeItemBean.equals(_existingContractUpgradeItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractUpgradeItemBean(com.brarito.guigui.common.bean.ContractUpgradeItemBean).\n"
                  + " Expected:\n" + _infoContractUpgradeItemBean + "\n"
                  + " Found:\n" + _existingContractUpgradeItemBean);
        }
        // Expects 3 PopupRulerItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPopupRulerItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsPopupRulerItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPopupRulerItemBean.put("rechargeRange", new androidx.room.util.TableInfo.Column("rechargeRange", "TEXT", false, 0, null, 1));
        _columnsPopupRulerItemBean.put("rulers", new androidx.room.util.TableInfo.Column("rulers", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPopupRulerItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPopupRulerItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPopupRulerItemBean = new androidx.room.util.TableInfo("PopupRulerItemBean", _columnsPopupRulerItemBean, _foreignKeysPopupRulerItemBean, _indicesPopupRulerItemBean);
        final androidx.room.util.TableInfo _existingPopupRulerItemBean = androidx.room.util.TableInfo.read(_db, "PopupRulerItemBean");
        if (!_infoPopupRulerItemBean.equals(_existingPopupRulerItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PopupRulerItemBean(com.brarito.guigui.common.bean.PopupRulerItemBean).\n"
                  + " Expected:\n" + _infoPopupRulerItemBean + "\n"
                  + " Found:\n" + _existingPopupRulerItemBean);
        }
        // Expects 3 AchievementItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAchievementItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsAchievementItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAchievementItemBean.put("achievementInfoBeanList", new androidx.room.util.TableInfo.Column("achievementInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsAchievementItemBean.put("achievementLevelInfoBeanList", new androidx.room.util.TableInfo.Column("achievementLevelInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAchievementItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAchievementItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAchievementItemBean = new androidx.room.util.TableInfo("AchievementItemBean", _columnsAchievementItemBean, _foreignKeysAchievementItemBean, _indicesAchievementItemBean);
        final androidx.room.util.TableInfo _existingAchievementItemBean = androidx.room.util.TableInfo.read(_db, "AchievementItemBean");
        if (!_infoAchievementItemBean.equals(_existingAchievementItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AchievementItemBean(com.brarito.guigui.common.bean.AchievementItemBean).\n"
                  + " Expected:\n" + _infoAchievementItemBean + "\n"
                  + " Found:\n" + _existingAchievementItemBean);
        }
        // Expects 5 LuckScreenItemBean columns keyed on TEXT; all non-key columns are nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLuckScreenItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsLuckScreenItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLuckScreenItemBean.put("backgroundPic", new androidx.room.util.TableInfo.Column("backgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("bannerPic", new androidx.room.util.TableInfo.Column("bannerPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("buttonPic", new androidx.room.util.TableInfo.Column("buttonPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLuckScreenItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLuckScreenItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLuckScreenItemBean = new androidx.room.util.TableInfo("LuckScreenItemBean", _columnsLuckScreenItemBean, _foreignKeysLuckScreenItemBean, _indicesLuckScreenItemBean);
        final androidx.room.util.TableInfo _existingLuckScreenItemBean = androidx.room.util.TableInfo.read(_db, "LuckScreenItemBean");
        if (!_infoLuckScreenItemBean.equals(_existingLuckScreenItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LuckScreenItemBean(com.brarito.guigui.common.bean.LuckScreenItemBean).\n"
                  + " Expected:\n" + _infoLuckScreenItemBean + "\n"
                  + " Found:\n" + _existingLuckScreenItemBean);
        }
        // Expects 14 LuckyPageItemBean columns; `state` is the only non-key column that is
        // not-null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLuckyPageItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        _columnsLuckyPageItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLuckyPageItemBean.put("backgroundPic", new androidx.room.util.TableInfo.Column("backgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("titlePic", new androidx.room.util.TableInfo.Column("titlePic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("bannerPic", new androidx.room.util.TableInfo.Column("bannerPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("pointPic", new androidx.room.util.TableInfo.Column("pointPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("turntablePic", new androidx.room.util.TableInfo.Column("turntablePic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("turntableBackgroundPic", new androidx.room.util.TableInfo.Column("turntableBackgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times1ButtonPic", new androidx.room.util.TableInfo.Column("times1ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times10ButtonPic", new androidx.room.util.TableInfo.Column("times10ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times100ButtonPic", new androidx.room.util.TableInfo.Column("times100ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupBackgroundPic", new androidx.room.util.TableInfo.Column("popupBackgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupButtonPic", new androidx.room.util.TableInfo.Column("popupButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupHeaderPic", new androidx.room.util.TableInfo.Column("popupHeaderPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLuckyPageItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLuckyPageItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLuckyPageItemBean = new androidx.room.util.TableInfo("LuckyPageItemBean", _columnsLuckyPageItemBean, _foreignKeysLuckyPageItemBean, _indicesLuckyPageItemBean);
        final androidx.room.util.TableInfo _existingLuckyPageItemBean = androidx.room.util.TableInfo.read(_db, "LuckyPageItemBean");
        if (!_infoLuckyPageItemBean.equals(_existingLuckyPageItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LuckyPageItemBean(com.brarito.guigui.common.bean.LuckyPageItemBean).\n"
                  + " Expected:\n" + _infoLuckyPageItemBean + "\n"
                  + " Found:\n" + _existingLuckyPageItemBean);
        }
        // Expects 6 VipConifgItemBean columns, looked up under that exact table name.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVipConifgItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsVipConifgItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVipConifgItemBean.put("score", new androidx.room.util.TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("vipType", new androidx.room.util.TableInfo.Column("vipType", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("vip", new androidx.room.util.TableInfo.Column("vip", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("scene", new androidx.room.util.TableInfo.Column("scene", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVipConifgItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVipConifgItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVipConifgItemBean = new androidx.room.util.TableInfo("VipConifgItemBean", _columnsVipConifgItemBean, _foreignKeysVipConifgItemBean, _indicesVipConifgItemBean);
        final androidx.room.util.TableInfo _existingVipConifgItemBean = androidx.room.util.TableInfo.read(_db, "VipConifgItemBean");
        if (!_infoVipConifgItemBean.equals(_existingVipConifgItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VipConifgItemBean(com.brarito.guigui.common.bean.VipConifgItemBean).\n"
                  + " Expected:\n" + _infoVipConifgItemBean + "\n"
                  + " Found:\n" + _existingVipConifgItemBean);
        }
        // Expects 4 GameConfigItem columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGameConfigItem = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsGameConfigItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGameConfigItem.put("gameId", new androidx.room.util.TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
        _columnsGameConfigItem.put("gameIcon", new androidx.room.util.TableInfo.Column("gameIcon", "TEXT", false, 0, null, 1));
        _columnsGameConfigItem.put("gameName", new androidx.room.util.TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGameConfigItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGameConfigItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGameConfigItem = new androidx.room.util.TableInfo("GameConfigItem", _columnsGameConfigItem, _foreignKeysGameConfigItem, _indicesGameConfigItem);
        final androidx.room.util.TableInfo _existingGameConfigItem = androidx.room.util.TableInfo.read(_db, "GameConfigItem");
        if (!_infoGameConfigItem.equals(_existingGameConfigItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GameConfigItem(com.brarito.guigui.common.bean.GameConfigItem).\n"
                  + " Expected:\n" + _infoGameConfigItem + "\n"
                  + " Found:\n" + _existingGameConfigItem);
        }
        // Expects 9 GameCardItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGameCardItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsGameCardItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGameCardItemBean.put("gameBackgroundImg", new androidx.room.util.TableInfo.Column("gameBackgroundImg", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameEntranceIcon", new androidx.room.util.TableInfo.Column("gameEntranceIcon", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameName", new androidx.room.util.TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameTopImg", new androidx.room.util.TableInfo.Column("gameTopImg", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameId", new androidx.room.util.TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
        _columnsGameCardItemBean.put("gameLevelInfos", new androidx.room.util.TableInfo.Column("gameLevelInfos", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameLocationInfos", new androidx.room.util.TableInfo.Column("gameLocationInfos", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameZoneInfos", new androidx.room.util.TableInfo.Column("gameZoneInfos", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGameCardItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGameCardItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGameCardItemBean = new androidx.room.util.TableInfo("GameCardItemBean", _columnsGameCardItemBean, _foreignKeysGameCardItemBean, _indicesGameCardItemBean);
        final androidx.room.util.TableInfo _existingGameCardItemBean = androidx.room.util.TableInfo.read(_db, "GameCardItemBean");
        if (!_infoGameCardItemBean.equals(_existingGameCardItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GameCardItemBean(com.brarito.guigui.common.bean.GameCardItemBean).\n"
                  + " Expected:\n" + _infoGameCardItemBean + "\n"
                  + " Found:\n" + _existingGameCardItemBean);
        }
        // Expects 11 LevelRewardItemBean columns keyed on TEXT, including `group`.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLevelRewardItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsLevelRewardItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLevelRewardItemBean.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("levelType", new androidx.room.util.TableInfo.Column("levelType", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("group", new androidx.room.util.TableInfo.Column("group", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("receiveType", new androidx.room.util.TableInfo.Column("receiveType", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("titlePic", new androidx.room.util.TableInfo.Column("titlePic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("titleText", new androidx.room.util.TableInfo.Column("titleText", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("subTitleText", new androidx.room.util.TableInfo.Column("subTitleText", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("contentTitlePic", new androidx.room.util.TableInfo.Column("contentTitlePic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("contentPic", new androidx.room.util.TableInfo.Column("contentPic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("rewardKey", new androidx.room.util.TableInfo.Column("rewardKey", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLevelRewardItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLevelRewardItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLevelRewardItemBean = new androidx.room.util.TableInfo("LevelRewardItemBean", _columnsLevelRewardItemBean, _foreignKeysLevelRewardItemBean, _indicesLevelRewardItemBean);
        final androidx.room.util.TableInfo _existingLevelRewardItemBean = androidx.room.util.TableInfo.read(_db, "LevelRewardItemBean");
        if (!_infoLevelRewardItemBean.equals(_existingLevelRewardItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelRewardItemBean(com.brarito.guigui.common.bean.LevelRewardItemBean).\n"
                  + " Expected:\n" + _infoLevelRewardItemBean + "\n"
                  + " Found:\n" + _existingLevelRewardItemBean);
        }
        // Expects 4 CustomGoodsItemBean columns keyed on TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCustomGoodsItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsCustomGoodsItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCustomGoodsItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCustomGoodsItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsCustomGoodsItemBean.put("viewContent", new androidx.room.util.TableInfo.Column("viewContent", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCustomGoodsItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCustomGoodsItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCustomGoodsItemBean = new androidx.room.util.TableInfo("CustomGoodsItemBean", _columnsCustomGoodsItemBean, _foreignKeysCustomGoodsItemBean, _indicesCustomGoodsItemBean);
        final androidx.room.util.TableInfo _existingCustomGoodsItemBean = androidx.room.util.TableInfo.read(_db, "CustomGoodsItemBean");
        if (!_infoCustomGoodsItemBean.equals(_existingCustomGoodsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomGoodsItemBean(com.brarito.guigui.common.bean.CustomGoodsItemBean).\n"
                  + " Expected:\n" + _infoCustomGoodsItemBean + "\n"
                  + " Found:\n" + _existingCustomGoodsItemBean);
        }
        // Expects 8 CollectionGoodsItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCollectionGoodsItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsCollectionGoodsItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCollectionGoodsItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("bgPic", new androidx.room.util.TableInfo.Column("bgPic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("disableBgPic", new androidx.room.util.TableInfo.Column("disableBgPic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("collectScore", new androidx.room.util.TableInfo.Column("collectScore", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("sort", new androidx.room.util.TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCollectionGoodsItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCollectionGoodsItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCollectionGoodsItemBean = new androidx.room.util.TableInfo("CollectionGoodsItemBean", _columnsCollectionGoodsItemBean, _foreignKeysCollectionGoodsItemBean, _indicesCollectionGoodsItemBean);
        final androidx.room.util.TableInfo _existingCollectionGoodsItemBean = androidx.room.util.TableInfo.read(_db, "CollectionGoodsItemBean");
        if (!_infoCollectionGoodsItemBean.equals(_existingCollectionGoodsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionGoodsItemBean(com.brarito.guigui.common.bean.CollectionGoodsItemBean).\n"
                  + " Expected:\n" + _infoCollectionGoodsItemBean + "\n"
                  + " Found:\n" + _existingCollectionGoodsItemBean);
        }
        // Expects 3 ContractRingTokenGoodsInfoItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContractRingTokenGoodsInfoItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsContractRingTokenGoodsInfoItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContractRingTokenGoodsInfoItemBean.put("contractType", new androidx.room.util.TableInfo.Column("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractRingTokenGoodsInfoItemBean.put("goodsInfoBean", new androidx.room.util.TableInfo.Column("goodsInfoBean", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysContractRingTokenGoodsInfoItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesContractRingTokenGoodsInfoItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoContractRingTokenGoodsInfoItemBean = new androidx.room.util.TableInfo("ContractRingTokenGoodsInfoItemBean", _columnsContractRingTokenGoodsInfoItemBean, _foreignKeysContractRingTokenGoodsInfoItemBean, _indicesContractRingTokenGoodsInfoItemBean);
        final androidx.room.util.TableInfo _existingContractRingTokenGoodsInfoItemBean = androidx.room.util.TableInfo.read(_db, "ContractRingTokenGoodsInfoItemBean");
        if (!_infoContractRingTokenGoodsInfoItemBean.equals(_existingContractRingTokenGoodsInfoItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractRingTokenGoodsInfoItemBean(com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean).\n"
                  + " Expected:\n" + _infoContractRingTokenGoodsInfoItemBean + "\n"
                  + " Found:\n" + _existingContractRingTokenGoodsInfoItemBean);
        }
        // Expects 7 GoodsShowItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGoodsShowItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsGoodsShowItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGoodsShowItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsGrade", new androidx.room.util.TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsIoc", new androidx.room.util.TableInfo.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsShowInfoBeanList", new androidx.room.util.TableInfo.Column("goodsShowInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGoodsShowItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGoodsShowItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGoodsShowItemBean = new androidx.room.util.TableInfo("GoodsShowItemBean", _columnsGoodsShowItemBean, _foreignKeysGoodsShowItemBean, _indicesGoodsShowItemBean);
        final androidx.room.util.TableInfo _existingGoodsShowItemBean = androidx.room.util.TableInfo.read(_db, "GoodsShowItemBean");
        if (!_infoGoodsShowItemBean.equals(_existingGoodsShowItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsShowItemBean(com.brarito.guigui.common.bean.GoodsShowItemBean).\n"
                  + " Expected:\n" + _infoGoodsShowItemBean + "\n"
                  + " Found:\n" + _existingGoodsShowItemBean);
        }
        // Expects 7 RoomIndexItemBean columns, the same list as RoomClassificationItemBean.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRoomIndexItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsRoomIndexItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomIndexItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRoomIndexItemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("topPic", new androidx.room.util.TableInfo.Column("topPic", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRoomIndexItemBean.put("roomMatchInfos", new androidx.room.util.TableInfo.Column("roomMatchInfos", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRoomIndexItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRoomIndexItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRoomIndexItemBean = new androidx.room.util.TableInfo("RoomIndexItemBean", _columnsRoomIndexItemBean, _foreignKeysRoomIndexItemBean, _indicesRoomIndexItemBean);
        final androidx.room.util.TableInfo _existingRoomIndexItemBean = androidx.room.util.TableInfo.read(_db, "RoomIndexItemBean");
        if (!_infoRoomIndexItemBean.equals(_existingRoomIndexItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomIndexItemBean(com.brarito.guigui.common.bean.RoomIndexItemBean).\n"
                  + " Expected:\n" + _infoRoomIndexItemBean + "\n"
                  + " Found:\n" + _existingRoomIndexItemBean);
        }
        // Expects 7 RoomClassificationItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRoomClassificationItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsRoomClassificationItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomClassificationItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRoomClassificationItemBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("topPic", new androidx.room.util.TableInfo.Column("topPic", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRoomClassificationItemBean.put("roomMatchInfos", new androidx.room.util.TableInfo.Column("roomMatchInfos", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRoomClassificationItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRoomClassificationItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRoomClassificationItemBean = new androidx.room.util.TableInfo("RoomClassificationItemBean", _columnsRoomClassificationItemBean, _foreignKeysRoomClassificationItemBean, _indicesRoomClassificationItemBean);
        final androidx.room.util.TableInfo _existingRoomClassificationItemBean = androidx.room.util.TableInfo.read(_db, "RoomClassificationItemBean");
        if (!_infoRoomClassificationItemBean.equals(_existingRoomClassificationItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomClassificationItemBean(com.brarito.guigui.common.bean.RoomClassificationItemBean).\n"
                  + " Expected:\n" + _infoRoomClassificationItemBean + "\n"
                  + " Found:\n" + _existingRoomClassificationItemBean);
        }
        // Expects the six banner columns for BannerRoomItemBean.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBannerRoomItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsBannerRoomItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBannerRoomItemBean.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsBannerRoomItemBean.put("pic", new androidx.room.util.TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsBannerRoomItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsBannerRoomItemBean.put("targetUrl", new androidx.room.util.TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsBannerRoomItemBean.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBannerRoomItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesBannerRoomItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBannerRoomItemBean = new androidx.room.util.TableInfo("BannerRoomItemBean", _columnsBannerRoomItemBean, _foreignKeysBannerRoomItemBean, _indicesBannerRoomItemBean);
        final androidx.room.util.TableInfo _existingBannerRoomItemBean = androidx.room.util.TableInfo.read(_db, "BannerRoomItemBean");
        if (!_infoBannerRoomItemBean.equals(_existingBannerRoomItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerRoomItemBean(com.brarito.guigui.common.bean.BannerRoomItemBean).\n"
                  + " Expected:\n" + _infoBannerRoomItemBean + "\n"
                  + " Found:\n" + _existingBannerRoomItemBean);
        }
        // Expects 12 CarItemBean columns with a not-null integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCarItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsCarItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCarItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("goodsName", new androidx.room.util.TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("goodsIoc", new androidx.room.util.TableInfo.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerDynamicEffect", new androidx.room.util.TableInfo.Column("carBannerDynamicEffect", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carDynamicEffect", new androidx.room.util.TableInfo.Column("carDynamicEffect", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carPlayOrder", new androidx.room.util.TableInfo.Column("carPlayOrder", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("carPlayInterval", new androidx.room.util.TableInfo.Column("carPlayInterval", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWriting", new androidx.room.util.TableInfo.Column("carBannerCopyWriting", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWritingNameColor", new androidx.room.util.TableInfo.Column("carBannerCopyWritingNameColor", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWritingColor", new androidx.room.util.TableInfo.Column("carBannerCopyWritingColor", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCarItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCarItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCarItemBean = new androidx.room.util.TableInfo("CarItemBean", _columnsCarItemBean, _foreignKeysCarItemBean, _indicesCarItemBean);
        final androidx.room.util.TableInfo _existingCarItemBean = androidx.room.util.TableInfo.read(_db, "CarItemBean");
        if (!_infoCarItemBean.equals(_existingCarItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CarItemBean(com.brarito.guigui.common.bean.CarItemBean).\n"
                  + " Expected:\n" + _infoCarItemBean + "\n"
                  + " Found:\n" + _existingCarItemBean);
        }
        // Expects 8 VerifyConfigItemBean columns. sceneKey and sceneName pass true for not-null,
        // matching their TEXT NOT NULL declarations.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVerifyConfigItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsVerifyConfigItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // If the live column allowed NULL, this entry would differ from it and the open would fail
        // validation.
        _columnsVerifyConfigItemBean.put("sceneKey", new androidx.room.util.TableInfo.Column("sceneKey", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("sceneName", new androidx.room.util.TableInfo.Column("sceneName", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("unPassProcessStrategyType", new androidx.room.util.TableInfo.Column("unPassProcessStrategyType", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("deviceCheck", new androidx.room.util.TableInfo.Column("deviceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("faceCheck", new androidx.room.util.TableInfo.Column("faceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("idCardCheck", new androidx.room.util.TableInfo.Column("idCardCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("mobileCheck", new androidx.room.util.TableInfo.Column("mobileCheck", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVerifyConfigItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVerifyConfigItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVerifyConfigItemBean = new androidx.room.util.TableInfo("VerifyConfigItemBean", _columnsVerifyConfigItemBean, _foreignKeysVerifyConfigItemBean, _indicesVerifyConfigItemBean);
        final androidx.room.util.TableInfo _existingVerifyConfigItemBean = androidx.room.util.TableInfo.read(_db, "VerifyConfigItemBean");
        if (!_infoVerifyConfigItemBean.equals(_existingVerifyConfigItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VerifyConfigItemBean(com.brarito.guigui.common.bean.VerifyConfigItemBean).\n"
                  + " Expected:\n" + _infoVerifyConfigItemBean + "\n"
                  + " Found:\n" + _existingVerifyConfigItemBean);
        }
        // Expects 10 TallaFenItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTallaFenItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsTallaFenItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTallaFenItemBean.put("tallaFenPackageId", new androidx.room.util.TableInfo.Column("tallaFenPackageId", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenPackageType", new androidx.room.util.TableInfo.Column("tallaFenPackageType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenEquityType", new androidx.room.util.TableInfo.Column("tallaFenEquityType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("goodsId", new androidx.room.util.TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("goodsType", new androidx.room.util.TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("sort", new androidx.room.util.TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenKitBeanList", new androidx.room.util.TableInfo.Column("tallaFenKitBeanList", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTallaFenItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTallaFenItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTallaFenItemBean = new androidx.room.util.TableInfo("TallaFenItemBean", _columnsTallaFenItemBean, _foreignKeysTallaFenItemBean, _indicesTallaFenItemBean);
        final androidx.room.util.TableInfo _existingTallaFenItemBean = androidx.room.util.TableInfo.read(_db, "TallaFenItemBean");
        if (!_infoTallaFenItemBean.equals(_existingTallaFenItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TallaFenItemBean(com.brarito.guigui.common.bean.TallaFenItemBean).\n"
                  + " Expected:\n" + _infoTallaFenItemBean + "\n"
                  + " Found:\n" + _existingTallaFenItemBean);
        }
        // Expects 5 VoiceHotLevelConfigItemBean columns with a nullable integer key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVoiceHotLevelConfigItemBean = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsVoiceHotLevelConfigItemBean.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("roomHotLevelConfigId", new androidx.room.util.TableInfo.Column("roomHotLevelConfigId", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("score", new androidx.room.util.TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("resource", new androidx.room.util.TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVoiceHotLevelConfigItemBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVoiceHotLevelConfigItemBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVoiceHotLevelConfigItemBean = new androidx.room.util.TableInfo("VoiceHotLevelConfigItemBean", _columnsVoiceHotLevelConfigItemBean, _foreignKeysVoiceHotLevelConfigItemBean, _indicesVoiceHotLevelConfigItemBean);
        final androidx.room.util.TableInfo _existingVoiceHotLevelConfigItemBean = androidx.room.util.TableInfo.read(_db, "VoiceHotLevelConfigItemBean");
        if (!_infoVoiceHotLevelConfigItemBean.equals(_existingVoiceHotLevelConfigItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VoiceHotLevelConfigItemBean(com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean).\n"
                  + " Expected:\n" + _infoVoiceHotLevelConfigItemBean + "\n"
                  + " Found:\n" + _existingVoiceHotLevelConfigItemBean);
        }
        // Expects the 2 HostUrlData columns, with the TEXT urlName as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHostUrlData = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsHostUrlData.put("urlName", new androidx.room.util.TableInfo.Column("urlName", "TEXT", true, 1, null, 1));
        _columnsHostUrlData.put("urlValue", new androidx.room.util.TableInfo.Column("urlValue", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHostUrlData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHostUrlData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHostUrlData = new androidx.room.util.TableInfo("HostUrlData", _columnsHostUrlData, _foreignKeysHostUrlData, _indicesHostUrlData);
        final androidx.room.util.TableInfo _existingHostUrlData = androidx.room.util.TableInfo.read(_db, "HostUrlData");
        // Last table checked; a mismatch here means every earlier table already matched.
        if (!_infoHostUrlData.equals(_existingHostUrlData)) {
          return new RoomOpenHelper.ValidationResult(false, "HostUrlData(com.brarito.guigui.base.db.bean.HostUrlData).\n"
                  + " Expected:\n" + _infoHostUrlData + "\n"
                  + " Found:\n" + _existingHostUrlData);
        }
        // Reached only when every table matched its expected layout, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65aa264f5cc6126add4d0f4c8827429f", "991816a1364a3ee16dfc3384d68cadee");
    // The helper is named after the configured database name and receives the delegate callback
    // above. With a null name the library opens an in-memory database instead of a file.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite backend used is chosen by
    // whoever built the configuration.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    // The helper is returned unopened; the file is first opened when something asks for a readable
    // or writable database.
    return _helper;
  }

  // Returns the one CustomGoodsDao for this database; CustomGoodsDao is also a key in
  // getRequiredTypeConverters.
  @Override
  public CustomGoodsDao customGoods() {
    if (_customGoodsDao != null) {
      return _customGoodsDao;
    } else {
      synchronized(this) {
        // Because of this inner check, the CustomGoodsDao_Impl constructor runs at most once even
        // under contention.
        if(_customGoodsDao == null) {
          _customGoodsDao = new CustomGoodsDao_Impl(this);
        }
        return _customGoodsDao;
      }
    }
  }

  // Returns the single EmojiDao; after the first call, no thread takes the lock again for it.
  @Override
  public EmojiDao emoji() {
    if (_emojiDao != null) {
      return _emojiDao;
    } else {
      synchronized(this) {
        if(_emojiDao == null) {
          _emojiDao = new EmojiDao_Impl(this);
        }
        return _emojiDao;
      }
    }
  }

  // Lazily builds EventDao_Impl. Its converter list is collected through
  // EventDao_Impl.getRequiredConverters at a different stage, independently of this accessor.
  @Override
  public EventDao event() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Returns the cached FaceDao; concurrent first callers block briefly on the shared monitor.
  @Override
  public FaceDao face() {
    if (_faceDao != null) {
      return _faceDao;
    } else {
      synchronized(this) {
        if(_faceDao == null) {
          _faceDao = new FaceDao_Impl(this);
        }
        return _faceDao;
      }
    }
  }

  // Returns the FriendIceDao, built on first use and stored in its volatile field.
  @Override
  public FriendIceDao friendIce() {
    if (_friendIceDao != null) {
      return _friendIceDao;
    } else {
      synchronized(this) {
        if(_friendIceDao == null) {
          _friendIceDao = new FriendIceDao_Impl(this);
        }
        return _friendIceDao;
      }
    }
  }

  // Returns the single FriendInfoDao; the field, once set, is never reset in this class.
  @Override
  public FriendInfoDao friendInfo() {
    if (_friendInfoDao != null) {
      return _friendInfoDao;
    } else {
      synchronized(this) {
        if(_friendInfoDao == null) {
          _friendInfoDao = new FriendInfoDao_Impl(this);
        }
        return _friendInfoDao;
      }
    }
  }

  // Returns the FuncSwitchDao; construction happens inside the lock, so no other thread can
  // observe an intermediate state.
  @Override
  public FuncSwitchDao funcSwitch() {
    if (_funcSwitchDao != null) {
      return _funcSwitchDao;
    } else {
      synchronized(this) {
        if(_funcSwitchDao == null) {
          _funcSwitchDao = new FuncSwitchDao_Impl(this);
        }
        return _funcSwitchDao;
      }
    }
  }

  // Returns the GameCardDao, created at most once per database object.
  @Override
  public GameCardDao gameCard() {
    if (_gameCardDao != null) {
      return _gameCardDao;
    } else {
      synchronized(this) {
        if(_gameCardDao == null) {
          _gameCardDao = new GameCardDao_Impl(this);
        }
        return _gameCardDao;
      }
    }
  }

  // Returns the GameConfigDao, using the same double-checked steps as achievement().
  @Override
  public GameConfigDao gameConfig() {
    if (_gameConfigDao != null) {
      return _gameConfigDao;
    } else {
      synchronized(this) {
        if(_gameConfigDao == null) {
          _gameConfigDao = new GameConfigDao_Impl(this);
        }
        return _gameConfigDao;
      }
    }
  }

  // Supplies the migrations that the library would derive automatically between schema versions.
  // None exist, so the given spec map is not consulted.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A new empty list is returned on every call, so a caller that adds to it changes nothing
    // here.
    return new ArrayList<Migration>();
  }

  // Lists the spec classes that automatic migrations would need supplied. The set is empty, so the
  // builder is required to provide none.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The
  // database class uses this map to match converters supplied at build time.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Built fresh on each call; an entry is added here for each DAO accessor in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Each value comes from the static method of the implementation class, so no DAO object has to
    // be built to collect the list.
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendInfoDao.class, FriendInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTypeTagDao.class, RoomTypeTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftBiographyDao.class, GiftBiographyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeBannerDao.class, HomeBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntegralBannerDao.class, IntegralBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeDao.class, RechargeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpgradeInfoDao.class, UpgradeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RandomDoorDao.class, RandomDoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PolicyDao.class, PolicyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuncSwitchDao.class, FuncSwitchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionEnterDao.class, ActionEnterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendIceDao.class, FriendIceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftCastDao.class, GiftCastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LevelDao.class, LevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelDao.class, LabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeVoiceDao.class, HomeVoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZalviZaDao.class, ZalviZaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceDao.class, FaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojiDao.class, EmojiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftWallDao.class, GiftWallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopBannerDao.class, ShopBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRollUpdateDao.class, RoomRollUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargePlatformDao.class, RechargePlatformDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldShopDao.class, GoldShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractGoodsDao.class, ContractGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractUpgradeDao.class, ContractUpgradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopupRulerDao.class, PopupRulerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AchievementDao.class, AchievementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LuckScreenDao.class, LuckScreenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LuckyPageDao.class, LuckyPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipConfigDao.class, VipConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameConfigDao.class, GameConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameCardDao.class, GameCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LevelRewardDao.class, LevelRewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomGoodsDao.class, CustomGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionGoodsDao.class, CollectionGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractRingTokenGoodsInfoDao.class, ContractRingTokenGoodsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsShowDao.class, GoodsShowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomIndexDao.class, RoomIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomClassificationDao.class, RoomClassificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerRoomDao.class, BannerRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDao.class, CarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerifyConfigDao.class, VerifyConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TallaFenDao.class, TallaFenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceHotLevelConfigDao.class, VoiceHotLevelConfigDao_Impl.getRequiredConverters());
    // The last entry; a DAO added to this class needs its own line here, or its required
    // converters are not reported.
    _typeConvertersMap.put(HostUrlDao.class, HostUrlDao_Impl.getRequiredConverters());
    // The caller receives the freshly built map.
    return _typeConvertersMap;
  }

  // Returns the single GiftBiographyDao for this database.
  @Override
  public GiftBiographyDao giftBiography() {
    if (_giftBiographyDao != null) {
      return _giftBiographyDao;
    } else {
      synchronized(this) {
        if(_giftBiographyDao == null) {
          _giftBiographyDao = new GiftBiographyDao_Impl(this);
        }
        return _giftBiographyDao;
      }
    }
  }

  // Returns the GiftCastDao; built lazily like every accessor here.
  @Override
  public GiftCastDao giftCast() {
    if (_giftCastDao != null) {
      return _giftCastDao;
    } else {
      synchronized(this) {
        if(_giftCastDao == null) {
          _giftCastDao = new GiftCastDao_Impl(this);
        }
        return _giftCastDao;
      }
    }
  }

  // Returns the GiftDao. Repeat calls return the identical object, so callers may compare it by
  // reference.
  @Override
  public GiftDao gift() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  // Returns the GiftWallDao, created on the first call.
  @Override
  public GiftWallDao giftWall() {
    if (_giftWallDao != null) {
      return _giftWallDao;
    } else {
      synchronized(this) {
        if(_giftWallDao == null) {
          _giftWallDao = new GiftWallDao_Impl(this);
        }
        return _giftWallDao;
      }
    }
  }

  // Returns the GlobalDao; the lock is taken only while the field is still null.
  @Override
  public GlobalDao global() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      synchronized(this) {
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        return _globalDao;
      }
    }
  }

  // Returns the GoldShopDao, shared by every caller of this database object.
  @Override
  public GoldShopDao goldShop() {
    if (_goldShopDao != null) {
      return _goldShopDao;
    } else {
      synchronized(this) {
        if(_goldShopDao == null) {
          _goldShopDao = new GoldShopDao_Impl(this);
        }
        return _goldShopDao;
      }
    }
  }

  // Returns the GoodsDao; the DAO constructor is handed this database object.
  @Override
  public GoodsDao goods() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  // Returns the GoodsShowDao, created at most once.
  @Override
  public GoodsShowDao goodsShow() {
    if (_goodsShowDao != null) {
      return _goodsShowDao;
    } else {
      synchronized(this) {
        if(_goodsShowDao == null) {
          _goodsShowDao = new GoodsShowDao_Impl(this);
        }
        return _goodsShowDao;
      }
    }
  }

  // Returns the HomeBannerDao for this database.
  @Override
  public HomeBannerDao homeBanner() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          _homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  // Returns the HomeVoiceDao; a thread waiting on the monitor returns the instance built by the
  // thread that held it.
  @Override
  public HomeVoiceDao homeVoice() {
    if (_homeVoiceDao != null) {
      return _homeVoiceDao;
    } else {
      synchronized(this) {
        if(_homeVoiceDao == null) {
          _homeVoiceDao = new HomeVoiceDao_Impl(this);
        }
        return _homeVoiceDao;
      }
    }
  }

  // Returns the HostUrlDao. clearAllTables empties HostUrlData but keeps this DAO object cached.
  @Override
  public HostUrlDao hostUrl() {
    if (_hostUrlDao != null) {
      return _hostUrlDao;
    } else {
      synchronized(this) {
        if(_hostUrlDao == null) {
          _hostUrlDao = new HostUrlDao_Impl(this);
        }
        return _hostUrlDao;
      }
    }
  }

  // Returns the IntegralBannerDao, built on first use.
  @Override
  public IntegralBannerDao integralBanner() {
    if (_integralBannerDao != null) {
      return _integralBannerDao;
    } else {
      synchronized(this) {
        if(_integralBannerDao == null) {
          _integralBannerDao = new IntegralBannerDao_Impl(this);
        }
        return _integralBannerDao;
      }
    }
  }

  // Returns the LabelDao; the unlocked null check is safe to read only because the field is
  // volatile.
  @Override
  public LabelDao label() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }

  // Returns the LevelDao for this database.
  @Override
  public LevelDao level() {
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }

  // Returns the LevelRewardDao, lazily constructed.
  @Override
  public LevelRewardDao levelReward() {
    if (_levelRewardDao != null) {
      return _levelRewardDao;
    } else {
      synchronized(this) {
        if(_levelRewardDao == null) {
          _levelRewardDao = new LevelRewardDao_Impl(this);
        }
        return _levelRewardDao;
      }
    }
  }

  // Returns the LuckScreenDao, built at most once per database object.
  @Override
  public LuckScreenDao luckScreen() {
    if (_luckScreenDao != null) {
      return _luckScreenDao;
    } else {
      synchronized(this) {
        if(_luckScreenDao == null) {
          _luckScreenDao = new LuckScreenDao_Impl(this);
        }
        return _luckScreenDao;
      }
    }
  }

  // Returns the LuckyPageDao; repeat calls cost one volatile read.
  @Override
  public LuckyPageDao luckyPage() {
    if (_luckyPageDao != null) {
      return _luckyPageDao;
    } else {
      synchronized(this) {
        if(_luckyPageDao == null) {
          _luckyPageDao = new LuckyPageDao_Impl(this);
        }
        return _luckyPageDao;
      }
    }
  }

  // Returns the ZalviZaDao for this database.
  @Override
  public ZalviZaDao zalviZa() {
    if (_zalviZaDao != null) {
      return _zalviZaDao;
    } else {
      synchronized(this) {
        if(_zalviZaDao == null) {
          _zalviZaDao = new ZalviZaDao_Impl(this);
        }
        return _zalviZaDao;
      }
    }
  }

  // Returns the PolicyDao, created under the shared database monitor.
  @Override
  public PolicyDao policy() {
    if (_policyDao != null) {
      return _policyDao;
    } else {
      synchronized(this) {
        if(_policyDao == null) {
          _policyDao = new PolicyDao_Impl(this);
        }
        return _policyDao;
      }
    }
  }

  // Returns the PopupRulerDao, built on first call.
  @Override
  public PopupRulerDao popupRuler() {
    if (_popupRulerDao != null) {
      return _popupRulerDao;
    } else {
      synchronized(this) {
        if(_popupRulerDao == null) {
          _popupRulerDao = new PopupRulerDao_Impl(this);
        }
        return _popupRulerDao;
      }
    }
  }

  // Returns the RandomDoorDao for this database.
  @Override
  public RandomDoorDao randomDoor() {
    if (_randomDoorDao != null) {
      return _randomDoorDao;
    } else {
      synchronized(this) {
        if(_randomDoorDao == null) {
          _randomDoorDao = new RandomDoorDao_Impl(this);
        }
        return _randomDoorDao;
      }
    }
  }

  // Returns the RechargeDao; if its constructor fails, a later call tries again.
  @Override
  public RechargeDao recharge() {
    if (_rechargeDao != null) {
      return _rechargeDao;
    } else {
      synchronized(this) {
        if(_rechargeDao == null) {
          _rechargeDao = new RechargeDao_Impl(this);
        }
        return _rechargeDao;
      }
    }
  }

  // Returns the RechargePlatformDao, lazily built.
  @Override
  public RechargePlatformDao rechargePlatform() {
    if (_rechargePlatformDao != null) {
      return _rechargePlatformDao;
    } else {
      synchronized(this) {
        if(_rechargePlatformDao == null) {
          _rechargePlatformDao = new RechargePlatformDao_Impl(this);
        }
        return _rechargePlatformDao;
      }
    }
  }

  // Returns the RoomClassificationDao for this database.
  @Override
  public RoomClassificationDao roomClassification() {
    if (_roomClassificationDao != null) {
      return _roomClassificationDao;
    } else {
      synchronized(this) {
        if(_roomClassificationDao == null) {
          _roomClassificationDao = new RoomClassificationDao_Impl(this);
        }
        return _roomClassificationDao;
      }
    }
  }

  // Returns the RoomIndexDao, created at most once.
  @Override
  public RoomIndexDao roomIndex() {
    if (_roomIndexDao != null) {
      return _roomIndexDao;
    } else {
      synchronized(this) {
        if(_roomIndexDao == null) {
          _roomIndexDao = new RoomIndexDao_Impl(this);
        }
        return _roomIndexDao;
      }
    }
  }

  // Returns the RoomRollUpdateDao, shared by every caller.
  @Override
  public RoomRollUpdateDao roomRollUpdate() {
    if (_roomRollUpdateDao != null) {
      return _roomRollUpdateDao;
    } else {
      synchronized(this) {
        if(_roomRollUpdateDao == null) {
          _roomRollUpdateDao = new RoomRollUpdateDao_Impl(this);
        }
        return _roomRollUpdateDao;
      }
    }
  }

  // Returns the TallaFenDao for this database.
  @Override
  public TallaFenDao tallaFen() {
    if (_tallaFenDao != null) {
      return _tallaFenDao;
    } else {
      synchronized(this) {
        if(_tallaFenDao == null) {
          _tallaFenDao = new TallaFenDao_Impl(this);
        }
        return _tallaFenDao;
      }
    }
  }

  // Returns the RoomTypeTagDao, built on first use.
  @Override
  public RoomTypeTagDao roomTypeTag() {
    if (_roomTypeTagDao != null) {
      return _roomTypeTagDao;
    } else {
      synchronized(this) {
        if(_roomTypeTagDao == null) {
          _roomTypeTagDao = new RoomTypeTagDao_Impl(this);
        }
        return _roomTypeTagDao;
      }
    }
  }

  // Returns the ShopBannerDao; no SQL runs in this accessor.
  @Override
  public ShopBannerDao shopBanner() {
    if (_shopBannerDao != null) {
      return _shopBannerDao;
    } else {
      synchronized(this) {
        if(_shopBannerDao == null) {
          _shopBannerDao = new ShopBannerDao_Impl(this);
        }
        return _shopBannerDao;
      }
    }
  }

  // Returns the TopicDao for this database.
  @Override
  public TopicDao topic() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  // Returns the UpgradeInfoDao, lazily constructed.
  @Override
  public UpgradeInfoDao upgradeInfo() {
    if (_upgradeInfoDao != null) {
      return _upgradeInfoDao;
    } else {
      synchronized(this) {
        if(_upgradeInfoDao == null) {
          _upgradeInfoDao = new UpgradeInfoDao_Impl(this);
        }
        return _upgradeInfoDao;
      }
    }
  }

  // Returns the UserInfoDao; every caller on this database object gets the same instance.
  @Override
  public UserInfoDao userInfo() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Returns the VerifyConfigDao, created under the database lock.
  @Override
  public VerifyConfigDao verifyConfig() {
    if (_verifyConfigDao != null) {
      return _verifyConfigDao;
    } else {
      synchronized(this) {
        if(_verifyConfigDao == null) {
          _verifyConfigDao = new VerifyConfigDao_Impl(this);
        }
        return _verifyConfigDao;
      }
    }
  }

  // Returns the VipConfigDao for this database.
  @Override
  public VipConfigDao vipConfig() {
    if (_vipConfigDao != null) {
      return _vipConfigDao;
    } else {
      synchronized(this) {
        if(_vipConfigDao == null) {
          _vipConfigDao = new VipConfigDao_Impl(this);
        }
        return _vipConfigDao;
      }
    }
  }

  // Returns the VoiceHotLevelConfigDao, the last of the lazily built DAOs, using the same
  // double-checked steps as every other accessor.
  @Override
  public VoiceHotLevelConfigDao voiceHotLevelConfig() {
    if (_voiceHotLevelConfigDao != null) {
      return _voiceHotLevelConfigDao;
    } else {
      synchronized(this) {
        if(_voiceHotLevelConfigDao == null) {
          _voiceHotLevelConfigDao = new VoiceHotLevelConfigDao_Impl(this);
        }
        // As in every accessor, the value returned here was set either by this thread or by the
        // thread that held the lock before it.
        return _voiceHotLevelConfigDao;
      }
    }
  }
}
