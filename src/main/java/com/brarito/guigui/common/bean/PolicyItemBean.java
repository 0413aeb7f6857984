/*
 * A Room entity for one policy entry. It holds a generated key, a title, body text, a show flag
 * and two long timestamps, and plain getters and setters read and write them.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*
政策内容实体类
 */
@Entity
public class PolicyItemBean {

    /**
     * The key is a boxed Long, so a new row can leave it null. With autoGenerate, Room treats that
     * as unset and assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String contents;

    /**
     * 是否展示
     */
    public boolean show;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 更新时间
     */
    public long updateTime;


    /**
     * Sets every column, including id. Passing a null id still lets Room generate the key on
     * insert.
     */
    public PolicyItemBean(Long id, String title, String contents, boolean show, long createTime, long updateTime) {
        this.id = id;
        this.title = title;
        this.contents = contents;
        this.show = show;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Sets title and contents to empty strings instead of null. The id stays null, show stays
     * false and both times stay 0.
     */
    public PolicyItemBean() {
        this.title = "";
        this.contents = "";
    }

    public String getContents() {
        return contents;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public boolean getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
