/*
 * Final mutable holder for a warning shown to one user: a time, a user id, and nullable title,
 * message, button text and warning time. The nullability annotations only document intent and are
 * not enforced at runtime.
 */
package com.brarito.guigui.bussinessModel.bean;

import org.jetbrains.annotations.Nullable;

public final class UserWarningBean {
    private long time;
    private int userId;
    @Nullable
    private String warningButtonText;
    @Nullable
    private String warningMessage;
    /**
     * Boxed Integer so null can mean no value, distinct from 0.
     */
    @Nullable
    private Integer warningTime;
    @Nullable
    private String warningTitle;

    public final long getTime() {
        return this.time;
    }

    public final int getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getWarningButtonText() {
        return this.warningButtonText;
    }

    @Nullable
    public final String getWarningMessage() {
        return this.warningMessage;
    }

    @Nullable
    public final Integer getWarningTime() {
        return this.warningTime;
    }

    @Nullable
    public final String getWarningTitle() {
        return this.warningTitle;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWarningButtonText(@Nullable String warningButtonText) {
        this.warningButtonText = warningButtonText;
    }

    public final void setWarningMessage(@Nullable String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public final void setWarningTime(@Nullable Integer warningTime) {
        this.warningTime = warningTime;
    }

    public final void setWarningTitle(@Nullable String warningTitle) {
        this.warningTitle = warningTitle;
    }
}
