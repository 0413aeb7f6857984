/*
 * Mutable holder for a user's audio intro: its length, URL, play count and review status. Status
 * starts as an empty string, and the setter rejects null, so getStatus never returns null. The
 * PASS, UNPASS and WAITING constants name status values, but the class itself never compares
 * status with them. Companion has no members.
 */
package com.brarito.guigui.voicecard.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAudioIntroBean {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String STATUS_PASS = "PASS";
    @NotNull
    public static final String STATUS_UNPASS = "UNPASS";
    @NotNull
    public static final String STATUS_WAITING = "WAITING";
    private int audioTime;
    @Nullable
    private String audioUrl;
    private int playCount;
    @NotNull
    private String status = "";

    public final int getAudioTime() {
        return this.audioTime;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getPlayCount() {
        return this.playCount;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public final void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public final void setStatus(@NotNull String status) {
        // Throws on null, keeping the non-null status guarantee.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
