/*
 * Serves pages of a Room query to the paging library by wrapping the query's SQL in a count query
 * and a LIMIT/OFFSET page query, both reusing its bound arguments. Subclasses turn cursor rows
 * into items through convertRows. An observer on the given tables invalidates this source when
 * they change. It is registered at most once, either in the constructor or by the first count,
 * load or refresh. The initial load counts and reads its first page in one transaction, so the
 * position and total agree.
 */
package app.paging;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class QueryPositionalDataSource<T> extends PositionalDataSource<T> {
    public final String countQuery;

    public final RoomDatabase database;
    public final boolean inTransaction;

    public final String pageQuery;
    public final RoomSQLiteQuery sourceQuery;

    public final AtomicBoolean registered = new AtomicBoolean(false);

    /**
     * Kept in a field because the invalidation tracker holds it only weakly; the observer stays
     * reachable as long as this source is.
     */
    public final InvalidationTracker.Observer tableObserver;

    @NonNull
    public abstract List<T> convertRows(@NonNull Cursor cursor);

    public QueryPositionalDataSource(@NonNull RoomDatabase roomDatabase, @NonNull SupportSQLiteQuery supportSQLiteQuery, boolean inTransaction, @NonNull String... tables) {
        this(roomDatabase, RoomSQLiteQuery.copyFrom(supportSQLiteQuery), inTransaction, tables);
    }

    public QueryPositionalDataSource(@NonNull RoomDatabase roomDatabase, @NonNull SupportSQLiteQuery supportSQLiteQuery, boolean inTransaction, boolean registerNow, @NonNull String... tables) {
        this(roomDatabase, RoomSQLiteQuery.copyFrom(supportSQLiteQuery), inTransaction, registerNow, tables);
    }

    public QueryPositionalDataSource(@NonNull RoomDatabase roomDatabase, @NonNull RoomSQLiteQuery roomSQLiteQuery, boolean inTransaction, @NonNull String... tables) {
        this(roomDatabase, roomSQLiteQuery, inTransaction, true, tables);
    }

    public QueryPositionalDataSource(@NonNull RoomDatabase roomDatabase, @NonNull RoomSQLiteQuery roomSQLiteQuery, boolean inTransaction, boolean registerNow, @NonNull String... tables) {
        this.database = roomDatabase;
        this.sourceQuery = roomSQLiteQuery;
        this.inTransaction = inTransaction;
        // Example: for source SQL SELECT * FROM t WHERE a = ?, the page query is SELECT * FROM (
        // SELECT * FROM t WHERE a = ? ) LIMIT ? OFFSET ?. The two new placeholders therefore
        // follow the source's own.
        this.countQuery = "SELECT COUNT(*) FROM ( " + roomSQLiteQuery.getSql() + " )";
        this.pageQuery = "SELECT * FROM ( " + roomSQLiteQuery.getSql() + " ) LIMIT ? OFFSET ?";
        this.tableObserver = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> set) {
                QueryPositionalDataSource.this.invalidate();
            }
        };
        if (registerNow) {
            registerObserver();
        }
    }

    public final RoomSQLiteQuery buildPageQuery(int offset, int limit) {
        // Argument indexes are 1-based. With a source of 2 arguments the query has 4 slots: limit
        // goes to index 3 and offset to index 4, matching the LIMIT ? OFFSET ? order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(this.pageQuery, this.sourceQuery.getArgCount() + 2);
        query.copyArgumentsFrom(this.sourceQuery);
        query.bindLong(query.getArgCount() - 1, limit);
        query.bindLong(query.getArgCount(), offset);
        return query;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int countItems() {
        registerObserver();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(this.countQuery, this.sourceQuery.getArgCount());
        query.copyArgumentsFrom(this.sourceQuery);
        Cursor cursor = this.database.query(query);
        try {
            // An empty result yields 0. The cursor and the pooled query are released in finally
            // whether or not reading succeeds.
            return !cursor.moveToFirst() ? 0 : cursor.getInt(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public List<T> queryPage(int offset, int limit) {
        RoomSQLiteQuery buildPageQuery = buildPageQuery(offset, limit);
        List<T> list = null;
        // When inTransaction is set, the read runs inside a transaction. It is marked successful
        // only after convertRows returns, so a conversion failure ends it unsuccessfully.
        if (this.inTransaction) {
            this.database.beginTransaction();
            Cursor cursor = null;
            try {
                cursor = this.database.query(buildPageQuery);
                list = convertRows(cursor);
                this.database.setTransactionSuccessful();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.database.endTransaction();
                buildPageQuery.release();
            }
        } else {
            Cursor query = this.database.query(buildPageQuery);
            try {
                return convertRows(query);
            } finally {
                query.close();
                buildPageQuery.release();
            }
        }
        return list;
    }

    /**
     * Registers the observer first, then synchronously refreshes the tracker. Any pending table
     * change therefore calls invalidate before isInvalid is read.
     */
    public boolean refreshAndCheckInvalid() {
        registerObserver();
        this.database.getInvalidationTracker().refreshVersionsSync();
        return super.isInvalid();
    }

    public void loadInitialData(@NonNull PositionalDataSource.LoadInitialParams loadInitialParams, @NonNull PositionalDataSource.LoadInitialCallback<T> loadInitialCallback) {
        registerObserver();
        List<T> list = Collections.emptyList();
        // Count and page share this transaction, so the total given to the callback describes the
        // same data as the rows. countItems calls registerObserver again, which the flag makes a
        // no-op.
        this.database.beginTransaction();
        Cursor cursor = null;
        RoomSQLiteQuery roomSQLiteQuery = null;
        int totalCount;
        int firstLoadPosition;
        try {
            totalCount = countItems();
            // With zero rows no page query runs, and the callback gets an empty list at position 0
            // with total 0.
            if (totalCount != 0) {
                firstLoadPosition = computeInitialLoadPosition(loadInitialParams, totalCount);
                roomSQLiteQuery = buildPageQuery(firstLoadPosition, computeInitialLoadSize(loadInitialParams, firstLoadPosition, totalCount));
                cursor = this.database.query(roomSQLiteQuery);
                list = convertRows(cursor);
                this.database.setTransactionSuccessful();
            } else {
                firstLoadPosition = 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            this.database.endTransaction();
            if (roomSQLiteQuery != null) {
                roomSQLiteQuery.release();
            }
        }
        // The callback runs only after the transaction has ended and the cursor and query are
        // released.
        loadInitialCallback.onResult(list, firstLoadPosition, totalCount);
    }

    public void loadRangeData(@NonNull PositionalDataSource.LoadRangeParams loadRangeParams, @NonNull PositionalDataSource.LoadRangeCallback<T> loadRangeCallback) {
        loadRangeCallback.onResult(queryPage(loadRangeParams.startPosition, loadRangeParams.loadSize));
    }

    public final void registerObserver() {
        // compareAndSet lets only the first of any concurrent callers add the observer, so it is
        // never added twice.
        if (this.registered.compareAndSet(false, true)) {
            this.database.getInvalidationTracker().addWeakObserver(this.tableObserver);
        }
    }
}
