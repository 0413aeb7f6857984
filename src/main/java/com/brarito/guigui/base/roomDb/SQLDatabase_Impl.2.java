package com.brarito.guigui.base.roomDb;

import java.util.HashMap;
import java.util.HashSet;

import k.p0_2;

import z3.m_2;
import z3.y1_2;

/**
 * Concrete database class that supplies the open helper. Every table built in the create step
 * below must also be dropped in the drop step and checked in the validation step, or those steps
 * fall out of step with each other.
 */
public final class SQLDatabase_Impl extends SQLDatabase {

  /**
   * Builds the open callback and wraps it in a helper made from the given configuration. The
   * callback carries the schema's create, drop and check steps plus two hash strings.
   */
  @p0_2
  @Override
  public k4.f_2 createOpenHelper(@p0_2 final m_2 configuration) {
    // The first hash string passed at the end of this constructor must equal the identity_hash
    // that the create step writes into room_master_table. If it changes in one place only, the
    // stored hash and the expected hash no longer agree.
    final y1_2 _openCallback = new y1_2(configuration, new y1_2.b_2(12) {
      // Creates every table and stores the schema identity hash.
      @Override
      public void a(@p0_2 final k4.e_2 _db) {
        // The statements use CREATE TABLE IF NOT EXISTS, so running this step again over tables
        // that already exist does not fail or wipe their rows.
        _db.r("CREATE TABLE IF NOT EXISTS `EventEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT, `state` INTEGER NOT NULL)");
        // UserInfo has 43 columns, and the check step must list every one of them.
        // nameCardExpireTime is the only INTEGER column here without NOT NULL, so the check
        // expects it to be nullable.
        _db.r("CREATE TABLE IF NOT EXISTS `UserInfo` (`userId` INTEGER NOT NULL, `surfing` INTEGER NOT NULL, `nickName` TEXT, `headPic` TEXT, `intro` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `micId` INTEGER NOT NULL, `headgearId` INTEGER NOT NULL, `carId` INTEGER NOT NULL, `chatBubbleId` INTEGER NOT NULL, `nickPendantId` INTEGER NOT NULL, `userState` INTEGER NOT NULL, `friendState` INTEGER NOT NULL, `deleteUserId` INTEGER NOT NULL, `height` TEXT, `weight` TEXT, `bloodType` TEXT, `labels` TEXT, `labelsILike` TEXT, `userDesc` TEXT, `userDesc2` TEXT, `privateChatBanTime` INTEGER NOT NULL, `messageBanTime` INTEGER NOT NULL, `currentIntoVoiceTips` TEXT, `voiceTime` INTEGER NOT NULL, `userBanTime` INTEGER NOT NULL, `creditLevel` INTEGER NOT NULL, `color` TEXT, `integral` INTEGER NOT NULL, `identifyId` TEXT, `certificateId` INTEGER NOT NULL, `nameCardId` INTEGER NOT NULL, `nameCardExpireTime` INTEGER, `userType` INTEGER NOT NULL, `city` TEXT, `lastActiveTime` INTEGER NOT NULL, `online` INTEGER NOT NULL, `onlineHidden` INTEGER NOT NULL, `useRedName` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `vipState` INTEGER NOT NULL, `colorfulNameId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.r("CREATE TABLE IF NOT EXISTS `FriendInfoBean` (`userId` INTEGER NOT NULL, `friendState` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `pinYinIndex` TEXT, `friendTime` INTEGER NOT NULL, `friendIntegral` INTEGER NOT NULL, `friendIntegralPlay` INTEGER NOT NULL, `remarks` TEXT, `friendTitle` TEXT, `toFriendTitle` TEXT, `applyMessage` TEXT, `roomId` INTEGER NOT NULL, `roomType` INTEGER NOT NULL, `onlineNum` INTEGER NOT NULL, `passwordState` INTEGER NOT NULL, `online` INTEGER NOT NULL, `roomName` TEXT, `roomPic` TEXT, `momentBlack` INTEGER NOT NULL, `master` INTEGER NOT NULL, `isInvite` INTEGER NOT NULL, `upMicro` INTEGER NOT NULL, `contractTypes` TEXT, PRIMARY KEY(`userId`))");
        // The id here is AUTOINCREMENT without NOT NULL, so the check step expects notNull false
        // for it. Tables whose id is declared NOT NULL expect true instead.
        _db.r("CREATE TABLE IF NOT EXISTS `RoomTypeTagItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomType` INTEGER NOT NULL, `name` TEXT, `index` INTEGER NOT NULL, `tagInfoBeans` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GiftBiographyItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `lockLevel` INTEGER NOT NULL, `lockDesc` TEXT, `lockNum` INTEGER NOT NULL)");
        // `index` is backquoted because INDEX is an SQL keyword. The same holds for `group`, `key`
        // and `desc` in other tables.
        _db.r("CREATE TABLE IF NOT EXISTS `HomeBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `IntegralBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `RechargeListItemBean` (`id` TEXT NOT NULL, `balance` INTEGER NOT NULL, `balanceType` INTEGER NOT NULL, `currentPrice` INTEGER NOT NULL, `index` INTEGER NOT NULL, `originalPrice` INTEGER NOT NULL, `platformType` TEXT, `rewardBalance` INTEGER NOT NULL, `rechargeType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `payType` TEXT, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `GlobalItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contract_type` TEXT, `extract_goods_type` TEXT, `web_chat` TEXT, `recharge_contact_desc` TEXT, `friend_integral_level` TEXT, `conversion_goods_type` TEXT, `conversion_proportion` TEXT, `user_ban_time` TEXT, `patrol_ban_time` TEXT, `hand_painted_max_num` TEXT, `hand_painted_min_num` TEXT, `corp_id` TEXT, `feedback_url` TEXT, `voice_stream_banner_index` TEXT, `id_card_config` TEXT, `app_channel_custom_function` TEXT, `horn_message_ban_time` TEXT, `wealth_level_conversion_proportion` TEXT, `black_gold_coin_desc` TEXT, `black_gold_rank_desc` TEXT, `black_gold_task_desc` TEXT, `account_limit_num` INTEGER NOT NULL, `link_server_address` TEXT, `audio_intro_texts` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `UpgradeInfoItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `appUrl` TEXT, `appVersionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `fileName` TEXT, `state` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionDesc` TEXT, `versionName` TEXT, `versionState` INTEGER NOT NULL, `versionType` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `RandomDoorItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `tag` TEXT, `name` TEXT, `desc` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `GoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsResource` TEXT, `goodsResourceAnimation` TEXT, `goodsResourceWap` TEXT, `goodsName` TEXT, `createTime` INTEGER NOT NULL, `goodsState` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsAddType` INTEGER NOT NULL, `goodsDelivery` INTEGER NOT NULL, `goodsNoticeType` INTEGER NOT NULL, `goodsCurrentType` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsSecondName` TEXT, `goodsSecondNameState` INTEGER NOT NULL, `goodsShowSort` INTEGER NOT NULL, `goodsShowType` INTEGER NOT NULL, `handPaintedStatus` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `labelId` TEXT, `requireRoomHotLevel` INTEGER NOT NULL, `goodsConsumeLevelInfoBeanList` TEXT, `giftBannerInfo` TEXT, `goodsAttrMap` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GiftItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `TopicItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `color` TEXT, `talkList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `PolicyItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `contents` TEXT, `show` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `FuncSwitchItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `state` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `ActivityItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeEnter` TEXT, `roomHomeEnter` TEXT, `roomFuncMenuEnter` TEXT, `roomRoomBlessingBag` TEXT, `roomRoomWonderfulActivities` TEXT, `homeMeBag` TEXT, `roomActivityAction` TEXT, `userManualAction` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `FriendIceItemBean` (`id` TEXT NOT NULL, `pic` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `title` TEXT, `showType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `GiftCastItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopGiftCastList` TEXT, `packageGiftCastList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `LevelItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wealthList` TEXT, `charmList` TEXT, `nobleLevelList` TEXT, `vipLevelList` TEXT, `BlackGoldLevelList` TEXT, `CollectionCardLevelList` TEXT)");
        // createTime is left nullable here, unlike the createTime columns in other tables, and the
        // check step matches that with false.
        _db.r("CREATE TABLE IF NOT EXISTS `LabelItemBean` (`id` TEXT NOT NULL, `labelIcon` TEXT, `labelName` TEXT, `labelDesc` TEXT, `labelStatus` INTEGER NOT NULL, `createTime` INTEGER, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `BackgroundItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `splashBackList` TEXT, `roomBgList` TEXT, `userDetailBackList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `HomeVoiceItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tagColor` TEXT, `tagId` TEXT, `tagIndex` INTEGER NOT NULL, `tagName` TEXT, `tagParentId` INTEGER NOT NULL, `tagShowType` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `ZalviZaItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `childrenList` TEXT, `dataId` INTEGER NOT NULL, `labelName` TEXT, `labelType` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `FacetemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `icon` TEXT, `description` TEXT, `faceType` INTEGER NOT NULL, `faceResourceInfoList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `EmojitemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `icon` TEXT, `description` TEXT, `faceType` INTEGER NOT NULL, `faceResourceInfoList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GiftWallItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `baseGiftList` TEXT, `notifyGiftList` TEXT, `highGiftList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `ShopBannerItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `RoomRollUpdateItem` (`id` TEXT NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `goodsPosition` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `RechargePlatformBeanItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weixinTags` TEXT, `alipayTags` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GoldShopItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `ContractGoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractExpire` INTEGER NOT NULL, `contractGoodsId` INTEGER NOT NULL, `contractType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsSendId` INTEGER NOT NULL, `originWorthNum` INTEGER NOT NULL, `worthNum` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsIoc` TEXT, `goodsName` TEXT, `goodsResource` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `ContractUpgradeItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractType` INTEGER NOT NULL, `contractUpgradeConsumeInfoBeanList` TEXT, `toContractType` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `PopupRulerItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rechargeRange` TEXT, `rulers` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `AchievementItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `achievementInfoBeanList` TEXT, `achievementLevelInfoBeanList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `LuckScreenItemBean` (`id` TEXT NOT NULL, `backgroundPic` TEXT, `bannerPic` TEXT, `buttonPic` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `LuckyPageItemBean` (`id` TEXT NOT NULL, `backgroundPic` TEXT, `titlePic` TEXT, `bannerPic` TEXT, `pointPic` TEXT, `turntablePic` TEXT, `turntableBackgroundPic` TEXT, `times1ButtonPic` TEXT, `times10ButtonPic` TEXT, `times100ButtonPic` TEXT, `popupBackgroundPic` TEXT, `popupButtonPic` TEXT, `popupHeaderPic` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `VipConifgItemBean` (`id` TEXT NOT NULL, `score` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `scene` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `GameConfigItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameName` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GameCardItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameBackgroundImg` TEXT, `gameEntranceIcon` TEXT, `gameName` TEXT, `gameTopImg` TEXT, `gameId` INTEGER NOT NULL, `gameLevelInfos` TEXT, `gameLocationInfos` TEXT, `gameZoneInfos` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `LevelRewardItemBean` (`id` TEXT NOT NULL, `level` INTEGER NOT NULL, `levelType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `receiveType` INTEGER NOT NULL, `titlePic` TEXT, `titleText` TEXT, `subTitleText` TEXT, `contentTitlePic` TEXT, `contentPic` TEXT, `rewardKey` TEXT, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `CustomGoodsItemBean` (`id` TEXT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `viewContent` TEXT, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `CollectionGoodsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pic` TEXT, `bgPic` TEXT, `disableBgPic` TEXT, `collectScore` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `ContractRingTokenGoodsInfoItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractType` INTEGER NOT NULL, `goodsInfoBean` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `GoodsShowItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsName` TEXT, `goodsShowInfoBeanList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `RoomIndexItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `topPic` TEXT, `type` INTEGER NOT NULL, `roomMatchInfos` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `RoomClassificationItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `topPic` TEXT, `type` INTEGER NOT NULL, `roomMatchInfos` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `BannerRoomItemBean` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.r("CREATE TABLE IF NOT EXISTS `CarItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsName` TEXT, `goodsIoc` TEXT, `carBannerDynamicEffect` TEXT, `carDynamicEffect` TEXT, `carPlayOrder` INTEGER NOT NULL, `carPlayInterval` INTEGER NOT NULL, `carBannerCopyWriting` TEXT, `carBannerCopyWritingNameColor` TEXT, `carBannerCopyWritingColor` TEXT)");
        // sceneKey and sceneName are TEXT NOT NULL, which is rare among the text columns. The
        // check expects true for both.
        _db.r("CREATE TABLE IF NOT EXISTS `VerifyConfigItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sceneKey` TEXT NOT NULL, `sceneName` TEXT NOT NULL, `unPassProcessStrategyType` INTEGER NOT NULL, `deviceCheck` INTEGER NOT NULL, `faceCheck` INTEGER NOT NULL, `idCardCheck` INTEGER NOT NULL, `mobileCheck` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `TallaFenItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tallaFenPackageId` INTEGER NOT NULL, `tallaFenPackageType` INTEGER NOT NULL, `tallaFenEquityType` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `state` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `tallaFenKitBeanList` TEXT)");
        _db.r("CREATE TABLE IF NOT EXISTS `VoiceHotLevelConfigItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomHotLevelConfigId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `score` INTEGER NOT NULL, `resource` TEXT)");
        // This table is keyed by the text urlName, and only urlValue may be null.
        _db.r("CREATE TABLE IF NOT EXISTS `HostUrlData` (`urlName` TEXT NOT NULL, `urlValue` TEXT, PRIMARY KEY(`urlName`))");
        // room_master_table holds a single row with id 42. It is not in the drop list, so it
        // survives the drop step.
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, even if this step runs more than
        // once.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65aa264f5cc6126add4d0f4c8827429f')");
      }

      // Drops every table, then passes the database to each callback.
      @Override
      public void b(@p0_2 final k4.e_2 _db) {
        // Drops every table that the create step makes, except room_master_table. A table added to
        // the create step but missing here would survive the drop.
        _db.r("DROP TABLE IF EXISTS `EventEntity`");
        _db.r("DROP TABLE IF EXISTS `UserInfo`");
        _db.r("DROP TABLE IF EXISTS `FriendInfoBean`");
        _db.r("DROP TABLE IF EXISTS `RoomTypeTagItemBean`");
        _db.r("DROP TABLE IF EXISTS `GiftBiographyItem`");
        _db.r("DROP TABLE IF EXISTS `HomeBannerItemBean`");
        _db.r("DROP TABLE IF EXISTS `IntegralBannerItemBean`");
        _db.r("DROP TABLE IF EXISTS `RechargeListItemBean`");
        _db.r("DROP TABLE IF EXISTS `GlobalItemBean`");
        _db.r("DROP TABLE IF EXISTS `UpgradeInfoItem`");
        _db.r("DROP TABLE IF EXISTS `RandomDoorItemBean`");
        _db.r("DROP TABLE IF EXISTS `GoodsItemBean`");
        _db.r("DROP TABLE IF EXISTS `GiftItemBean`");
        _db.r("DROP TABLE IF EXISTS `TopicItemBean`");
        _db.r("DROP TABLE IF EXISTS `PolicyItemBean`");
        _db.r("DROP TABLE IF EXISTS `FuncSwitchItemBean`");
        _db.r("DROP TABLE IF EXISTS `ActivityItemBean`");
        _db.r("DROP TABLE IF EXISTS `FriendIceItemBean`");
        _db.r("DROP TABLE IF EXISTS `GiftCastItemBean`");
        _db.r("DROP TABLE IF EXISTS `LevelItemBean`");
        _db.r("DROP TABLE IF EXISTS `LabelItemBean`");
        _db.r("DROP TABLE IF EXISTS `BackgroundItemBean`");
        _db.r("DROP TABLE IF EXISTS `HomeVoiceItem`");
        _db.r("DROP TABLE IF EXISTS `ZalviZaItemBean`");
        _db.r("DROP TABLE IF EXISTS `FacetemBean`");
        _db.r("DROP TABLE IF EXISTS `EmojitemBean`");
        _db.r("DROP TABLE IF EXISTS `GiftWallItemBean`");
        _db.r("DROP TABLE IF EXISTS `ShopBannerItemBean`");
        _db.r("DROP TABLE IF EXISTS `RoomRollUpdateItem`");
        _db.r("DROP TABLE IF EXISTS `RechargePlatformBeanItem`");
        _db.r("DROP TABLE IF EXISTS `GoldShopItem`");
        _db.r("DROP TABLE IF EXISTS `ContractGoodsItemBean`");
        _db.r("DROP TABLE IF EXISTS `ContractUpgradeItemBean`");
        _db.r("DROP TABLE IF EXISTS `PopupRulerItemBean`");
        _db.r("DROP TABLE IF EXISTS `AchievementItemBean`");
        _db.r("DROP TABLE IF EXISTS `LuckScreenItemBean`");
        _db.r("DROP TABLE IF EXISTS `LuckyPageItemBean`");
        _db.r("DROP TABLE IF EXISTS `VipConifgItemBean`");
        _db.r("DROP TABLE IF EXISTS `GameConfigItem`");
        _db.r("DROP TABLE IF EXISTS `GameCardItemBean`");
        _db.r("DROP TABLE IF EXISTS `LevelRewardItemBean`");
        _db.r("DROP TABLE IF EXISTS `CustomGoodsItemBean`");
        _db.r("DROP TABLE IF EXISTS `CollectionGoodsItemBean`");
        _db.r("DROP TABLE IF EXISTS `ContractRingTokenGoodsInfoItemBean`");
        _db.r("DROP TABLE IF EXISTS `GoodsShowItemBean`");
        _db.r("DROP TABLE IF EXISTS `RoomIndexItemBean`");
        _db.r("DROP TABLE IF EXISTS `RoomClassificationItemBean`");
        _db.r("DROP TABLE IF EXISTS `BannerRoomItemBean`");
        _db.r("DROP TABLE IF EXISTS `CarItemBean`");
        _db.r("DROP TABLE IF EXISTS `VerifyConfigItemBean`");
        _db.r("DROP TABLE IF EXISTS `TallaFenItemBean`");
        _db.r("DROP TABLE IF EXISTS `VoiceHotLevelConfigItemBean`");
        _db.r("DROP TABLE IF EXISTS `HostUrlData`");
        // Callbacks run after all tables are gone. A null list skips them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      // Passes the database to each callback.
      @Override
      public void c(@p0_2 final k4.e_2 _db) {
        // The list is read by index with its size fixed before the loop, so a callback added
        // during the loop is not called in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      // Keeps the database, starts invalidation tracking and passes it to each callback.
      @Override
      public void d(@p0_2 final k4.e_2 _db) {
        // The database is stored before tracking starts and before callbacks run, so both can
        // reach it through the field.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      // Intentionally does nothing for this step.
      @Override
      public void e(@p0_2 final k4.e_2 _db) {
      }

      @Override
      public void f(@p0_2 final k4.e_2 _db) {
        // The database is handed on unchanged. This class does nothing else in this step.
        e4.b_2.b(_db);
      }

      // Compares every table with the expected schema.
      @Override
      @p0_2
      public y1_2.c_2 g(
          @p0_2 final k4.e_2 _db) {
        // Each map is sized to its column count, here 3. Each entry gives the name, the type,
        // notNull, the primary key position (1 for the key column, 0 for the rest) and a null
        // default.
        final HashMap<String, e4.g_2.a_2> _columnsEventEntity = new HashMap<String, e4.g_2.a_2>(3);
        _columnsEventEntity.put("_id", new e4.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsEventEntity.put("jsonStr", new e4.g_2.a_2("jsonStr", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so these sets stay empty. A found table that
        // has any foreign keys or indices will not compare equal.
        final HashSet<e4.g_2.d_2> _foreignKeysEventEntity = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesEventEntity = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoEventEntity = new e4.g_2("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        final e4.g_2 _existingEventEntity = e4.g_2.a(_db, "EventEntity");
        // The check stops at the first table that differs and returns false, so later tables are
        // not checked. The message names the table, the mapped class, and the expected and found
        // shapes.
        if (!_infoEventEntity.equals(_existingEventEntity)) {
          return new y1_2.c_2(false, "EventEntity(com.brarito.guigui.event.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        // Capacity 43 matches the 43 columns put below.
        final HashMap<String, e4.g_2.a_2> _columnsUserInfo = new HashMap<String, e4.g_2.a_2>(43);
        _columnsUserInfo.put("userId", new e4.g_2.a_2("userId", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("surfing", new e4.g_2.a_2("surfing", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nickName", new e4.g_2.a_2("nickName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("headPic", new e4.g_2.a_2("headPic", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("intro", new e4.g_2.a_2("intro", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sex", new e4.g_2.a_2("sex", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("birthday", new e4.g_2.a_2("birthday", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("micId", new e4.g_2.a_2("micId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("headgearId", new e4.g_2.a_2("headgearId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("carId", new e4.g_2.a_2("carId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("chatBubbleId", new e4.g_2.a_2("chatBubbleId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nickPendantId", new e4.g_2.a_2("nickPendantId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userState", new e4.g_2.a_2("userState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("friendState", new e4.g_2.a_2("friendState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("deleteUserId", new e4.g_2.a_2("deleteUserId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("height", new e4.g_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("weight", new e4.g_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("bloodType", new e4.g_2.a_2("bloodType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("labels", new e4.g_2.a_2("labels", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("labelsILike", new e4.g_2.a_2("labelsILike", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userDesc", new e4.g_2.a_2("userDesc", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userDesc2", new e4.g_2.a_2("userDesc2", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("privateChatBanTime", new e4.g_2.a_2("privateChatBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("messageBanTime", new e4.g_2.a_2("messageBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("currentIntoVoiceTips", new e4.g_2.a_2("currentIntoVoiceTips", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("voiceTime", new e4.g_2.a_2("voiceTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userBanTime", new e4.g_2.a_2("userBanTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("creditLevel", new e4.g_2.a_2("creditLevel", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("color", new e4.g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("integral", new e4.g_2.a_2("integral", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("identifyId", new e4.g_2.a_2("identifyId", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("certificateId", new e4.g_2.a_2("certificateId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nameCardId", new e4.g_2.a_2("nameCardId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("nameCardExpireTime", new e4.g_2.a_2("nameCardExpireTime", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("userType", new e4.g_2.a_2("userType", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("city", new e4.g_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("lastActiveTime", new e4.g_2.a_2("lastActiveTime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("online", new e4.g_2.a_2("online", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("onlineHidden", new e4.g_2.a_2("onlineHidden", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("useRedName", new e4.g_2.a_2("useRedName", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("vipType", new e4.g_2.a_2("vipType", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("vipState", new e4.g_2.a_2("vipState", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("colorfulNameId", new e4.g_2.a_2("colorfulNameId", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysUserInfo = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesUserInfo = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoUserInfo = new e4.g_2("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final e4.g_2 _existingUserInfo = e4.g_2.a(_db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new y1_2.c_2(false, "UserInfo(com.brarito.guigui.login.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, e4.g_2.a_2> _columnsFriendInfoBean = new HashMap<String, e4.g_2.a_2>(23);
        _columnsFriendInfoBean.put("userId", new e4.g_2.a_2("userId", "INTEGER", true, 1, null, 1));
        _columnsFriendInfoBean.put("friendState", new e4.g_2.a_2("friendState", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("pinYinIndex", new e4.g_2.a_2("pinYinIndex", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("friendTime", new e4.g_2.a_2("friendTime", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("friendIntegral", new e4.g_2.a_2("friendIntegral", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("friendIntegralPlay", new e4.g_2.a_2("friendIntegralPlay", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("remarks", new e4.g_2.a_2("remarks", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("friendTitle", new e4.g_2.a_2("friendTitle", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("toFriendTitle", new e4.g_2.a_2("toFriendTitle", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("applyMessage", new e4.g_2.a_2("applyMessage", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("roomId", new e4.g_2.a_2("roomId", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("roomType", new e4.g_2.a_2("roomType", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("onlineNum", new e4.g_2.a_2("onlineNum", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("passwordState", new e4.g_2.a_2("passwordState", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("online", new e4.g_2.a_2("online", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("roomName", new e4.g_2.a_2("roomName", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("roomPic", new e4.g_2.a_2("roomPic", "TEXT", false, 0, null, 1));
        _columnsFriendInfoBean.put("momentBlack", new e4.g_2.a_2("momentBlack", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("master", new e4.g_2.a_2("master", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("isInvite", new e4.g_2.a_2("isInvite", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("upMicro", new e4.g_2.a_2("upMicro", "INTEGER", true, 0, null, 1));
        _columnsFriendInfoBean.put("contractTypes", new e4.g_2.a_2("contractTypes", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysFriendInfoBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesFriendInfoBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoFriendInfoBean = new e4.g_2("FriendInfoBean", _columnsFriendInfoBean, _foreignKeysFriendInfoBean, _indicesFriendInfoBean);
        final e4.g_2 _existingFriendInfoBean = e4.g_2.a(_db, "FriendInfoBean");
        if (!_infoFriendInfoBean.equals(_existingFriendInfoBean)) {
          return new y1_2.c_2(false, "FriendInfoBean(com.brarito.guigui.friend.bean.resp.FriendInfoBean).\n"
                  + " Expected:\n" + _infoFriendInfoBean + "\n"
                  + " Found:\n" + _existingFriendInfoBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRoomTypeTagItemBean = new HashMap<String, e4.g_2.a_2>(5);
        // notNull is false because the CREATE statement leaves this AUTOINCREMENT id without NOT
        // NULL.
        _columnsRoomTypeTagItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsRoomTypeTagItemBean.put("roomType", new e4.g_2.a_2("roomType", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTagItemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsRoomTypeTagItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTagItemBean.put("tagInfoBeans", new e4.g_2.a_2("tagInfoBeans", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRoomTypeTagItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRoomTypeTagItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRoomTypeTagItemBean = new e4.g_2("RoomTypeTagItemBean", _columnsRoomTypeTagItemBean, _foreignKeysRoomTypeTagItemBean, _indicesRoomTypeTagItemBean);
        final e4.g_2 _existingRoomTypeTagItemBean = e4.g_2.a(_db, "RoomTypeTagItemBean");
        if (!_infoRoomTypeTagItemBean.equals(_existingRoomTypeTagItemBean)) {
          return new y1_2.c_2(false, "RoomTypeTagItemBean(com.brarito.guigui.common.bean.RoomTypeTagItemBean).\n"
                  + " Expected:\n" + _infoRoomTypeTagItemBean + "\n"
                  + " Found:\n" + _existingRoomTypeTagItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGiftBiographyItem = new HashMap<String, e4.g_2.a_2>(5);
        _columnsGiftBiographyItem.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGiftBiographyItem.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyItem.put("lockLevel", new e4.g_2.a_2("lockLevel", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyItem.put("lockDesc", new e4.g_2.a_2("lockDesc", "TEXT", false, 0, null, 1));
        _columnsGiftBiographyItem.put("lockNum", new e4.g_2.a_2("lockNum", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGiftBiographyItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGiftBiographyItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGiftBiographyItem = new e4.g_2("GiftBiographyItem", _columnsGiftBiographyItem, _foreignKeysGiftBiographyItem, _indicesGiftBiographyItem);
        final e4.g_2 _existingGiftBiographyItem = e4.g_2.a(_db, "GiftBiographyItem");
        if (!_infoGiftBiographyItem.equals(_existingGiftBiographyItem)) {
          return new y1_2.c_2(false, "GiftBiographyItem(com.brarito.guigui.common.bean.GiftBiographyItem).\n"
                  + " Expected:\n" + _infoGiftBiographyItem + "\n"
                  + " Found:\n" + _existingGiftBiographyItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsHomeBannerItemBean = new HashMap<String, e4.g_2.a_2>(6);
        // A TEXT primary key is declared NOT NULL in the CREATE statement, so it is checked with
        // true.
        _columnsHomeBannerItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHomeBannerItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsHomeBannerItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerItemBean.put("targetUrl", new e4.g_2.a_2("targetUrl", "TEXT", false, 0, null, 1));
        _columnsHomeBannerItemBean.put("time", new e4.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysHomeBannerItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesHomeBannerItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoHomeBannerItemBean = new e4.g_2("HomeBannerItemBean", _columnsHomeBannerItemBean, _foreignKeysHomeBannerItemBean, _indicesHomeBannerItemBean);
        final e4.g_2 _existingHomeBannerItemBean = e4.g_2.a(_db, "HomeBannerItemBean");
        if (!_infoHomeBannerItemBean.equals(_existingHomeBannerItemBean)) {
          return new y1_2.c_2(false, "HomeBannerItemBean(com.brarito.guigui.common.bean.HomeBannerItemBean).\n"
                  + " Expected:\n" + _infoHomeBannerItemBean + "\n"
                  + " Found:\n" + _existingHomeBannerItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsIntegralBannerItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsIntegralBannerItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsIntegralBannerItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerItemBean.put("targetUrl", new e4.g_2.a_2("targetUrl", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerItemBean.put("time", new e4.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysIntegralBannerItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesIntegralBannerItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoIntegralBannerItemBean = new e4.g_2("IntegralBannerItemBean", _columnsIntegralBannerItemBean, _foreignKeysIntegralBannerItemBean, _indicesIntegralBannerItemBean);
        final e4.g_2 _existingIntegralBannerItemBean = e4.g_2.a(_db, "IntegralBannerItemBean");
        if (!_infoIntegralBannerItemBean.equals(_existingIntegralBannerItemBean)) {
          return new y1_2.c_2(false, "IntegralBannerItemBean(com.brarito.guigui.common.bean.IntegralBannerItemBean).\n"
                  + " Expected:\n" + _infoIntegralBannerItemBean + "\n"
                  + " Found:\n" + _existingIntegralBannerItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRechargeListItemBean = new HashMap<String, e4.g_2.a_2>(11);
        _columnsRechargeListItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsRechargeListItemBean.put("balance", new e4.g_2.a_2("balance", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("balanceType", new e4.g_2.a_2("balanceType", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("currentPrice", new e4.g_2.a_2("currentPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("originalPrice", new e4.g_2.a_2("originalPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("platformType", new e4.g_2.a_2("platformType", "TEXT", false, 0, null, 1));
        _columnsRechargeListItemBean.put("rewardBalance", new e4.g_2.a_2("rewardBalance", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("rechargeType", new e4.g_2.a_2("rechargeType", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsRechargeListItemBean.put("payType", new e4.g_2.a_2("payType", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRechargeListItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRechargeListItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRechargeListItemBean = new e4.g_2("RechargeListItemBean", _columnsRechargeListItemBean, _foreignKeysRechargeListItemBean, _indicesRechargeListItemBean);
        final e4.g_2 _existingRechargeListItemBean = e4.g_2.a(_db, "RechargeListItemBean");
        if (!_infoRechargeListItemBean.equals(_existingRechargeListItemBean)) {
          return new y1_2.c_2(false, "RechargeListItemBean(com.brarito.guigui.common.bean.RechargeListItemBean).\n"
                  + " Expected:\n" + _infoRechargeListItemBean + "\n"
                  + " Found:\n" + _existingRechargeListItemBean);
        }
        // GlobalItemBean stores its config values as nullable TEXT. account_limit_num is the only
        // NOT NULL INTEGER besides id.
        final HashMap<String, e4.g_2.a_2> _columnsGlobalItemBean = new HashMap<String, e4.g_2.a_2>(25);
        _columnsGlobalItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGlobalItemBean.put("contract_type", new e4.g_2.a_2("contract_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("extract_goods_type", new e4.g_2.a_2("extract_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("web_chat", new e4.g_2.a_2("web_chat", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("recharge_contact_desc", new e4.g_2.a_2("recharge_contact_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("friend_integral_level", new e4.g_2.a_2("friend_integral_level", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("conversion_goods_type", new e4.g_2.a_2("conversion_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("conversion_proportion", new e4.g_2.a_2("conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("user_ban_time", new e4.g_2.a_2("user_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("patrol_ban_time", new e4.g_2.a_2("patrol_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("hand_painted_max_num", new e4.g_2.a_2("hand_painted_max_num", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("hand_painted_min_num", new e4.g_2.a_2("hand_painted_min_num", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("corp_id", new e4.g_2.a_2("corp_id", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("feedback_url", new e4.g_2.a_2("feedback_url", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("voice_stream_banner_index", new e4.g_2.a_2("voice_stream_banner_index", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("id_card_config", new e4.g_2.a_2("id_card_config", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("app_channel_custom_function", new e4.g_2.a_2("app_channel_custom_function", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("horn_message_ban_time", new e4.g_2.a_2("horn_message_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("wealth_level_conversion_proportion", new e4.g_2.a_2("wealth_level_conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_coin_desc", new e4.g_2.a_2("black_gold_coin_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_rank_desc", new e4.g_2.a_2("black_gold_rank_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("black_gold_task_desc", new e4.g_2.a_2("black_gold_task_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("account_limit_num", new e4.g_2.a_2("account_limit_num", "INTEGER", true, 0, null, 1));
        _columnsGlobalItemBean.put("link_server_address", new e4.g_2.a_2("link_server_address", "TEXT", false, 0, null, 1));
        _columnsGlobalItemBean.put("audio_intro_texts", new e4.g_2.a_2("audio_intro_texts", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGlobalItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGlobalItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGlobalItemBean = new e4.g_2("GlobalItemBean", _columnsGlobalItemBean, _foreignKeysGlobalItemBean, _indicesGlobalItemBean);
        final e4.g_2 _existingGlobalItemBean = e4.g_2.a(_db, "GlobalItemBean");
        if (!_infoGlobalItemBean.equals(_existingGlobalItemBean)) {
          return new y1_2.c_2(false, "GlobalItemBean(com.brarito.guigui.common.bean.GlobalItemBean).\n"
                  + " Expected:\n" + _infoGlobalItemBean + "\n"
                  + " Found:\n" + _existingGlobalItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsUpgradeInfoItem = new HashMap<String, e4.g_2.a_2>(12);
        _columnsUpgradeInfoItem.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUpgradeInfoItem.put("appId", new e4.g_2.a_2("appId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("appUrl", new e4.g_2.a_2("appUrl", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("appVersionId", new e4.g_2.a_2("appVersionId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("fileName", new e4.g_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionCode", new e4.g_2.a_2("versionCode", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionDesc", new e4.g_2.a_2("versionDesc", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionName", new e4.g_2.a_2("versionName", "TEXT", false, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionState", new e4.g_2.a_2("versionState", "INTEGER", true, 0, null, 1));
        _columnsUpgradeInfoItem.put("versionType", new e4.g_2.a_2("versionType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysUpgradeInfoItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesUpgradeInfoItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoUpgradeInfoItem = new e4.g_2("UpgradeInfoItem", _columnsUpgradeInfoItem, _foreignKeysUpgradeInfoItem, _indicesUpgradeInfoItem);
        final e4.g_2 _existingUpgradeInfoItem = e4.g_2.a(_db, "UpgradeInfoItem");
        if (!_infoUpgradeInfoItem.equals(_existingUpgradeInfoItem)) {
          return new y1_2.c_2(false, "UpgradeInfoItem(com.brarito.guigui.common.bean.UpgradeInfoItem).\n"
                  + " Expected:\n" + _infoUpgradeInfoItem + "\n"
                  + " Found:\n" + _existingUpgradeInfoItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRandomDoorItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsRandomDoorItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsRandomDoorItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("tag", new e4.g_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("desc", new e4.g_2.a_2("desc", "TEXT", false, 0, null, 1));
        _columnsRandomDoorItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRandomDoorItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRandomDoorItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRandomDoorItemBean = new e4.g_2("RandomDoorItemBean", _columnsRandomDoorItemBean, _foreignKeysRandomDoorItemBean, _indicesRandomDoorItemBean);
        final e4.g_2 _existingRandomDoorItemBean = e4.g_2.a(_db, "RandomDoorItemBean");
        if (!_infoRandomDoorItemBean.equals(_existingRandomDoorItemBean)) {
          return new y1_2.c_2(false, "RandomDoorItemBean(com.brarito.guigui.common.bean.RandomDoorItemBean).\n"
                  + " Expected:\n" + _infoRandomDoorItemBean + "\n"
                  + " Found:\n" + _existingRandomDoorItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGoodsItemBean = new HashMap<String, e4.g_2.a_2>(28);
        _columnsGoodsItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGoodsItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsIoc", new e4.g_2.a_2("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResource", new e4.g_2.a_2("goodsResource", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResourceAnimation", new e4.g_2.a_2("goodsResourceAnimation", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsResourceWap", new e4.g_2.a_2("goodsResourceWap", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsState", new e4.g_2.a_2("goodsState", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsGrade", new e4.g_2.a_2("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsWorth", new e4.g_2.a_2("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsAddType", new e4.g_2.a_2("goodsAddType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsDelivery", new e4.g_2.a_2("goodsDelivery", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsNoticeType", new e4.g_2.a_2("goodsNoticeType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsCurrentType", new e4.g_2.a_2("goodsCurrentType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsDesc", new e4.g_2.a_2("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsSecondName", new e4.g_2.a_2("goodsSecondName", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsSecondNameState", new e4.g_2.a_2("goodsSecondNameState", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsShowSort", new e4.g_2.a_2("goodsShowSort", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsShowType", new e4.g_2.a_2("goodsShowType", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("handPaintedStatus", new e4.g_2.a_2("handPaintedStatus", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("vipLevel", new e4.g_2.a_2("vipLevel", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("labelId", new e4.g_2.a_2("labelId", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("requireRoomHotLevel", new e4.g_2.a_2("requireRoomHotLevel", "INTEGER", true, 0, null, 1));
        _columnsGoodsItemBean.put("goodsConsumeLevelInfoBeanList", new e4.g_2.a_2("goodsConsumeLevelInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("giftBannerInfo", new e4.g_2.a_2("giftBannerInfo", "TEXT", false, 0, null, 1));
        _columnsGoodsItemBean.put("goodsAttrMap", new e4.g_2.a_2("goodsAttrMap", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGoodsItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGoodsItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGoodsItemBean = new e4.g_2("GoodsItemBean", _columnsGoodsItemBean, _foreignKeysGoodsItemBean, _indicesGoodsItemBean);
        final e4.g_2 _existingGoodsItemBean = e4.g_2.a(_db, "GoodsItemBean");
        if (!_infoGoodsItemBean.equals(_existingGoodsItemBean)) {
          return new y1_2.c_2(false, "GoodsItemBean(com.brarito.guigui.common.bean.GoodsItemBean).\n"
                  + " Expected:\n" + _infoGoodsItemBean + "\n"
                  + " Found:\n" + _existingGoodsItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGiftItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsGiftItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeId", new e4.g_2.a_2("goodsSendTypeId", "INTEGER", true, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeIoc", new e4.g_2.a_2("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("sortNum", new e4.g_2.a_2("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendShowScene", new e4.g_2.a_2("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("goodsSendTypeName", new e4.g_2.a_2("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftItemBean.put("goods", new e4.g_2.a_2("goods", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGiftItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGiftItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGiftItemBean = new e4.g_2("GiftItemBean", _columnsGiftItemBean, _foreignKeysGiftItemBean, _indicesGiftItemBean);
        final e4.g_2 _existingGiftItemBean = e4.g_2.a(_db, "GiftItemBean");
        if (!_infoGiftItemBean.equals(_existingGiftItemBean)) {
          return new y1_2.c_2(false, "GiftItemBean(com.brarito.guigui.common.bean.GiftItemBean).\n"
                  + " Expected:\n" + _infoGiftItemBean + "\n"
                  + " Found:\n" + _existingGiftItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsTopicItemBean = new HashMap<String, e4.g_2.a_2>(4);
        _columnsTopicItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTopicItemBean.put("groupName", new e4.g_2.a_2("groupName", "TEXT", false, 0, null, 1));
        _columnsTopicItemBean.put("color", new e4.g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsTopicItemBean.put("talkList", new e4.g_2.a_2("talkList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysTopicItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesTopicItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoTopicItemBean = new e4.g_2("TopicItemBean", _columnsTopicItemBean, _foreignKeysTopicItemBean, _indicesTopicItemBean);
        final e4.g_2 _existingTopicItemBean = e4.g_2.a(_db, "TopicItemBean");
        if (!_infoTopicItemBean.equals(_existingTopicItemBean)) {
          return new y1_2.c_2(false, "TopicItemBean(com.brarito.guigui.common.bean.TopicItemBean).\n"
                  + " Expected:\n" + _infoTopicItemBean + "\n"
                  + " Found:\n" + _existingTopicItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsPolicyItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsPolicyItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPolicyItemBean.put("title", new e4.g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPolicyItemBean.put("contents", new e4.g_2.a_2("contents", "TEXT", false, 0, null, 1));
        _columnsPolicyItemBean.put("show", new e4.g_2.a_2("show", "INTEGER", true, 0, null, 1));
        _columnsPolicyItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsPolicyItemBean.put("updateTime", new e4.g_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysPolicyItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesPolicyItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoPolicyItemBean = new e4.g_2("PolicyItemBean", _columnsPolicyItemBean, _foreignKeysPolicyItemBean, _indicesPolicyItemBean);
        final e4.g_2 _existingPolicyItemBean = e4.g_2.a(_db, "PolicyItemBean");
        if (!_infoPolicyItemBean.equals(_existingPolicyItemBean)) {
          return new y1_2.c_2(false, "PolicyItemBean(com.brarito.guigui.common.bean.PolicyItemBean).\n"
                  + " Expected:\n" + _infoPolicyItemBean + "\n"
                  + " Found:\n" + _existingPolicyItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsFuncSwitchItemBean = new HashMap<String, e4.g_2.a_2>(3);
        _columnsFuncSwitchItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsFuncSwitchItemBean.put("key", new e4.g_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsFuncSwitchItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysFuncSwitchItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesFuncSwitchItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoFuncSwitchItemBean = new e4.g_2("FuncSwitchItemBean", _columnsFuncSwitchItemBean, _foreignKeysFuncSwitchItemBean, _indicesFuncSwitchItemBean);
        final e4.g_2 _existingFuncSwitchItemBean = e4.g_2.a(_db, "FuncSwitchItemBean");
        if (!_infoFuncSwitchItemBean.equals(_existingFuncSwitchItemBean)) {
          return new y1_2.c_2(false, "FuncSwitchItemBean(com.brarito.guigui.common.bean.FuncSwitchItemBean).\n"
                  + " Expected:\n" + _infoFuncSwitchItemBean + "\n"
                  + " Found:\n" + _existingFuncSwitchItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsActivityItemBean = new HashMap<String, e4.g_2.a_2>(9);
        _columnsActivityItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsActivityItemBean.put("homeEnter", new e4.g_2.a_2("homeEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomHomeEnter", new e4.g_2.a_2("roomHomeEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomFuncMenuEnter", new e4.g_2.a_2("roomFuncMenuEnter", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomRoomBlessingBag", new e4.g_2.a_2("roomRoomBlessingBag", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomRoomWonderfulActivities", new e4.g_2.a_2("roomRoomWonderfulActivities", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("homeMeBag", new e4.g_2.a_2("homeMeBag", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("roomActivityAction", new e4.g_2.a_2("roomActivityAction", "TEXT", false, 0, null, 1));
        _columnsActivityItemBean.put("userManualAction", new e4.g_2.a_2("userManualAction", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysActivityItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesActivityItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoActivityItemBean = new e4.g_2("ActivityItemBean", _columnsActivityItemBean, _foreignKeysActivityItemBean, _indicesActivityItemBean);
        final e4.g_2 _existingActivityItemBean = e4.g_2.a(_db, "ActivityItemBean");
        if (!_infoActivityItemBean.equals(_existingActivityItemBean)) {
          return new y1_2.c_2(false, "ActivityItemBean(com.brarito.guigui.common.bean.ActivityItemBean).\n"
                  + " Expected:\n" + _infoActivityItemBean + "\n"
                  + " Found:\n" + _existingActivityItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsFriendIceItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsFriendIceItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFriendIceItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsFriendIceItemBean.put("type", new e4.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("time", new e4.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsFriendIceItemBean.put("title", new e4.g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFriendIceItemBean.put("showType", new e4.g_2.a_2("showType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysFriendIceItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesFriendIceItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoFriendIceItemBean = new e4.g_2("FriendIceItemBean", _columnsFriendIceItemBean, _foreignKeysFriendIceItemBean, _indicesFriendIceItemBean);
        final e4.g_2 _existingFriendIceItemBean = e4.g_2.a(_db, "FriendIceItemBean");
        if (!_infoFriendIceItemBean.equals(_existingFriendIceItemBean)) {
          return new y1_2.c_2(false, "FriendIceItemBean(com.brarito.guigui.common.bean.FriendIceItemBean).\n"
                  + " Expected:\n" + _infoFriendIceItemBean + "\n"
                  + " Found:\n" + _existingFriendIceItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGiftCastItemBean = new HashMap<String, e4.g_2.a_2>(3);
        _columnsGiftCastItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGiftCastItemBean.put("shopGiftCastList", new e4.g_2.a_2("shopGiftCastList", "TEXT", false, 0, null, 1));
        _columnsGiftCastItemBean.put("packageGiftCastList", new e4.g_2.a_2("packageGiftCastList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGiftCastItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGiftCastItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGiftCastItemBean = new e4.g_2("GiftCastItemBean", _columnsGiftCastItemBean, _foreignKeysGiftCastItemBean, _indicesGiftCastItemBean);
        final e4.g_2 _existingGiftCastItemBean = e4.g_2.a(_db, "GiftCastItemBean");
        if (!_infoGiftCastItemBean.equals(_existingGiftCastItemBean)) {
          return new y1_2.c_2(false, "GiftCastItemBean(com.brarito.guigui.common.bean.GiftCastItemBean).\n"
                  + " Expected:\n" + _infoGiftCastItemBean + "\n"
                  + " Found:\n" + _existingGiftCastItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsLevelItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsLevelItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLevelItemBean.put("wealthList", new e4.g_2.a_2("wealthList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("charmList", new e4.g_2.a_2("charmList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("nobleLevelList", new e4.g_2.a_2("nobleLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("vipLevelList", new e4.g_2.a_2("vipLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("BlackGoldLevelList", new e4.g_2.a_2("BlackGoldLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelItemBean.put("CollectionCardLevelList", new e4.g_2.a_2("CollectionCardLevelList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysLevelItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesLevelItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoLevelItemBean = new e4.g_2("LevelItemBean", _columnsLevelItemBean, _foreignKeysLevelItemBean, _indicesLevelItemBean);
        final e4.g_2 _existingLevelItemBean = e4.g_2.a(_db, "LevelItemBean");
        if (!_infoLevelItemBean.equals(_existingLevelItemBean)) {
          return new y1_2.c_2(false, "LevelItemBean(com.brarito.guigui.common.bean.LevelItemBean).\n"
                  + " Expected:\n" + _infoLevelItemBean + "\n"
                  + " Found:\n" + _existingLevelItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsLabelItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsLabelItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLabelItemBean.put("labelIcon", new e4.g_2.a_2("labelIcon", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelName", new e4.g_2.a_2("labelName", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelDesc", new e4.g_2.a_2("labelDesc", "TEXT", false, 0, null, 1));
        _columnsLabelItemBean.put("labelStatus", new e4.g_2.a_2("labelStatus", "INTEGER", true, 0, null, 1));
        _columnsLabelItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysLabelItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesLabelItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoLabelItemBean = new e4.g_2("LabelItemBean", _columnsLabelItemBean, _foreignKeysLabelItemBean, _indicesLabelItemBean);
        final e4.g_2 _existingLabelItemBean = e4.g_2.a(_db, "LabelItemBean");
        if (!_infoLabelItemBean.equals(_existingLabelItemBean)) {
          return new y1_2.c_2(false, "LabelItemBean(com.brarito.guigui.common.bean.LabelItemBean).\n"
                  + " Expected:\n" + _infoLabelItemBean + "\n"
                  + " Found:\n" + _existingLabelItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsBackgroundItemBean = new HashMap<String, e4.g_2.a_2>(4);
        _columnsBackgroundItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBackgroundItemBean.put("splashBackList", new e4.g_2.a_2("splashBackList", "TEXT", false, 0, null, 1));
        _columnsBackgroundItemBean.put("roomBgList", new e4.g_2.a_2("roomBgList", "TEXT", false, 0, null, 1));
        _columnsBackgroundItemBean.put("userDetailBackList", new e4.g_2.a_2("userDetailBackList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysBackgroundItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesBackgroundItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoBackgroundItemBean = new e4.g_2("BackgroundItemBean", _columnsBackgroundItemBean, _foreignKeysBackgroundItemBean, _indicesBackgroundItemBean);
        final e4.g_2 _existingBackgroundItemBean = e4.g_2.a(_db, "BackgroundItemBean");
        if (!_infoBackgroundItemBean.equals(_existingBackgroundItemBean)) {
          return new y1_2.c_2(false, "BackgroundItemBean(com.brarito.guigui.common.bean.BackgroundItemBean).\n"
                  + " Expected:\n" + _infoBackgroundItemBean + "\n"
                  + " Found:\n" + _existingBackgroundItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsHomeVoiceItem = new HashMap<String, e4.g_2.a_2>(7);
        _columnsHomeVoiceItem.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsHomeVoiceItem.put("tagColor", new e4.g_2.a_2("tagColor", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagId", new e4.g_2.a_2("tagId", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagIndex", new e4.g_2.a_2("tagIndex", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceItem.put("tagName", new e4.g_2.a_2("tagName", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceItem.put("tagParentId", new e4.g_2.a_2("tagParentId", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceItem.put("tagShowType", new e4.g_2.a_2("tagShowType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysHomeVoiceItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesHomeVoiceItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoHomeVoiceItem = new e4.g_2("HomeVoiceItem", _columnsHomeVoiceItem, _foreignKeysHomeVoiceItem, _indicesHomeVoiceItem);
        final e4.g_2 _existingHomeVoiceItem = e4.g_2.a(_db, "HomeVoiceItem");
        if (!_infoHomeVoiceItem.equals(_existingHomeVoiceItem)) {
          return new y1_2.c_2(false, "HomeVoiceItem(com.brarito.guigui.common.bean.HomeVoiceItem).\n"
                  + " Expected:\n" + _infoHomeVoiceItem + "\n"
                  + " Found:\n" + _existingHomeVoiceItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsZalviZaItemBean = new HashMap<String, e4.g_2.a_2>(5);
        _columnsZalviZaItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsZalviZaItemBean.put("childrenList", new e4.g_2.a_2("childrenList", "TEXT", false, 0, null, 1));
        _columnsZalviZaItemBean.put("dataId", new e4.g_2.a_2("dataId", "INTEGER", true, 0, null, 1));
        _columnsZalviZaItemBean.put("labelName", new e4.g_2.a_2("labelName", "TEXT", false, 0, null, 1));
        _columnsZalviZaItemBean.put("labelType", new e4.g_2.a_2("labelType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysZalviZaItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesZalviZaItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoZalviZaItemBean = new e4.g_2("ZalviZaItemBean", _columnsZalviZaItemBean, _foreignKeysZalviZaItemBean, _indicesZalviZaItemBean);
        final e4.g_2 _existingZalviZaItemBean = e4.g_2.a(_db, "ZalviZaItemBean");
        if (!_infoZalviZaItemBean.equals(_existingZalviZaItemBean)) {
          return new y1_2.c_2(false, "ZalviZaItemBean(com.brarito.guigui.common.bean.ZalviZaItemBean).\n"
                  + " Expected:\n" + _infoZalviZaItemBean + "\n"
                  + " Found:\n" + _existingZalviZaItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsFacetemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsFacetemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsFacetemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("icon", new e4.g_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("description", new e4.g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsFacetemBean.put("faceType", new e4.g_2.a_2("faceType", "INTEGER", true, 0, null, 1));
        _columnsFacetemBean.put("faceResourceInfoList", new e4.g_2.a_2("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysFacetemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesFacetemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoFacetemBean = new e4.g_2("FacetemBean", _columnsFacetemBean, _foreignKeysFacetemBean, _indicesFacetemBean);
        final e4.g_2 _existingFacetemBean = e4.g_2.a(_db, "FacetemBean");
        if (!_infoFacetemBean.equals(_existingFacetemBean)) {
          return new y1_2.c_2(false, "FacetemBean(com.brarito.guigui.common.bean.FacetemBean).\n"
                  + " Expected:\n" + _infoFacetemBean + "\n"
                  + " Found:\n" + _existingFacetemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsEmojitemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsEmojitemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsEmojitemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("icon", new e4.g_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("description", new e4.g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsEmojitemBean.put("faceType", new e4.g_2.a_2("faceType", "INTEGER", true, 0, null, 1));
        _columnsEmojitemBean.put("faceResourceInfoList", new e4.g_2.a_2("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysEmojitemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesEmojitemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoEmojitemBean = new e4.g_2("EmojitemBean", _columnsEmojitemBean, _foreignKeysEmojitemBean, _indicesEmojitemBean);
        final e4.g_2 _existingEmojitemBean = e4.g_2.a(_db, "EmojitemBean");
        if (!_infoEmojitemBean.equals(_existingEmojitemBean)) {
          return new y1_2.c_2(false, "EmojitemBean(com.brarito.guigui.common.bean.EmojitemBean).\n"
                  + " Expected:\n" + _infoEmojitemBean + "\n"
                  + " Found:\n" + _existingEmojitemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGiftWallItemBean = new HashMap<String, e4.g_2.a_2>(4);
        _columnsGiftWallItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsGiftWallItemBean.put("baseGiftList", new e4.g_2.a_2("baseGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallItemBean.put("notifyGiftList", new e4.g_2.a_2("notifyGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallItemBean.put("highGiftList", new e4.g_2.a_2("highGiftList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGiftWallItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGiftWallItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGiftWallItemBean = new e4.g_2("GiftWallItemBean", _columnsGiftWallItemBean, _foreignKeysGiftWallItemBean, _indicesGiftWallItemBean);
        final e4.g_2 _existingGiftWallItemBean = e4.g_2.a(_db, "GiftWallItemBean");
        if (!_infoGiftWallItemBean.equals(_existingGiftWallItemBean)) {
          return new y1_2.c_2(false, "GiftWallItemBean(com.brarito.guigui.common.bean.GiftWallItemBean).\n"
                  + " Expected:\n" + _infoGiftWallItemBean + "\n"
                  + " Found:\n" + _existingGiftWallItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsShopBannerItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsShopBannerItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsShopBannerItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsShopBannerItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsShopBannerItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsShopBannerItemBean.put("targetUrl", new e4.g_2.a_2("targetUrl", "TEXT", false, 0, null, 1));
        _columnsShopBannerItemBean.put("time", new e4.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysShopBannerItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesShopBannerItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoShopBannerItemBean = new e4.g_2("ShopBannerItemBean", _columnsShopBannerItemBean, _foreignKeysShopBannerItemBean, _indicesShopBannerItemBean);
        final e4.g_2 _existingShopBannerItemBean = e4.g_2.a(_db, "ShopBannerItemBean");
        if (!_infoShopBannerItemBean.equals(_existingShopBannerItemBean)) {
          return new y1_2.c_2(false, "ShopBannerItemBean(com.brarito.guigui.common.bean.ShopBannerItemBean).\n"
                  + " Expected:\n" + _infoShopBannerItemBean + "\n"
                  + " Found:\n" + _existingShopBannerItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRoomRollUpdateItem = new HashMap<String, e4.g_2.a_2>(5);
        _columnsRoomRollUpdateItem.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsRoomRollUpdateItem.put("goodsIco", new e4.g_2.a_2("goodsIco", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsPosition", new e4.g_2.a_2("goodsPosition", "INTEGER", true, 0, null, 1));
        _columnsRoomRollUpdateItem.put("goodsWorth", new e4.g_2.a_2("goodsWorth", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRoomRollUpdateItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRoomRollUpdateItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRoomRollUpdateItem = new e4.g_2("RoomRollUpdateItem", _columnsRoomRollUpdateItem, _foreignKeysRoomRollUpdateItem, _indicesRoomRollUpdateItem);
        final e4.g_2 _existingRoomRollUpdateItem = e4.g_2.a(_db, "RoomRollUpdateItem");
        if (!_infoRoomRollUpdateItem.equals(_existingRoomRollUpdateItem)) {
          return new y1_2.c_2(false, "RoomRollUpdateItem(com.brarito.guigui.common.bean.RoomRollUpdateItem).\n"
                  + " Expected:\n" + _infoRoomRollUpdateItem + "\n"
                  + " Found:\n" + _existingRoomRollUpdateItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRechargePlatformBeanItem = new HashMap<String, e4.g_2.a_2>(3);
        _columnsRechargePlatformBeanItem.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRechargePlatformBeanItem.put("weixinTags", new e4.g_2.a_2("weixinTags", "TEXT", false, 0, null, 1));
        _columnsRechargePlatformBeanItem.put("alipayTags", new e4.g_2.a_2("alipayTags", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRechargePlatformBeanItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRechargePlatformBeanItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRechargePlatformBeanItem = new e4.g_2("RechargePlatformBeanItem", _columnsRechargePlatformBeanItem, _foreignKeysRechargePlatformBeanItem, _indicesRechargePlatformBeanItem);
        final e4.g_2 _existingRechargePlatformBeanItem = e4.g_2.a(_db, "RechargePlatformBeanItem");
        if (!_infoRechargePlatformBeanItem.equals(_existingRechargePlatformBeanItem)) {
          return new y1_2.c_2(false, "RechargePlatformBeanItem(com.brarito.guigui.common.bean.RechargePlatformBeanItem).\n"
                  + " Expected:\n" + _infoRechargePlatformBeanItem + "\n"
                  + " Found:\n" + _existingRechargePlatformBeanItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGoldShopItem = new HashMap<String, e4.g_2.a_2>(19);
        _columnsGoldShopItem.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGoldShopItem.put("consumeGoodsId", new e4.g_2.a_2("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("consumeGoodsNum", new e4.g_2.a_2("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("consumeGoodsType", new e4.g_2.a_2("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsEndTime", new e4.g_2.a_2("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsExpireTime", new e4.g_2.a_2("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsGif", new e4.g_2.a_2("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsGrade", new e4.g_2.a_2("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsPic", new e4.g_2.a_2("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsShopId", new e4.g_2.a_2("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsStartTime", new e4.g_2.a_2("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsSvg", new e4.g_2.a_2("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("goodsUpState", new e4.g_2.a_2("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("labelId", new e4.g_2.a_2("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopItem.put("sortNum", new e4.g_2.a_2("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopItem.put("vipLevel", new e4.g_2.a_2("vipLevel", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGoldShopItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGoldShopItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGoldShopItem = new e4.g_2("GoldShopItem", _columnsGoldShopItem, _foreignKeysGoldShopItem, _indicesGoldShopItem);
        final e4.g_2 _existingGoldShopItem = e4.g_2.a(_db, "GoldShopItem");
        if (!_infoGoldShopItem.equals(_existingGoldShopItem)) {
          return new y1_2.c_2(false, "GoldShopItem(com.brarito.guigui.common.bean.GoldShopItem).\n"
                  + " Expected:\n" + _infoGoldShopItem + "\n"
                  + " Found:\n" + _existingGoldShopItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsContractGoodsItemBean = new HashMap<String, e4.g_2.a_2>(13);
        _columnsContractGoodsItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsContractGoodsItemBean.put("contractExpire", new e4.g_2.a_2("contractExpire", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("contractGoodsId", new e4.g_2.a_2("contractGoodsId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("contractType", new e4.g_2.a_2("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsSendId", new e4.g_2.a_2("goodsSendId", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("originWorthNum", new e4.g_2.a_2("originWorthNum", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("worthNum", new e4.g_2.a_2("worthNum", "INTEGER", true, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsDesc", new e4.g_2.a_2("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsIoc", new e4.g_2.a_2("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsContractGoodsItemBean.put("goodsResource", new e4.g_2.a_2("goodsResource", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysContractGoodsItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesContractGoodsItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoContractGoodsItemBean = new e4.g_2("ContractGoodsItemBean", _columnsContractGoodsItemBean, _foreignKeysContractGoodsItemBean, _indicesContractGoodsItemBean);
        final e4.g_2 _existingContractGoodsItemBean = e4.g_2.a(_db, "ContractGoodsItemBean");
        if (!_infoContractGoodsItemBean.equals(_existingContractGoodsItemBean)) {
          return new y1_2.c_2(false, "ContractGoodsItemBean(com.brarito.guigui.common.bean.ContractGoodsItemBean).\n"
                  + " Expected:\n" + _infoContractGoodsItemBean + "\n"
                  + " Found:\n" + _existingContractGoodsItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsContractUpgradeItemBean = new HashMap<String, e4.g_2.a_2>(4);
        _columnsContractUpgradeItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsContractUpgradeItemBean.put("contractType", new e4.g_2.a_2("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractUpgradeItemBean.put("contractUpgradeConsumeInfoBeanList", new e4.g_2.a_2("contractUpgradeConsumeInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsContractUpgradeItemBean.put("toContractType", new e4.g_2.a_2("toContractType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysContractUpgradeItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesContractUpgradeItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoContractUpgradeItemBean = new e4.g_2("ContractUpgradeItemBean", _columnsContractUpgradeItemBean, _foreignKeysContractUpgradeItemBean, _indicesContractUpgradeItemBean);
        final e4.g_2 _existingContractUpgradeItemBean = e4.g_2.a(_db, "ContractUpgradeItemBean");
        if (!_infoContractUpgradeItemBean.equals(_existingContractUpgradeItemBean)) {
          return new y1_2.c_2(false, "ContractUpgradeItemBean(com.brarito.guigui.common.bean.ContractUpgradeItemBean).\n"
                  + " Expected:\n" + _infoContractUpgradeItemBean + "\n"
                  + " Found:\n" + _existingContractUpgradeItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsPopupRulerItemBean = new HashMap<String, e4.g_2.a_2>(3);
        _columnsPopupRulerItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPopupRulerItemBean.put("rechargeRange", new e4.g_2.a_2("rechargeRange", "TEXT", false, 0, null, 1));
        _columnsPopupRulerItemBean.put("rulers", new e4.g_2.a_2("rulers", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysPopupRulerItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesPopupRulerItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoPopupRulerItemBean = new e4.g_2("PopupRulerItemBean", _columnsPopupRulerItemBean, _foreignKeysPopupRulerItemBean, _indicesPopupRulerItemBean);
        final e4.g_2 _existingPopupRulerItemBean = e4.g_2.a(_db, "PopupRulerItemBean");
        if (!_infoPopupRulerItemBean.equals(_existingPopupRulerItemBean)) {
          return new y1_2.c_2(false, "PopupRulerItemBean(com.brarito.guigui.common.bean.PopupRulerItemBean).\n"
                  + " Expected:\n" + _infoPopupRulerItemBean + "\n"
                  + " Found:\n" + _existingPopupRulerItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsAchievementItemBean = new HashMap<String, e4.g_2.a_2>(3);
        _columnsAchievementItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAchievementItemBean.put("achievementInfoBeanList", new e4.g_2.a_2("achievementInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsAchievementItemBean.put("achievementLevelInfoBeanList", new e4.g_2.a_2("achievementLevelInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysAchievementItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesAchievementItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoAchievementItemBean = new e4.g_2("AchievementItemBean", _columnsAchievementItemBean, _foreignKeysAchievementItemBean, _indicesAchievementItemBean);
        final e4.g_2 _existingAchievementItemBean = e4.g_2.a(_db, "AchievementItemBean");
        if (!_infoAchievementItemBean.equals(_existingAchievementItemBean)) {
          return new y1_2.c_2(false, "AchievementItemBean(com.brarito.guigui.common.bean.AchievementItemBean).\n"
                  + " Expected:\n" + _infoAchievementItemBean + "\n"
                  + " Found:\n" + _existingAchievementItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsLuckScreenItemBean = new HashMap<String, e4.g_2.a_2>(5);
        _columnsLuckScreenItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLuckScreenItemBean.put("backgroundPic", new e4.g_2.a_2("backgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("bannerPic", new e4.g_2.a_2("bannerPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("buttonPic", new e4.g_2.a_2("buttonPic", "TEXT", false, 0, null, 1));
        _columnsLuckScreenItemBean.put("icon", new e4.g_2.a_2("icon", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysLuckScreenItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesLuckScreenItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoLuckScreenItemBean = new e4.g_2("LuckScreenItemBean", _columnsLuckScreenItemBean, _foreignKeysLuckScreenItemBean, _indicesLuckScreenItemBean);
        final e4.g_2 _existingLuckScreenItemBean = e4.g_2.a(_db, "LuckScreenItemBean");
        if (!_infoLuckScreenItemBean.equals(_existingLuckScreenItemBean)) {
          return new y1_2.c_2(false, "LuckScreenItemBean(com.brarito.guigui.common.bean.LuckScreenItemBean).\n"
                  + " Expected:\n" + _infoLuckScreenItemBean + "\n"
                  + " Found:\n" + _existingLuckScreenItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsLuckyPageItemBean = new HashMap<String, e4.g_2.a_2>(14);
        _columnsLuckyPageItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLuckyPageItemBean.put("backgroundPic", new e4.g_2.a_2("backgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("titlePic", new e4.g_2.a_2("titlePic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("bannerPic", new e4.g_2.a_2("bannerPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("pointPic", new e4.g_2.a_2("pointPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("turntablePic", new e4.g_2.a_2("turntablePic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("turntableBackgroundPic", new e4.g_2.a_2("turntableBackgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times1ButtonPic", new e4.g_2.a_2("times1ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times10ButtonPic", new e4.g_2.a_2("times10ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("times100ButtonPic", new e4.g_2.a_2("times100ButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupBackgroundPic", new e4.g_2.a_2("popupBackgroundPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupButtonPic", new e4.g_2.a_2("popupButtonPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("popupHeaderPic", new e4.g_2.a_2("popupHeaderPic", "TEXT", false, 0, null, 1));
        _columnsLuckyPageItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysLuckyPageItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesLuckyPageItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoLuckyPageItemBean = new e4.g_2("LuckyPageItemBean", _columnsLuckyPageItemBean, _foreignKeysLuckyPageItemBean, _indicesLuckyPageItemBean);
        final e4.g_2 _existingLuckyPageItemBean = e4.g_2.a(_db, "LuckyPageItemBean");
        if (!_infoLuckyPageItemBean.equals(_existingLuckyPageItemBean)) {
          return new y1_2.c_2(false, "LuckyPageItemBean(com.brarito.guigui.common.bean.LuckyPageItemBean).\n"
                  + " Expected:\n" + _infoLuckyPageItemBean + "\n"
                  + " Found:\n" + _existingLuckyPageItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsVipConifgItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsVipConifgItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsVipConifgItemBean.put("score", new e4.g_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("vipType", new e4.g_2.a_2("vipType", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("vip", new e4.g_2.a_2("vip", "INTEGER", true, 0, null, 1));
        _columnsVipConifgItemBean.put("scene", new e4.g_2.a_2("scene", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysVipConifgItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesVipConifgItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoVipConifgItemBean = new e4.g_2("VipConifgItemBean", _columnsVipConifgItemBean, _foreignKeysVipConifgItemBean, _indicesVipConifgItemBean);
        final e4.g_2 _existingVipConifgItemBean = e4.g_2.a(_db, "VipConifgItemBean");
        if (!_infoVipConifgItemBean.equals(_existingVipConifgItemBean)) {
          return new y1_2.c_2(false, "VipConifgItemBean(com.brarito.guigui.common.bean.VipConifgItemBean).\n"
                  + " Expected:\n" + _infoVipConifgItemBean + "\n"
                  + " Found:\n" + _existingVipConifgItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGameConfigItem = new HashMap<String, e4.g_2.a_2>(4);
        _columnsGameConfigItem.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsGameConfigItem.put("gameId", new e4.g_2.a_2("gameId", "INTEGER", true, 0, null, 1));
        _columnsGameConfigItem.put("gameIcon", new e4.g_2.a_2("gameIcon", "TEXT", false, 0, null, 1));
        _columnsGameConfigItem.put("gameName", new e4.g_2.a_2("gameName", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGameConfigItem = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGameConfigItem = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGameConfigItem = new e4.g_2("GameConfigItem", _columnsGameConfigItem, _foreignKeysGameConfigItem, _indicesGameConfigItem);
        final e4.g_2 _existingGameConfigItem = e4.g_2.a(_db, "GameConfigItem");
        if (!_infoGameConfigItem.equals(_existingGameConfigItem)) {
          return new y1_2.c_2(false, "GameConfigItem(com.brarito.guigui.common.bean.GameConfigItem).\n"
                  + " Expected:\n" + _infoGameConfigItem + "\n"
                  + " Found:\n" + _existingGameConfigItem);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGameCardItemBean = new HashMap<String, e4.g_2.a_2>(9);
        _columnsGameCardItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsGameCardItemBean.put("gameBackgroundImg", new e4.g_2.a_2("gameBackgroundImg", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameEntranceIcon", new e4.g_2.a_2("gameEntranceIcon", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameName", new e4.g_2.a_2("gameName", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameTopImg", new e4.g_2.a_2("gameTopImg", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameId", new e4.g_2.a_2("gameId", "INTEGER", true, 0, null, 1));
        _columnsGameCardItemBean.put("gameLevelInfos", new e4.g_2.a_2("gameLevelInfos", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameLocationInfos", new e4.g_2.a_2("gameLocationInfos", "TEXT", false, 0, null, 1));
        _columnsGameCardItemBean.put("gameZoneInfos", new e4.g_2.a_2("gameZoneInfos", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGameCardItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGameCardItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGameCardItemBean = new e4.g_2("GameCardItemBean", _columnsGameCardItemBean, _foreignKeysGameCardItemBean, _indicesGameCardItemBean);
        final e4.g_2 _existingGameCardItemBean = e4.g_2.a(_db, "GameCardItemBean");
        if (!_infoGameCardItemBean.equals(_existingGameCardItemBean)) {
          return new y1_2.c_2(false, "GameCardItemBean(com.brarito.guigui.common.bean.GameCardItemBean).\n"
                  + " Expected:\n" + _infoGameCardItemBean + "\n"
                  + " Found:\n" + _existingGameCardItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsLevelRewardItemBean = new HashMap<String, e4.g_2.a_2>(11);
        _columnsLevelRewardItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLevelRewardItemBean.put("level", new e4.g_2.a_2("level", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("levelType", new e4.g_2.a_2("levelType", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("group", new e4.g_2.a_2("group", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("receiveType", new e4.g_2.a_2("receiveType", "INTEGER", true, 0, null, 1));
        _columnsLevelRewardItemBean.put("titlePic", new e4.g_2.a_2("titlePic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("titleText", new e4.g_2.a_2("titleText", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("subTitleText", new e4.g_2.a_2("subTitleText", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("contentTitlePic", new e4.g_2.a_2("contentTitlePic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("contentPic", new e4.g_2.a_2("contentPic", "TEXT", false, 0, null, 1));
        _columnsLevelRewardItemBean.put("rewardKey", new e4.g_2.a_2("rewardKey", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysLevelRewardItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesLevelRewardItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoLevelRewardItemBean = new e4.g_2("LevelRewardItemBean", _columnsLevelRewardItemBean, _foreignKeysLevelRewardItemBean, _indicesLevelRewardItemBean);
        final e4.g_2 _existingLevelRewardItemBean = e4.g_2.a(_db, "LevelRewardItemBean");
        if (!_infoLevelRewardItemBean.equals(_existingLevelRewardItemBean)) {
          return new y1_2.c_2(false, "LevelRewardItemBean(com.brarito.guigui.common.bean.LevelRewardItemBean).\n"
                  + " Expected:\n" + _infoLevelRewardItemBean + "\n"
                  + " Found:\n" + _existingLevelRewardItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsCustomGoodsItemBean = new HashMap<String, e4.g_2.a_2>(4);
        _columnsCustomGoodsItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCustomGoodsItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCustomGoodsItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsCustomGoodsItemBean.put("viewContent", new e4.g_2.a_2("viewContent", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysCustomGoodsItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesCustomGoodsItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoCustomGoodsItemBean = new e4.g_2("CustomGoodsItemBean", _columnsCustomGoodsItemBean, _foreignKeysCustomGoodsItemBean, _indicesCustomGoodsItemBean);
        final e4.g_2 _existingCustomGoodsItemBean = e4.g_2.a(_db, "CustomGoodsItemBean");
        if (!_infoCustomGoodsItemBean.equals(_existingCustomGoodsItemBean)) {
          return new y1_2.c_2(false, "CustomGoodsItemBean(com.brarito.guigui.common.bean.CustomGoodsItemBean).\n"
                  + " Expected:\n" + _infoCustomGoodsItemBean + "\n"
                  + " Found:\n" + _existingCustomGoodsItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsCollectionGoodsItemBean = new HashMap<String, e4.g_2.a_2>(8);
        _columnsCollectionGoodsItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCollectionGoodsItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("bgPic", new e4.g_2.a_2("bgPic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("disableBgPic", new e4.g_2.a_2("disableBgPic", "TEXT", false, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("collectScore", new e4.g_2.a_2("collectScore", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("sort", new e4.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCollectionGoodsItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysCollectionGoodsItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesCollectionGoodsItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoCollectionGoodsItemBean = new e4.g_2("CollectionGoodsItemBean", _columnsCollectionGoodsItemBean, _foreignKeysCollectionGoodsItemBean, _indicesCollectionGoodsItemBean);
        final e4.g_2 _existingCollectionGoodsItemBean = e4.g_2.a(_db, "CollectionGoodsItemBean");
        if (!_infoCollectionGoodsItemBean.equals(_existingCollectionGoodsItemBean)) {
          return new y1_2.c_2(false, "CollectionGoodsItemBean(com.brarito.guigui.common.bean.CollectionGoodsItemBean).\n"
                  + " Expected:\n" + _infoCollectionGoodsItemBean + "\n"
                  + " Found:\n" + _existingCollectionGoodsItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsContractRingTokenGoodsInfoItemBean = new HashMap<String, e4.g_2.a_2>(3);
        _columnsContractRingTokenGoodsInfoItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsContractRingTokenGoodsInfoItemBean.put("contractType", new e4.g_2.a_2("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractRingTokenGoodsInfoItemBean.put("goodsInfoBean", new e4.g_2.a_2("goodsInfoBean", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysContractRingTokenGoodsInfoItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesContractRingTokenGoodsInfoItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoContractRingTokenGoodsInfoItemBean = new e4.g_2("ContractRingTokenGoodsInfoItemBean", _columnsContractRingTokenGoodsInfoItemBean, _foreignKeysContractRingTokenGoodsInfoItemBean, _indicesContractRingTokenGoodsInfoItemBean);
        final e4.g_2 _existingContractRingTokenGoodsInfoItemBean = e4.g_2.a(_db, "ContractRingTokenGoodsInfoItemBean");
        if (!_infoContractRingTokenGoodsInfoItemBean.equals(_existingContractRingTokenGoodsInfoItemBean)) {
          return new y1_2.c_2(false, "ContractRingTokenGoodsInfoItemBean(com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean).\n"
                  + " Expected:\n" + _infoContractRingTokenGoodsInfoItemBean + "\n"
                  + " Found:\n" + _existingContractRingTokenGoodsInfoItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsGoodsShowItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsGoodsShowItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsGoodsShowItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsGrade", new e4.g_2.a_2("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsIoc", new e4.g_2.a_2("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsShowItemBean.put("goodsShowInfoBeanList", new e4.g_2.a_2("goodsShowInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysGoodsShowItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesGoodsShowItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoGoodsShowItemBean = new e4.g_2("GoodsShowItemBean", _columnsGoodsShowItemBean, _foreignKeysGoodsShowItemBean, _indicesGoodsShowItemBean);
        final e4.g_2 _existingGoodsShowItemBean = e4.g_2.a(_db, "GoodsShowItemBean");
        if (!_infoGoodsShowItemBean.equals(_existingGoodsShowItemBean)) {
          return new y1_2.c_2(false, "GoodsShowItemBean(com.brarito.guigui.common.bean.GoodsShowItemBean).\n"
                  + " Expected:\n" + _infoGoodsShowItemBean + "\n"
                  + " Found:\n" + _existingGoodsShowItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRoomIndexItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsRoomIndexItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRoomIndexItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsRoomIndexItemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("topPic", new e4.g_2.a_2("topPic", "TEXT", false, 0, null, 1));
        _columnsRoomIndexItemBean.put("type", new e4.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsRoomIndexItemBean.put("roomMatchInfos", new e4.g_2.a_2("roomMatchInfos", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRoomIndexItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRoomIndexItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRoomIndexItemBean = new e4.g_2("RoomIndexItemBean", _columnsRoomIndexItemBean, _foreignKeysRoomIndexItemBean, _indicesRoomIndexItemBean);
        final e4.g_2 _existingRoomIndexItemBean = e4.g_2.a(_db, "RoomIndexItemBean");
        if (!_infoRoomIndexItemBean.equals(_existingRoomIndexItemBean)) {
          return new y1_2.c_2(false, "RoomIndexItemBean(com.brarito.guigui.common.bean.RoomIndexItemBean).\n"
                  + " Expected:\n" + _infoRoomIndexItemBean + "\n"
                  + " Found:\n" + _existingRoomIndexItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsRoomClassificationItemBean = new HashMap<String, e4.g_2.a_2>(7);
        _columnsRoomClassificationItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRoomClassificationItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsRoomClassificationItemBean.put("name", new e4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("topPic", new e4.g_2.a_2("topPic", "TEXT", false, 0, null, 1));
        _columnsRoomClassificationItemBean.put("type", new e4.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsRoomClassificationItemBean.put("roomMatchInfos", new e4.g_2.a_2("roomMatchInfos", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysRoomClassificationItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesRoomClassificationItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoRoomClassificationItemBean = new e4.g_2("RoomClassificationItemBean", _columnsRoomClassificationItemBean, _foreignKeysRoomClassificationItemBean, _indicesRoomClassificationItemBean);
        final e4.g_2 _existingRoomClassificationItemBean = e4.g_2.a(_db, "RoomClassificationItemBean");
        if (!_infoRoomClassificationItemBean.equals(_existingRoomClassificationItemBean)) {
          return new y1_2.c_2(false, "RoomClassificationItemBean(com.brarito.guigui.common.bean.RoomClassificationItemBean).\n"
                  + " Expected:\n" + _infoRoomClassificationItemBean + "\n"
                  + " Found:\n" + _existingRoomClassificationItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsBannerRoomItemBean = new HashMap<String, e4.g_2.a_2>(6);
        _columnsBannerRoomItemBean.put("id", new e4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsBannerRoomItemBean.put("index", new e4.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsBannerRoomItemBean.put("pic", new e4.g_2.a_2("pic", "TEXT", false, 0, null, 1));
        _columnsBannerRoomItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsBannerRoomItemBean.put("targetUrl", new e4.g_2.a_2("targetUrl", "TEXT", false, 0, null, 1));
        _columnsBannerRoomItemBean.put("time", new e4.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysBannerRoomItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesBannerRoomItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoBannerRoomItemBean = new e4.g_2("BannerRoomItemBean", _columnsBannerRoomItemBean, _foreignKeysBannerRoomItemBean, _indicesBannerRoomItemBean);
        final e4.g_2 _existingBannerRoomItemBean = e4.g_2.a(_db, "BannerRoomItemBean");
        if (!_infoBannerRoomItemBean.equals(_existingBannerRoomItemBean)) {
          return new y1_2.c_2(false, "BannerRoomItemBean(com.brarito.guigui.common.bean.BannerRoomItemBean).\n"
                  + " Expected:\n" + _infoBannerRoomItemBean + "\n"
                  + " Found:\n" + _existingBannerRoomItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsCarItemBean = new HashMap<String, e4.g_2.a_2>(12);
        _columnsCarItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCarItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("goodsName", new e4.g_2.a_2("goodsName", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("goodsIoc", new e4.g_2.a_2("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerDynamicEffect", new e4.g_2.a_2("carBannerDynamicEffect", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carDynamicEffect", new e4.g_2.a_2("carDynamicEffect", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carPlayOrder", new e4.g_2.a_2("carPlayOrder", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("carPlayInterval", new e4.g_2.a_2("carPlayInterval", "INTEGER", true, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWriting", new e4.g_2.a_2("carBannerCopyWriting", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWritingNameColor", new e4.g_2.a_2("carBannerCopyWritingNameColor", "TEXT", false, 0, null, 1));
        _columnsCarItemBean.put("carBannerCopyWritingColor", new e4.g_2.a_2("carBannerCopyWritingColor", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysCarItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesCarItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoCarItemBean = new e4.g_2("CarItemBean", _columnsCarItemBean, _foreignKeysCarItemBean, _indicesCarItemBean);
        final e4.g_2 _existingCarItemBean = e4.g_2.a(_db, "CarItemBean");
        if (!_infoCarItemBean.equals(_existingCarItemBean)) {
          return new y1_2.c_2(false, "CarItemBean(com.brarito.guigui.common.bean.CarItemBean).\n"
                  + " Expected:\n" + _infoCarItemBean + "\n"
                  + " Found:\n" + _existingCarItemBean);
        }
        // The column count here is 8, covering id plus the seven columns in the CREATE statement.
        final HashMap<String, e4.g_2.a_2> _columnsVerifyConfigItemBean = new HashMap<String, e4.g_2.a_2>(8);
        _columnsVerifyConfigItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsVerifyConfigItemBean.put("sceneKey", new e4.g_2.a_2("sceneKey", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("sceneName", new e4.g_2.a_2("sceneName", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("unPassProcessStrategyType", new e4.g_2.a_2("unPassProcessStrategyType", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("deviceCheck", new e4.g_2.a_2("deviceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("faceCheck", new e4.g_2.a_2("faceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("idCardCheck", new e4.g_2.a_2("idCardCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigItemBean.put("mobileCheck", new e4.g_2.a_2("mobileCheck", "INTEGER", true, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysVerifyConfigItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesVerifyConfigItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoVerifyConfigItemBean = new e4.g_2("VerifyConfigItemBean", _columnsVerifyConfigItemBean, _foreignKeysVerifyConfigItemBean, _indicesVerifyConfigItemBean);
        final e4.g_2 _existingVerifyConfigItemBean = e4.g_2.a(_db, "VerifyConfigItemBean");
        if (!_infoVerifyConfigItemBean.equals(_existingVerifyConfigItemBean)) {
          return new y1_2.c_2(false, "VerifyConfigItemBean(com.brarito.guigui.common.bean.VerifyConfigItemBean).\n"
                  + " Expected:\n" + _infoVerifyConfigItemBean + "\n"
                  + " Found:\n" + _existingVerifyConfigItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsTallaFenItemBean = new HashMap<String, e4.g_2.a_2>(10);
        _columnsTallaFenItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTallaFenItemBean.put("tallaFenPackageId", new e4.g_2.a_2("tallaFenPackageId", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenPackageType", new e4.g_2.a_2("tallaFenPackageType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenEquityType", new e4.g_2.a_2("tallaFenEquityType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("goodsId", new e4.g_2.a_2("goodsId", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("goodsType", new e4.g_2.a_2("goodsType", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("sort", new e4.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("state", new e4.g_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("createTime", new e4.g_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsTallaFenItemBean.put("tallaFenKitBeanList", new e4.g_2.a_2("tallaFenKitBeanList", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysTallaFenItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesTallaFenItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoTallaFenItemBean = new e4.g_2("TallaFenItemBean", _columnsTallaFenItemBean, _foreignKeysTallaFenItemBean, _indicesTallaFenItemBean);
        final e4.g_2 _existingTallaFenItemBean = e4.g_2.a(_db, "TallaFenItemBean");
        if (!_infoTallaFenItemBean.equals(_existingTallaFenItemBean)) {
          return new y1_2.c_2(false, "TallaFenItemBean(com.brarito.guigui.common.bean.TallaFenItemBean).\n"
                  + " Expected:\n" + _infoTallaFenItemBean + "\n"
                  + " Found:\n" + _existingTallaFenItemBean);
        }
        final HashMap<String, e4.g_2.a_2> _columnsVoiceHotLevelConfigItemBean = new HashMap<String, e4.g_2.a_2>(5);
        _columnsVoiceHotLevelConfigItemBean.put("id", new e4.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("roomHotLevelConfigId", new e4.g_2.a_2("roomHotLevelConfigId", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("level", new e4.g_2.a_2("level", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("score", new e4.g_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsVoiceHotLevelConfigItemBean.put("resource", new e4.g_2.a_2("resource", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysVoiceHotLevelConfigItemBean = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesVoiceHotLevelConfigItemBean = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoVoiceHotLevelConfigItemBean = new e4.g_2("VoiceHotLevelConfigItemBean", _columnsVoiceHotLevelConfigItemBean, _foreignKeysVoiceHotLevelConfigItemBean, _indicesVoiceHotLevelConfigItemBean);
        final e4.g_2 _existingVoiceHotLevelConfigItemBean = e4.g_2.a(_db, "VoiceHotLevelConfigItemBean");
        if (!_infoVoiceHotLevelConfigItemBean.equals(_existingVoiceHotLevelConfigItemBean)) {
          return new y1_2.c_2(false, "VoiceHotLevelConfigItemBean(com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean).\n"
                  + " Expected:\n" + _infoVoiceHotLevelConfigItemBean + "\n"
                  + " Found:\n" + _existingVoiceHotLevelConfigItemBean);
        }
        // There are two columns, and urlName is primary key position 1.
        final HashMap<String, e4.g_2.a_2> _columnsHostUrlData = new HashMap<String, e4.g_2.a_2>(2);
        _columnsHostUrlData.put("urlName", new e4.g_2.a_2("urlName", "TEXT", true, 1, null, 1));
        _columnsHostUrlData.put("urlValue", new e4.g_2.a_2("urlValue", "TEXT", false, 0, null, 1));
        final HashSet<e4.g_2.d_2> _foreignKeysHostUrlData = new HashSet<e4.g_2.d_2>(0);
        final HashSet<e4.g_2.f_2> _indicesHostUrlData = new HashSet<e4.g_2.f_2>(0);
        final e4.g_2 _infoHostUrlData = new e4.g_2("HostUrlData", _columnsHostUrlData, _foreignKeysHostUrlData, _indicesHostUrlData);
        final e4.g_2 _existingHostUrlData = e4.g_2.a(_db, "HostUrlData");
        if (!_infoHostUrlData.equals(_existingHostUrlData)) {
          return new y1_2.c_2(false, "HostUrlData(com.brarito.guigui.base.db.bean.HostUrlData).\n"
                  + " Expected:\n" + _infoHostUrlData + "\n"
                  + " Found:\n" + _existingHostUrlData);
        }
        // This is reached only when every table matched, and a null message means success.
        return new y1_2.c_2(true, null);
      }
    }, "65aa264f5cc6126add4d0f4c8827429f", "991816a1364a3ee16dfc3384d68cadee");
    // The helper configuration takes the values from the given configuration and uses the callback
    // above as its open callback. The helper factory from the same configuration then builds the
    // helper.
    final k4.f_2.b_2 _sqliteConfigBuilder = k4.f_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final k4.f_2 _helper = configuration.c.a(_sqliteConfigBuilder);
    return _helper;
  }

}
