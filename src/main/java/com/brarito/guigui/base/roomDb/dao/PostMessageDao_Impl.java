/*
 * Implements PostMessageDao on a Room database for the PostMessageBeanTable table, mapping each
 * entity to fourteen columns and back again. Writes go through adapters built once in the
 * constructor: insert-or-replace, delete by id and update by id. A shared statement deletes all
 * rows of one user. Every write runs inside its own transaction. Reads either run a
 * caller-supplied query or one of three fixed parameterized selects. Each reader opens a cursor,
 * copies rows into new entities, and closes the cursor (and releases the pooled query) in a
 * finally block.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance method that touches the database first calls assertNotSuspendingTransaction. Room
 * uses that call to reject blocking use while a suspending (coroutine) transaction is active, so
 * these methods are meant for ordinary blocking callers.
 */
public final class PostMessageDao_Impl extends PostMessageDao {
  /**
   * Shared by every adapter and query below; its
   * beginTransaction/setTransactionSuccessful/endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. Its bind fills all fourteen placeholders in the exact column order of
   * the SQL text, so adding or moving a column means changing the text and the bind indices
   * together.
   */
  private final EntityInsertionAdapter<PostMessageBeanTable> __insertionAdapterOfPostMessageBeanTable;

  /**
   * Deletes by primary key only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PostMessageBeanTable> __deletionAdapterOfPostMessageBeanTable;

  /**
   * Rewrites all fourteen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PostMessageBeanTable> __updateAdapterOfPostMessageBeanTable;

  /**
   * Handed out through acquire/release so repeated deleteByUserId calls can reuse one compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public PostMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostMessageBeanTable = new EntityInsertionAdapter<PostMessageBeanTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a unique or primary key
        // removes that row and writes this one, so insert also serves as an upsert. Placeholders 1
        // to 14 follow the column list order.
        return "INSERT OR REPLACE INTO `PostMessageBeanTable` (`id`,`userId`,`postContent`,`postPic`,`commentContent`,`createTime`,`postId`,`type`,`commentId`,`userInfo`,`toUserInfo`,`isDelComment`,`isDelPost`,`postUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostMessageBeanTable entity) {
        // Nullable wrapper fields are bound as SQL NULL instead of being unboxed, since unboxing a
        // null Long would throw a NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // userId, type and postUserId are bound with no null check, matching the way readers fetch
        // them with getInt and never produce null.
        statement.bindLong(2, entity.getUserId());
        if (entity.getPostContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPostContent());
        }
        if (entity.getPostPic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostPic());
        }
        if (entity.getCommentContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCommentContent());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreateTime());
        }
        if (entity.getPostId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostId());
        }
        statement.bindLong(8, entity.getType());
        if (entity.getCommentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCommentId());
        }
        // The two user-info objects are turned into text by the entity's converter and stored in
        // columns 10 and 11; readers pass that text to toBean to rebuild them.
        final String _tmp = PostMessageBeanTable.MomentUserBeanConverter.toDataString(entity.getUserInfo());
        statement.bindString(10, _tmp);
        final String _tmp_1 = PostMessageBeanTable.MomentUserBeanConverter.toDataString(entity.getToUserInfo());
        statement.bindString(11, _tmp_1);
        // Booleans are stored as 1 or 0; readers treat any nonzero value as true, so a stored 2
        // would read back as true.
        final int _tmp_2 = entity.getIsDelComment() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getIsDelPost() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getPostUserId());
      }
    };
    this.__deletionAdapterOfPostMessageBeanTable = new EntityDeletionOrUpdateAdapter<PostMessageBeanTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the entity's id is null, WHERE id = NULL matches no row in SQL, so nothing is deleted
        // and handle reports 0.
        return "DELETE FROM `PostMessageBeanTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostMessageBeanTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPostMessageBeanTable = new EntityDeletionOrUpdateAdapter<PostMessageBeanTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fifteen placeholders: the first fourteen set every column and the fifteenth picks the
        // row by id. OR ABORT makes a constraint violation abort the statement and throw, which
        // skips setTransactionSuccessful so the surrounding transaction rolls back.
        return "UPDATE OR ABORT `PostMessageBeanTable` SET `id` = ?,`userId` = ?,`postContent` = ?,`postPic` = ?,`commentContent` = ?,`createTime` = ?,`postId` = ?,`type` = ?,`commentId` = ?,`userInfo` = ?,`toUserInfo` = ?,`isDelComment` = ?,`isDelPost` = ?,`postUserId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostMessageBeanTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getUserId());
        if (entity.getPostContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPostContent());
        }
        if (entity.getPostPic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostPic());
        }
        if (entity.getCommentContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCommentContent());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreateTime());
        }
        if (entity.getPostId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostId());
        }
        statement.bindLong(8, entity.getType());
        if (entity.getCommentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCommentId());
        }
        final String _tmp = PostMessageBeanTable.MomentUserBeanConverter.toDataString(entity.getUserInfo());
        statement.bindString(10, _tmp);
        final String _tmp_1 = PostMessageBeanTable.MomentUserBeanConverter.toDataString(entity.getToUserInfo());
        statement.bindString(11, _tmp_1);
        final int _tmp_2 = entity.getIsDelComment() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getIsDelPost() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getPostUserId());
        // The id is bound a second time for the WHERE clause; a null id matches no row, so the
        // update reports 0 rows.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }
    };
    // Deletes every row whose userId equals the single bound value; no entity is involved.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PostMessageBeanTable where userId=?";
        return _query;
      }
    };
  }

  /**
   * Maps the row the cursor is currently on to a new entity, for caller-supplied queries whose
   * columns are not known in advance. getColumnIndex returns -1 for an absent column, and that
   * field is then skipped, keeping whatever the no-argument constructor set. The fixed queries
   * below use getColumnIndexOrThrow instead, because their select * yields every column. This
   * method never moves the cursor.
   */
  private PostMessageBeanTable __entityCursorConverter_comByetGuiguiBaseRoomDbTablePostMessageBeanTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfPostContent = CursorUtil.getColumnIndex(cursor, "postContent");
    final int _cursorIndexOfPostPic = CursorUtil.getColumnIndex(cursor, "postPic");
    final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndex(cursor, "commentContent");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(cursor, "postId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(cursor, "commentId");
    final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndex(cursor, "userInfo");
    final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndex(cursor, "toUserInfo");
    final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndex(cursor, "isDelComment");
    final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndex(cursor, "isDelPost");
    final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndex(cursor, "postUserId");
    final PostMessageBeanTable _item;
    _item = new PostMessageBeanTable();
    // Example: a raw query selecting only id and postContent fills those two fields, and the other
    // twelve keep their constructor values.
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      _item.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfPostContent != -1) {
      final String _tmpPostContent;
      if (cursor.isNull(_cursorIndexOfPostContent)) {
        _tmpPostContent = null;
      } else {
        _tmpPostContent = cursor.getString(_cursorIndexOfPostContent);
      }
      _item.setPostContent(_tmpPostContent);
    }
    if (_cursorIndexOfPostPic != -1) {
      final String _tmpPostPic;
      if (cursor.isNull(_cursorIndexOfPostPic)) {
        _tmpPostPic = null;
      } else {
        _tmpPostPic = cursor.getString(_cursorIndexOfPostPic);
      }
      _item.setPostPic(_tmpPostPic);
    }
    if (_cursorIndexOfCommentContent != -1) {
      final String _tmpCommentContent;
      if (cursor.isNull(_cursorIndexOfCommentContent)) {
        _tmpCommentContent = null;
      } else {
        _tmpCommentContent = cursor.getString(_cursorIndexOfCommentContent);
      }
      _item.setCommentContent(_tmpCommentContent);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final Long _tmpCreateTime;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      }
      _item.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfPostId != -1) {
      final String _tmpPostId;
      if (cursor.isNull(_cursorIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = cursor.getString(_cursorIndexOfPostId);
      }
      _item.setPostId(_tmpPostId);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _item.setType(_tmpType);
    }
    if (_cursorIndexOfCommentId != -1) {
      final String _tmpCommentId;
      if (cursor.isNull(_cursorIndexOfCommentId)) {
        _tmpCommentId = null;
      } else {
        _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
      }
      _item.setCommentId(_tmpCommentId);
    }
    if (_cursorIndexOfUserInfo != -1) {
      final String _tmp;
      // No isNull check here; the stored text is passed straight to toBean whatever it is.
      _tmp = cursor.getString(_cursorIndexOfUserInfo);
      _item.setUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp));
    }
    if (_cursorIndexOfToUserInfo != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfToUserInfo);
      _item.setToUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp_1));
    }
    if (_cursorIndexOfIsDelComment != -1) {
      final boolean _tmpIsDelComment;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDelComment);
      // Any nonzero integer becomes true and 0 becomes false.
      _tmpIsDelComment = _tmp_2 != 0;
      _item.setIsDelComment(_tmpIsDelComment);
    }
    if (_cursorIndexOfIsDelPost != -1) {
      final boolean _tmpIsDelPost;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDelPost);
      _tmpIsDelPost = _tmp_3 != 0;
      _item.setIsDelPost(_tmpIsDelPost);
    }
    if (_cursorIndexOfPostUserId != -1) {
      final int _tmpPostUserId;
      _tmpPostUserId = cursor.getInt(_cursorIndexOfPostUserId);
      _item.setPostUserId(_tmpPostUserId);
    }
    return _item;
  }

  /**
   * Empty because the user-info converter is called statically inside this class, so no converter
   * instances have to be supplied to the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory first, so rows are read from
    // the live cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even if reading the column throws.
      _cursor.close();
    }
  }

  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire must pair with release; release sits in the outer finally so it runs even when the
    // transaction throws, and the shared statement is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the deletion back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PostMessageBeanTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizing to the row count means adding items never has to grow the array.
      final int _numItems = _cursor.getCount();
      final List<PostMessageBeanTable> _result = new ArrayList<PostMessageBeanTable>(_numItems);
      while (_cursor.moveToNext()) {
        final PostMessageBeanTable _item;
        _item = __entityCursorConverter_comByetGuiguiBaseRoomDbTablePostMessageBeanTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PostMessageBeanTable> getPostMessage(final int userId, final int offset) {
    final String _sql = "select * from PostMessageBeanTable where userId = ? ORDER BY createTime DESC limit 20 offset (?* 20) ";
    // Pooled query object with two argument slots. It must be released after use, which the
    // finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // select * returns every column, so the OrThrow lookup fails loudly if one is missing rather
      // than skipping the field as the lenient converter would.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
      final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
      final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
      final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
      final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
      final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
      final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
      final List<PostMessageBeanTable> _result = new ArrayList<PostMessageBeanTable>(_cursor.getCount());
      // Copies fields in the same order and with the same null rules as the cursor converter
      // above. A column change must be mirrored there and in the other two fixed readers.
      while (_cursor.moveToNext()) {
        final PostMessageBeanTable _item;
        // A fresh entity per row, so list elements never share state.
        _item = new PostMessageBeanTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPostContent;
        if (_cursor.isNull(_cursorIndexOfPostContent)) {
          _tmpPostContent = null;
        } else {
          _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
        }
        _item.setPostContent(_tmpPostContent);
        final String _tmpPostPic;
        if (_cursor.isNull(_cursorIndexOfPostPic)) {
          _tmpPostPic = null;
        } else {
          _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
        }
        _item.setPostPic(_tmpPostPic);
        final String _tmpCommentContent;
        if (_cursor.isNull(_cursorIndexOfCommentContent)) {
          _tmpCommentContent = null;
        } else {
          _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
        }
        _item.setCommentContent(_tmpCommentContent);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _item.setPostId(_tmpPostId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        _item.setCommentId(_tmpCommentId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUserInfo);
        _item.setUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
        _item.setToUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp_1));
        final boolean _tmpIsDelComment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
        _tmpIsDelComment = _tmp_2 != 0;
        _item.setIsDelComment(_tmpIsDelComment);
        final boolean _tmpIsDelPost;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
        _tmpIsDelPost = _tmp_3 != 0;
        _item.setIsDelPost(_tmpIsDelPost);
        final int _tmpPostUserId;
        _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
        _item.setPostUserId(_tmpPostUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, handing the query object back to Room's pool.
      _statement.release();
    }
  }

  @Override
  public PostMessageBeanTable getPostMessageBean(final int userId, final String commentId,
      final String postId) {
    final String _sql = "select * from PostMessageBeanTable where userId = ? and commentId = ? and postId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, commentId);
    _argIndex = 3;
    _statement.bindString(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
      final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
      final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
      final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
      final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
      final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
      final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
      final PostMessageBeanTable _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new PostMessageBeanTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpPostContent;
        if (_cursor.isNull(_cursorIndexOfPostContent)) {
          _tmpPostContent = null;
        } else {
          _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
        }
        _result.setPostContent(_tmpPostContent);
        final String _tmpPostPic;
        if (_cursor.isNull(_cursorIndexOfPostPic)) {
          _tmpPostPic = null;
        } else {
          _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
        }
        _result.setPostPic(_tmpPostPic);
        final String _tmpCommentContent;
        if (_cursor.isNull(_cursorIndexOfCommentContent)) {
          _tmpCommentContent = null;
        } else {
          _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
        }
        _result.setCommentContent(_tmpCommentContent);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        _result.setCommentId(_tmpCommentId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUserInfo);
        _result.setUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
        _result.setToUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp_1));
        final boolean _tmpIsDelComment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
        _tmpIsDelComment = _tmp_2 != 0;
        _result.setIsDelComment(_tmpIsDelComment);
        final boolean _tmpIsDelPost;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
        _tmpIsDelPost = _tmp_3 != 0;
        _result.setIsDelPost(_tmpIsDelPost);
        final int _tmpPostUserId;
        _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
        _result.setPostUserId(_tmpPostUserId);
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
  public List<Long> insertAll(final List<? extends PostMessageBeanTable> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPostMessageBeanTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PostMessageBeanTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPostMessageBeanTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PostMessageBeanTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfPostMessageBeanTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PostMessageBeanTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPostMessageBeanTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PostMessageBeanTable> getPostMessageBean(final int userId, final int postUserId,
      final String postId) {
    final String _sql = "select * from PostMessageBeanTable where userId = ? and postUserId = ? and postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postUserId);
    _argIndex = 3;
    _statement.bindString(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
      final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
      final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
      final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
      final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
      final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
      final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
      final List<PostMessageBeanTable> _result = new ArrayList<PostMessageBeanTable>(_cursor.getCount());
      // Each moveToNext advances one row and returns false after the last, so a result with no
      // rows leaves the list empty.
      while (_cursor.moveToNext()) {
        final PostMessageBeanTable _item;
        _item = new PostMessageBeanTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPostContent;
        if (_cursor.isNull(_cursorIndexOfPostContent)) {
          _tmpPostContent = null;
        } else {
          _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
        }
        _item.setPostContent(_tmpPostContent);
        final String _tmpPostPic;
        if (_cursor.isNull(_cursorIndexOfPostPic)) {
          _tmpPostPic = null;
        } else {
          _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
        }
        _item.setPostPic(_tmpPostPic);
        final String _tmpCommentContent;
        if (_cursor.isNull(_cursorIndexOfCommentContent)) {
          _tmpCommentContent = null;
        } else {
          _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
        }
        _item.setCommentContent(_tmpCommentContent);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _item.setPostId(_tmpPostId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        _item.setCommentId(_tmpCommentId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUserInfo);
        _item.setUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
        _item.setToUserInfo(PostMessageBeanTable.MomentUserBeanConverter.toBean(_tmp_1));
        final boolean _tmpIsDelComment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
        _tmpIsDelComment = _tmp_2 != 0;
        _item.setIsDelComment(_tmpIsDelComment);
        final boolean _tmpIsDelPost;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
        _tmpIsDelPost = _tmp_3 != 0;
        _item.setIsDelPost(_tmpIsDelPost);
        final int _tmpPostUserId;
        _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
        _item.setPostUserId(_tmpPostUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, even when mapping a row throws.
      _statement.release();
    }
  }
}
