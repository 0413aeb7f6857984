/*
 * Answers a switch set with fixed values: nearly every check returns true, while isOptionL, isAltM
 * and isAltQ return false. Both keys are constants, and getVoiceIndexKey goes through getIndexKey,
 * so overriding getIndexKey in a subclass changes both. Only getBanTime reads runtime data, from
 * the global config held by StaticResourceManager. The class is not final, so a subclass can
 * override any single switch.
 */
package app.pritetor.permissions;

import com.brarito.guigui.common.bean.GlobalItemBean;

import channel.AdminFeatureSwitches;
import resource.StaticResourceManager;

public class DefaultAdminFeatures extends MicControllerDefault implements AdminFeatureSwitches {

    // The callers' switches of the admin set: everything on, on the admin voice index and list.
    @Override
    public boolean hasSystemPermission() {
        return true;
    }

    @Override
    public boolean isHost() {
        return true;
    }

    @Override
    public boolean isOwner() {
        return true;
    }

    @Override
    public boolean canManage() {
        return true;
    }

    @Override
    public boolean canManageRoom() {
        return true;
    }

    @Override
    public boolean canBlockUserInfo() {
        return true;
    }

    @Override
    public boolean canTopRoom() {
        return true;
    }

    @Override
    public boolean canResetRoomBackground() {
        return true;
    }

    @Override
    public boolean canResetMic() {
        return true;
    }

    @Override
    public boolean canResetRoomName() {
        return true;
    }

    @Override
    public boolean canResetAnnouncement() {
        return true;
    }

    @Override
    public boolean canBanMic() {
        return true;
    }

    @Override
    public boolean canWarnRoom() {
        return true;
    }

    @Override
    public boolean canBanRoom() {
        return true;
    }

    @Override
    public boolean canDropLevel() {
        return true;
    }

    @Override
    public boolean canBanProfileUpdate() {
        return true;
    }

    @Override
    public boolean canControlVoice() {
        return true;
    }

    @Override
    public boolean canBanUser() {
        return true;
    }

    @Override
    public boolean canBanAll() {
        return true;
    }

    @Override
    public boolean canKickUser() {
        return true;
    }

    @Override
    public boolean canSeeProhibitState() {
        return true;
    }

    /**
     * Delegates instead of returning a literal, so it returns whatever getIndexKey returns,
     * including an override.
     */
    @Override
    public String getVoiceIndexKey() {
        return getIndexKey();
    }

    /**
     * Returned as a literal, so unlike getVoiceIndexKey it is unaffected by overriding
     * getIndexKey.
     */
    @Override
    public String getRoomListKey() {
        return "voice_recommend_admin";
    }


    public boolean isOptionA() {
        return true;
    }

    public boolean isOptionB() {
        return true;
    }

    public boolean isOptionC() {
        return true;
    }

    public boolean isOptionD() {
        return true;
    }

    public boolean isOptionE() {
        return true;
    }

    public boolean isOptionF() {
        return true;
    }

    public boolean isOptionG() {
        return true;
    }

    public boolean isOptionH() {
        return true;
    }

    public boolean isOptionI() {
        return true;
    }

    public boolean isOptionJ() {
        return true;
    }

    /**
     * Backs getVoiceIndexKey with a fixed key.
     */
    public String getIndexKey() {
        return "voice_index_admin";
    }

    /**
     * One of the three switches in this class that return false.
     */
    public boolean isOptionL() {
        return false;
    }

    public boolean isOptionM() {
        return true;
    }

    public boolean isOptionN() {
        return true;
    }

    /**
     * The isAlt switches A to Z return true, apart from isAltM and isAltQ.
     */
    public boolean isAltA() {
        return true;
    }

    public boolean isAltB() {
        return true;
    }

    public boolean isAltC() {
        return true;
    }

    public boolean isAltD() {
        return true;
    }

    public boolean isAltE() {
        return true;
    }

    public boolean isAltF() {
        return true;
    }

    public boolean isAltG() {
        return true;
    }

    /**
     * Returns an empty array when the global config is unavailable. Otherwise the entries come
     * from global.getBanTime applied to the config's user_ban_time, so callers must handle zero
     * entries.
     */
    @Override
    public String[] getBanTime() {
        GlobalItemBean global = StaticResourceManager.getInstance().queryGlobal();
        if (global == null) {
            return new String[0];
        }
        return global.getBanTime(global.user_ban_time);
    }

    public boolean isAltH() {
        return true;
    }

    public boolean isAltI() {
        return true;
    }

    public boolean isAltJ() {
        return true;
    }

    public boolean isAltK() {
        return true;
    }

    public boolean isAltL() {
        return true;
    }

    /**
     * Returns false, unlike its neighbours.
     */
    public boolean isAltM() {
        return false;
    }

    public boolean isAltN() {
        return true;
    }

    public boolean isAltO() {
        return true;
    }

    public boolean isAltP() {
        return true;
    }

    /**
     * Returns false; isAltR through isAltZ below all return true.
     */
    public boolean isAltQ() {
        return false;
    }

    public boolean isAltR() {
        return true;
    }

    public boolean isAltS() {
        return true;
    }

    public boolean isAltT() {
        return true;
    }

    public boolean isAltU() {
        return true;
    }

    public boolean isAltV() {
        return true;
    }

    public boolean isAltW() {
        return true;
    }

    public boolean isAltX() {
        return true;
    }

    public boolean isAltY() {
        return true;
    }

    public boolean isAltZ() {
        return true;
    }
}
