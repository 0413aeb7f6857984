/*
 * Opens and checks the persistent SQLite schema behind SQLDatabaseForever through Room, and hands
 * out one DAO per table. createOpenHelper wires a RoomOpenHelper delegate whose createAllTables,
 * dropAllTables and onValidateSchema must describe the same five tables as the invalidation
 * tracker and clearAllTables, so a change to a table or column has to be made in every one of them
 * together. The delegate's callbacks run while the file is opened, and onOpen stores the live
 * database and starts invalidation tracking before user callbacks run. Each DAO getter builds its
 * DAO on the first call and reuses it afterwards.
 */
package com.brarito.guigui.base.roomDb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brarito.guigui.base.roomDb.dao.PostMessageDao;
import com.brarito.guigui.base.roomDb.dao.PostMessageDao_Impl;
import com.brarito.guigui.base.roomDb.dao.RecentSendPhotoDao;
import com.brarito.guigui.base.roomDb.dao.RecentSendPhotoDao_Impl;
import com.brarito.guigui.base.roomDb.dao.SearchHistoryDao;
import com.brarito.guigui.base.roomDb.dao.SearchHistoryDao_Impl;
import com.brarito.guigui.base.roomDb.dao.UserTitleDao;
import com.brarito.guigui.base.roomDb.dao.UserTitleDao_Impl;
import com.brarito.guigui.base.roomDb.dao.SongDao;
import com.brarito.guigui.base.roomDb.dao.SongDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of SQLDatabaseForever, the database that is kept across logins: post
 * messages, recently sent photos, search history, user titles and the room music list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabaseForever_Impl extends SQLDatabaseForever {
  // Each DAO field starts null and is filled once by its getter below; volatile lets the unlocked
  // first read in that getter see an instance published by another thread.
  private volatile PostMessageDao _postMessage;

  private volatile RecentSendPhotoDao _recentSendPhoto;

  private volatile SearchHistoryDao _searchHistory;

  private volatile UserTitleDao _userTitle;

  private volatile SongDao _song;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 10 passed to the delegate is the schema version it describes; Room compares it with the
    // version stored in the file to decide whether to create the file, migrate it or open it as it
    // is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes creation repeatable, and each column's type and NOT NULL flag here
        // must match its TableInfo entry in onValidateSchema, or the first open after creation
        // fails validation. With AUTOINCREMENT, SQLite never reuses an id, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PostMessageBeanTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `postContent` TEXT, `postPic` TEXT, `commentContent` TEXT, `createTime` INTEGER, `postId` TEXT, `type` INTEGER NOT NULL, `commentId` TEXT, `userInfo` TEXT, `toUserInfo` TEXT, `isDelComment` INTEGER NOT NULL, `isDelPost` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSendPhotosBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER, `isTop` INTEGER NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSearchBean` (`Name` TEXT NOT NULL, PRIMARY KEY(`Name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TitleBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `singer` TEXT, `path` TEXT, `userId` INTEGER NOT NULL)");
        // room_master_table keeps one row, id 42, holding the schema's identity hash; on later
        // opens Room reads it back and compares it with the hashes passed to RoomOpenHelper, so
        // this literal and those must stay equal.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41c925f32e5e1086cc096e8aa9d3f071')");
      }

      // Called when Room falls back to a destructive migration: the five entity tables are
      // dropped, room_master_table is left, and each registered callback is told before the tables
      // are created again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PostMessageBeanTable`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSendPhotosBean`");
        db.execSQL("DROP TABLE IF EXISTS `LocalSearchBean`");
        db.execSQL("DROP TABLE IF EXISTS `TitleBean`");
        db.execSQL("DROP TABLE IF EXISTS `SongInfo`");
        // mCallbacks is copied to a local so that the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a new file, after createAllTables, so callbacks may seed data into the empty
      // tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the callbacks, so a callback that
      // queries or observes tables already works on the opened database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Each table on disk must have exactly the columns the entity declares.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, not-null, primary key position (0 when the
        // column is not in the key) and default. id is INTEGER, nullable, at key position 1,
        // matching `id INTEGER PRIMARY KEY AUTOINCREMENT`, while userId is not-null to match
        // `INTEGER NOT NULL`; the capacity 14 is the column count.
        final HashMap<String, TableInfo.Column> _columnsPostMessageBeanTable = new HashMap<String, TableInfo.Column>(14);
        _columnsPostMessageBeanTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("postContent", new TableInfo.Column("postContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("postPic", new TableInfo.Column("postPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("commentContent", new TableInfo.Column("commentContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("commentId", new TableInfo.Column("commentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("userInfo", new TableInfo.Column("userInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("toUserInfo", new TableInfo.Column("toUserInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("isDelComment", new TableInfo.Column("isDelComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("isDelPost", new TableInfo.Column("isDelPost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMessageBeanTable.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the entity declares no foreign keys and no indices, so the table
        // read from disk must have none either.
        final TableInfo _infoPostMessageBeanTable = new TableInfo("PostMessageBeanTable", _columnsPostMessageBeanTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read builds the same description from the file's actual schema, so equals
        // compares the declared columns against the stored ones.
        final TableInfo _existingPostMessageBeanTable = TableInfo.read(db, "PostMessageBeanTable");
        // A mismatch returns at once with both descriptions in the message; the remaining tables
        // are not checked, and Room then refuses to open the database with that message.
        if (!_infoPostMessageBeanTable.equals(_existingPostMessageBeanTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PostMessageBeanTable.\n Expected:\n" + _infoPostMessageBeanTable + "\n Found:\n" + _existingPostMessageBeanTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSendPhotosBean = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentSendPhotosBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSendPhotosBean.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSendPhotosBean.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSendPhotosBean.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecentSendPhotosBean = new TableInfo("RecentSendPhotosBean", _columnsRecentSendPhotosBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecentSendPhotosBean = TableInfo.read(db, "RecentSendPhotosBean");
        if (!_infoRecentSendPhotosBean.equals(_existingRecentSendPhotosBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSendPhotosBean.\n Expected:\n" + _infoRecentSendPhotosBean + "\n Found:\n" + _existingRecentSendPhotosBean);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalSearchBean = new HashMap<String, TableInfo.Column>(1);
        // Name is both not-null and the only key column, so each search text is stored at most
        // once.
        _columnsLocalSearchBean.put("Name", new TableInfo.Column("Name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLocalSearchBean = new TableInfo("LocalSearchBean", _columnsLocalSearchBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLocalSearchBean = TableInfo.read(db, "LocalSearchBean");
        if (!_infoLocalSearchBean.equals(_existingLocalSearchBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalSearchBean.\n Expected:\n" + _infoLocalSearchBean + "\n Found:\n" + _existingLocalSearchBean);
        }
        final HashMap<String, TableInfo.Column> _columnsTitleBean = new HashMap<String, TableInfo.Column>(3);
        _columnsTitleBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitleBean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitleBean.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTitleBean = new TableInfo("TitleBean", _columnsTitleBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTitleBean = TableInfo.read(db, "TitleBean");
        if (!_infoTitleBean.equals(_existingTitleBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TitleBean.\n Expected:\n" + _infoTitleBean + "\n Found:\n" + _existingTitleBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSongInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsSongInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInfo.put("singer", new TableInfo.Column("singer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInfo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSongInfo = new TableInfo("SongInfo", _columnsSongInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSongInfo = TableInfo.read(db, "SongInfo");
        if (!_infoSongInfo.equals(_existingSongInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SongInfo.\n Expected:\n" + _infoSongInfo + "\n Found:\n" + _existingSongInfo);
        }
        // Reached only when all five tables equal their declared form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "41c925f32e5e1086cc096e8aa9d3f071", "41c925f32e5e1086cc096e8aa9d3f071");
    // The helper is built under the configured name with the delegate above as its callback, so
    // opening the file runs create, upgrade and open through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, which decides the SQLite implementation
    // used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly; a table left out here would not notify
    // the observers of queries that read it when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PostMessageBeanTable","RecentSendPhotosBean","LocalSearchBean","TitleBean","SongInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      // DELETE FROM does not reset the AUTOINCREMENT counters kept in sqlite_sequence: after
      // clearing a table whose largest id was 57, the next inserted row gets 58.
      _db.execSQL("DELETE FROM `PostMessageBeanTable`");
      _db.execSQL("DELETE FROM `RecentSendPhotosBean`");
      _db.execSQL("DELETE FROM `LocalSearchBean`");
      _db.execSQL("DELETE FROM `TitleBean`");
      _db.execSQL("DELETE FROM `SongInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log back into the main file, and VACUUM then shrinks
      // that file; VACUUM runs only outside a transaction because SQLite refuses it inside one, as
      // happens when this is called within an enclosing transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to the type converter classes it needs, and Room checks when the database
    // is built that an instance of each was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostMessageDao.class, PostMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSendPhotoDao.class, RecentSendPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTitleDao.class, UserTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // With no automatic migrations declared, moving a file from an older version to 10 relies on the
  // migrations supplied to the database builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // The fast path returns the cached DAO without locking; otherwise the check is repeated under
  // the database's monitor, so two threads racing here still share a single PostMessageDao_Impl.
  @Override
  public PostMessageDao postMessage() {
    if (_postMessage != null) {
      return _postMessage;
    } else {
      synchronized (this) {
        if (_postMessage == null) {
          _postMessage = new PostMessageDao_Impl(this);
        }
        return _postMessage;
      }
    }
  }

  // The same once-only creation as postMessage, for the recent photos table.
  @Override
  public RecentSendPhotoDao recentSendPhoto() {
    if (_recentSendPhoto != null) {
      return _recentSendPhoto;
    } else {
      synchronized (this) {
        if (_recentSendPhoto == null) {
          _recentSendPhoto = new RecentSendPhotoDao_Impl(this);
        }
        return _recentSendPhoto;
      }
    }
  }

  // The same pattern for search history; every getter locks on this, so creating one DAO briefly
  // blocks creating another.
  @Override
  public SearchHistoryDao searchHistory() {
    if (_searchHistory != null) {
      return _searchHistory;
    } else {
      synchronized (this) {
        if (_searchHistory == null) {
          _searchHistory = new SearchHistoryDao_Impl(this);
        }
        return _searchHistory;
      }
    }
  }

  // Built once and then reused, like the other DAOs.
  @Override
  public UserTitleDao userTitle() {
    if (_userTitle != null) {
      return _userTitle;
    } else {
      synchronized (this) {
        if (_userTitle == null) {
          _userTitle = new UserTitleDao_Impl(this);
        }
        return _userTitle;
      }
    }
  }

  // The same pattern for the song list, the last of the five DAOs this schema backs.
  @Override
  public SongDao song() {
    if (_song != null) {
      return _song;
    } else {
      synchronized (this) {
        if (_song == null) {
          _song = new SongDao_Impl(this);
        }
        return _song;
      }
    }
  }
}
