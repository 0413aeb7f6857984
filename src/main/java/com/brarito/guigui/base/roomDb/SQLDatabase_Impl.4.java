package com.brarito.guigui.base.roomDb;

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

/**
 * Holds one lazily created DAO per table group, each bound to this database through its
 * constructor argument. Nothing is built until its accessor is first called. A DAO is never reset
 * to null, so once created it lives as long as this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // Every DAO field below must stay volatile. The double-checked accessors read these fields
  // outside any lock, and they depend on volatile for safe publication of the constructed object.
  private volatile VipConfigDao _vipConfigDao;

  private volatile RandomDoorDao _randomDoorDao;

  private volatile RechargePlatformDao _rechargePlatformDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile ShopBannerDao _shopBannerDao;

  private volatile GoodsDao _goodsDao;

  private volatile TopicDao _topicDao;

  private volatile RoomIndexDao _roomIndexDao;

  private volatile LuckScreenDao _luckScreenDao;

  private volatile GoodsShowDao _goodsShowDao;

  private volatile RoomRollUpdateDao _roomRollUpdateDao;

  private volatile GiftWallDao _giftWallDao;

  private volatile LabelDao _labelDao;

  private volatile PolicyDao _policyDao;

  private volatile GoldShopDao _goldShopDao;

  private volatile LevelDao _levelDao;

  private volatile RechargeDao _rechargeDao;

  private volatile GlobalDao _globalDao;

  private volatile HostUrlDao _hostUrlDao;

  private volatile VerifyConfigDao _verifyConfigDao;

  private volatile TallaFenDao _tallaFenDao;

  private volatile PopupRulerDao _popupRulerDao;

  private volatile UpgradeInfoDao _upgradeInfoDao;

  private volatile IntegralBannerDao _integralBannerDao;

  private volatile HomeVoiceDao _homeVoiceDao;

  private volatile LevelRewardDao _levelRewardDao;

  private volatile ZalviZaDao _zalviZaDao;

  private volatile VoiceHotLevelConfigDao _voiceHotLevelConfigDao;

  private volatile LuckyPageDao _luckyPageDao;

  private volatile RoomClassificationDao _roomClassificationDao;

  private volatile RoomTypeTagDao _roomTypeTagDao;

  private volatile HomeBannerDao _homeBannerDao;

  @Override
  public GiftWallDao giftWall() {
    // Fast path without locking: the field is volatile, so once a thread sees a non-null value it
    // also sees a fully constructed GiftWallDao_Impl. Without volatile, this unsynchronized read
    // could observe a reference published before the constructor's writes became visible.
    if (_giftWallDao != null) {
      return _giftWallDao;
    } else {
      // All accessors lock on this same instance, so creating one DAO briefly blocks creation of
      // any other. That only costs time on the first call to each accessor, because after that the
      // fast path returns without locking.
      synchronized(this) {
        // Second null check inside the lock. Two threads can both miss on the fast path and queue
        // on the monitor, and this check makes the second one reuse the instance the first one
        // built instead of constructing another. Every accessor below follows the same pattern and
        // relies on it to hand out exactly one DAO per field for the life of this database object.
        if(_giftWallDao == null) {
          // The DAO receives this database instance. Any work it does therefore goes through this
          // database object and not a separately opened one.
          _giftWallDao = new GiftWallDao_Impl(this);
        }
        // Returned from inside the synchronized block, so the caller gets the value written under
        // the lock, whichever thread wrote it.
        return _giftWallDao;
      }
    }
  }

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

  @Override
  public VoiceHotLevelConfigDao voiceHotLevelConfig() {
    if (_voiceHotLevelConfigDao != null) {
      return _voiceHotLevelConfigDao;
    } else {
      synchronized(this) {
        if(_voiceHotLevelConfigDao == null) {
          _voiceHotLevelConfigDao = new VoiceHotLevelConfigDao_Impl(this);
        }
        return _voiceHotLevelConfigDao;
      }
    }
  }
}
