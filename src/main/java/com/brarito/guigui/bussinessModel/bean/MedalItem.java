/*
 * Parcelable model of one medal list row, either a data row or a header row built by title() and
 * told apart by ui_type. The Parcel constructor and writeToParcel move the fields in one fixed
 * order so items can travel between Android components. Display helpers turn stored names into
 * image URLs, a cached label icon URL, a local SVGA file and formatted times. State queries
 * compare the int codes in medalState and stateGoted, which wear() and got() set.
 */
package com.brarito.guigui.bussinessModel.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.common.bean.LabelItemBean;

import java.io.File;

import app.manager2.LabelManager;

import app.network2.UrlManager;

import app.util.PathUtils;
import app.util.FileUtils;
import app.util.LogUtils2;
import app.util.TimeUtils;

public class MedalItem implements Parcelable {
    public static final int LABEL_ACTIVITY = 2;
    public static final int LABEL_HONOR = 1;
    public static final int UI_TYPE_DATA = 0;
    public static final int UI_TYPE_TITLE = 1;
    /**
     * Android calls this to rebuild items from a Parcel; it delegates to the Parcel constructor,
     * so both must agree with writeToParcel.
     */
    public static final Creator<MedalItem> CREATOR = new Creator<MedalItem>() {
        @Override
        public MedalItem createFromParcel(Parcel in) {
            return new MedalItem(in);
        }

        @Override
        public MedalItem[] newArray(int size) {
            return new MedalItem[size];
        }
    };
    private int downFlag;
    private long expireTime;
    private int goodsId;
    private String goodsIoc;
    private String goodsSvg;
    private String labelCache;
    private String labelId;
    private int medalState;
    private long medalEndTime;
    private int status;
    /**
     * 0 until got() sets it to 1; isGoted tests for exactly 1.
     */
    private int stateGoted = 0;
    private int ui_type;
    private String ui_title;
    private int userGoodsId;
    private String medalDesc;
    private int goodsNum;
    private long medalExpireTime;
    /**
     * Defaults to true for items built with the no-arg constructor; parceled items take whatever
     * byte was written.
     */
    private boolean uiVisible = true;
    /**
     * Stays true until refreshSingle() sets it to false.
     */
    private boolean wearRefreshAll = true;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read, and booleans arrive as bytes where any
     * nonzero value means true.
     */
    public MedalItem(Parcel in) {
        downFlag = in.readInt();
        ui_type = in.readInt();
        ui_title = in.readString();
        goodsId = in.readInt();
        userGoodsId = in.readInt();
        stateGoted = in.readInt();
        uiVisible = in.readByte() != 0;
        medalDesc = in.readString();
        goodsSvg = in.readString();
        goodsIoc = in.readString();
        goodsNum = in.readInt();
        medalEndTime = in.readLong();
        labelId = in.readString();
        labelCache = in.readString();
        medalState = in.readInt();
        expireTime = in.readLong();
        medalExpireTime = in.readLong();
        wearRefreshAll = in.readByte() != 0;
    }

    public MedalItem() {
    }

    /**
     * Builds a header row: only ui_type and ui_title are set, so other fields keep defaults and
     * enable() returns true because downFlag is 0.
     */
    public static MedalItem title(String title) {
        MedalItem item = new MedalItem();
        item.ui_type = UI_TYPE_TITLE;
        item.ui_title = title;
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when downFlag is 0; any other value, such as 1, disables the item.
     */
    public boolean enable() {
        return this.downFlag == 0;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsSvg() {
        return this.goodsSvg;
    }

    public String getIconPath() {
        return UrlManager.getImageUrl(goodsIoc);
    }

    /**
     * Returns null when labelId is empty; otherwise reuses labelCache, or looks the label up
     * through LabelManager, builds its image URL and stores it. Once cached, later label changes
     * are not picked up, and the cache travels in the parcel too.
     */
    public String getLabelIcon() {
        if (TextUtils.isEmpty(this.labelId)) {
            return null;
        }
        if (!TextUtils.isEmpty(this.labelCache)) {
            return this.labelCache;
        }
        LabelItemBean bean = LabelManager.getInstance().getLabelById(this.labelId);
        if (bean != null) {
            this.labelCache = UrlManager.getImageUrl(bean.getLabelIcon());
            return this.labelCache;
        }
        return null;
    }

    public String getMedalDesc() {
        // Never returns null: a null or empty description becomes "".
        if (TextUtils.isEmpty(medalDesc)) {
            return "";
        }
        return this.medalDesc;
    }

    public String getMedalExpireTime() {
        return TimeUtils.formatTime(this.medalExpireTime);
    }

    public long getMedalExpireTimeLong() {
        return this.medalExpireTime;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns null when goodsSvg is set but the file is missing; when goodsSvg is empty the file
     * stays null too. The path is the goods directory plus the file-name part of goodsSvg, and
     * every lookup is logged.
     */
    public File getSvgaFile() {
        File file = null;
        if (!TextUtils.isEmpty(this.goodsSvg)) {
            file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(this.goodsSvg));
            LogUtils2.log("getSvgaFile , " + ("svga = " + this.goodsSvg + "\n +  path = " + file.getPath() + " \n exist " + file.exists()));
            if (!file.exists()) {
                return null;
            }
        }
        return file;
    }

    public String getUi_title() {
        return this.ui_title;
    }

    public int getUi_type() {
        return this.ui_type;
    }

    public String getUnUseExpireTime() {
        return TimeUtils.formatTime(this.expireTime);
    }

    public int getUserGoodsId() {
        return this.userGoodsId;
    }

    public void got() {
        stateGoted = 1;
    }

    /**
     * Code 3; isWear tests 1 and isUnused tests 2, so at most one of the three can be true at a
     * time.
     */
    public boolean isActivited() {
        return medalState == 3;
    }

    public boolean isGoted() {
        return stateGoted == 1;
    }

    public boolean isSvga() {
        return !TextUtils.isEmpty(this.goodsSvg);
    }

    public boolean isUnused() {
        return medalState == 2;
    }

    public boolean isWear() {
        return medalState == 1;
    }

    public boolean isWearRefreshAll() {
        return wearRefreshAll;
    }

    public void refreshSingle() {
        wearRefreshAll = false;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets code 1, so isWear becomes true and isUnused and isActivited become false.
     */
    public void wear() {
        this.medalState = 1;
    }

    /**
     * Field order here must match the Parcel constructor exactly; booleans go out as bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(downFlag);
        dest.writeInt(ui_type);
        dest.writeString(ui_title);
        dest.writeInt(goodsId);
        dest.writeInt(userGoodsId);
        dest.writeInt(stateGoted);
        dest.writeByte((byte) (uiVisible ? 1 : 0));
        dest.writeString(medalDesc);
        dest.writeString(goodsSvg);
        dest.writeString(goodsIoc);
        dest.writeInt(goodsNum);
        dest.writeLong(medalEndTime);
        dest.writeString(labelId);
        dest.writeString(labelCache);
        dest.writeInt(medalState);
        dest.writeLong(expireTime);
        dest.writeLong(medalExpireTime);
        dest.writeByte((byte) (wearRefreshAll ? 1 : 0));
    }
}
