package app.pritetor.permissions;

import com.brarito.guigui.common.bean.GlobalItemBean;

import channel.AdminFeatureSwitches;
import resource.StaticResourceManager;

/**
 * Fixed switch set for admin voice rooms: every option returns a constant except getBanTime, which
 * reads global config. Only isOptionL, isAltM and isAltQ are off; all others are on.
 */
public class DefaultAdminFeatures implements AdminFeatureSwitches {

    @Override
    public boolean isOptionA() {
        return true;
    }

    @Override
    public boolean isOptionB() {
        return true;
    }

    @Override
    public boolean isOptionC() {
        return true;
    }

    @Override
    public boolean isOptionD() {
        return true;
    }

    @Override
    public boolean isOptionE() {
        return true;
    }

    @Override
    public boolean isOptionF() {
        return true;
    }

    @Override
    public boolean isOptionG() {
        return true;
    }

    @Override
    public boolean isOptionH() {
        return true;
    }

    @Override
    public boolean isOptionI() {
        return true;
    }

    @Override
    public boolean isOptionJ() {
        return true;
    }

    @Override
    public String getIndexKey() {
        // Index key used for this admin variant; callers look entries up by this exact string, so
        // renaming it changes which index is read.
        return "voice_index_admin";
    }

    /**
     * One of the three switches that are off in this set; flipping it changes admin behaviour for
     * every caller of this class.
     */
    @Override
    public boolean isOptionL() {
        return false;
    }

    @Override
    public boolean isOptionM() {
        return true;
    }

    @Override
    public boolean isOptionN() {
        return true;
    }

    @Override
    public boolean isAltA() {
        return true;
    }

    @Override
    public boolean isAltB() {
        return true;
    }

    @Override
    public boolean isAltC() {
        return true;
    }

    @Override
    public boolean isAltD() {
        return true;
    }

    @Override
    public boolean isAltE() {
        return true;
    }

    @Override
    public boolean isAltF() {
        return true;
    }

    @Override
    public boolean isAltG() {
        return true;
    }

    @Override
    public String[] getBanTime() {
        // Global config may not be loaded yet, so the null check below is needed on every call
        // rather than once.
        GlobalItemBean global = StaticResourceManager.getInstance().queryGlobal();
        // With no global config an empty array is returned, never null, so callers can iterate
        // without a null check and simply show no ban choices.
        if (global == null) {
            return new String[0];
        }
        // The ban durations come from the config's user_ban_time field, passed back through the
        // bean's own parser.
        return global.getBanTime(global.user_ban_time);
    }

    @Override
    public boolean isAltH() {
        return true;
    }

    @Override
    public boolean isAltI() {
        return true;
    }

    @Override
    public boolean isAltJ() {
        return true;
    }

    @Override
    public boolean isAltK() {
        return true;
    }

    @Override
    public boolean isAltL() {
        return true;
    }

    /**
     * Off, like isOptionL and isAltQ.
     */
    @Override
    public boolean isAltM() {
        return false;
    }

    @Override
    public boolean isAltN() {
        return true;
    }

    @Override
    public boolean isAltO() {
        return true;
    }

    @Override
    public boolean isAltP() {
        return true;
    }

    /**
     * Off, like isOptionL and isAltM.
     */
    @Override
    public boolean isAltQ() {
        return false;
    }

    @Override
    public boolean isAltR() {
        return true;
    }

    @Override
    public boolean isAltS() {
        return true;
    }

    @Override
    public boolean isAltT() {
        return true;
    }

    @Override
    public boolean isAltU() {
        return true;
    }

    @Override
    public boolean isAltV() {
        return true;
    }

    @Override
    public boolean isAltW() {
        return true;
    }

    @Override
    public boolean isAltX() {
        return true;
    }

    @Override
    public boolean isAltY() {
        return true;
    }

    @Override
    public boolean isAltZ() {
        return true;
    }
}
