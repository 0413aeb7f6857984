/*
 * Maps FriendInfoBean objects to and from rows of the FriendInfoBean SQLite table through Room.
 * The constructor builds three reusable statement holders: an insert-or-replace over all 23
 * columns, an entity delete keyed on userId, and a shared delete-by-userId statement. Writes run
 * inside begin, mark-successful and end transaction steps, so an exception rolls the write back.
 * Reads bind arguments into pooled RoomSQLiteQuery objects, run them with DBUtil.query, copy each
 * cursor row field by field into a new FriendInfoBean, and close the cursor and release the query
 * in finally blocks. The contractTypes list crosses the database boundary only as a String,
 * through the shared __intArrayPropertyConverter.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import converter.ListIntegerConverter;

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
import androidx.room.SharedSQLiteStatement;

/**
 * Concrete DAO for the abstract FriendInfoDao. Every field is final and is set in the field
 * initializer or the constructor, so one instance can serve repeated calls. Fixed-shape SQL reuses
 * prepared holders, while SQL whose placeholder count depends on a list is rebuilt on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendInfoDao_Impl extends FriendInfoDao {
  // The database every statement, query and transaction in this class goes through. It is the same
  // object that was passed to the constructor and to each adapter built there.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and its bind logic. insert and insertAll reuse
  // it, so the column list and the bind positions are defined in one place.
  private final EntityInsertionAdapter<FriendInfoBean> __insertionAdapterOfFriendInfoBean;

  // Delete adapter that needs only the entity's userId. delete passes the whole bean, but bind
  // reads nothing from it except that key.
  private final EntityDeletionOrUpdateAdapter<FriendInfoBean> __deletionAdapterOfFriendInfoBean;

  // Reusable compiled DELETE statement for deleteFriendByUserId. Each call must pair acquire with
  // release so the held statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFriendByUserId;

  // Single converter instance shared by the write path (toDatabaseValue in bind) and every read
  // path (fromDatabaseValue). The List<Integer> field and its String column must stay consistent
  // through it.
  private final ListIntegerConverter __intArrayPropertyConverter = new ListIntegerConverter();

  // Builds the three statement holders from the supplied database. None of them compiles SQL here;
  // each one calls createQuery when it first needs a statement.
  public FriendInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery and bind must agree on column order, because bind
    // writes values by 1-based position into the 23 placeholders.
    this.__insertionAdapterOfFriendInfoBean = new EntityInsertionAdapter<FriendInfoBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique key, such as an existing userId, is
        // removed and the new row inserted in its place, so repeated inserts of the same friend
        // overwrite instead of failing. The 23 column names here line up one-to-one with bind
        // indexes 1 to 23 below.
        return "INSERT OR REPLACE INTO `FriendInfoBean` (`userId`,`friendState`,`createTime`,`pinYinIndex`,`friendTime`,`friendIntegral`,`friendIntegralPlay`,`remarks`,`friendTitle`,`toFriendTitle`,`applyMessage`,`roomId`,`roomType`,`onlineNum`,`passwordState`,`online`,`roomName`,`roomPic`,`momentBlack`,`master`,`isInvite`,`upMicro`,`contractTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FriendInfoBean value) {
        // Positions 1, 2 and 3 are userId, friendState and createTime, which are bound as plain
        // numbers with no null check. Moving a column in the SQL above requires moving its
        // bindLong index to match.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getFriendState());
        stmt.bindLong(3, value.getCreateTime());
        // Each nullable text field gets an explicit bindNull, so the column stores SQL NULL rather
        // than a string. The readers below check isNull and turn that back into a Java null.
        if (value.getPinYinIndex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinYinIndex());
        }
        stmt.bindLong(5, value.getFriendTime());
        // friendIntegral is the only numeric field checked for null before binding, so its getter
        // returns a boxed value that may be absent. A null becomes SQL NULL in column 6; otherwise
        // the value goes in with bindLong.
        if (value.getFriendIntegral() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFriendIntegral());
        }
        stmt.bindLong(7, value.getFriendIntegralPlay());
        if (value.getRemarks() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemarks());
        }
        if (value.getFriendTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFriendTitle());
        }
        if (value.getToFriendTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToFriendTitle());
        }
        if (value.getApplyMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApplyMessage());
        }
        stmt.bindLong(12, value.getRoomId());
        stmt.bindLong(13, value.getRoomType());
        stmt.bindLong(14, value.getOnlineNum());
        stmt.bindLong(15, value.getPasswordState());
        // Booleans are stored as integers, with true written as 1 and false as 0. The readers
        // decode any non-zero value as true, so a row holding 2 in this column would also read
        // back as online.
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getRoomName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoomName());
        }
        if (value.getRoomPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoomPic());
        }
        // momentBlack, master, isInvite and upMicro follow the same 1/0 encoding at positions 19
        // to 22, in the same order as their column names in createQuery.
        final int _tmp_1;
        _tmp_1 = value.isMomentBlack() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMaster() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isInvite() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isUpMicro() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // contractTypes has no native SQLite type, so the converter turns the list into a String
        // for column 23. The cursor readers later rebuild the list from that String with
        // fromDatabaseValue.
        final String _tmp_5;
        _tmp_5 = __intArrayPropertyConverter.toDatabaseValue(value.getContractTypes());
        stmt.bindString(23, _tmp_5);
      }
    };
    // Delete adapter used by delete(FriendInfoBean). Its handle call binds the key and reports how
    // many rows the DELETE removed.
    this.__deletionAdapterOfFriendInfoBean = new EntityDeletionOrUpdateAdapter<FriendInfoBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only userId decides which row is removed, so a bean whose other fields are stale still
        // deletes the stored row with the same userId.
        return "DELETE FROM `FriendInfoBean` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FriendInfoBean value) {
        // Only the userId is bound. Position 1 is the statement's single placeholder.
        stmt.bindLong(1, value.getUserId());
      }
    };
    // SharedSQLiteStatement keeps one compiled statement for reuse. acquire hands it out and
    // release gives it back, so deleteFriendByUserId must release it even on failure.
    this.__preparedStmtOfDeleteFriendByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the entity delete adapter, but it takes a bare int id, so callers need no
        // FriendInfoBean to remove a row.
        final String _query = "DELETE FROM FriendInfoBean WHERE userId = ?";
        return _query;
      }
    };
  }

  // Cursor-to-entity mapper used only by doFindAll, whose query text comes from the caller. Unlike
  // the fixed queries, it looks up each column with getColumnIndex and skips any column the cursor
  // lacks, so a query selecting a subset of columns still works. Fields left unset keep whatever
  // FriendInfoBean's no-argument constructor gives them. It reads the cursor's current row and
  // does not move it.
  private FriendInfoBean __entityCursorConverter_comByetGuiguiFriendBeanRespFriendInfoBean(
      @NonNull final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for an absent column instead of throwing. Each -1 check
    // below depends on that.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfFriendState = CursorUtil.getColumnIndex(cursor, "friendState");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndex(cursor, "pinYinIndex");
    final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndex(cursor, "friendTime");
    final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndex(cursor, "friendIntegral");
    final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndex(cursor, "friendIntegralPlay");
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "remarks");
    final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndex(cursor, "friendTitle");
    final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndex(cursor, "toFriendTitle");
    final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndex(cursor, "applyMessage");
    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(cursor, "roomId");
    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(cursor, "roomType");
    final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndex(cursor, "onlineNum");
    final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndex(cursor, "passwordState");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int _cursorIndexOfRoomName = CursorUtil.getColumnIndex(cursor, "roomName");
    final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndex(cursor, "roomPic");
    final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndex(cursor, "momentBlack");
    final int _cursorIndexOfMaster = CursorUtil.getColumnIndex(cursor, "master");
    final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndex(cursor, "isInvite");
    final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndex(cursor, "upMicro");
    final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndex(cursor, "contractTypes");
    // A fresh bean is created for every row, so the objects returned to callers never share state
    // with each other.
    final FriendInfoBean _result = new FriendInfoBean();
    // Example: a query of "SELECT userId, remarks FROM FriendInfoBean" sets only userId and
    // remarks here, and the other 21 fields keep their defaults.
    if (_cursorIndexOfUserId != -1) {
      _result.setUserId(cursor.getInt(_cursorIndexOfUserId));
    }
    if (_cursorIndexOfFriendState != -1) {
      _result.setFriendState(cursor.getInt(_cursorIndexOfFriendState));
    }
    if (_cursorIndexOfCreateTime != -1) {
      _result.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    // Text columns are null-checked before getString, so a stored NULL becomes a Java null on the
    // bean instead of a value read from an empty cell.
    if (_cursorIndexOfPinYinIndex != -1) {
      final String _tmpPinYinIndex;
      if (cursor.isNull(_cursorIndexOfPinYinIndex)) {
        _tmpPinYinIndex = null;
      } else {
        _tmpPinYinIndex = cursor.getString(_cursorIndexOfPinYinIndex);
      }
      _result.setPinYinIndex(_tmpPinYinIndex);
    }
    if (_cursorIndexOfFriendTime != -1) {
      _result.setFriendTime(cursor.getLong(_cursorIndexOfFriendTime));
    }
    if (_cursorIndexOfFriendIntegral != -1) {
      _result.setFriendIntegral(cursor.getInt(_cursorIndexOfFriendIntegral));
    }
    if (_cursorIndexOfFriendIntegralPlay != -1) {
      _result.setFriendIntegralPlay(cursor.getInt(_cursorIndexOfFriendIntegralPlay));
    }
    if (_cursorIndexOfRemarks != -1) {
      final String _tmpRemarks;
      if (cursor.isNull(_cursorIndexOfRemarks)) {
        _tmpRemarks = null;
      } else {
        _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
      }
      _result.setRemarks(_tmpRemarks);
    }
    if (_cursorIndexOfFriendTitle != -1) {
      final String _tmpFriendTitle;
      if (cursor.isNull(_cursorIndexOfFriendTitle)) {
        _tmpFriendTitle = null;
      } else {
        _tmpFriendTitle = cursor.getString(_cursorIndexOfFriendTitle);
      }
      _result.setFriendTitle(_tmpFriendTitle);
    }
    if (_cursorIndexOfToFriendTitle != -1) {
      final String _tmpToFriendTitle;
      if (cursor.isNull(_cursorIndexOfToFriendTitle)) {
        _tmpToFriendTitle = null;
      } else {
        _tmpToFriendTitle = cursor.getString(_cursorIndexOfToFriendTitle);
      }
      _result.setToFriendTitle(_tmpToFriendTitle);
    }
    if (_cursorIndexOfApplyMessage != -1) {
      final String _tmpApplyMessage;
      if (cursor.isNull(_cursorIndexOfApplyMessage)) {
        _tmpApplyMessage = null;
      } else {
        _tmpApplyMessage = cursor.getString(_cursorIndexOfApplyMessage);
      }
      _result.setApplyMessage(_tmpApplyMessage);
    }
    if (_cursorIndexOfRoomId != -1) {
      _result.setRoomId(cursor.getInt(_cursorIndexOfRoomId));
    }
    if (_cursorIndexOfRoomType != -1) {
      _result.setRoomType(cursor.getInt(_cursorIndexOfRoomType));
    }
    if (_cursorIndexOfOnlineNum != -1) {
      _result.setOnlineNum(cursor.getInt(_cursorIndexOfOnlineNum));
    }
    if (_cursorIndexOfPasswordState != -1) {
      _result.setPasswordState(cursor.getInt(_cursorIndexOfPasswordState));
    }
    // The integer is decoded to a boolean by comparing it with 0, the reverse of the 1/0 encoding
    // in the insertion adapter's bind.
    if (_cursorIndexOfOnline != -1) {
      final boolean _tmpOnline;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnline);
      _tmpOnline = _tmp != 0;
      _result.setOnline(_tmpOnline);
    }
    if (_cursorIndexOfRoomName != -1) {
      final String _tmpRoomName;
      if (cursor.isNull(_cursorIndexOfRoomName)) {
        _tmpRoomName = null;
      } else {
        _tmpRoomName = cursor.getString(_cursorIndexOfRoomName);
      }
      _result.setRoomName(_tmpRoomName);
    }
    if (_cursorIndexOfRoomPic != -1) {
      final String _tmpRoomPic;
      if (cursor.isNull(_cursorIndexOfRoomPic)) {
        _tmpRoomPic = null;
      } else {
        _tmpRoomPic = cursor.getString(_cursorIndexOfRoomPic);
      }
      _result.setRoomPic(_tmpRoomPic);
    }
    if (_cursorIndexOfMomentBlack != -1) {
      final boolean _tmpMomentBlack;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfMomentBlack);
      _tmpMomentBlack = _tmp_1 != 0;
      _result.setMomentBlack(_tmpMomentBlack);
    }
    if (_cursorIndexOfMaster != -1) {
      final boolean _tmpMaster;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfMaster);
      _tmpMaster = _tmp_2 != 0;
      _result.setMaster(_tmpMaster);
    }
    if (_cursorIndexOfIsInvite != -1) {
      final boolean _tmpIsInvite;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsInvite);
      _tmpIsInvite = _tmp_3 != 0;
      _result.setInvite(_tmpIsInvite);
    }
    if (_cursorIndexOfUpMicro != -1) {
      final boolean _tmpUpMicro;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfUpMicro);
      _tmpUpMicro = _tmp_4 != 0;
      _result.setUpMicro(_tmpUpMicro);
    }
    // The stored String is passed straight to the shared converter to rebuild the List<Integer>.
    // No isNull check is made here, so how a NULL is handled is left to fromDatabaseValue.
    if (_cursorIndexOfContractTypes != -1) {
      final java.util.List<java.lang.Integer> _tmpContractTypes;
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfContractTypes);
      _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
      _result.setContractTypes(_tmpContractTypes);
    }
    // Returns the bean for the current cursor row only. doFindAll advances the cursor between
    // calls.
    return _result;
  }

  // Inserts one bean through the insert-or-replace adapter and returns the SQLite row id of the
  // stored row.
  @Override
  public long insert(final FriendInfoBean data) {
    // Room's guard against calling this blocking method while a suspending transaction is active
    // on the database. It runs before beginTransaction so a misplaced call fails before any write
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back, so no partial row remains.
      final long _result = __insertionAdapterOfFriendInfoBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Inserts or replaces every bean in one transaction and returns their row ids in input order.
  // One failure rolls back the whole batch, not just the failing item.
  @Override
  public List<Long> insertAll(final List<? extends FriendInfoBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList reuses the single compiled insert statement for each element
      // instead of compiling one per bean.
      final List<Long> _result = __insertionAdapterOfFriendInfoBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public void initUpdateFriendInfo(final List<? extends FriendInfoBean> friendList) {
    // This is the transaction that wraps the base method's work. Writes made inside super,
    // including calls back into insert or insertAll, join it as nested transactions, so they
    // commit or roll back together.
    __db.beginTransaction();
    try {
      // An exception thrown from the base implementation skips the next line, so endTransaction
      // rolls back everything super wrote.
      super.initUpdateFriendInfo(friendList);
      // Marks the combined work as committable only after super returns normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. Nothing reaches the database until this outermost transaction ends
      // successfully.
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public List<Long> insertOrReplaceFriendInfoList(final List<? extends FriendInfoBean> friendList) {
    // Same wrapping as initUpdateFriendInfo: the list-level insert-or-replace logic in the base
    // class commits as one unit.
    __db.beginTransaction();
    try {
      // The row-id list comes back from the base class unchanged. It is returned only after the
      // transaction has been marked successful.
      final List<Long> _result = super.insertOrReplaceFriendInfoList(friendList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // On an exception from super the ids are never returned and all rows written during the call
      // are rolled back.
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public List<Long> insertOrReplaceNullableFriendInfoList(
      final List<? extends FriendInfoBean> friendList) {
    // Transaction wrapper for the nullable-list variant. Whatever the base class does with its
    // argument, the work commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      // The result is returned from inside the try block, after setTransactionSuccessful, so the
      // caller sees it only for a committed write.
      final List<Long> _result = super.insertOrReplaceNullableFriendInfoList(friendList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction whether super returned or threw.
      __db.endTransaction();
    }
  }

  // Deletes the row whose userId matches the bean and returns the number of rows removed: 0 when
  // no such row exists, and 1 when it does if userId identifies a single row.
  @Override
  public int delete(final FriendInfoBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean through the deletion adapter's bind, so only getUserId is consulted.
      final int _total = __deletionAdapterOfFriendInfoBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw id and returns the affected row count, for example 1 if friend 42 existed and 0
  // if not.
  @Override
  public int deleteFriendByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. The outer
    // try/finally below then guarantees release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      // The transaction is nested inside the release block, so endTransaction runs first and
      // release runs afterwards.
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the compiled statement back to the holder for the next caller. Leaving this out
      // would force fresh compilation or hold onto a statement that is already in use.
      __preparedStmtOfDeleteFriendByUserId.release(_stmt);
    }
  }

  // Returns every stored friend sorted by ascending userId, and an empty list for an empty table.
  // Together with the methods below, it fully materializes the cursor before closing it.
  @Override
  public List<FriendInfoBean> findAllFriends() {
    final String _sql = "SELECT * FROM FriendInfoBean ORDER BY userId ASC";
    // RoomSQLiteQuery.acquire takes a pooled query sized for 0 bound arguments. The finally block
    // must call release to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The fixed SELECT * queries use getColumnIndexOrThrow, so a schema missing any expected
      // column fails fast with an exception instead of silently leaving fields at default values
      // as the lenient converter does.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      // getCount is used only as the initial capacity, so the list does not grow while rows are
      // copied.
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once all rows have been read. On
      // an empty table the loop body never runs and an empty list is returned.
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item;
        _item = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        // As in the lenient converter, isNull guards each text column so a SQL NULL becomes Java
        // null.
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item.setPasswordState(_tmpPasswordState);
        // The online flag is read as an int and converted with != 0, matching the 1/0 values
        // written by the insertion adapter.
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        // contractTypes comes back as a String and goes through the shared converter, mirroring
        // the toDatabaseValue call used on insert.
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item.setContractTypes(_tmpContractTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so an exception while
      // mapping a row still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one friend by id and returns null when no row matches, so callers must handle a null
  // result.
  @Override
  public FriendInfoBean getFriendInfoByUserId(final int userId) {
    // LIMIT 1 caps the cursor at one row, so at most one bean is built even if several rows share
    // the id.
    final String _sql = "SELECT * FROM FriendInfoBean WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      final FriendInfoBean _result;
      // moveToFirst returns false for an empty result. That branch assigns null instead of
      // building a bean.
      if (_cursor.moveToFirst()) {
        _result = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _result.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _result.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _result.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _result.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _result.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _result.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _result.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _result.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _result.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _result.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _result.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _result.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _result.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _result.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _result.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _result.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _result.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _result.setContractTypes(_tmpContractTypes);
      } else {
        // Explicit null for the not-found case. With userId 99 and no such row, the caller
        // receives null, not an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the friends whose friendState equals the argument, in ascending userId order. A state
  // that no row has yields an empty list, not null.
  @Override
  public List<FriendInfoBean> findFriendsByState(final int friendState) {
    // The state is bound as parameter 1, never concatenated into the SQL text, so any int value is
    // matched literally.
    final String _sql = "SELECT * FROM FriendInfoBean WHERE friendState = ? ORDER BY userId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friendState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      // The result list is preallocated to the filtered row count, and the loop below fills it in
      // cursor order, which is the SQL ORDER BY userId order.
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item;
        _item = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item.setContractTypes(_tmpContractTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any row has this userId. It checks presence only, so a row with any
  // friendState value counts as true.
  @Override
  public boolean isFriend(final int userId) {
    // In SQLite, COUNT(*) > 0 evaluates to 1 or 0, giving a one-row, one-column result that is
    // read by position instead of by name.
    final String _sql = "SELECT COUNT(*) > 0 FROM FriendInfoBean WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Column 0 is the comparison result. The else branch yields false if the cursor somehow has
      // no row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose userId is in userIds but not in excludeUserIds. The SQL has no ORDER BY, so
  // the row order is whatever SQLite produces. A null element in either list throws
  // NullPointerException when it is unboxed into the int loop variable.
  @Override
  public List<FriendInfoBean> findFriendsInListExcluding(final List<Integer> userIds,
      final List<Integer> excludeUserIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM FriendInfoBean WHERE userId IN (");
    // Each list element becomes one "?" placeholder. With an empty userIds the clause becomes IN
    // (), which matches nothing in SQLite, so the result is empty.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND userId NOT IN (");
    final int _inputSize_1 = excludeUserIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The total argument count is both list sizes added together. Every id uses one bound
    // parameter, which counts toward SQLite's per-statement limit on host parameters.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // userIds fill positions 1 to n. Example: userIds [5,7,9] bind 5, 7 and 9 at positions 1, 2
    // and 3.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Exclusions start right after the first group. With three userIds and excludeUserIds [7], 7
    // goes to position 4 and the query returns the rows for 5 and 9.
    _argIndex = 1 + _inputSize;
    for (int _item_1 : excludeUserIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      // Once the placeholders are bound, the row mapping is the same strict mapping used by
      // findAllFriends, with the same column lookups.
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item_2;
        _item_2 = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item_2.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item_2.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_2.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item_2.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item_2.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item_2.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item_2.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item_2.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item_2.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item_2.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item_2.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item_2.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item_2.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item_2.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item_2.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item_2.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item_2.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item_2.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item_2.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item_2.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item_2.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item_2.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item_2.setContractTypes(_tmpContractTypes);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored friends whose userId appears in the list. Ids with no row are skipped, and
  // duplicate ids in the input still give one row each, because IN tests membership.
  @Override
  public List<FriendInfoBean> findFriendsByUserIds(final List<Integer> userIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM FriendInfoBean WHERE userId IN (");
    final int _inputSize = userIds.size();
    // Placeholder count follows the list size on each call, so the SQL text differs between calls
    // with different list lengths. An empty list yields IN () and an empty result.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Unboxing into int means a null element throws NullPointerException before the query runs.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item_1;
        _item_1 = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item_1.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item_1.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item_1.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item_1.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item_1.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item_1.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item_1.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item_1.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item_1.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item_1.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item_1.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item_1.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item_1.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item_1.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item_1.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item_1.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item_1.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item_1.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item_1.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item_1.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item_1.setContractTypes(_tmpContractTypes);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose userId is not in the list and returns how many were removed. Example:
  // with stored ids 1, 2 and 3 and the list [2], rows 1 and 3 go and the method returns 2.
  @Override
  public int deleteFriendsNotInList(final List<Integer> userIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // With an empty list the SQL becomes NOT IN (), which SQLite treats as true for every row, so
    // every friend is deleted.
    _sb.append("DELETE FROM FriendInfoBean WHERE userId NOT IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The SQL depends on the list size, so the statement is compiled fresh here instead of through
    // a SharedSQLiteStatement holder.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding happens before the transaction begins, and only executeUpdateDelete runs inside it.
    // A null element fails in bindLong's unboxing before anything is deleted.
    for (Integer _item : userIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws, the rows removed so
    // far are rolled back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one page of friends in ascending userId order. Example: limit 20 and offset 40 return
  // the 41st to 60th rows by userId.
  @Override
  public List<FriendInfoBean> findAllFriendsWithPagination(final int limit, final int offset) {
    // ORDER BY userId keeps page boundaries stable between calls as long as the table does not
    // change. In SQLite a negative LIMIT means no limit.
    final String _sql = "SELECT * FROM FriendInfoBean ORDER BY userId ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit and offset are bound as parameters 1 and 2 in the order their placeholders appear in
    // the SQL. Swapping them would return the wrong page.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item;
        _item = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item.setContractTypes(_tmpContractTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns friends whose remarks contain keyword as a substring, in userId order. Rows with NULL
  // remarks never match, because LIKE against NULL is not true.
  @Override
  public List<FriendInfoBean> searchFriendsByRemarks(final String keyword) {
    // The SQL wraps the bound keyword in % wildcards with ||. There is no ESCAPE clause, so a % or
    // _ inside keyword also acts as a wildcard. SQLite's default LIKE ignores ASCII case, so "li"
    // matches "Alice".
    final String _sql = "SELECT * FROM FriendInfoBean WHERE remarks LIKE '%' || ? || '%' ORDER BY userId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The keyword is bound as text, so it is never parsed as SQL even if it contains quotes.
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPinYinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinIndex");
      final int _cursorIndexOfFriendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTime");
      final int _cursorIndexOfFriendIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegral");
      final int _cursorIndexOfFriendIntegralPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "friendIntegralPlay");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendTitle");
      final int _cursorIndexOfToFriendTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "toFriendTitle");
      final int _cursorIndexOfApplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMessage");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfPasswordState = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordState");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomPic = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPic");
      final int _cursorIndexOfMomentBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "momentBlack");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvite");
      final int _cursorIndexOfUpMicro = CursorUtil.getColumnIndexOrThrow(_cursor, "upMicro");
      final int _cursorIndexOfContractTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractTypes");
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item;
        _item = new FriendInfoBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpFriendState;
        _tmpFriendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item.setFriendState(_tmpFriendState);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPinYinIndex;
        if (_cursor.isNull(_cursorIndexOfPinYinIndex)) {
          _tmpPinYinIndex = null;
        } else {
          _tmpPinYinIndex = _cursor.getString(_cursorIndexOfPinYinIndex);
        }
        _item.setPinYinIndex(_tmpPinYinIndex);
        final long _tmpFriendTime;
        _tmpFriendTime = _cursor.getLong(_cursorIndexOfFriendTime);
        _item.setFriendTime(_tmpFriendTime);
        final int _tmpFriendIntegral;
        _tmpFriendIntegral = _cursor.getInt(_cursorIndexOfFriendIntegral);
        _item.setFriendIntegral(_tmpFriendIntegral);
        final int _tmpFriendIntegralPlay;
        _tmpFriendIntegralPlay = _cursor.getInt(_cursorIndexOfFriendIntegralPlay);
        _item.setFriendIntegralPlay(_tmpFriendIntegralPlay);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpFriendTitle;
        if (_cursor.isNull(_cursorIndexOfFriendTitle)) {
          _tmpFriendTitle = null;
        } else {
          _tmpFriendTitle = _cursor.getString(_cursorIndexOfFriendTitle);
        }
        _item.setFriendTitle(_tmpFriendTitle);
        final String _tmpToFriendTitle;
        if (_cursor.isNull(_cursorIndexOfToFriendTitle)) {
          _tmpToFriendTitle = null;
        } else {
          _tmpToFriendTitle = _cursor.getString(_cursorIndexOfToFriendTitle);
        }
        _item.setToFriendTitle(_tmpToFriendTitle);
        final String _tmpApplyMessage;
        if (_cursor.isNull(_cursorIndexOfApplyMessage)) {
          _tmpApplyMessage = null;
        } else {
          _tmpApplyMessage = _cursor.getString(_cursorIndexOfApplyMessage);
        }
        _item.setApplyMessage(_tmpApplyMessage);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpRoomType;
        _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final int _tmpOnlineNum;
        _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
        _item.setOnlineNum(_tmpOnlineNum);
        final int _tmpPasswordState;
        _tmpPasswordState = _cursor.getInt(_cursorIndexOfPasswordState);
        _item.setPasswordState(_tmpPasswordState);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _item.setOnline(_tmpOnline);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _item.setRoomName(_tmpRoomName);
        final String _tmpRoomPic;
        if (_cursor.isNull(_cursorIndexOfRoomPic)) {
          _tmpRoomPic = null;
        } else {
          _tmpRoomPic = _cursor.getString(_cursorIndexOfRoomPic);
        }
        _item.setRoomPic(_tmpRoomPic);
        final boolean _tmpMomentBlack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMomentBlack);
        _tmpMomentBlack = _tmp_1 != 0;
        _item.setMomentBlack(_tmpMomentBlack);
        final boolean _tmpMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_2 != 0;
        _item.setMaster(_tmpMaster);
        final boolean _tmpIsInvite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvite);
        _tmpIsInvite = _tmp_3 != 0;
        _item.setInvite(_tmpIsInvite);
        final boolean _tmpUpMicro;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpMicro);
        _tmpUpMicro = _tmp_4 != 0;
        _item.setUpMicro(_tmpUpMicro);
        final java.util.List<java.lang.Integer> _tmpContractTypes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfContractTypes);
        _tmpContractTypes = __intArrayPropertyConverter.fromDatabaseValue(_tmp_5);
        _item.setContractTypes(_tmpContractTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table, read from column 0 of the COUNT query.
  @Override
  public int getFriendCount() {
    final String _sql = "SELECT COUNT(*) FROM FriendInfoBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a single row even for an empty table, giving 0. The else branch falls back
      // to 0 for a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller-supplied query and returns the integer in the first column of its first row,
  // or 0 when there are no rows. No transaction is opened here, and the caller keeps ownership of
  // the query object, so only the cursor is closed.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    // The caller's SupportSQLiteQuery is executed as given, and its SQL and arguments are not
    // inspected here.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Reads column 0 by position, so the caller's query decides what that number means.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  // Runs the caller-supplied query and maps every row with the lenient cursor converter, so
  // queries that select only some columns still produce beans. An empty result gives an empty
  // list.
  @Override
  public List<FriendInfoBean> doFindAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<FriendInfoBean> _result = new ArrayList<FriendInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendInfoBean _item;
        // Uses the shared converter, which reads the current row without moving the cursor. The
        // loop's moveToNext supplies each row in turn.
        _item = __entityCursorConverter_comByetGuiguiFriendBeanRespFriendInfoBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same single-number read as doDeleteAll: the first column of the first row of the caller's
  // query, or 0 when it returns no rows. Only the cursor is closed here.
  @Override
  public int count(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  // Returns an empty list. The only converter this class uses is created by its own field
  // initializer, so nothing has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
