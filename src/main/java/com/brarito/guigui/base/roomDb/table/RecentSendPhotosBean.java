/*
 * Room entity recording a recently sent photo by path and time, with a pin flag; it also acts as a
 * Comparator for ordering such entries.
 */
package com.brarito.guigui.base.roomDb.table;

import java.util.Comparator;

import androidx.annotation.Nullable;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class RecentSendPhotosBean implements Comparator<RecentSendPhotosBean> {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @Ignore
    public boolean isSelect;
    private boolean isTop;
    @Nullable
    private String path;
    private Long time;

    public Long getId() {
        return this.id;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public String getPath() {
        return this.path;
    }

    public Long getTime() {
        return this.time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    // Pinned photos first, then newest first
    @Override
    public int compare(RecentSendPhotosBean o1, RecentSendPhotosBean o2) {
        // XOR is true only when exactly one of the pair is pinned; a pinned o1 against an unpinned
        // o2 returns -1, and the reverse returns 1.
        if (o1.getIsTop() ^ o2.getIsTop()) {
            return o1.getIsTop() ? -1 : 1;
        } else {
            // The arguments are swapped to sort in descending order, so times 200 and 100 put 200
            // first.
            return o2.getTime().compareTo(o1.getTime());
        }
    }
}
