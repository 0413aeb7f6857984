/*
 * Reads on/off feature switches from the switch list that StaticResourceManager returns, matching
 * each entry by its string key. Each named accessor passes its key and its own default to
 * getFuncSwitch. isFuncSwitchOn is the shortcut with a default of false. Nothing is cached here:
 * the list is queried again on every call, so a refreshed list takes effect at once.
 */
package app.util;

import com.brarito.guigui.common.bean.FuncSwitchItemBean;
import resource.StaticResourceManager;

import java.util.List;

public class FuncSwitchUtil {
    /**
     * Each key is compared with equals against FuncSwitchItemBean.key, so it must match the key in
     * the switch list exactly, character for character.
     */
    public static final String cashSwitchKey = "cash_swtich";
    public static final String clearCardSwitchKey = "clear_card_switch";
    public static final String bindMobileSwitchKey = "bind_mobile_switch";
    public static final String nobleKey = "noble";
    public static final String randomDoorKey = "random_door";
    public static final String debugVoiceKey = "debug_voice";
    public static final String weakNetMicMuteSwitchKey = "weak_net_mic_mute_switch";
    public static final String roomRankSwitchKey = "room_rank_switch";
    public static final String paySwitchKey = "pay_switch";


    //获取当前现金账户开关的状态，默认关闭：false
    public static boolean isCashSwitchOn() {

        return getFuncSwitch(cashSwitchKey, false);
    }

    //获取当前清零卡开关的状态，默认关闭：false
    public static boolean isClearCardSwitchOn() {
        return getFuncSwitch(clearCardSwitchKey, false);

    }

    //获取绑定手机号开关的状态，默认关闭：false
    public static boolean isBindMobileSwitchOn() {

        return isFuncSwitchOn(bindMobileSwitchKey);
    }

    public static boolean isFuncSwitchOn(String swtichKey) {
        return getFuncSwitch(swtichKey, false);
    }

    /**
     * Returns defaultValue when the list is null or empty, or when no item carries the key. The
     * first matching item wins, and only state 1 counts as on. For example, state 0 or 2 gives
     * false even when the default is true. key must be non-null, because key.equals is called on
     * it.
     */
    public static boolean getFuncSwitch(String key, boolean defaultValue) {
        List<FuncSwitchItemBean> mList = StaticResourceManager.getInstance().queryFuncSwitches();
        if (null == mList || mList.size() == 0) {
            return defaultValue;
        }
        for (FuncSwitchItemBean item : mList) {
            if (key.equals(item.key)) {
                return item.state == 1 ? true : false;
            }
        }
        return defaultValue;
    }

    /**
     * Noble, random door, weak-net mic mute and pay use a default of true, so a switch missing
     * from the list counts as on; the other accessors treat a missing switch as off.
     */
    public static boolean isNobleOn() {
        return getFuncSwitch(nobleKey, true);
    }

    public static boolean isRandomDoorOn() {
        return getFuncSwitch(randomDoorKey, true);
    }

    public static boolean isDebugVoiceOn() {
        return isFuncSwitchOn(debugVoiceKey);
    }

    public static boolean isWeakNetMicMuteOn() {
        return getFuncSwitch(weakNetMicMuteSwitchKey, true);
    }

    public static boolean isPaySwitchOn() {
        return getFuncSwitch(paySwitchKey, true);
    }

    public static boolean isRoomRankSwitchOn() {
        return getFuncSwitch(roomRankSwitchKey, false);
    }

}
