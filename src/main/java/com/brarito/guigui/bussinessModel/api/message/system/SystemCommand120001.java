/*
 * Holds a command id and an audio status, each with a getter and setter; the constructor sets
 * audioStatus to an empty string so its non-null getter has a value, while commandId stays null
 * until it is set.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemCommand120001 {
    @Nullable
    private Integer commandId;

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @NotNull
    private String audioStatus;

    @NotNull
    public final String getAudioStatus() {
        return this.audioStatus;
    }

    public final void setAudioStatus(@NotNull String audioStatus) {
        this.audioStatus = audioStatus;
    }

    public SystemCommand120001(@NotNull String jsonStr) {
        super();
        this.audioStatus = "";
    }
}
