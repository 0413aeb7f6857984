/*
 * Singleton that hands out the app's two Room databases: SQLDatabase, stored as app_delete, and
 * SQLDatabaseForever, stored as app_forever. Each database is built on the first getDb or
 * getDbForever call and then reused for the life of the process. Both use the application context
 * from App.appContext.
 */
package com.brarito.guigui.base.roomDb;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.application.App;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.Room;

public final class NewDbManager {

    @NotNull
    private static final String DB_NAME_DELETE="app_delete";
    @NotNull
    private static final String DB_NAME_FOREVER="app_forever";

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first calls still build
     * only one database.
     */
    @NotNull
    private static final Lazy databaseDeleteLazy=LazyKt.lazy(() -> {
        return createDatabaseDelete();
    });
    @NotNull
    private static final Lazy databaseForeverLazy=LazyKt.lazy(() -> {
        return createDatabaseForever();
    });

    private NewDbManager(){}
    
    public final void init(){

    }

    @NotNull
    public static final NewDbManager INSTANCE=new NewDbManager();

    /**
     * App.appContext must already be set when this first runs. Main-thread queries are allowed. If
     * the stored version has no migration path, Room drops and recreates every table and the data
     * is lost.
     */
    private static final SQLDatabase createDatabaseDelete() {
        Context context = App.appContext;
        SQLDatabase database = Room.databaseBuilder(context, SQLDatabase.class, "app_delete").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        return database;
    }

    private static final SQLDatabaseForever createDatabaseForever() {
        Context context = App.appContext;
        SQLDatabaseForever database = Room.databaseBuilder(context, SQLDatabaseForever.class, "app_forever").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        return database;
    }

    private final SQLDatabase getDatabaseDelete(){
        // The raw Lazy returns Object, hence the cast.
        return (SQLDatabase) databaseDeleteLazy.getValue();
    }

    private final SQLDatabaseForever getDatabaseForever(){
        return (SQLDatabaseForever) databaseForeverLazy.getValue();
    }

    @NotNull
    public final SQLDatabase getDb(){
        return getDatabaseDelete();
    }

    @NotNull
    public final SQLDatabaseForever getDbForever(){
        return getDatabaseForever();
    }
}
