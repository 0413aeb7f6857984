/*
 * Request body for a surfing edit: three nullable fields behind plain getters and setters. Nothing
 * here checks editType against the codes in the comments, and nothing requires editNum or
 * newSurfing for any type, so callers must pair them correctly themselves.
 */
package com.brarito.guigui.userCenter.bean.request;

import org.jetbrains.annotations.Nullable;

//type:1-取消靓号 2-续费靓号 3-更换靓号
public final class SurfingEditReq {
    /**
     * 续费后的有效期（月数）
     */
    @Nullable
    private Integer editNum;

    /**
     * 修改类型：1-取消靓号、2-续费靓号、3-更换靓号
     */
    @Nullable
    private Integer editType;

    /**
     * 修改/更换后的靓号值
     */
    @Nullable
    private String newSurfing;

    @Nullable
    public final Integer getEditNum() {
        return editNum;
    }

    @Nullable
    public final Integer getEditType() {
        return editType;
    }

    @Nullable
    public final String getNewSurfing() {
        return newSurfing;
    }

    public final void setEditNum(@Nullable Integer editNum) {
        this.editNum = editNum;
    }

    public final void setEditType(@Nullable Integer editType) {
        this.editType = editType;
    }

    public final void setNewSurfing(@Nullable String newSurfing) {
        this.newSurfing = newSurfing;
    }
}
