/*
 * Holds one game card row for Room and for passing between Android components. Room keeps the
 * scalar fields as columns and turns each of the three GameCardTypeInfo lists into one JSON text
 * column through GameCardBeanConverter. The Parcelable path carries only the four image and name
 * strings and gameId: writeToParcel writes them and the Parcel constructor reads them back in the
 * same order. In a parcelled copy, id and the three lists therefore arrive null.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class GameCardItemBean implements Parcelable {
    /**
     * Lets Android rebuild instances from a parcel; newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<GameCardItemBean> CREATOR = new Creator<GameCardItemBean>() {
        @Override
        public GameCardItemBean createFromParcel(Parcel in) {
            return new GameCardItemBean(in);
        }

        @Override
        public GameCardItemBean[] newArray(int size) {
            return new GameCardItemBean[size];
        }
    };
    /**
     * Boxed Long, so a new row can hold null and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * Each of the three list columns is stored as a JSON string; an empty list is written as an
     * empty string and read back as null.
     */
    @TypeConverters(GameCardBeanConverter.class)
    List<GameCardTypeInfo> gameLevelInfos;  // 段位类型
    @TypeConverters(GameCardBeanConverter.class)
    List<GameCardTypeInfo> gameLocationInfos;   // 常用区域
    @TypeConverters(GameCardBeanConverter.class)
    List<GameCardTypeInfo> gameZoneInfos;   // 游戏分区
    /**
     * The strings start empty rather than null, so a bean built with the no-argument constructor
     * returns non-null names and images until they are overwritten.
     */
    String gameBackgroundImg = "";
    String gameEntranceIcon = "";
    String gameName = "";
    String gameTopImg = "";
    int gameId;

    /**
     * Reads must match writeToParcel field for field and in the same order, because a parcel has
     * no field names; reordering either side shifts every later value.
     */
    public GameCardItemBean(Parcel in) {
        gameBackgroundImg = in.readString();
        gameEntranceIcon = in.readString();
        gameName = in.readString();
        gameTopImg = in.readString();
        gameId = in.readInt();
    }

    public String getGameBackgroundImg() {
        return gameBackgroundImg;
    }

    public String getGameEntranceIcon() {
        return gameEntranceIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public List<GameCardTypeInfo> getGameLevelInfos() {
        return gameLevelInfos;
    }

    public List<GameCardTypeInfo> getGameLocationInfos() {
        return gameLocationInfos;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameTopImg() {
        return gameTopImg;
    }

    public List<GameCardTypeInfo> getGameZoneInfos() {
        return gameZoneInfos;
    }

    public void setGameBackgroundImg(String gameBackgroundImg) {
        this.gameBackgroundImg = gameBackgroundImg;
    }

    public void setGameEntranceIcon(String gameEntranceIcon) {
        this.gameEntranceIcon = gameEntranceIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameLevelInfos(List<GameCardTypeInfo> gameLevelInfos) {
        this.gameLevelInfos = gameLevelInfos;
    }

    public void setGameLocationInfos(List<GameCardTypeInfo> gameLocationInfos) {
        this.gameLocationInfos = gameLocationInfos;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameTopImg(String gameTopImg) {
        this.gameTopImg = gameTopImg;
    }

    public void setGameZoneInfos(List<GameCardTypeInfo> gameZoneInfos) {
        this.gameZoneInfos = gameZoneInfos;
    }

    /**
     * Writes five values, the four strings and then gameId; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameBackgroundImg);
        dest.writeString(gameEntranceIcon);
        dest.writeString(gameName);
        dest.writeString(gameTopImg);
        dest.writeInt(gameId);
    }

    public GameCardItemBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry in a card list; it has no Room annotations and is stored only inside the JSON text
     * of its parent column.
     */
    public static class GameCardTypeInfo {
        int certificationType;
        int id;
        String value;

        public int getCertificationType() {
            return certificationType;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setCertificationType(int certificationType) {
            this.certificationType = certificationType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class GameCardBeanConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<GameCardTypeInfo> entityProperty) {
            // Null and empty lists both become the empty string, so a list of zero entries is
            // stored as "" and later read back as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public List<GameCardTypeInfo> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty treats null and "" alike, so both yield null rather than an empty
            // list, and callers of the list getters must handle null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToList(databaseValue, GameCardTypeInfo.class);
            }
        }
    }
}
