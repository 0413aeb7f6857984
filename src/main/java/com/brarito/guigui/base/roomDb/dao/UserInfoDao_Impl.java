/*
 * Stores, finds, counts and deletes UserInfo rows in the `UserInfo` SQLite table through Room's
 * runtime classes, filling in the abstract methods of UserInfoDao. Writes go through two adapters
 * and one shared statement, all built once in the constructor, and each write runs in its own
 * transaction on the single RoomDatabase held in __db. Reads bind their arguments to pooled
 * queries, walk the returned Cursor and copy each row's 43 columns onto a new UserInfo: nullable
 * columns keep NULL as null, and 0/1 integers become booleans. Queries passed in by the caller are
 * mapped through a lenient converter that skips absent columns, while the fixed SELECT * queries
 * demand every column. Each method that reaches the database first asserts it is not inside a
 * suspending transaction.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO for UserInfo; it is final, and callers reach it through the UserInfoDao type. All
 * state is set in the constructor and never reassigned, so one instance can serve every call made
 * against the same database.
 */
public final class UserInfoDao_Impl extends UserInfoDao {
  /**
   * Database every method runs against; it supplies the transactions, compiled statements and
   * cursors used below, so all operations of one instance share its connection handling.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 43-column INSERT OR REPLACE used by insert and insertAll; Room keeps the
   * compiled statement for reuse between calls.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Binds only the userId of a passed entity, so delete matches rows by that one value and ignores
   * every other field of the object.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  /**
   * Reusable DELETE keyed on a bare int id, used by deleteUserById; each call acquires it and must
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  /**
   * Every adapter and statement is created against the same __db, so they all use that database's
   * connection and transaction state.
   */
  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is removed and this one written in
        // its place, so every column is overwritten rather than merged. The column list fixes the
        // 1-based bind positions used below: `userId` is 1 and `colorfulNameId` is 43, matching
        // the 43 placeholders.
        return "INSERT OR REPLACE INTO `UserInfo` (`userId`,`surfing`,`nickName`,`headPic`,`intro`,`sex`,`birthday`,`micId`,`headgearId`,`carId`,`chatBubbleId`,`nickPendantId`,`userState`,`friendState`,`deleteUserId`,`height`,`weight`,`bloodType`,`labels`,`labelsILike`,`userDesc`,`userDesc2`,`privateChatBanTime`,`messageBanTime`,`currentIntoVoiceTips`,`voiceTime`,`userBanTime`,`creditLevel`,`color`,`integral`,`identifyId`,`certificateId`,`nameCardId`,`nameCardExpireTime`,`userType`,`city`,`lastActiveTime`,`online`,`onlineHidden`,`useRedName`,`vipType`,`vipState`,`colorfulNameId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // Each bind index must equal the column's position in the list above. Adding or moving a
        // column means changing the SQL, every index after it, and the three read paths that look
        // the column up by name.
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getSurfing());
        // The text columns 3 to 5 and 16 to 20 are bound without a null check, unlike the nullable
        // columns from 21 on, which test for null and bind SQL NULL.
        statement.bindString(3, entity.getNickName());
        statement.bindString(4, entity.getHeadPic());
        statement.bindString(5, entity.getIntro());
        statement.bindLong(6, entity.getSex());
        statement.bindLong(7, entity.getBirthday());
        statement.bindLong(8, entity.getMicId());
        statement.bindLong(9, entity.getHeadgearId());
        statement.bindLong(10, entity.getCarId());
        statement.bindLong(11, entity.getChatBubbleId());
        statement.bindLong(12, entity.getNickPendantId());
        statement.bindLong(13, entity.getUserState());
        // friendState, deleteUserId and several later values are read as plain fields instead of
        // through getters; the read paths set them the same way, so both sides must change
        // together if a field becomes private.
        statement.bindLong(14, entity.friendState);
        statement.bindLong(15, entity.deleteUserId);
        statement.bindString(16, entity.getHeight());
        statement.bindString(17, entity.getWeight());
        statement.bindString(18, entity.getBloodType());
        statement.bindString(19, entity.getLabels());
        statement.bindString(20, entity.getLabelsILike());
        // Nullable text column: a null field is stored as SQL NULL rather than as a string, and
        // the read paths restore it as null by checking isNull first.
        if (entity.userDesc == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.userDesc);
        }
        if (entity.userDesc2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.userDesc2);
        }
        statement.bindLong(23, entity.getPrivateChatBanTime());
        statement.bindLong(24, entity.messageBanTime);
        if (entity.getCurrentIntoVoiceTips() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCurrentIntoVoiceTips());
        }
        statement.bindLong(26, entity.voiceTime);
        statement.bindLong(27, entity.userBanTime);
        statement.bindLong(28, entity.getCreditLevel());
        if (entity.getColor() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getColor());
        }
        statement.bindLong(30, entity.integral);
        if (entity.identifyId == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.identifyId);
        }
        statement.bindLong(32, entity.certificateId);
        statement.bindLong(33, entity.nameCardId);
        // nameCardExpireTime can hold null, so it is a boxed number; it is stored as NULL when
        // absent and otherwise unboxed into a long for bindLong.
        if (entity.nameCardExpireTime == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.nameCardExpireTime);
        }
        statement.bindLong(35, entity.getUserType());
        if (entity.getCity() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getCity());
        }
        // Like nameCardExpireTime, the last active time comes from a getter that may return null,
        // which is then stored as SQL NULL instead of a number.
        if (entity.getLastActiveTime() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getLastActiveTime());
        }
        final int _tmp;
        // SQLite has no boolean column type, so each flag is stored as 1 for true and 0 for false;
        // the read paths turn any non-zero value back into true.
        _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(38, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isOnlineHidden() ? 1 : 0;
        statement.bindLong(39, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.useRedName ? 1 : 0;
        statement.bindLong(40, _tmp_2);
        statement.bindLong(41, entity.vipType);
        final int _tmp_3;
        _tmp_3 = entity.vipState ? 1 : 0;
        statement.bindLong(42, _tmp_3);
        statement.bindLong(43, entity.colorfulNameId);
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on userId only, so deleting an object whose other fields are stale still removes
        // the stored row if its id matches.
        return "DELETE FROM `UserInfo` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        statement.bindLong(1, entity.getUserId());
      }
    };
    // Same deletion as the adapter above, but it takes the id as a bound argument, so callers need
    // no UserInfo object; SharedSQLiteStatement lets repeated calls reuse one compiled statement.
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserInfo WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserInfo data) {
    // Blocks if the calling thread is running a suspending transaction, guarding this blocking
    // method from being called there; every database method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
    // endTransaction in the finally block closes the transaction without marking it successful, so
    // the write is rolled back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; after a REPLACE this is the id of the newly
      // inserted row.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed: 1 when a row with that userId existed, 0
      // when none did.
      int _total = __deletionAdapterOfUserInfo.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserById(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the outer finally, so it returns for
    // reuse even when the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for bindLong; there is a single placeholder, so the index
    // stays 1.
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed; for example, 0 if no row has that id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public int deleteUsersByIds(final List<Integer> userIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id: for [3, 7, 9] the SQL becomes "DELETE FROM
    // UserInfo WHERE userId IN (?,?,?)". An empty list adds no placeholders, giving "IN ()".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM UserInfo WHERE userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so a fresh statement is compiled on each call instead
    // of a shared one being reused.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order to positions 1..n, matching the placeholders above. Each Integer is
    // unboxed, so a null element throws NullPointerException before the transaction begins.
    for (Integer _item : userIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the total rows deleted; ids that match no row, or repeat in the list, add nothing
      // to this count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal; the cursor is closed in the finally block whatever happens.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    // Works exactly like count: the caller's query is run through a cursor and the int in column 0
    // of the first row is returned, or 0 when no row comes back.
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  /**
   * Maps every row of the caller's query to a UserInfo, in the order the cursor returns them; an
   * empty result gives an empty list, never null.
   */
  @Override
  public List<UserInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count up front, so adding rows does not grow it during the
      // loop.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        // Uses the lenient converter because the caller's query may select only some columns; any
        // missing column leaves that field at the UserInfo default.
        _item = __entityCursorConverter_comByetGuiguiLoginBeanUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends UserInfo> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity with the same REPLACE statement inside one transaction, so either
      // every row is written or, if one insert throws, none are. The rowids come back in input
      // order.
      List<Long> _result = __insertionAdapterOfUserInfo.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfo findUserById(final int userId) {
    // LIMIT 1 stops after the first match, so at most one row is mapped below.
    final String _sql = "SELECT * FROM UserInfo WHERE userId = ? LIMIT 1";
    // Takes a pooled query sized for one argument; it goes back to the pool in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every column of the table, so each lookup is required to succeed and
      // throws if a column is absent, unlike the lenient converter further down.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSurfing = CursorUtil.getColumnIndexOrThrow(_cursor, "surfing");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "headPic");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMicId = CursorUtil.getColumnIndexOrThrow(_cursor, "micId");
      final int _cursorIndexOfHeadgearId = CursorUtil.getColumnIndexOrThrow(_cursor, "headgearId");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfChatBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBubbleId");
      final int _cursorIndexOfNickPendantId = CursorUtil.getColumnIndexOrThrow(_cursor, "nickPendantId");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteUserId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfLabelsILike = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsILike");
      final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
      final int _cursorIndexOfUserDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc2");
      final int _cursorIndexOfPrivateChatBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "privateChatBanTime");
      final int _cursorIndexOfMessageBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBanTime");
      final int _cursorIndexOfCurrentIntoVoiceTips = CursorUtil.getColumnIndexOrThrow(_cursor, "currentIntoVoiceTips");
      final int _cursorIndexOfVoiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceTime");
      final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userBanTime");
      final int _cursorIndexOfCreditLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLevel");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfIdentifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifyId");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateId");
      final int _cursorIndexOfNameCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCardId");
      final int _cursorIndexOfNameCardExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCardExpireTime");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfOnlineHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineHidden");
      final int _cursorIndexOfUseRedName = CursorUtil.getColumnIndexOrThrow(_cursor, "useRedName");
      final int _cursorIndexOfVipType = CursorUtil.getColumnIndexOrThrow(_cursor, "vipType");
      final int _cursorIndexOfVipState = CursorUtil.getColumnIndexOrThrow(_cursor, "vipState");
      final int _cursorIndexOfColorfulNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorfulNameId");
      final UserInfo _result;
      // No row means no user with that id, and the method returns null, so callers must check for
      // null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new UserInfo();
        // The id, numbers and plain text columns are read directly; only the columns written as
        // possible NULL are tested with isNull first.
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setSurfing(_cursor.getInt(_cursorIndexOfSurfing));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setHeadPic(_cursor.getString(_cursorIndexOfHeadPic));
        _result.setIntro(_cursor.getString(_cursorIndexOfIntro));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setMicId(_cursor.getInt(_cursorIndexOfMicId));
        _result.setHeadgearId(_cursor.getInt(_cursorIndexOfHeadgearId));
        _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        _result.setChatBubbleId(_cursor.getInt(_cursorIndexOfChatBubbleId));
        _result.setNickPendantId(_cursor.getInt(_cursorIndexOfNickPendantId));
        _result.setUserState(_cursor.getInt(_cursorIndexOfUserState));
        _result.friendState = _cursor.getInt(_cursorIndexOfFriendState);
        _result.deleteUserId = _cursor.getInt(_cursorIndexOfDeleteUserId);
        _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
        _result.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _result.setBloodType(_cursor.getString(_cursorIndexOfBloodType));
        _result.setLabels(_cursor.getString(_cursorIndexOfLabels));
        _result.setLabelsILike(_cursor.getString(_cursorIndexOfLabelsILike));
        // Checking isNull first keeps a stored NULL as a Java null, matching how insert wrote a
        // null field.
        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
          _result.userDesc = null;
        } else {
          _result.userDesc = _cursor.getString(_cursorIndexOfUserDesc);
        }
        if (_cursor.isNull(_cursorIndexOfUserDesc2)) {
          _result.userDesc2 = null;
        } else {
          _result.userDesc2 = _cursor.getString(_cursorIndexOfUserDesc2);
        }
        _result.setPrivateChatBanTime(_cursor.getLong(_cursorIndexOfPrivateChatBanTime));
        _result.messageBanTime = _cursor.getLong(_cursorIndexOfMessageBanTime);
        // The value is built in a temporary and passed to the setter, since this field is set
        // through a setter rather than as a public field.
        final String _tmpCurrentIntoVoiceTips;
        if (_cursor.isNull(_cursorIndexOfCurrentIntoVoiceTips)) {
          _tmpCurrentIntoVoiceTips = null;
        } else {
          _tmpCurrentIntoVoiceTips = _cursor.getString(_cursorIndexOfCurrentIntoVoiceTips);
        }
        _result.setCurrentIntoVoiceTips(_tmpCurrentIntoVoiceTips);
        _result.voiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
        _result.userBanTime = _cursor.getLong(_cursorIndexOfUserBanTime);
        _result.setCreditLevel(_cursor.getInt(_cursorIndexOfCreditLevel));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        _result.integral = _cursor.getInt(_cursorIndexOfIntegral);
        if (_cursor.isNull(_cursorIndexOfIdentifyId)) {
          _result.identifyId = null;
        } else {
          _result.identifyId = _cursor.getString(_cursorIndexOfIdentifyId);
        }
        _result.certificateId = _cursor.getInt(_cursorIndexOfCertificateId);
        _result.nameCardId = _cursor.getInt(_cursorIndexOfNameCardId);
        // A NULL expiry time stays null; otherwise the long is boxed into the nullable field.
        if (_cursor.isNull(_cursorIndexOfNameCardExpireTime)) {
          _result.nameCardExpireTime = null;
        } else {
          _result.nameCardExpireTime = _cursor.getLong(_cursorIndexOfNameCardExpireTime);
        }
        _result.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        _result.setLastActiveTime(_cursor.getLong(_cursorIndexOfLastActiveTime));
        final boolean _tmpOnline;
        // Reverses the 1/0 encoding used on insert: 0 reads as false and any other integer as
        // true.
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
        _result.setOnline(_tmpOnline);
        final boolean _tmpOnlineHidden;
        _tmpOnlineHidden = _cursor.getInt(_cursorIndexOfOnlineHidden) != 0;
        _result.setOnlineHidden(_tmpOnlineHidden);
        _result.useRedName = _cursor.getInt(_cursorIndexOfUseRedName) != 0;
        _result.vipType = _cursor.getInt(_cursorIndexOfVipType);
        _result.vipState = _cursor.getInt(_cursorIndexOfVipState) != 0;
        _result.colorfulNameId = _cursor.getInt(_cursorIndexOfColorfulNameId);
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
  public List<UserInfo> findUsersByIds(final List<Integer> userIds) {
    // Same IN-list building as deleteUsersByIds: for [5, 8] the SQL is "SELECT * FROM UserInfo
    // WHERE userId IN (?,?)" with two bound arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM UserInfo WHERE userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so its argument count is just the number of ids; the
    // pooled query must be sized to cover every placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : userIds) {
      // Ids are bound in list order, and each Integer is unboxed, so a null element throws
      // NullPointerException before the query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSurfing = CursorUtil.getColumnIndexOrThrow(_cursor, "surfing");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "headPic");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMicId = CursorUtil.getColumnIndexOrThrow(_cursor, "micId");
      final int _cursorIndexOfHeadgearId = CursorUtil.getColumnIndexOrThrow(_cursor, "headgearId");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfChatBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBubbleId");
      final int _cursorIndexOfNickPendantId = CursorUtil.getColumnIndexOrThrow(_cursor, "nickPendantId");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfFriendState = CursorUtil.getColumnIndexOrThrow(_cursor, "friendState");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteUserId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfLabelsILike = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsILike");
      final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
      final int _cursorIndexOfUserDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc2");
      final int _cursorIndexOfPrivateChatBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "privateChatBanTime");
      final int _cursorIndexOfMessageBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBanTime");
      final int _cursorIndexOfCurrentIntoVoiceTips = CursorUtil.getColumnIndexOrThrow(_cursor, "currentIntoVoiceTips");
      final int _cursorIndexOfVoiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceTime");
      final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userBanTime");
      final int _cursorIndexOfCreditLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLevel");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfIdentifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifyId");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateId");
      final int _cursorIndexOfNameCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCardId");
      final int _cursorIndexOfNameCardExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCardExpireTime");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfOnlineHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineHidden");
      final int _cursorIndexOfUseRedName = CursorUtil.getColumnIndexOrThrow(_cursor, "useRedName");
      final int _cursorIndexOfVipType = CursorUtil.getColumnIndexOrThrow(_cursor, "vipType");
      final int _cursorIndexOfVipState = CursorUtil.getColumnIndexOrThrow(_cursor, "vipState");
      final int _cursorIndexOfColorfulNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorfulNameId");
      // One UserInfo per returned row. Ids with no row are simply absent, an id repeated in the
      // input still matches its row only once, and the order is whatever SQLite returns, not the
      // input order.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // Each row is mapped field by field exactly as in findUserById, using the column indexes
      // found once before the loop.
      while (_cursor.moveToNext()) {
        final UserInfo _item_1;
        _item_1 = new UserInfo();
        _item_1.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item_1.setSurfing(_cursor.getInt(_cursorIndexOfSurfing));
        _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item_1.setHeadPic(_cursor.getString(_cursorIndexOfHeadPic));
        _item_1.setIntro(_cursor.getString(_cursorIndexOfIntro));
        _item_1.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item_1.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _item_1.setMicId(_cursor.getInt(_cursorIndexOfMicId));
        _item_1.setHeadgearId(_cursor.getInt(_cursorIndexOfHeadgearId));
        _item_1.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        _item_1.setChatBubbleId(_cursor.getInt(_cursorIndexOfChatBubbleId));
        _item_1.setNickPendantId(_cursor.getInt(_cursorIndexOfNickPendantId));
        _item_1.setUserState(_cursor.getInt(_cursorIndexOfUserState));
        _item_1.friendState = _cursor.getInt(_cursorIndexOfFriendState);
        _item_1.deleteUserId = _cursor.getInt(_cursorIndexOfDeleteUserId);
        _item_1.setHeight(_cursor.getString(_cursorIndexOfHeight));
        _item_1.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _item_1.setBloodType(_cursor.getString(_cursorIndexOfBloodType));
        _item_1.setLabels(_cursor.getString(_cursorIndexOfLabels));
        _item_1.setLabelsILike(_cursor.getString(_cursorIndexOfLabelsILike));
        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
          _item_1.userDesc = null;
        } else {
          _item_1.userDesc = _cursor.getString(_cursorIndexOfUserDesc);
        }
        if (_cursor.isNull(_cursorIndexOfUserDesc2)) {
          _item_1.userDesc2 = null;
        } else {
          _item_1.userDesc2 = _cursor.getString(_cursorIndexOfUserDesc2);
        }
        _item_1.setPrivateChatBanTime(_cursor.getLong(_cursorIndexOfPrivateChatBanTime));
        _item_1.messageBanTime = _cursor.getLong(_cursorIndexOfMessageBanTime);
        final String _tmpCurrentIntoVoiceTips_1;
        if (_cursor.isNull(_cursorIndexOfCurrentIntoVoiceTips)) {
          _tmpCurrentIntoVoiceTips_1 = null;
        } else {
          _tmpCurrentIntoVoiceTips_1 = _cursor.getString(_cursorIndexOfCurrentIntoVoiceTips);
        }
        _item_1.setCurrentIntoVoiceTips(_tmpCurrentIntoVoiceTips_1);
        _item_1.voiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
        _item_1.userBanTime = _cursor.getLong(_cursorIndexOfUserBanTime);
        _item_1.setCreditLevel(_cursor.getInt(_cursorIndexOfCreditLevel));
        final String _tmpColor_1;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor_1 = null;
        } else {
          _tmpColor_1 = _cursor.getString(_cursorIndexOfColor);
        }
        _item_1.setColor(_tmpColor_1);
        _item_1.integral = _cursor.getInt(_cursorIndexOfIntegral);
        if (_cursor.isNull(_cursorIndexOfIdentifyId)) {
          _item_1.identifyId = null;
        } else {
          _item_1.identifyId = _cursor.getString(_cursorIndexOfIdentifyId);
        }
        _item_1.certificateId = _cursor.getInt(_cursorIndexOfCertificateId);
        _item_1.nameCardId = _cursor.getInt(_cursorIndexOfNameCardId);
        if (_cursor.isNull(_cursorIndexOfNameCardExpireTime)) {
          _item_1.nameCardExpireTime = null;
        } else {
          _item_1.nameCardExpireTime = _cursor.getLong(_cursorIndexOfNameCardExpireTime);
        }
        _item_1.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        final String _tmpCity_1;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity_1 = null;
        } else {
          _tmpCity_1 = _cursor.getString(_cursorIndexOfCity);
        }
        _item_1.setCity(_tmpCity_1);
        _item_1.setLastActiveTime(_cursor.getLong(_cursorIndexOfLastActiveTime));
        final boolean _tmpOnline_1;
        _tmpOnline_1 = _cursor.getInt(_cursorIndexOfOnline) != 0;
        _item_1.setOnline(_tmpOnline_1);
        final boolean _tmpOnlineHidden_1;
        _tmpOnlineHidden_1 = _cursor.getInt(_cursorIndexOfOnlineHidden) != 0;
        _item_1.setOnlineHidden(_tmpOnlineHidden_1);
        _item_1.useRedName = _cursor.getInt(_cursorIndexOfUseRedName) != 0;
        _item_1.vipType = _cursor.getInt(_cursorIndexOfVipType);
        _item_1.vipState = _cursor.getInt(_cursorIndexOfVipState) != 0;
        _item_1.colorfulNameId = _cursor.getInt(_cursorIndexOfColorfulNameId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUserCount() {
    // COUNT(*) always yields exactly one row, so the 0 fallback below guards only against an empty
    // cursor.
    final String _sql = "SELECT COUNT(*) FROM UserInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public boolean isUserExists(final int userId) {
    // The comparison makes SQLite return 1 when at least one row has the id and 0 otherwise, so
    // the result needs only a non-zero test.
    final String _sql = "SELECT COUNT(*) > 0 FROM UserInfo WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        // Any non-zero first column means the user exists; a cursor with no row also reads as
        // false.
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one UserInfo from the cursor's current row without moving the cursor, so the caller
   * positions it first. getColumnIndex returns -1 for a column the query did not select, and that
   * field keeps the UserInfo default. For example, "SELECT userId, nickName FROM UserInfo" fills
   * only those two fields.
   */
  private UserInfo __entityCursorConverter_comByetGuiguiLoginBeanUserInfo(
      @NonNull final Cursor cursor) {
    // Indexes are looked up again on every call, even though doFindAll reuses the same cursor for
    // each row.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfSurfing = CursorUtil.getColumnIndex(cursor, "surfing");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(cursor, "nickName");
    final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndex(cursor, "headPic");
    final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(cursor, "intro");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndex(cursor, "sex");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(cursor, "birthday");
    final int _cursorIndexOfMicId = CursorUtil.getColumnIndex(cursor, "micId");
    final int _cursorIndexOfHeadgearId = CursorUtil.getColumnIndex(cursor, "headgearId");
    final int _cursorIndexOfCarId = CursorUtil.getColumnIndex(cursor, "carId");
    final int _cursorIndexOfChatBubbleId = CursorUtil.getColumnIndex(cursor, "chatBubbleId");
    final int _cursorIndexOfNickPendantId = CursorUtil.getColumnIndex(cursor, "nickPendantId");
    final int _cursorIndexOfUserState = CursorUtil.getColumnIndex(cursor, "userState");
    final int _cursorIndexOfFriendState = CursorUtil.getColumnIndex(cursor, "friendState");
    final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndex(cursor, "deleteUserId");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndex(cursor, "bloodType");
    final int _cursorIndexOfLabels = CursorUtil.getColumnIndex(cursor, "labels");
    final int _cursorIndexOfLabelsILike = CursorUtil.getColumnIndex(cursor, "labelsILike");
    final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndex(cursor, "userDesc");
    final int _cursorIndexOfUserDesc2 = CursorUtil.getColumnIndex(cursor, "userDesc2");
    final int _cursorIndexOfPrivateChatBanTime = CursorUtil.getColumnIndex(cursor, "privateChatBanTime");
    final int _cursorIndexOfMessageBanTime = CursorUtil.getColumnIndex(cursor, "messageBanTime");
    final int _cursorIndexOfCurrentIntoVoiceTips = CursorUtil.getColumnIndex(cursor, "currentIntoVoiceTips");
    final int _cursorIndexOfVoiceTime = CursorUtil.getColumnIndex(cursor, "voiceTime");
    final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndex(cursor, "userBanTime");
    final int _cursorIndexOfCreditLevel = CursorUtil.getColumnIndex(cursor, "creditLevel");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfIntegral = CursorUtil.getColumnIndex(cursor, "integral");
    final int _cursorIndexOfIdentifyId = CursorUtil.getColumnIndex(cursor, "identifyId");
    final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndex(cursor, "certificateId");
    final int _cursorIndexOfNameCardId = CursorUtil.getColumnIndex(cursor, "nameCardId");
    final int _cursorIndexOfNameCardExpireTime = CursorUtil.getColumnIndex(cursor, "nameCardExpireTime");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndex(cursor, "lastActiveTime");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int _cursorIndexOfOnlineHidden = CursorUtil.getColumnIndex(cursor, "onlineHidden");
    final int _cursorIndexOfUseRedName = CursorUtil.getColumnIndex(cursor, "useRedName");
    final int _cursorIndexOfVipType = CursorUtil.getColumnIndex(cursor, "vipType");
    final int _cursorIndexOfVipState = CursorUtil.getColumnIndex(cursor, "vipState");
    final int _cursorIndexOfColorfulNameId = CursorUtil.getColumnIndex(cursor, "colorfulNameId");
    final UserInfo _result;
    _result = new UserInfo();
    // A -1 index means the column is absent from this cursor, so the setter is skipped rather than
    // reading an invalid column.
    if (_cursorIndexOfUserId != -1) {
      _result.setUserId(cursor.getInt(_cursorIndexOfUserId));
    }
    if (_cursorIndexOfSurfing != -1) {
      _result.setSurfing(cursor.getInt(_cursorIndexOfSurfing));
    }
    if (_cursorIndexOfNickName != -1) {
      _result.setNickName(cursor.getString(_cursorIndexOfNickName));
    }
    if (_cursorIndexOfHeadPic != -1) {
      _result.setHeadPic(cursor.getString(_cursorIndexOfHeadPic));
    }
    if (_cursorIndexOfIntro != -1) {
      _result.setIntro(cursor.getString(_cursorIndexOfIntro));
    }
    if (_cursorIndexOfSex != -1) {
      _result.setSex(cursor.getInt(_cursorIndexOfSex));
    }
    if (_cursorIndexOfBirthday != -1) {
      _result.setBirthday(cursor.getLong(_cursorIndexOfBirthday));
    }
    if (_cursorIndexOfMicId != -1) {
      _result.setMicId(cursor.getInt(_cursorIndexOfMicId));
    }
    if (_cursorIndexOfHeadgearId != -1) {
      _result.setHeadgearId(cursor.getInt(_cursorIndexOfHeadgearId));
    }
    if (_cursorIndexOfCarId != -1) {
      _result.setCarId(cursor.getInt(_cursorIndexOfCarId));
    }
    if (_cursorIndexOfChatBubbleId != -1) {
      _result.setChatBubbleId(cursor.getInt(_cursorIndexOfChatBubbleId));
    }
    if (_cursorIndexOfNickPendantId != -1) {
      _result.setNickPendantId(cursor.getInt(_cursorIndexOfNickPendantId));
    }
    if (_cursorIndexOfUserState != -1) {
      _result.setUserState(cursor.getInt(_cursorIndexOfUserState));
    }
    if (_cursorIndexOfFriendState != -1) {
      _result.friendState = cursor.getInt(_cursorIndexOfFriendState);
    }
    if (_cursorIndexOfDeleteUserId != -1) {
      _result.deleteUserId = cursor.getInt(_cursorIndexOfDeleteUserId);
    }
    if (_cursorIndexOfHeight != -1) {
      _result.setHeight(cursor.getString(_cursorIndexOfHeight));
    }
    if (_cursorIndexOfWeight != -1) {
      _result.setWeight(cursor.getString(_cursorIndexOfWeight));
    }
    if (_cursorIndexOfBloodType != -1) {
      _result.setBloodType(cursor.getString(_cursorIndexOfBloodType));
    }
    if (_cursorIndexOfLabels != -1) {
      _result.setLabels(cursor.getString(_cursorIndexOfLabels));
    }
    if (_cursorIndexOfLabelsILike != -1) {
      _result.setLabelsILike(cursor.getString(_cursorIndexOfLabelsILike));
    }
    // Nested test: the outer one checks the column is present and the inner one keeps a stored
    // NULL as null.
    if (_cursorIndexOfUserDesc != -1) {
      if (cursor.isNull(_cursorIndexOfUserDesc)) {
        _result.userDesc = null;
      } else {
        _result.userDesc = cursor.getString(_cursorIndexOfUserDesc);
      }
    }
    if (_cursorIndexOfUserDesc2 != -1) {
      if (cursor.isNull(_cursorIndexOfUserDesc2)) {
        _result.userDesc2 = null;
      } else {
        _result.userDesc2 = cursor.getString(_cursorIndexOfUserDesc2);
      }
    }
    if (_cursorIndexOfPrivateChatBanTime != -1) {
      _result.setPrivateChatBanTime(cursor.getLong(_cursorIndexOfPrivateChatBanTime));
    }
    if (_cursorIndexOfMessageBanTime != -1) {
      _result.messageBanTime = cursor.getLong(_cursorIndexOfMessageBanTime);
    }
    if (_cursorIndexOfCurrentIntoVoiceTips != -1) {
      final String _tmpCurrentIntoVoiceTips;
      if (cursor.isNull(_cursorIndexOfCurrentIntoVoiceTips)) {
        _tmpCurrentIntoVoiceTips = null;
      } else {
        _tmpCurrentIntoVoiceTips = cursor.getString(_cursorIndexOfCurrentIntoVoiceTips);
      }
      _result.setCurrentIntoVoiceTips(_tmpCurrentIntoVoiceTips);
    }
    if (_cursorIndexOfVoiceTime != -1) {
      _result.voiceTime = cursor.getLong(_cursorIndexOfVoiceTime);
    }
    if (_cursorIndexOfUserBanTime != -1) {
      _result.userBanTime = cursor.getLong(_cursorIndexOfUserBanTime);
    }
    if (_cursorIndexOfCreditLevel != -1) {
      _result.setCreditLevel(cursor.getInt(_cursorIndexOfCreditLevel));
    }
    if (_cursorIndexOfColor != -1) {
      // Same null handling as the other nullable text columns, written inline before the setter is
      // called.
      _result.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    }
    if (_cursorIndexOfIntegral != -1) {
      _result.integral = cursor.getInt(_cursorIndexOfIntegral);
    }
    if (_cursorIndexOfIdentifyId != -1) {
      if (cursor.isNull(_cursorIndexOfIdentifyId)) {
        _result.identifyId = null;
      } else {
        _result.identifyId = cursor.getString(_cursorIndexOfIdentifyId);
      }
    }
    if (_cursorIndexOfCertificateId != -1) {
      _result.certificateId = cursor.getInt(_cursorIndexOfCertificateId);
    }
    if (_cursorIndexOfNameCardId != -1) {
      _result.nameCardId = cursor.getInt(_cursorIndexOfNameCardId);
    }
    if (_cursorIndexOfNameCardExpireTime != -1) {
      if (cursor.isNull(_cursorIndexOfNameCardExpireTime)) {
        _result.nameCardExpireTime = null;
      } else {
        _result.nameCardExpireTime = cursor.getLong(_cursorIndexOfNameCardExpireTime);
      }
    }
    if (_cursorIndexOfUserType != -1) {
      _result.setUserType(cursor.getInt(_cursorIndexOfUserType));
    }
    if (_cursorIndexOfCity != -1) {
      _result.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
    }
    if (_cursorIndexOfLastActiveTime != -1) {
      _result.setLastActiveTime(cursor.getLong(_cursorIndexOfLastActiveTime));
    }
    // Present flag columns are decoded from 1/0 as elsewhere; absent ones leave the boolean at its
    // default.
    if (_cursorIndexOfOnline != -1) {
      final boolean _tmpOnline;
      _tmpOnline = cursor.getInt(_cursorIndexOfOnline) != 0;
      _result.setOnline(_tmpOnline);
    }
    if (_cursorIndexOfOnlineHidden != -1) {
      final boolean _tmpOnlineHidden;
      _tmpOnlineHidden = cursor.getInt(_cursorIndexOfOnlineHidden) != 0;
      _result.setOnlineHidden(_tmpOnlineHidden);
    }
    if (_cursorIndexOfUseRedName != -1) {
      _result.useRedName = cursor.getInt(_cursorIndexOfUseRedName) != 0;
    }
    if (_cursorIndexOfVipType != -1) {
      _result.vipType = cursor.getInt(_cursorIndexOfVipType);
    }
    if (_cursorIndexOfVipState != -1) {
      _result.vipState = cursor.getInt(_cursorIndexOfVipState) != 0;
    }
    if (_cursorIndexOfColorfulNameId != -1) {
      _result.colorfulNameId = cursor.getInt(_cursorIndexOfColorfulNameId);
    }
    return _result;
  }

  /**
   * Returns an empty list because every field maps straight to an integer or text column, so no
   * type converter classes are needed for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
