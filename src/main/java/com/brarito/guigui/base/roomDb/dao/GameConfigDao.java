/*
 * Room DAO for GameConfigItem rows: BaseDao operations plus a lookup of every row with a given
 * gameId.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.common.bean.GameConfigItem;

import java.util.List;

@Dao
public abstract class GameConfigDao extends BaseDao<GameConfigItem> {

    @NotNull
    @Query("select * from GameConfigItem where gameId = :gameId")
    public abstract List<GameConfigItem> getGameConfigsByGameId(long gameId);

}
