/*
 * Declares the second Room database, stored as app_forever, with five entity tables and five
 * abstract DAO accessors whose implementations Room generates. NewDbManager builds it lazily and
 * caches it.
 */
package com.brarito.guigui.base.roomDb;

import com.brarito.guigui.base.roomDb.dao.PostMessageDao;
import com.brarito.guigui.base.roomDb.dao.RecentSendPhotoDao;
import com.brarito.guigui.base.roomDb.dao.SearchHistoryDao;
import com.brarito.guigui.base.roomDb.dao.SongDao;
import com.brarito.guigui.base.roomDb.dao.UserTitleDao;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.brarito.guigui.bussinessModel.bean.TitleBean;
import com.brarito.guigui.common.bean.LocalSearchBean;

import org.jetbrains.annotations.NotNull;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Version 10 is tracked apart from SQLDatabase's 12, because each database file keeps its own
 * version. The same destructive fallback from NewDbManager applies whenever this schema changes
 * without a migration.
 */
@Database(entities = {PostMessageBeanTable.class, RecentSendPhotosBean.class, LocalSearchBean.class, TitleBean.class, SongInfo.class}, exportSchema = false, version = 10)
public abstract class SQLDatabaseForever extends RoomDatabase {
    // Callers reach these accessors through NewDbManager.INSTANCE.getDbForever().
    @NotNull
    public abstract PostMessageDao postMessage();

    @NotNull
    public abstract RecentSendPhotoDao recentSendPhoto();

    @NotNull
    public abstract SearchHistoryDao searchHistory();

    @NotNull
    public abstract UserTitleDao userTitle();

    @NotNull
    public abstract SongDao song();
}
