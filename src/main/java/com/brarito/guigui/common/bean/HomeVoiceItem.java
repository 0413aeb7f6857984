/*
 * Room entity for one voice tag, with colour, tag id, index, name, parent id and show type, plus a
 * generated row id. Both constructors fill the fields, but the no-argument one leaves the strings
 * empty rather than null, so getters on a fresh object return "".
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HomeVoiceItem {
    /**
     * Sets every tag field but leaves id null, so Room assigns the key when the row is inserted.
     */
    public HomeVoiceItem(String tagColor, String tagId, int tagIndex, String tagName, int tagParentId, int tagShowType) {
        this.tagColor = tagColor;
        this.tagId = tagId;
        this.tagIndex = tagIndex;
        this.tagName = tagName;
        this.tagParentId = tagParentId;
        this.tagShowType = tagShowType;
    }

    /**
     * tagColor : String
     * tagId : String
     * tagIndex : int
     * tagName : String
     * tagParentId : int
     * tagShowType : int
     */

    private String tagColor;
    private String tagId;
    private int tagIndex;
    private String tagName;
    private int tagParentId;
    private int tagShowType;

    /**
     * Boxed Long, so a null id tells Room to generate the key on insert, while an id that is set
     * is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;


    public String getTagColor() {
        return tagColor;
    }

    public String getTagId() {
        return tagId;
    }

    public int getTagIndex() {
        return tagIndex;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagParentId() {
        return tagParentId;
    }

    public int getTagShowType() {
        return tagShowType;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagParentId(int tagParentId) {
        this.tagParentId = tagParentId;
    }

    public void setTagShowType(int tagShowType) {
        this.tagShowType = tagShowType;
    }

    /**
     * Strings start empty, the int fields stay 0 and id stays null.
     */
    public HomeVoiceItem() {
        tagColor = "";
        tagId = "";
        tagName = "";
    }
}
