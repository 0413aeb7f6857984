/*
 * A parcelable game card that can be built four ways: empty, from a type and name, from a type and
 * a game catalogue item, or from a type plus a user's game certification and a catalogue item.
 * writeToParcel writes eleven fields in a fixed order, and the Parcel constructor reads them back
 * in exactly that order. The nested CREATOR lets Android rebuild instances from a Parcel. Every
 * field is nullable, and `gameId` starts at -1.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Final class, so the field-by-field parcel layout cannot be changed by a subclass.
 */
public final class GameCardBean implements Parcelable {
    @Nullable
    private String gameBackgroundImg;
    @Nullable
    private String gameEntranceIcon;
    /**
     * Starts at -1 so a card built without a game source still has a non-null id; every
     * constructor first runs this() and so gets this default.
     */
    @Nullable
    private Integer gameId = -1;
    @Nullable
    private Integer gameLevelId;
    @Nullable
    private String gameLocationId;
    @Nullable
    private String gameName;
    @Nullable
    private String gameNickName;
    @Nullable
    private String gameTopImg;
    @Nullable
    private Integer gameZoneId;
    @Nullable
    private String name;
    @Nullable
    private Integer type;
    /**
     * Android looks up this public static CREATOR field to unparcel instances. The marker argument
     * only selects the public constructor.
     */
    @NotNull
    public static final GameCardBean.CREATOR CREATOR = new GameCardBean.CREATOR((DefaultConstructorMarker)null);

    public GameCardBean() {
    }

    @Nullable
    public final String getGameBackgroundImg() {
        return this.gameBackgroundImg;
    }

    @Nullable
    public final String getGameEntranceIcon() {
        return this.gameEntranceIcon;
    }

    @Nullable
    public final Integer getGameId() {
        return this.gameId;
    }

    @Nullable
    public final Integer getGameLevelId() {
        return this.gameLevelId;
    }

    @Nullable
    public final String getGameLocationId() {
        return this.gameLocationId;
    }

    @Nullable
    public final String getGameName() {
        return this.gameName;
    }

    @Nullable
    public final String getGameNickName() {
        return this.gameNickName;
    }

    @Nullable
    public final String getGameTopImg() {
        return this.gameTopImg;
    }

    @Nullable
    public final Integer getGameZoneId() {
        return this.gameZoneId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setGameBackgroundImg(@Nullable String gameBackgroundImg) {
        this.gameBackgroundImg = gameBackgroundImg;
    }

    public final void setGameEntranceIcon(@Nullable String gameEntranceIcon) {
        this.gameEntranceIcon = gameEntranceIcon;
    }

    public final void setGameId(@Nullable Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameLevelId(@Nullable Integer gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public final void setGameLocationId(@Nullable String gameLocationId) {
        this.gameLocationId = gameLocationId;
    }

    public final void setGameName(@Nullable String gameName) {
        this.gameName = gameName;
    }

    public final void setGameNickName(@Nullable String gameNickName) {
        this.gameNickName = gameNickName;
    }

    public final void setGameTopImg(@Nullable String gameTopImg) {
        this.gameTopImg = gameTopImg;
    }

    public final void setGameZoneId(@Nullable Integer gameZoneId) {
        this.gameZoneId = gameZoneId;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        // Order is type, gameId, name, four image and name strings, level, zone, location,
        // nickname. The Parcel constructor must read in this same order, or values land in the
        // wrong fields.
        parcel.writeValue(this.type);
        parcel.writeValue(this.gameId);
        parcel.writeString(this.name);
        parcel.writeString(this.gameBackgroundImg);
        parcel.writeString(this.gameEntranceIcon);
        parcel.writeString(this.gameName);
        parcel.writeString(this.gameTopImg);
        parcel.writeValue(this.gameLevelId);
        parcel.writeValue(this.gameZoneId);
        parcel.writeString(this.gameLocationId);
        parcel.writeString(this.gameNickName);
    }

    public GameCardBean(@NotNull Parcel parcel) {
        this();
        // readValue returns null where writeValue wrote null, so a boxed Integer field that was
        // null before parcelling is null again after.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // The instanceof test keeps any non-Integer value, including null, out of the field and
        // stores null instead.
        this.type = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameId = value instanceof Integer ? (Integer)value : null;
        this.name = parcel.readString();
        this.gameBackgroundImg = parcel.readString();
        this.gameEntranceIcon = parcel.readString();
        this.gameName = parcel.readString();
        this.gameTopImg = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameLevelId = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameZoneId = value instanceof Integer ? (Integer)value : null;
        this.gameLocationId = parcel.readString();
        this.gameNickName = parcel.readString();
    }

    /**
     * Copies the id and four display strings from a catalogue item; level, zone, location,
     * nickname and name stay null.
     */
    public GameCardBean(@Nullable Integer type, @Nullable GameCardItemBean bean) {
        this();
        this.type = type;
        Integer id;
        if (bean != null) {
            id = bean.getGameId();
        } else {
            // With no item the id falls back to -1, matching the field's default.
            id = -1;
        }

        this.gameId = id;
        String value;
        if (bean != null) {
            value = bean.getGameBackgroundImg();
        } else {
            value = null;
        }

        this.gameBackgroundImg = value;
        if (bean != null) {
            value = bean.getGameEntranceIcon();
        } else {
            value = null;
        }

        this.gameEntranceIcon = value;
        if (bean != null) {
            value = bean.getGameName();
        } else {
            value = null;
        }

        this.gameName = value;
        if (bean != null) {
            value = bean.getGameTopImg();
        } else {
            value = null;
        }

        this.gameTopImg = value;
    }

    /**
     * Mixes two sources: the id, level, zone, location and nickname come from `bean`, and the
     * images and game name come from `item`.
     */
    public GameCardBean(@Nullable Integer type, @Nullable UserGameCertificationsBean bean, @Nullable GameCardItemBean item) {
        this();
        this.type = type;
        Integer defaultId = -1;
        Integer id = defaultId;
        if (bean != null) {
            id = bean.getGameId();
            if (id == null) {
                id = defaultId;
            }
        }

        this.gameId = id;
        this.gameId = bean != null ? bean.getGameId() : null;
        // Net result of both assignments: the bean's id, or -1 when `bean` or its id is null. For
        // example, a null bean gives gameId -1.
        if (this.gameId == null) {
            this.gameId = defaultId;
        }

        String value;
        if (item != null) {
            value = item.getGameBackgroundImg();
        } else {
            value = null;
        }

        this.gameBackgroundImg = value;
        if (item != null) {
            value = item.getGameEntranceIcon();
        } else {
            value = null;
        }

        this.gameEntranceIcon = value;
        if (item != null) {
            value = item.getGameName();
        } else {
            value = null;
        }

        this.gameName = value;
        if (item != null) {
            value = item.getGameTopImg();
        } else {
            value = null;
        }

        this.gameTopImg = value;
        // The remaining certification fields stay null when `bean` is null; the images above stay
        // null when `item` is null.
        this.gameLevelId = bean != null ? bean.getGameLevelId() : null;
        this.gameZoneId = bean != null ? bean.getGameZoneId() : null;
        if (bean != null) {
            value = bean.getGameLocationId();
        } else {
            value = null;
        }

        this.gameLocationId = value;
        this.gameNickName = bean != null ? bean.getGameNickName() : null;
    }

    /**
     * Sets only type and name; gameId keeps its -1 default and every other field stays null.
     */
    public GameCardBean(@Nullable Integer type, @Nullable String name) {
        this();
        this.type = type;
        this.name = name;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<GameCardBean> {
        private CREATOR() {
        }

        @Override
        @NotNull
        public GameCardBean createFromParcel(@NotNull Parcel parcel) {
            return new GameCardBean(parcel);
        }

        @Override
        @NotNull
        public GameCardBean[] newArray(int size) {
            return new GameCardBean[size];
        }

        /**
         * Public path used by the static CREATOR field; it delegates to the private constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
