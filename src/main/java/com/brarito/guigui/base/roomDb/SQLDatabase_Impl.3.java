package com.brarito.guigui.base.roomDb;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
import com.brarito.guigui.base.roomDb.dao.CustomGoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.EmojiDao;
import com.brarito.guigui.base.roomDb.dao.EmojiDao_Impl;
import com.brarito.guigui.base.roomDb.dao.EventDao;
import com.brarito.guigui.base.roomDb.dao.EventDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FaceDao;
import com.brarito.guigui.base.roomDb.dao.FaceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FriendIceDao;
import com.brarito.guigui.base.roomDb.dao.FriendIceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FriendInfoDao;
import com.brarito.guigui.base.roomDb.dao.FriendInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.FuncSwitchDao;
import com.brarito.guigui.base.roomDb.dao.FuncSwitchDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GameCardDao;
import com.brarito.guigui.base.roomDb.dao.GameCardDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GameConfigDao;
import com.brarito.guigui.base.roomDb.dao.GameConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftBiographyDao;
import com.brarito.guigui.base.roomDb.dao.GiftBiographyDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftCastDao;
import com.brarito.guigui.base.roomDb.dao.GiftCastDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftDao;
import com.brarito.guigui.base.roomDb.dao.GiftDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GiftWallDao;
import com.brarito.guigui.base.roomDb.dao.GiftWallDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GlobalDao;
import com.brarito.guigui.base.roomDb.dao.GlobalDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoldShopDao;
import com.brarito.guigui.base.roomDb.dao.GoldShopDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoodsDao;
import com.brarito.guigui.base.roomDb.dao.GoodsDao_Impl;
import com.brarito.guigui.base.roomDb.dao.GoodsShowDao;
import com.brarito.guigui.base.roomDb.dao.GoodsShowDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HomeBannerDao;
import com.brarito.guigui.base.roomDb.dao.HomeBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HomeVoiceDao;
import com.brarito.guigui.base.roomDb.dao.HomeVoiceDao_Impl;
import com.brarito.guigui.base.roomDb.dao.HostUrlDao;
import com.brarito.guigui.base.roomDb.dao.HostUrlDao_Impl;
import com.brarito.guigui.base.roomDb.dao.IntegralBannerDao;
import com.brarito.guigui.base.roomDb.dao.IntegralBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LabelDao;
import com.brarito.guigui.base.roomDb.dao.LabelDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LevelDao;
import com.brarito.guigui.base.roomDb.dao.LevelDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LevelRewardDao;
import com.brarito.guigui.base.roomDb.dao.LevelRewardDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LuckScreenDao;
import com.brarito.guigui.base.roomDb.dao.LuckScreenDao_Impl;
import com.brarito.guigui.base.roomDb.dao.LuckyPageDao;
import com.brarito.guigui.base.roomDb.dao.LuckyPageDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ZalviZaDao;
import com.brarito.guigui.base.roomDb.dao.ZalviZaDao_Impl;
import com.brarito.guigui.base.roomDb.dao.PolicyDao;
import com.brarito.guigui.base.roomDb.dao.PolicyDao_Impl;
import com.brarito.guigui.base.roomDb.dao.PopupRulerDao;
import com.brarito.guigui.base.roomDb.dao.PopupRulerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RandomDoorDao;
import com.brarito.guigui.base.roomDb.dao.RandomDoorDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RechargeDao;
import com.brarito.guigui.base.roomDb.dao.RechargeDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RechargePlatformDao;
import com.brarito.guigui.base.roomDb.dao.RechargePlatformDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomClassificationDao;
import com.brarito.guigui.base.roomDb.dao.RoomClassificationDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomIndexDao;
import com.brarito.guigui.base.roomDb.dao.RoomIndexDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomRollUpdateDao;
import com.brarito.guigui.base.roomDb.dao.RoomRollUpdateDao_Impl;
import com.brarito.guigui.base.roomDb.dao.TallaFenDao;
import com.brarito.guigui.base.roomDb.dao.TallaFenDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RoomTypeTagDao;
import com.brarito.guigui.base.roomDb.dao.RoomTypeTagDao_Impl;
import com.brarito.guigui.base.roomDb.dao.ShopBannerDao;
import com.brarito.guigui.base.roomDb.dao.ShopBannerDao_Impl;
import com.brarito.guigui.base.roomDb.dao.TopicDao;
import com.brarito.guigui.base.roomDb.dao.TopicDao_Impl;
import com.brarito.guigui.base.roomDb.dao.UpgradeInfoDao;
import com.brarito.guigui.base.roomDb.dao.UpgradeInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.UserInfoDao;
import com.brarito.guigui.base.roomDb.dao.UserInfoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VerifyConfigDao;
import com.brarito.guigui.base.roomDb.dao.VerifyConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VipConfigDao;
import com.brarito.guigui.base.roomDb.dao.VipConfigDao_Impl;
import com.brarito.guigui.base.roomDb.dao.VoiceHotLevelConfigDao;
import com.brarito.guigui.base.roomDb.dao.VoiceHotLevelConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation that hands out one lazily created DAO instance per type and reports
 * the type converters and auto-migrations the DAOs need. Every DAO receives this database in its
 * constructor, so all of them share one connection setup and one invalidation tracker.
 */
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Each DAO field is volatile so that the unsynchronized null check in its getter sees a fully
   * constructed instance published by another thread. Without volatile, a reader could observe a
   * non-null reference before the constructor's writes are visible.
   */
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

  @Override
  public CustomGoodsDao customGoods() {
    // Fast path: once the DAO exists, callers skip the lock entirely. This read and the return
    // below it are two separate volatile reads, which is harmless because the field is never reset
    // to null once set.
    if (_customGoodsDao != null) {
      return _customGoodsDao;
    } else {
      // The lock is the database object itself, shared by every DAO getter in this class. So
      // first-time creation of different DAOs is serialized against each other, and against any
      // other code that synchronizes on this instance.
      synchronized(this) {
        // Second check under the lock. Two threads can both pass the outer null test; only the
        // first to enter creates the DAO, so every caller gets the same instance.
        if(_customGoodsDao == null) {
          _customGoodsDao = new CustomGoodsDao_Impl(this);
        }
        // Returning inside the synchronized block guarantees the value read is the one this thread
        // either created or saw under the lock.
        return _customGoodsDao;
      }
    }
  }

  @Override
  public EmojiDao emoji() {
    // Same double-checked lazy creation as customGoods(); only one EmojiDao_Impl is ever created
    // per database instance.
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

  @Override
  public EventDao event() {
    // Same double-checked lazy creation; the EventDao instance is created once and reused for the
    // life of this database object.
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

  @Override
  public FaceDao face() {
    // Same double-checked pattern; the FaceDao is built on first use only.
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

  @Override
  public FriendIceDao friendIce() {
    // Same double-checked pattern; the FriendIceDao is built on first use only.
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

  @Override
  public FriendInfoDao friendInfo() {
    // Same double-checked pattern; the FriendInfoDao is built on first use only.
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

  @Override
  public FuncSwitchDao funcSwitch() {
    // Same double-checked pattern; the FuncSwitchDao is built on first use only.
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

  @Override
  public GameCardDao gameCard() {
    // Same double-checked pattern; the GameCardDao is built on first use only.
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

  @Override
  public GameConfigDao gameConfig() {
    // Same double-checked pattern; the GameConfigDao is built on first use only.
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

  /**
   * No auto-migrations are declared, so the list is always empty regardless of the specs map
   * passed in. Any schema change must be handled by migrations added when the database is built,
   * or by a destructive fallback.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A fresh mutable list is returned on each call, so callers may modify it without affecting
    // later calls.
    return new ArrayList<Migration>();
  }

  /**
   * Always empty, because there are no auto-migrations that need a spec class. If a spec class
   * were listed here without being supplied to the builder, Room would fail at build time.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation requires. Room uses
   * this map to check that every required converter has been supplied before a DAO is used.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map covers every DAO interface imported here, including those without a getter in this
    // class. Leaving a DAO out of this map would skip the converter check for that DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Each value comes from the DAO implementation's static getRequiredConverters(), so the list
    // stays in step with that implementation rather than being duplicated here.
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
    _typeConvertersMap.put(HostUrlDao.class, HostUrlDao_Impl.getRequiredConverters());
    // A new map is built on every call, so the result can be modified by the caller without
    // touching shared state.
    return _typeConvertersMap;
  }

  @Override
  public GiftBiographyDao giftBiography() {
    // Same double-checked lazy creation as the other getters; the shared lock on this object also
    // covers this DAO.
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

  @Override
  public GiftCastDao giftCast() {
    // Same double-checked lazy creation; the GiftCastDao is created once and reused afterwards.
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

  @Override
  public GiftDao gift() {
    // Same double-checked lazy creation; the GiftDao is created once and reused afterwards.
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

}
