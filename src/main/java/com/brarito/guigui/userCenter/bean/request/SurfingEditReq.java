package com.brarito.guigui.userCenter.bean.request;

import b60.m_2;

//type:1-取消靓号 2-续费靓号 3-更换靓号
public final class SurfingEditReq {
    /**
     * 续费后的有效期（月数）
     */
    @m_2
    private Integer editNum;

    /**
     * 修改类型：1-取消靓号、2-续费靓号、3-更换靓号
     */
    @m_2
    private Integer editType;

    /**
     * 修改/更换后的靓号值
     */
    @m_2
    private String newSurfing;

    /**
     * Read back as a nullable Integer; an unset value is null, not zero, so unboxing it directly
     * can throw.
     */
    @m_2
    public final Integer getEditNum() {
        return editNum;
    }

    @m_2
    public final Integer getEditType() {
        return editType;
    }

    @m_2
    public final String getNewSurfing() {
        return newSurfing;
    }

    public final void setEditNum(@m_2 Integer editNum) {
        this.editNum = editNum;
    }

    /**
     * Accepts any Integer; the field comment lists 1 to 3 as the meaningful types, but nothing
     * here rejects other values.
     */
    public final void setEditType(@m_2 Integer editType) {
        this.editType = editType;
    }

    public final void setNewSurfing(@m_2 String newSurfing) {
        this.newSurfing = newSurfing;
    }
}
