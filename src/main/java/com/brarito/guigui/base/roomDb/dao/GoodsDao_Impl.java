/*
 * Stores and loads GoodsItemBean rows in a SQLite table through Room, mapping each of the 28
 * columns to a field of the bean. The constructor builds two write adapters once and keeps them in
 * fields: an insert-or-replace adapter and a delete-by-id adapter. insert, insertAll and delete
 * wrap each call in a transaction on the shared RoomDatabase. Every read runs a cursor, copies
 * each row into a new bean and closes the cursor in a finally block. Three converter fields turn
 * structured bean fields into strings when writing and back again when reading, and the same
 * instances serve every path.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.GoodsItemBean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl extends GoodsDao {
  // The database every method runs against. It supplies the transaction calls for writes and the
  // query calls for reads, and it is also passed to both adapters.
  private final RoomDatabase __db;

  // Used by insert and insertAll. Its SQL and binder are defined in the constructor, so adding or
  // reordering a column means changing both createQuery and bind together.
  private final EntityInsertionAdapter<GoodsItemBean> __insertionAdapterOfGoodsItemBean;

  // Used by delete. It identifies the row by id alone, so no other field of the bean changes which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<GoodsItemBean> __deletionAdapterOfGoodsItemBean;

  // Used both by the insertion binder (convertToDatabaseValue) and by every read path
  // (convertToEntityProperty). Writes and reads must go through the same converter pair, or a
  // stored string could not be turned back into the list it came from.
  private final GoodsItemBean.ConsumeLevelBeanConverter __consumeLevelBeanConverter = new GoodsItemBean.ConsumeLevelBeanConverter();

  // Serialises giftBannerInfo to text for column 27 and parses it back on every read path. Its
  // write and read directions must stay in step.
  private final GoodsItemBean.GoodsBannerBeanConverter __goodsBannerBeanConverter = new GoodsItemBean.GoodsBannerBeanConverter();

  // Serialises goodsAttrMap to text for column 28 and parses it back on every read path. Like the
  // other two converters, it is created once here and never replaced.
  private final GoodsItemBean.GoodsAttrMapConverter __goodsAttrMapConverter = new GoodsItemBean.GoodsAttrMapConverter();

  // Stores the database and builds both adapters around it. Every DAO method depends on these
  // three final fields being set, so none of them may be called before construction completes.
  public GoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsItemBean = new EntityInsertionAdapter<GoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The position of each column in this list fixes the bind index that bind() must use: id
        // is 1, goodsId is 2, and so on up to goodsAttrMap at 28. INSERT OR REPLACE removes any
        // existing row that conflicts on a unique key and writes the new one, instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite picks a
        // fresh rowid. With id 0 a new row is created, while id 7 overwrites the row whose id is
        // 7.
        return "INSERT OR REPLACE INTO `GoodsItemBean` (`id`,`goodsId`,`goodsIoc`,`goodsResource`,`goodsResourceAnimation`,`goodsResourceWap`,`goodsName`,`createTime`,`goodsState`,`goodsType`,`goodsGrade`,`goodsWorth`,`goodsAddType`,`goodsDelivery`,`goodsNoticeType`,`goodsCurrentType`,`goodsDesc`,`goodsSecondName`,`goodsSecondNameState`,`goodsShowSort`,`goodsShowType`,`handPaintedStatus`,`vipLevel`,`labelId`,`requireRoomHotLevel`,`goodsConsumeLevelInfoBeanList`,`giftBannerInfo`,`goodsAttrMap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsItemBean value) {
        // Bind indexes follow the column list in createQuery exactly. Inserting a new column in
        // the middle would shift every later index by one, and a mismatch would silently write
        // values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.goodsId);
        // The framework's bindString does not accept null, so each nullable String field chooses
        // bindNull instead. That stores SQL NULL, which the readers turn back into a Java null.
        if (value.goodsIoc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.goodsIoc);
        }
        if (value.goodsResource == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.goodsResource);
        }
        if (value.goodsResourceAnimation == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.goodsResourceAnimation);
        }
        if (value.goodsResourceWap == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.goodsResourceWap);
        }
        if (value.goodsName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.goodsName);
        }
        // createTime is the only numeric field read back with getLong. The other numeric fields
        // are bound with bindLong but read back with getInt.
        stmt.bindLong(8, value.createTime);
        stmt.bindLong(9, value.goodsState);
        stmt.bindLong(10, value.goodsType);
        stmt.bindLong(11, value.goodsGrade);
        stmt.bindLong(12, value.goodsWorth);
        stmt.bindLong(13, value.goodsAddType);
        stmt.bindLong(14, value.goodsDelivery);
        stmt.bindLong(15, value.goodsNoticeType);
        stmt.bindLong(16, value.goodsCurrentType);
        if (value.goodsDesc == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.goodsDesc);
        }
        if (value.goodsSecondName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.goodsSecondName);
        }
        // Plain int fields have no null case, so they bind directly. A bean that never set them
        // stores whatever default value the field holds.
        stmt.bindLong(19, value.goodsSecondNameState);
        stmt.bindLong(20, value.goodsShowSort);
        stmt.bindLong(21, value.goodsShowType);
        stmt.bindLong(22, value.handPaintedStatus);
        stmt.bindLong(23, value.vipLevel);
        if (value.labelId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.labelId);
        }
        // requireRoomHotLevel is the last scalar column, at 25. The three columns after it carry
        // converter output rather than a field's own value.
        stmt.bindLong(25, value.requireRoomHotLevel);
        final String _tmp;
        // The consume-level list is turned into a single string by the converter and stored as
        // text in column 26. Every read path reverses this with convertToEntityProperty on the
        // same converter instance.
        _tmp = __consumeLevelBeanConverter.convertToDatabaseValue(value.goodsConsumeLevelInfoBeanList);
        stmt.bindString(26, _tmp);
        final String _tmp_1;
        // Banner info is serialised by its own converter into column 27. Changing that converter's
        // text format changes how rows already stored will parse on the next read.
        _tmp_1 = __goodsBannerBeanConverter.convertToDatabaseValue(value.giftBannerInfo);
        stmt.bindString(27, _tmp_1);
        final String _tmp_2;
        // The attribute map is serialised into column 28, the last placeholder in the statement.
        // Any new column therefore has to take index 29 or shift this binding.
        _tmp_2 = __goodsAttrMapConverter.convertToDatabaseValue(value.goodsAttrMap);
        stmt.bindString(28, _tmp_2);
      }
    };
    // This adapter deletes whole rows. It is built once here and reused by every delete call.
    this.__deletionAdapterOfGoodsItemBean = new EntityDeletionOrUpdateAdapter<GoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id column is matched. A bean whose id is not stored deletes nothing, and
        // duplicate goodsId values in other rows are left untouched.
        return "DELETE FROM `GoodsItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsItemBean value) {
        // The single placeholder takes the bean's id; all other fields of the passed bean are
        // ignored.
        stmt.bindLong(1, value.id);
      }
    };
  }

  // Room asks the DAO which type converters the database builder must supply. This list is empty
  // because the three converters are created directly as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one bean and returns the row id the database reports for the written row.
  // A bean with id 0 therefore gets back the newly assigned id.
  @Override
  public long insert(final GoodsItemBean data) {
    // Room's guard rejects a blocking call while a suspending transaction is active on this
    // database, so the call fails fast instead of blocking.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing. setTransactionSuccessful is reached only if
    // the insert did not throw, and endTransaction in finally then either commits or rolls back.
    __db.beginTransaction();
    try {
      // The binder runs once here. Its result is the rowid of the inserted row, which for a
      // REPLACE is the rowid of the newly written row.
      final long _result = __insertionAdapterOfGoodsItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GoodsItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as dataList, one per bean. An empty list writes
      // nothing and commits an empty transaction.
      final List<Long> _result = __insertionAdapterOfGoodsItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GoodsItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the count of affected rows. That count
      // stays 0 or 1 while id identifies a single row.
      final int _total = __deletionAdapterOfGoodsItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed. The cursor therefore has to be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result set. That case falls through to the 0 default
      // instead of reading from an invalid position.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoodsItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizing the list to the cursor's row count avoids regrowing it while rows are added.
      final List<GoodsItemBean> _result = new ArrayList<GoodsItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsItemBean _item;
        // Column positions are looked up by name for each row. That lets a query that selects only
        // some columns still produce beans, with the missing fields left at their defaults.
        _item = __entityCursorConverter_comByetGuiguiCommonBeanGoodsItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public GoodsItemBean query(final int goodsId) {
    final String _sql = "select * from GoodsItemBean where goodsId = ? limit 1";
    // The statement comes from Room's pool, sized for one argument. It must be released after the
    // cursor is closed, which the finally block does even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int goodsId is widened to long for binding, so every int value, including negatives, is
    // bound exactly.
    _statement.bindLong(_argIndex, goodsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent. Since the query is select *, that only
      // happens when the table lacks a column that this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsIoc");
      final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResource");
      final int _cursorIndexOfGoodsResourceAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceAnimation");
      final int _cursorIndexOfGoodsResourceWap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceWap");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfGoodsState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsState");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsGrade");
      final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsWorth");
      final int _cursorIndexOfGoodsAddType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAddType");
      final int _cursorIndexOfGoodsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDelivery");
      final int _cursorIndexOfGoodsNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNoticeType");
      final int _cursorIndexOfGoodsCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCurrentType");
      final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDesc");
      final int _cursorIndexOfGoodsSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondName");
      final int _cursorIndexOfGoodsSecondNameState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondNameState");
      final int _cursorIndexOfGoodsShowSort = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowSort");
      final int _cursorIndexOfGoodsShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowType");
      final int _cursorIndexOfHandPaintedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "handPaintedStatus");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfRequireRoomHotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "requireRoomHotLevel");
      final int _cursorIndexOfGoodsConsumeLevelInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsConsumeLevelInfoBeanList");
      final int _cursorIndexOfGiftBannerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "giftBannerInfo");
      final int _cursorIndexOfGoodsAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAttrMap");
      final GoodsItemBean _result;
      // With no matching row the method returns null rather than an empty bean, so callers must
      // check for null.
      if (_cursor.moveToFirst()) {
        _result = new GoodsItemBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        // isNull is checked first, so an SQL NULL becomes a Java null while any stored text,
        // including an empty string, is copied as it is.
        if (_cursor.isNull(_cursorIndexOfGoodsIoc)) {
          _result.goodsIoc = null;
        } else {
          _result.goodsIoc = _cursor.getString(_cursorIndexOfGoodsIoc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResource)) {
          _result.goodsResource = null;
        } else {
          _result.goodsResource = _cursor.getString(_cursorIndexOfGoodsResource);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceAnimation)) {
          _result.goodsResourceAnimation = null;
        } else {
          _result.goodsResourceAnimation = _cursor.getString(_cursorIndexOfGoodsResourceAnimation);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceWap)) {
          _result.goodsResourceWap = null;
        } else {
          _result.goodsResourceWap = _cursor.getString(_cursorIndexOfGoodsResourceWap);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _result.goodsName = null;
        } else {
          _result.goodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.goodsState = _cursor.getInt(_cursorIndexOfGoodsState);
        _result.goodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _result.goodsGrade = _cursor.getInt(_cursorIndexOfGoodsGrade);
        _result.goodsWorth = _cursor.getInt(_cursorIndexOfGoodsWorth);
        _result.goodsAddType = _cursor.getInt(_cursorIndexOfGoodsAddType);
        _result.goodsDelivery = _cursor.getInt(_cursorIndexOfGoodsDelivery);
        _result.goodsNoticeType = _cursor.getInt(_cursorIndexOfGoodsNoticeType);
        _result.goodsCurrentType = _cursor.getInt(_cursorIndexOfGoodsCurrentType);
        if (_cursor.isNull(_cursorIndexOfGoodsDesc)) {
          _result.goodsDesc = null;
        } else {
          _result.goodsDesc = _cursor.getString(_cursorIndexOfGoodsDesc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsSecondName)) {
          _result.goodsSecondName = null;
        } else {
          _result.goodsSecondName = _cursor.getString(_cursorIndexOfGoodsSecondName);
        }
        _result.goodsSecondNameState = _cursor.getInt(_cursorIndexOfGoodsSecondNameState);
        _result.goodsShowSort = _cursor.getInt(_cursorIndexOfGoodsShowSort);
        _result.goodsShowType = _cursor.getInt(_cursorIndexOfGoodsShowType);
        _result.handPaintedStatus = _cursor.getInt(_cursorIndexOfHandPaintedStatus);
        _result.vipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _result.labelId = null;
        } else {
          _result.labelId = _cursor.getString(_cursorIndexOfLabelId);
        }
        _result.requireRoomHotLevel = _cursor.getInt(_cursorIndexOfRequireRoomHotLevel);
        final String _tmp;
        // The converter columns are read as strings with no null check. Whatever sits in the
        // column, including a NULL read back as null, is handed to the converter to rebuild the
        // field.
        _tmp = _cursor.getString(_cursorIndexOfGoodsConsumeLevelInfoBeanList);
        _result.goodsConsumeLevelInfoBeanList = __consumeLevelBeanConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGiftBannerInfo);
        _result.giftBannerInfo = __goodsBannerBeanConverter.convertToEntityProperty(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGoodsAttrMap);
        _result.goodsAttrMap = __goodsAttrMapConverter.convertToEntityProperty(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor is closed. Reusing it before release
      // would mix its bound arguments with another query's.
      _statement.release();
    }
  }

  @Override
  public GoodsItemBean query(final int goodsId, final int goodsType) {
    final String _sql = "select * from GoodsItemBean where goodsId = ? and goodsType = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument order follows the placeholders in the SQL: goodsId goes to 1 and goodsType to 2.
    // Swapping them would look up the wrong pair of values.
    _statement.bindLong(_argIndex, goodsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsIoc");
      final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResource");
      final int _cursorIndexOfGoodsResourceAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceAnimation");
      final int _cursorIndexOfGoodsResourceWap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceWap");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfGoodsState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsState");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsGrade");
      final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsWorth");
      final int _cursorIndexOfGoodsAddType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAddType");
      final int _cursorIndexOfGoodsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDelivery");
      final int _cursorIndexOfGoodsNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNoticeType");
      final int _cursorIndexOfGoodsCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCurrentType");
      final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDesc");
      final int _cursorIndexOfGoodsSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondName");
      final int _cursorIndexOfGoodsSecondNameState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondNameState");
      final int _cursorIndexOfGoodsShowSort = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowSort");
      final int _cursorIndexOfGoodsShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowType");
      final int _cursorIndexOfHandPaintedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "handPaintedStatus");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfRequireRoomHotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "requireRoomHotLevel");
      final int _cursorIndexOfGoodsConsumeLevelInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsConsumeLevelInfoBeanList");
      final int _cursorIndexOfGiftBannerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "giftBannerInfo");
      final int _cursorIndexOfGoodsAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAttrMap");
      final GoodsItemBean _result;
      // Exactly one row is read. limit 1 already caps the result, so moveToFirst only tells a hit
      // apart from no match.
      if (_cursor.moveToFirst()) {
        _result = new GoodsItemBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        if (_cursor.isNull(_cursorIndexOfGoodsIoc)) {
          _result.goodsIoc = null;
        } else {
          _result.goodsIoc = _cursor.getString(_cursorIndexOfGoodsIoc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResource)) {
          _result.goodsResource = null;
        } else {
          _result.goodsResource = _cursor.getString(_cursorIndexOfGoodsResource);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceAnimation)) {
          _result.goodsResourceAnimation = null;
        } else {
          _result.goodsResourceAnimation = _cursor.getString(_cursorIndexOfGoodsResourceAnimation);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceWap)) {
          _result.goodsResourceWap = null;
        } else {
          _result.goodsResourceWap = _cursor.getString(_cursorIndexOfGoodsResourceWap);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _result.goodsName = null;
        } else {
          _result.goodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.goodsState = _cursor.getInt(_cursorIndexOfGoodsState);
        _result.goodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _result.goodsGrade = _cursor.getInt(_cursorIndexOfGoodsGrade);
        _result.goodsWorth = _cursor.getInt(_cursorIndexOfGoodsWorth);
        _result.goodsAddType = _cursor.getInt(_cursorIndexOfGoodsAddType);
        _result.goodsDelivery = _cursor.getInt(_cursorIndexOfGoodsDelivery);
        _result.goodsNoticeType = _cursor.getInt(_cursorIndexOfGoodsNoticeType);
        _result.goodsCurrentType = _cursor.getInt(_cursorIndexOfGoodsCurrentType);
        if (_cursor.isNull(_cursorIndexOfGoodsDesc)) {
          _result.goodsDesc = null;
        } else {
          _result.goodsDesc = _cursor.getString(_cursorIndexOfGoodsDesc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsSecondName)) {
          _result.goodsSecondName = null;
        } else {
          _result.goodsSecondName = _cursor.getString(_cursorIndexOfGoodsSecondName);
        }
        _result.goodsSecondNameState = _cursor.getInt(_cursorIndexOfGoodsSecondNameState);
        _result.goodsShowSort = _cursor.getInt(_cursorIndexOfGoodsShowSort);
        _result.goodsShowType = _cursor.getInt(_cursorIndexOfGoodsShowType);
        _result.handPaintedStatus = _cursor.getInt(_cursorIndexOfHandPaintedStatus);
        _result.vipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _result.labelId = null;
        } else {
          _result.labelId = _cursor.getString(_cursorIndexOfLabelId);
        }
        _result.requireRoomHotLevel = _cursor.getInt(_cursorIndexOfRequireRoomHotLevel);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGoodsConsumeLevelInfoBeanList);
        _result.goodsConsumeLevelInfoBeanList = __consumeLevelBeanConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGiftBannerInfo);
        _result.giftBannerInfo = __goodsBannerBeanConverter.convertToEntityProperty(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGoodsAttrMap);
        _result.goodsAttrMap = __goodsAttrMapConverter.convertToEntityProperty(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first row is read. A query that returns several rows still yields just the first
      // row's value.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoodsItemBean> getGoodsList(final List<Integer> goodsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GoodsItemBean WHERE goodsId IN (");
    final int _inputSize = goodsIds.size();
    // One placeholder is written per id. For the ids [5, 9, 12] the SQL becomes "... IN (?,?,?)",
    // and an empty list gives "IN ()", which SQLite evaluates as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the total argument count equals the number of
    // ids. The pooled statement is sized to fit exactly that many.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per element, so the nth id fills the nth
    // placeholder. For [5, 9, 12], index 1 gets 5, index 2 gets 9 and index 3 gets 12.
    for (Integer _item : goodsIds) {
      _statement.bindLong(_argIndex, _item.intValue());
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsIoc");
      final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResource");
      final int _cursorIndexOfGoodsResourceAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceAnimation");
      final int _cursorIndexOfGoodsResourceWap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsResourceWap");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfGoodsState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsState");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsGrade");
      final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsWorth");
      final int _cursorIndexOfGoodsAddType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAddType");
      final int _cursorIndexOfGoodsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDelivery");
      final int _cursorIndexOfGoodsNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNoticeType");
      final int _cursorIndexOfGoodsCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCurrentType");
      final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDesc");
      final int _cursorIndexOfGoodsSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondName");
      final int _cursorIndexOfGoodsSecondNameState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSecondNameState");
      final int _cursorIndexOfGoodsShowSort = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowSort");
      final int _cursorIndexOfGoodsShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShowType");
      final int _cursorIndexOfHandPaintedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "handPaintedStatus");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfRequireRoomHotLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "requireRoomHotLevel");
      final int _cursorIndexOfGoodsConsumeLevelInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsConsumeLevelInfoBeanList");
      final int _cursorIndexOfGiftBannerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "giftBannerInfo");
      final int _cursorIndexOfGoodsAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsAttrMap");
      // Each row is mapped into a new bean with the same field mapping as the single-row queries.
      // Strict column lookup is used here because the query selects every column.
      final List<GoodsItemBean> _result = new ArrayList<GoodsItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsItemBean _item_1;
        _item_1 = new GoodsItemBean();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        if (_cursor.isNull(_cursorIndexOfGoodsIoc)) {
          _item_1.goodsIoc = null;
        } else {
          _item_1.goodsIoc = _cursor.getString(_cursorIndexOfGoodsIoc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResource)) {
          _item_1.goodsResource = null;
        } else {
          _item_1.goodsResource = _cursor.getString(_cursorIndexOfGoodsResource);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceAnimation)) {
          _item_1.goodsResourceAnimation = null;
        } else {
          _item_1.goodsResourceAnimation = _cursor.getString(_cursorIndexOfGoodsResourceAnimation);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsResourceWap)) {
          _item_1.goodsResourceWap = null;
        } else {
          _item_1.goodsResourceWap = _cursor.getString(_cursorIndexOfGoodsResourceWap);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _item_1.goodsName = null;
        } else {
          _item_1.goodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.goodsState = _cursor.getInt(_cursorIndexOfGoodsState);
        _item_1.goodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _item_1.goodsGrade = _cursor.getInt(_cursorIndexOfGoodsGrade);
        _item_1.goodsWorth = _cursor.getInt(_cursorIndexOfGoodsWorth);
        _item_1.goodsAddType = _cursor.getInt(_cursorIndexOfGoodsAddType);
        _item_1.goodsDelivery = _cursor.getInt(_cursorIndexOfGoodsDelivery);
        _item_1.goodsNoticeType = _cursor.getInt(_cursorIndexOfGoodsNoticeType);
        _item_1.goodsCurrentType = _cursor.getInt(_cursorIndexOfGoodsCurrentType);
        if (_cursor.isNull(_cursorIndexOfGoodsDesc)) {
          _item_1.goodsDesc = null;
        } else {
          _item_1.goodsDesc = _cursor.getString(_cursorIndexOfGoodsDesc);
        }
        if (_cursor.isNull(_cursorIndexOfGoodsSecondName)) {
          _item_1.goodsSecondName = null;
        } else {
          _item_1.goodsSecondName = _cursor.getString(_cursorIndexOfGoodsSecondName);
        }
        _item_1.goodsSecondNameState = _cursor.getInt(_cursorIndexOfGoodsSecondNameState);
        _item_1.goodsShowSort = _cursor.getInt(_cursorIndexOfGoodsShowSort);
        _item_1.goodsShowType = _cursor.getInt(_cursorIndexOfGoodsShowType);
        _item_1.handPaintedStatus = _cursor.getInt(_cursorIndexOfHandPaintedStatus);
        _item_1.vipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _item_1.labelId = null;
        } else {
          _item_1.labelId = _cursor.getString(_cursorIndexOfLabelId);
        }
        _item_1.requireRoomHotLevel = _cursor.getInt(_cursorIndexOfRequireRoomHotLevel);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGoodsConsumeLevelInfoBeanList);
        _item_1.goodsConsumeLevelInfoBeanList = __consumeLevelBeanConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGiftBannerInfo);
        _item_1.giftBannerInfo = __goodsBannerBeanConverter.convertToEntityProperty(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGoodsAttrMap);
        _item_1.goodsAttrMap = __goodsAttrMapConverter.convertToEntityProperty(_tmp_2);
        // Beans are added in cursor order. An empty id list or no matches yields an empty list,
        // never null.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one bean from the cursor's current row for caller-built queries. Columns are found with
  // getColumnIndex, which returns -1 when a column is absent, and each absent column is skipped
  // instead of raising an error. For example, "SELECT goodsId, goodsName FROM GoodsItemBean" fills
  // only those two fields and leaves the rest at the bean's defaults. The lookups repeat for every
  // row.
  private GoodsItemBean __entityCursorConverter_comByetGuiguiCommonBeanGoodsItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndex(cursor, "goodsIoc");
    final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndex(cursor, "goodsResource");
    final int _cursorIndexOfGoodsResourceAnimation = CursorUtil.getColumnIndex(cursor, "goodsResourceAnimation");
    final int _cursorIndexOfGoodsResourceWap = CursorUtil.getColumnIndex(cursor, "goodsResourceWap");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfGoodsState = CursorUtil.getColumnIndex(cursor, "goodsState");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndex(cursor, "goodsWorth");
    final int _cursorIndexOfGoodsAddType = CursorUtil.getColumnIndex(cursor, "goodsAddType");
    final int _cursorIndexOfGoodsDelivery = CursorUtil.getColumnIndex(cursor, "goodsDelivery");
    final int _cursorIndexOfGoodsNoticeType = CursorUtil.getColumnIndex(cursor, "goodsNoticeType");
    final int _cursorIndexOfGoodsCurrentType = CursorUtil.getColumnIndex(cursor, "goodsCurrentType");
    final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndex(cursor, "goodsDesc");
    final int _cursorIndexOfGoodsSecondName = CursorUtil.getColumnIndex(cursor, "goodsSecondName");
    final int _cursorIndexOfGoodsSecondNameState = CursorUtil.getColumnIndex(cursor, "goodsSecondNameState");
    final int _cursorIndexOfGoodsShowSort = CursorUtil.getColumnIndex(cursor, "goodsShowSort");
    final int _cursorIndexOfGoodsShowType = CursorUtil.getColumnIndex(cursor, "goodsShowType");
    final int _cursorIndexOfHandPaintedStatus = CursorUtil.getColumnIndex(cursor, "handPaintedStatus");
    final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndex(cursor, "vipLevel");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "labelId");
    final int _cursorIndexOfRequireRoomHotLevel = CursorUtil.getColumnIndex(cursor, "requireRoomHotLevel");
    final int _cursorIndexOfGoodsConsumeLevelInfoBeanList = CursorUtil.getColumnIndex(cursor, "goodsConsumeLevelInfoBeanList");
    final int _cursorIndexOfGiftBannerInfo = CursorUtil.getColumnIndex(cursor, "giftBannerInfo");
    final int _cursorIndexOfGoodsAttrMap = CursorUtil.getColumnIndex(cursor, "goodsAttrMap");
    final GoodsItemBean _item;
    _item = new GoodsItemBean();
    // A -1 index means the query did not select this column. The field then keeps whatever new
    // GoodsItemBean() gave it.
    if (_cursorIndexOfId != -1) {
      _item.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfGoodsId != -1) {
      _item.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    if (_cursorIndexOfGoodsIoc != -1) {
      // This check only runs when the column exists, and it separates SQL NULL from stored text
      // just as the strict readers do.
      if (cursor.isNull(_cursorIndexOfGoodsIoc)) {
        _item.goodsIoc = null;
      } else {
        _item.goodsIoc = cursor.getString(_cursorIndexOfGoodsIoc);
      }
    }
    if (_cursorIndexOfGoodsResource != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResource)) {
        _item.goodsResource = null;
      } else {
        _item.goodsResource = cursor.getString(_cursorIndexOfGoodsResource);
      }
    }
    if (_cursorIndexOfGoodsResourceAnimation != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResourceAnimation)) {
        _item.goodsResourceAnimation = null;
      } else {
        _item.goodsResourceAnimation = cursor.getString(_cursorIndexOfGoodsResourceAnimation);
      }
    }
    if (_cursorIndexOfGoodsResourceWap != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResourceWap)) {
        _item.goodsResourceWap = null;
      } else {
        _item.goodsResourceWap = cursor.getString(_cursorIndexOfGoodsResourceWap);
      }
    }
    if (_cursorIndexOfGoodsName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _item.goodsName = null;
      } else {
        _item.goodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
    }
    if (_cursorIndexOfCreateTime != -1) {
      // createTime is read as long here as well, matching bindLong on the write side and the
      // strict readers.
      _item.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    if (_cursorIndexOfGoodsState != -1) {
      _item.goodsState = cursor.getInt(_cursorIndexOfGoodsState);
    }
    if (_cursorIndexOfGoodsType != -1) {
      _item.goodsType = cursor.getInt(_cursorIndexOfGoodsType);
    }
    if (_cursorIndexOfGoodsGrade != -1) {
      _item.goodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
    }
    if (_cursorIndexOfGoodsWorth != -1) {
      _item.goodsWorth = cursor.getInt(_cursorIndexOfGoodsWorth);
    }
    if (_cursorIndexOfGoodsAddType != -1) {
      _item.goodsAddType = cursor.getInt(_cursorIndexOfGoodsAddType);
    }
    if (_cursorIndexOfGoodsDelivery != -1) {
      _item.goodsDelivery = cursor.getInt(_cursorIndexOfGoodsDelivery);
    }
    if (_cursorIndexOfGoodsNoticeType != -1) {
      _item.goodsNoticeType = cursor.getInt(_cursorIndexOfGoodsNoticeType);
    }
    if (_cursorIndexOfGoodsCurrentType != -1) {
      _item.goodsCurrentType = cursor.getInt(_cursorIndexOfGoodsCurrentType);
    }
    if (_cursorIndexOfGoodsDesc != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsDesc)) {
        _item.goodsDesc = null;
      } else {
        _item.goodsDesc = cursor.getString(_cursorIndexOfGoodsDesc);
      }
    }
    if (_cursorIndexOfGoodsSecondName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSecondName)) {
        _item.goodsSecondName = null;
      } else {
        _item.goodsSecondName = cursor.getString(_cursorIndexOfGoodsSecondName);
      }
    }
    if (_cursorIndexOfGoodsSecondNameState != -1) {
      _item.goodsSecondNameState = cursor.getInt(_cursorIndexOfGoodsSecondNameState);
    }
    if (_cursorIndexOfGoodsShowSort != -1) {
      _item.goodsShowSort = cursor.getInt(_cursorIndexOfGoodsShowSort);
    }
    if (_cursorIndexOfGoodsShowType != -1) {
      _item.goodsShowType = cursor.getInt(_cursorIndexOfGoodsShowType);
    }
    if (_cursorIndexOfHandPaintedStatus != -1) {
      _item.handPaintedStatus = cursor.getInt(_cursorIndexOfHandPaintedStatus);
    }
    if (_cursorIndexOfVipLevel != -1) {
      _item.vipLevel = cursor.getInt(_cursorIndexOfVipLevel);
    }
    if (_cursorIndexOfLabelId != -1) {
      if (cursor.isNull(_cursorIndexOfLabelId)) {
        _item.labelId = null;
      } else {
        _item.labelId = cursor.getString(_cursorIndexOfLabelId);
      }
    }
    if (_cursorIndexOfRequireRoomHotLevel != -1) {
      _item.requireRoomHotLevel = cursor.getInt(_cursorIndexOfRequireRoomHotLevel);
    }
    // The converters run only when their column was selected. A query that omits a converter
    // column never calls that converter for it.
    if (_cursorIndexOfGoodsConsumeLevelInfoBeanList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGoodsConsumeLevelInfoBeanList);
      _item.goodsConsumeLevelInfoBeanList = __consumeLevelBeanConverter.convertToEntityProperty(_tmp);
    }
    if (_cursorIndexOfGiftBannerInfo != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfGiftBannerInfo);
      _item.giftBannerInfo = __goodsBannerBeanConverter.convertToEntityProperty(_tmp_1);
    }
    if (_cursorIndexOfGoodsAttrMap != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfGoodsAttrMap);
      _item.goodsAttrMap = __goodsAttrMapConverter.convertToEntityProperty(_tmp_2);
    }
    // The bean is returned even if no known column was present, in which case every field holds
    // its default.
    return _item;
  }
}
