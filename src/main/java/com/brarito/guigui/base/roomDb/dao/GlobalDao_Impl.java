/*
 * Stores and reads GlobalItemBean rows for Room. Beans are written with an insert-or-replace
 * statement, deleted by id, and turned back into beans from cursor rows. The constructor builds
 * two reusable statement adapters, which insert, insertAll and delete each run inside their own
 * transaction. Reads use either a fixed single-row select or a SupportSQLiteQuery built by the
 * caller. Caller queries that return beans go through a converter that tolerates missing columns,
 * while count-style calls read only the first column. All four read methods close their cursor in
 * a finally block, and the fixed select also releases its pooled statement there.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.common.bean.GlobalItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GlobalDao_Impl extends GlobalDao {
   /**
    * Database handle shared by both adapters and by every method here; each method checks the
    * transaction state on it before issuing SQL.
    */
   private final RoomDatabase __db;
   /**
    * Binds a bean to the insert-or-replace statement; both insert and insertAll write through this
    * one adapter.
    */
   private final EntityInsertionAdapter<GlobalItemBean> __insertionAdapterOfGlobalItemBean;
   /**
    * Binds only a bean's id into the delete-by-id statement that delete runs.
    */
   private final EntityDeletionOrUpdateAdapter<GlobalItemBean> __deletionAdapterOfGlobalItemBean;

   /**
    * The adapters only capture the database here; their SQL comes from createQuery when a
    * statement is first needed, so building the DAO runs no SQL.
    */
   public GlobalDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // The insertion adapter pairs the column list in createQuery with the bind positions in
      // bind; the two must stay in step.
      this.__insertionAdapterOfGlobalItemBean = new EntityInsertionAdapter<GlobalItemBean>(__db) {
         @NonNull
         @Override
         public String createQuery() {
            // The 25 column names are listed in the same order as the bind indices below, so
            // adding or moving a column means renumbering both. nullif(?, 0) turns an id of 0 into
            // NULL: a new bean still holding id 0 is written with a NULL id rather than 0, so with
            // an integer primary key the database picks the key. OR REPLACE makes a row that
            // clashes on a unique key be overwritten instead of failing.
            return "INSERT OR REPLACE INTO `GlobalItemBean` (`id`,`contract_type`,`extract_goods_type`,`web_chat`,`recharge_contact_desc`,`friend_integral_level`,`conversion_goods_type`,`conversion_proportion`,`user_ban_time`,`patrol_ban_time`,`hand_painted_max_num`,`hand_painted_min_num`,`corp_id`,`feedback_url`,`voice_stream_banner_index`,`id_card_config`,`app_channel_custom_function`,`horn_message_ban_time`,`wealth_level_conversion_proportion`,`black_gold_coin_desc`,`black_gold_rank_desc`,`black_gold_task_desc`,`account_limit_num`,`link_server_address`,`audio_intro_texts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GlobalItemBean entity) {
            // The id goes to index 1 with no null branch; the nullif in the SQL decides whether it
            // stays as given or becomes NULL.
            statement.bindLong(1, entity.id);
            // Each text field follows the same pattern: a null field binds SQL NULL, otherwise its
            // string. A bare bindString would be rejected for null.
            if (entity.contract_type == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.contract_type);
            }

            if (entity.extract_goods_type == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.extract_goods_type);
            }

            if (entity.web_chat == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.web_chat);
            }

            if (entity.recharge_contact_desc == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.recharge_contact_desc);
            }

            if (entity.friend_integral_level == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.friend_integral_level);
            }

            if (entity.conversion_goods_type == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.conversion_goods_type);
            }

            if (entity.conversion_proportion == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.conversion_proportion);
            }

            if (entity.user_ban_time == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.user_ban_time);
            }

            if (entity.patrol_ban_time == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.patrol_ban_time);
            }

            if (entity.hand_painted_max_num == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.hand_painted_max_num);
            }

            if (entity.hand_painted_min_num == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.hand_painted_min_num);
            }

            if (entity.corp_id == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.corp_id);
            }

            if (entity.feedback_url == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.feedback_url);
            }

            if (entity.voice_stream_banner_index == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.voice_stream_banner_index);
            }

            // Three fields, at indices 16, 24 and 25, are read through getters rather than
            // directly. Their bind position still follows the column list in createQuery.
            if (entity.getId_card_config() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getId_card_config());
            }

            if (entity.app_channel_custom_function == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.app_channel_custom_function);
            }

            if (entity.horn_message_ban_time == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.horn_message_ban_time);
            }

            if (entity.wealth_level_conversion_proportion == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.wealth_level_conversion_proportion);
            }

            if (entity.black_gold_coin_desc == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, entity.black_gold_coin_desc);
            }

            if (entity.black_gold_rank_desc == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.black_gold_rank_desc);
            }

            if (entity.black_gold_task_desc == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.black_gold_task_desc);
            }

            // account_limit_num is bound as a long at index 23 with no null branch, so that column
            // always receives a number.
            statement.bindLong(23, entity.account_limit_num);
            if (entity.getLink_server_address() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getLink_server_address());
            }

            if (entity.getAudio_intro_texts() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getAudio_intro_texts());
            }

         }
      };
      // The deletion adapter needs only the key column, so the other 24 fields play no part in a
      // delete.
      this.__deletionAdapterOfGlobalItemBean = new EntityDeletionOrUpdateAdapter<GlobalItemBean>(__db) {
         @NonNull
         @Override
         public String createQuery() {
            // Matching is by id alone. A bean whose other fields differ from the stored row still
            // deletes that row.
            return "DELETE FROM `GlobalItemBean` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GlobalItemBean entity) {
            // The single placeholder takes the bean's id. An id with no stored row deletes
            // nothing.
            statement.bindLong(1, entity.id);
         }
      };
   }

   /**
    * Builds one bean from the cursor's current row for caller-built queries. getColumnIndex yields
    * -1 for a column the query did not select, and each field is filled only when its column is
    * present. A partial projection therefore leaves the remaining fields at whatever new
    * GlobalItemBean() gives them. For example, a select of just id and corp_id fills those two
    * fields and skips the other 23.
    */
   private GlobalItemBean __entityCursorConverter_comByetGuiguiCommonBeanGlobalItemBean(@NonNull final Cursor cursor) {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
      final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contract_type");
      final int _cursorIndexOfExtractGoodsType = CursorUtil.getColumnIndex(cursor, "extract_goods_type");
      final int _cursorIndexOfWebChat = CursorUtil.getColumnIndex(cursor, "web_chat");
      final int _cursorIndexOfRechargeContactDesc = CursorUtil.getColumnIndex(cursor, "recharge_contact_desc");
      final int _cursorIndexOfFriendIntegralLevel = CursorUtil.getColumnIndex(cursor, "friend_integral_level");
      final int _cursorIndexOfConversionGoodsType = CursorUtil.getColumnIndex(cursor, "conversion_goods_type");
      final int _cursorIndexOfConversionProportion = CursorUtil.getColumnIndex(cursor, "conversion_proportion");
      final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndex(cursor, "user_ban_time");
      final int _cursorIndexOfPatrolBanTime = CursorUtil.getColumnIndex(cursor, "patrol_ban_time");
      final int _cursorIndexOfHandPaintedMaxNum = CursorUtil.getColumnIndex(cursor, "hand_painted_max_num");
      final int _cursorIndexOfHandPaintedMinNum = CursorUtil.getColumnIndex(cursor, "hand_painted_min_num");
      final int _cursorIndexOfCorpId = CursorUtil.getColumnIndex(cursor, "corp_id");
      final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndex(cursor, "feedback_url");
      final int _cursorIndexOfVoiceStreamBannerIndex = CursorUtil.getColumnIndex(cursor, "voice_stream_banner_index");
      final int _cursorIndexOfIdCardConfig = CursorUtil.getColumnIndex(cursor, "id_card_config");
      final int _cursorIndexOfAppChannelCustomFunction = CursorUtil.getColumnIndex(cursor, "app_channel_custom_function");
      final int _cursorIndexOfHornMessageBanTime = CursorUtil.getColumnIndex(cursor, "horn_message_ban_time");
      final int _cursorIndexOfWealthLevelConversionProportion = CursorUtil.getColumnIndex(cursor, "wealth_level_conversion_proportion");
      final int _cursorIndexOfBlackGoldCoinDesc = CursorUtil.getColumnIndex(cursor, "black_gold_coin_desc");
      final int _cursorIndexOfBlackGoldRankDesc = CursorUtil.getColumnIndex(cursor, "black_gold_rank_desc");
      final int _cursorIndexOfBlackGoldTaskDesc = CursorUtil.getColumnIndex(cursor, "black_gold_task_desc");
      final int _cursorIndexOfAccountLimitNum = CursorUtil.getColumnIndex(cursor, "account_limit_num");
      final int _cursorIndexOfLinkServerAddress = CursorUtil.getColumnIndex(cursor, "link_server_address");
      final int _cursorIndexOfAudioIntroTexts = CursorUtil.getColumnIndex(cursor, "audio_intro_texts");
      final GlobalItemBean _item = new GlobalItemBean();
      // A missing id column leaves id untouched instead of reading at index -1.
      if (_cursorIndexOfId != -1) {
         _item.id = cursor.getInt(_cursorIndexOfId);
      }

      if (_cursorIndexOfContractType != -1) {
         // Checking isNull first mirrors the null branch in bind, so a NULL written there reads
         // back as a Java null.
         if (cursor.isNull(_cursorIndexOfContractType)) {
            _item.contract_type = null;
         } else {
            _item.contract_type = cursor.getString(_cursorIndexOfContractType);
         }
      }

      if (_cursorIndexOfExtractGoodsType != -1) {
         if (cursor.isNull(_cursorIndexOfExtractGoodsType)) {
            _item.extract_goods_type = null;
         } else {
            _item.extract_goods_type = cursor.getString(_cursorIndexOfExtractGoodsType);
         }
      }

      if (_cursorIndexOfWebChat != -1) {
         if (cursor.isNull(_cursorIndexOfWebChat)) {
            _item.web_chat = null;
         } else {
            _item.web_chat = cursor.getString(_cursorIndexOfWebChat);
         }
      }

      if (_cursorIndexOfRechargeContactDesc != -1) {
         if (cursor.isNull(_cursorIndexOfRechargeContactDesc)) {
            _item.recharge_contact_desc = null;
         } else {
            _item.recharge_contact_desc = cursor.getString(_cursorIndexOfRechargeContactDesc);
         }
      }

      if (_cursorIndexOfFriendIntegralLevel != -1) {
         if (cursor.isNull(_cursorIndexOfFriendIntegralLevel)) {
            _item.friend_integral_level = null;
         } else {
            _item.friend_integral_level = cursor.getString(_cursorIndexOfFriendIntegralLevel);
         }
      }

      if (_cursorIndexOfConversionGoodsType != -1) {
         if (cursor.isNull(_cursorIndexOfConversionGoodsType)) {
            _item.conversion_goods_type = null;
         } else {
            _item.conversion_goods_type = cursor.getString(_cursorIndexOfConversionGoodsType);
         }
      }

      if (_cursorIndexOfConversionProportion != -1) {
         if (cursor.isNull(_cursorIndexOfConversionProportion)) {
            _item.conversion_proportion = null;
         } else {
            _item.conversion_proportion = cursor.getString(_cursorIndexOfConversionProportion);
         }
      }

      if (_cursorIndexOfUserBanTime != -1) {
         if (cursor.isNull(_cursorIndexOfUserBanTime)) {
            _item.user_ban_time = null;
         } else {
            _item.user_ban_time = cursor.getString(_cursorIndexOfUserBanTime);
         }
      }

      if (_cursorIndexOfPatrolBanTime != -1) {
         if (cursor.isNull(_cursorIndexOfPatrolBanTime)) {
            _item.patrol_ban_time = null;
         } else {
            _item.patrol_ban_time = cursor.getString(_cursorIndexOfPatrolBanTime);
         }
      }

      if (_cursorIndexOfHandPaintedMaxNum != -1) {
         if (cursor.isNull(_cursorIndexOfHandPaintedMaxNum)) {
            _item.hand_painted_max_num = null;
         } else {
            _item.hand_painted_max_num = cursor.getString(_cursorIndexOfHandPaintedMaxNum);
         }
      }

      if (_cursorIndexOfHandPaintedMinNum != -1) {
         if (cursor.isNull(_cursorIndexOfHandPaintedMinNum)) {
            _item.hand_painted_min_num = null;
         } else {
            _item.hand_painted_min_num = cursor.getString(_cursorIndexOfHandPaintedMinNum);
         }
      }

      if (_cursorIndexOfCorpId != -1) {
         if (cursor.isNull(_cursorIndexOfCorpId)) {
            _item.corp_id = null;
         } else {
            _item.corp_id = cursor.getString(_cursorIndexOfCorpId);
         }
      }

      if (_cursorIndexOfFeedbackUrl != -1) {
         if (cursor.isNull(_cursorIndexOfFeedbackUrl)) {
            _item.feedback_url = null;
         } else {
            _item.feedback_url = cursor.getString(_cursorIndexOfFeedbackUrl);
         }
      }

      if (_cursorIndexOfVoiceStreamBannerIndex != -1) {
         if (cursor.isNull(_cursorIndexOfVoiceStreamBannerIndex)) {
            _item.voice_stream_banner_index = null;
         } else {
            _item.voice_stream_banner_index = cursor.getString(_cursorIndexOfVoiceStreamBannerIndex);
         }
      }

      // id_card_config is set through its setter from a temporary, matching the getter used when
      // binding at index 16.
      if (_cursorIndexOfIdCardConfig != -1) {
         String _tmp;
         if (cursor.isNull(_cursorIndexOfIdCardConfig)) {
            _tmp = null;
         } else {
            _tmp = cursor.getString(_cursorIndexOfIdCardConfig);
         }

         // The setter is called only when the column exists, so an absent column does not
         // overwrite the default with null.
         _item.setId_card_config(_tmp);
      }

      if (_cursorIndexOfAppChannelCustomFunction != -1) {
         if (cursor.isNull(_cursorIndexOfAppChannelCustomFunction)) {
            _item.app_channel_custom_function = null;
         } else {
            _item.app_channel_custom_function = cursor.getString(_cursorIndexOfAppChannelCustomFunction);
         }
      }

      if (_cursorIndexOfHornMessageBanTime != -1) {
         if (cursor.isNull(_cursorIndexOfHornMessageBanTime)) {
            _item.horn_message_ban_time = null;
         } else {
            _item.horn_message_ban_time = cursor.getString(_cursorIndexOfHornMessageBanTime);
         }
      }

      if (_cursorIndexOfWealthLevelConversionProportion != -1) {
         if (cursor.isNull(_cursorIndexOfWealthLevelConversionProportion)) {
            _item.wealth_level_conversion_proportion = null;
         } else {
            _item.wealth_level_conversion_proportion = cursor.getString(_cursorIndexOfWealthLevelConversionProportion);
         }
      }

      if (_cursorIndexOfBlackGoldCoinDesc != -1) {
         if (cursor.isNull(_cursorIndexOfBlackGoldCoinDesc)) {
            _item.black_gold_coin_desc = null;
         } else {
            _item.black_gold_coin_desc = cursor.getString(_cursorIndexOfBlackGoldCoinDesc);
         }
      }

      if (_cursorIndexOfBlackGoldRankDesc != -1) {
         if (cursor.isNull(_cursorIndexOfBlackGoldRankDesc)) {
            _item.black_gold_rank_desc = null;
         } else {
            _item.black_gold_rank_desc = cursor.getString(_cursorIndexOfBlackGoldRankDesc);
         }
      }

      if (_cursorIndexOfBlackGoldTaskDesc != -1) {
         if (cursor.isNull(_cursorIndexOfBlackGoldTaskDesc)) {
            _item.black_gold_task_desc = null;
         } else {
            _item.black_gold_task_desc = cursor.getString(_cursorIndexOfBlackGoldTaskDesc);
         }
      }

      // account_limit_num is read with getInt, although bind writes it as a long.
      if (_cursorIndexOfAccountLimitNum != -1) {
         _item.account_limit_num = cursor.getInt(_cursorIndexOfAccountLimitNum);
      }

      // link_server_address and audio_intro_texts use the same temporary-then-setter path as
      // id_card_config.
      if (_cursorIndexOfLinkServerAddress != -1) {
         String _tmp_1;
         if (cursor.isNull(_cursorIndexOfLinkServerAddress)) {
            _tmp_1 = null;
         } else {
            _tmp_1 = cursor.getString(_cursorIndexOfLinkServerAddress);
         }

         _item.setLink_server_address(_tmp_1);
      }

      if (_cursorIndexOfAudioIntroTexts != -1) {
         String _tmp_2;
         if (cursor.isNull(_cursorIndexOfAudioIntroTexts)) {
            _tmp_2 = null;
         } else {
            _tmp_2 = cursor.getString(_cursorIndexOfAudioIntroTexts);
         }

         _item.setAudio_intro_texts(_tmp_2);
      }

      // The bean is returned even when no column matched at all, in which case every field keeps
      // its default.
      return _item;
   }

   /**
    * Returns an empty list because no column needs a type converter: every field here is stored as
    * text or an integer.
    */
   @NonNull
   public static List<java.lang.Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Runs the caller's query and returns the integer in the first column of the first row. A
    * result row holding 3 gives 3, and a query that returns no rows gives 0.
    */
   @Override
   public int count(final SupportSQLiteQuery sql) {
      // Room's check before doing blocking database work on the calling thread. It throws when the
      // call comes from within a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      // Runs the caller's query without copying the cursor and without a cancellation signal. The
      // cursor stays open until the finally block closes it.
      final Cursor _cursor = DBUtil.query(this.__db, sql, false, null);

      int _returnValue;
      try {
         int _result;
         // moveToFirst is false only for an empty result. In that case the method answers 0
         // instead of reading a row that does not exist.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }

         _returnValue = _result;
      } finally {
         _cursor.close();
      }

      return _returnValue;
   }

   /**
    * Reads the result exactly as count does: the first column of the first row, or 0 when the
    * statement yields no rows. What gets deleted depends entirely on the SQL the caller supplies.
    */
   @Override
   public int doDeleteAll(final SupportSQLiteQuery sql) {
      this.__db.assertNotSuspendingTransaction();
      // The statement goes through the cursor-returning query path, so its effect and return value
      // come from the caller's SQL.
      final Cursor _cursor = DBUtil.query(this.__db, sql, false, null);

      int _returnValue;
      try {
         int _result;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }

         _returnValue = _result;
      } finally {
         _cursor.close();
      }

      return _returnValue;
   }

   /**
    * Runs a caller-built query and converts each row through the tolerant converter, so the query
    * may select fewer columns than the table has. An empty result gives an empty list, never null.
    */
   @Override
   public List<GlobalItemBean> doFindAll(final SupportSQLiteQuery sql) {
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, sql, false, null);

      List<GlobalItemBean> _returnValue;
      try {
         // The list is sized to the row count up front so that adding rows does not make it grow.
         ArrayList<GlobalItemBean> _result = new ArrayList<>(_cursor.getCount());

         // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
         // and stops after the last.
         while(_cursor.moveToNext()) {
            _result.add(this.__entityCursorConverter_comByetGuiguiCommonBeanGlobalItemBean(_cursor));
         }

         _returnValue = _result;
      } finally {
         _cursor.close();
      }

      return _returnValue;
   }

   /**
    * Inserts or replaces every bean within one transaction and returns their row ids in list
    * order. For a list of three beans, three ids come back.
    */
   @Override
   public List<Long> insertAll(final List<? extends GlobalItemBean> dataList) {
      this.__db.assertNotSuspendingTransaction();
      // One transaction around the whole list makes the batch all-or-nothing and avoids committing
      // after each row.
      this.__db.beginTransaction();

      List<Long> _returnValue;
      try {
         _returnValue = this.__insertionAdapterOfGlobalItemBean.insertAndReturnIdsList(dataList);
         // Success is marked only after every bean is written. If insertAndReturnIdsList throws,
         // endTransaction runs without this mark and the whole batch rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction sits in finally so the transaction is always closed, whether it commits
         // or rolls back.
         this.__db.endTransaction();
      }

      return _returnValue;
   }

   /**
    * Returns the first row of the table, or null when the table is empty. With no ORDER BY, which
    * row comes first is up to SQLite.
    */
   @Override
   public GlobalItemBean query() {
      final String _sql = "select * from GlobalItemBean limit 1";
      // Takes a pooled statement with zero bind arguments. It must be handed back by release in
      // the finally block.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      GlobalItemBean _returnValue;
      try {
         // Unlike the converter, these lookups throw when a column is missing, because the select
         // * must return all 25 columns this method reads.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_type");
         final int _cursorIndexOfExtractGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_goods_type");
         final int _cursorIndexOfWebChat = CursorUtil.getColumnIndexOrThrow(_cursor, "web_chat");
         final int _cursorIndexOfRechargeContactDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_contact_desc");
         final int _cursorIndexOfFriendIntegralLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_integral_level");
         final int _cursorIndexOfConversionGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_goods_type");
         final int _cursorIndexOfConversionProportion = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_proportion");
         final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ban_time");
         final int _cursorIndexOfPatrolBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "patrol_ban_time");
         final int _cursorIndexOfHandPaintedMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_painted_max_num");
         final int _cursorIndexOfHandPaintedMinNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_painted_min_num");
         final int _cursorIndexOfCorpId = CursorUtil.getColumnIndexOrThrow(_cursor, "corp_id");
         final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_url");
         final int _cursorIndexOfVoiceStreamBannerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_stream_banner_index");
         final int _cursorIndexOfIdCardConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_config");
         final int _cursorIndexOfAppChannelCustomFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "app_channel_custom_function");
         final int _cursorIndexOfHornMessageBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "horn_message_ban_time");
         final int _cursorIndexOfWealthLevelConversionProportion = CursorUtil.getColumnIndexOrThrow(_cursor, "wealth_level_conversion_proportion");
         final int _cursorIndexOfBlackGoldCoinDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "black_gold_coin_desc");
         final int _cursorIndexOfBlackGoldRankDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "black_gold_rank_desc");
         final int _cursorIndexOfBlackGoldTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "black_gold_task_desc");
         final int _cursorIndexOfAccountLimitNum = CursorUtil.getColumnIndexOrThrow(_cursor, "account_limit_num");
         final int _cursorIndexOfLinkServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "link_server_address");
         final int _cursorIndexOfAudioIntroTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_intro_texts");
         GlobalItemBean _result;
         // On an empty table moveToFirst is false and the method returns null, so callers must
         // handle a missing row.
         if (_cursor.moveToFirst()) {
            _result = new GlobalItemBean();
            // Fields are read straight by index without -1 checks, since every index was already
            // validated by the lookups above.
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfContractType)) {
               _result.contract_type = null;
            } else {
               _result.contract_type = _cursor.getString(_cursorIndexOfContractType);
            }

            if (_cursor.isNull(_cursorIndexOfExtractGoodsType)) {
               _result.extract_goods_type = null;
            } else {
               _result.extract_goods_type = _cursor.getString(_cursorIndexOfExtractGoodsType);
            }

            if (_cursor.isNull(_cursorIndexOfWebChat)) {
               _result.web_chat = null;
            } else {
               _result.web_chat = _cursor.getString(_cursorIndexOfWebChat);
            }

            if (_cursor.isNull(_cursorIndexOfRechargeContactDesc)) {
               _result.recharge_contact_desc = null;
            } else {
               _result.recharge_contact_desc = _cursor.getString(_cursorIndexOfRechargeContactDesc);
            }

            if (_cursor.isNull(_cursorIndexOfFriendIntegralLevel)) {
               _result.friend_integral_level = null;
            } else {
               _result.friend_integral_level = _cursor.getString(_cursorIndexOfFriendIntegralLevel);
            }

            if (_cursor.isNull(_cursorIndexOfConversionGoodsType)) {
               _result.conversion_goods_type = null;
            } else {
               _result.conversion_goods_type = _cursor.getString(_cursorIndexOfConversionGoodsType);
            }

            if (_cursor.isNull(_cursorIndexOfConversionProportion)) {
               _result.conversion_proportion = null;
            } else {
               _result.conversion_proportion = _cursor.getString(_cursorIndexOfConversionProportion);
            }

            if (_cursor.isNull(_cursorIndexOfUserBanTime)) {
               _result.user_ban_time = null;
            } else {
               _result.user_ban_time = _cursor.getString(_cursorIndexOfUserBanTime);
            }

            if (_cursor.isNull(_cursorIndexOfPatrolBanTime)) {
               _result.patrol_ban_time = null;
            } else {
               _result.patrol_ban_time = _cursor.getString(_cursorIndexOfPatrolBanTime);
            }

            if (_cursor.isNull(_cursorIndexOfHandPaintedMaxNum)) {
               _result.hand_painted_max_num = null;
            } else {
               _result.hand_painted_max_num = _cursor.getString(_cursorIndexOfHandPaintedMaxNum);
            }

            if (_cursor.isNull(_cursorIndexOfHandPaintedMinNum)) {
               _result.hand_painted_min_num = null;
            } else {
               _result.hand_painted_min_num = _cursor.getString(_cursorIndexOfHandPaintedMinNum);
            }

            if (_cursor.isNull(_cursorIndexOfCorpId)) {
               _result.corp_id = null;
            } else {
               _result.corp_id = _cursor.getString(_cursorIndexOfCorpId);
            }

            if (_cursor.isNull(_cursorIndexOfFeedbackUrl)) {
               _result.feedback_url = null;
            } else {
               _result.feedback_url = _cursor.getString(_cursorIndexOfFeedbackUrl);
            }

            if (_cursor.isNull(_cursorIndexOfVoiceStreamBannerIndex)) {
               _result.voice_stream_banner_index = null;
            } else {
               _result.voice_stream_banner_index = _cursor.getString(_cursorIndexOfVoiceStreamBannerIndex);
            }

            String _tmp;
            if (_cursor.isNull(_cursorIndexOfIdCardConfig)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfIdCardConfig);
            }

            // The same setter path as in the converter, applied without a presence check because
            // the column is known to exist.
            _result.setId_card_config(_tmp);
            if (_cursor.isNull(_cursorIndexOfAppChannelCustomFunction)) {
               _result.app_channel_custom_function = null;
            } else {
               _result.app_channel_custom_function = _cursor.getString(_cursorIndexOfAppChannelCustomFunction);
            }

            if (_cursor.isNull(_cursorIndexOfHornMessageBanTime)) {
               _result.horn_message_ban_time = null;
            } else {
               _result.horn_message_ban_time = _cursor.getString(_cursorIndexOfHornMessageBanTime);
            }

            if (_cursor.isNull(_cursorIndexOfWealthLevelConversionProportion)) {
               _result.wealth_level_conversion_proportion = null;
            } else {
               _result.wealth_level_conversion_proportion = _cursor.getString(_cursorIndexOfWealthLevelConversionProportion);
            }

            if (_cursor.isNull(_cursorIndexOfBlackGoldCoinDesc)) {
               _result.black_gold_coin_desc = null;
            } else {
               _result.black_gold_coin_desc = _cursor.getString(_cursorIndexOfBlackGoldCoinDesc);
            }

            if (_cursor.isNull(_cursorIndexOfBlackGoldRankDesc)) {
               _result.black_gold_rank_desc = null;
            } else {
               _result.black_gold_rank_desc = _cursor.getString(_cursorIndexOfBlackGoldRankDesc);
            }

            if (_cursor.isNull(_cursorIndexOfBlackGoldTaskDesc)) {
               _result.black_gold_task_desc = null;
            } else {
               _result.black_gold_task_desc = _cursor.getString(_cursorIndexOfBlackGoldTaskDesc);
            }

            // account_limit_num is read with getInt, the same as in the converter.
            _result.account_limit_num = _cursor.getInt(_cursorIndexOfAccountLimitNum);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLinkServerAddress)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfLinkServerAddress);
            }

            _result.setLink_server_address(_tmp_1);
            String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAudioIntroTexts)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getString(_cursorIndexOfAudioIntroTexts);
            }

            _result.setAudio_intro_texts(_tmp_2);
         } else {
            // A null result is the only signal of an empty table; no exception is raised for it.
            _result = null;
         }

         _returnValue = _result;
      } finally {
         // The cursor is closed before the statement is released back to the pool. Both steps run
         // even if a read throws.
         _cursor.close();
         _statement.release();
      }

      return _returnValue;
   }

   /**
    * Deletes the row whose id matches the bean, inside a transaction, and returns how many rows
    * were removed. That is 1 for a stored id and 0 for an unknown one.
    */
   @Override
   public int delete(final GlobalItemBean data) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _returnValue;
      try {
         // handle binds the id, executes the delete and returns the affected row count.
         int _total = this.__deletionAdapterOfGlobalItemBean.handle(data);
         // Success is marked only after the delete finishes, so an exception leaves the table
         // unchanged when endTransaction runs.
         this.__db.setTransactionSuccessful();
         _returnValue = _total;
      } finally {
         this.__db.endTransaction();
      }

      return _returnValue;
   }

   /**
    * Inserts or replaces one bean in its own transaction and returns the row id the database
    * reports for it.
    */
   @Override
   public long insert(final GlobalItemBean data) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _returnValue;
      try {
         // The returned id reflects the key the database stored, which differs from the bean's own
         // id when nullif turned a 0 into NULL.
         long _result = this.__insertionAdapterOfGlobalItemBean.insertAndReturnId(data);
         this.__db.setTransactionSuccessful();
         _returnValue = _result;
      } finally {
         // Closing the transaction in finally ensures it ends even if the insert throws, and
         // without the success mark it then rolls back.
         this.__db.endTransaction();
      }

      return _returnValue;
   }
}
