/*
 * Answers every switch query with a fixed value. The basic participation checks, such as
 * hasPermission, isEnabled, canTakeMic and canInteract, return true. Host, owner, system
 * permission and each manage, reset, ban, warn or kick action return false. Only getBanTime reads
 * live data, from the global settings in StaticResourceManager, and the two key getters return
 * constant strings. Types that extend this class without overriding anything get the whole set
 * unchanged.
 */
package app.pritetor.permissions;

import com.brarito.guigui.common.bean.GlobalItemBean;

import channel.AdminFeatureSwitches;
import resource.StaticResourceManager;

/**
 * The switch set of an ordinary user (PushChannelManager's default): every feature a user has,
 * none of the management actions, and the ordinary voice index and room list.
 */
public class MicControllerDefault implements AdminFeatureSwitches {

    @Override
    public boolean hasPermission() {
        return true;
    }

    @Override
    public boolean hasSystemPermission() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isAllowed() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isHost() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return false;
    }

    @Override
    public boolean shouldExitOnLock() {
        return false;
    }

    @Override
    public boolean canTakeMic() {
        return true;
    }

    @Override
    public boolean canInteract() {
        return true;
    }

    @Override
    public boolean canManage() {
        return false;
    }

    @Override
    public boolean canManageRoom() {
        return false;
    }

    @Override
    public boolean canBlockUserInfo() {
        return false;
    }

    @Override
    public boolean canTopRoom() {
        return false;
    }

    @Override
    public boolean canResetRoomBackground() {
        return false;
    }

    @Override
    public boolean canResetMic() {
        return false;
    }

    @Override
    public boolean canResetRoomName() {
        return false;
    }

    @Override
    public boolean canResetAnnouncement() {
        return false;
    }

    @Override
    public boolean canBanMic() {
        return false;
    }

    @Override
    public boolean canWarnRoom() {
        return false;
    }

    @Override
    public boolean canBanRoom() {
        return false;
    }

    @Override
    public boolean canDropLevel() {
        return false;
    }

    @Override
    public boolean canBanProfileUpdate() {
        return false;
    }

    @Override
    public boolean canControlVoice() {
        return false;
    }

    @Override
    public boolean canBanUser() {
        return false;
    }

    @Override
    public boolean canBanAll() {
        return false;
    }

    @Override
    public boolean canKickUser() {
        return false;
    }

    @Override
    public boolean canSeeProhibitState() {
        return false;
    }

    /**
     * Reads the global settings on each call rather than keeping them, and returns an empty array
     * instead of null when none are loaded, so a caller can iterate the result without a null
     * check; otherwise the durations come from global.getBanTime applied to user_ban_time.
     */
    @Override
    public String[] getBanTime() {
        GlobalItemBean global = StaticResourceManager.getInstance().queryGlobal();
        return global == null ? new String[0] : global.getBanTime(global.user_ban_time);
    }

    /**
     * Both key getters return literals that never depend on settings, so every user with this
     * switch set gets the same voice index and room list keys.
     */
    @Override
    public String getVoiceIndexKey() {
        return "voice_index";
    }

    @Override
    public String getRoomListKey() {
        return "voice_search";
    }
}
