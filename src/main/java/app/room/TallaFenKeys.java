/*
 * Holds the string keys of a room style package: single keys for room widgets and package
 * metadata, and numbered keys for the mic seats. Seat keys follow the pattern
 * room_style_microPhone_N, with _mask and _shadow variants. The helper methods build these names
 * from a zero-based index by adding one, while the MIC_n constants spell out the same names for
 * seats 2 to 15.
 */
package app.room;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is a static constant or a static helper, so the class is used without creating an
 * instance.
 */
public class TallaFenKeys {

    /**
     *  customTab: 自定义标签
     */
    public static final String CUSTOM_TAB = "room_style_custom_tab";
    

    /**
     *  notice : 公告框
     */
    public static final String NOTICE = "room_style_notice";
    

    /**
     *  textinput :输入框
     */
    public static final String TEXT_INPUT = "room_style_text_input";
    

    /**
     *  emoji : 表情
     */
    public static final String EMOJI = "room_style_emoji";


    /**
     *  music : 音乐
     */
    public static final String MUSIC = "room_style_music";


    /**
     *  im message：消息框
     */
    public static final String IM_MESSAGE = "room_style_im_message";
    

    /**
     *  background ： 背景
     */
    public static final String BACKGROUND = "room_style_background";
    

    /**
     *  mic_close:麦位_麦克风_关闭 Icon
     */
    public static final String MIC_CLOSE = "room_style_microPhone_close";
    

    /**
     *  mic_open :麦位_麦克风_开启 Icon
     */
    public static final String MIC_OPEN = "room_style_microPhone_open";
    

     /*
      * sound_close：声音开关-声音关闭Icon
     */
    public static final String SOUND_CLOSE = "room_style_sound_close";
    

    /*
     * sound_open：声音开关-声音开启Icon
    */
    public static final String SOUND_OPEN = "room_style_sound_open";


    /**
     *  all mic : 所有麦位
     */
    public static final String ALL_MIC = "room_style_all_microPhone";


    /**
     *  microPhone bottom：麦位底座
     */
    public static final String MIC_BOTTOM = "room_style_microPhone_bottom";



    /**
     *  microPhone bottom people count：麦位底座_人数
     */
    public static final String MIC_BOTTOM_PEOPLE_COUNT = "room_style_microPhone_bottom_people_count";


    /**
     *  roomHot ：房间_房间热度
     */
    public static final String ROOM_HOT = "room_style_room_hot";


    /**
     *  roomId ：房间_房间ID
     */
    public static final String ROOM_ID = "room_style_room_id";


    /**
     *  packageId ：风格包ID
     */
    public static final String PACKAGE_ID = "room_style_package_id";


    /**
     *  packageType : 风格包类型
     */
    public static final String PACKAGE_TYPE = "room_style_package_type";
    

    /**
     *  packageIcon ：风格包图标
     */
    public static final String PACKAGE_ICON = "room_style_package_icon";

    /**
     * Maps a zero-based seat index to its key. Index 0 gives room_style_microPhone_1, and index 1
     * gives room_style_microPhone_2, which equals MIC_2. The index is not range-checked, so index
     * 20 gives room_style_microPhone_21, for which no constant is declared.
     */
    public static String micStyleKey(int index) {
        return "room_style_microPhone_" + (index + 1);
    }

    /**
     * Builds a new list of 15 entries on each call, so callers may change it freely. Position i
     * holds the key for seat i + 1, which matches micStyleKey(i) for i from 1 to 14. The MIC_n
     * constants are declared further down, but as compile-time constants they are inlined, so
     * their position in the file does not matter.
     */
    public static List<String> micStyleKeys() {
        List<String> keys = new ArrayList<>();
        // Position 0 holds an empty placeholder instead of a seat key, which keeps the remaining
        // positions aligned with micStyleKey indices. A lookup by index for the first seat
        // therefore yields no seat key.
        keys.add("");
        keys.add(TallaFenKeys.MIC_2);
        keys.add(TallaFenKeys.MIC_3);
        keys.add(TallaFenKeys.MIC_4);
        keys.add(TallaFenKeys.MIC_5);
        keys.add(TallaFenKeys.MIC_6);
        keys.add(TallaFenKeys.MIC_7);
        keys.add(TallaFenKeys.MIC_8);
        keys.add(TallaFenKeys.MIC_9);
        keys.add(TallaFenKeys.MIC_10);
        keys.add(TallaFenKeys.MIC_11);
        keys.add(TallaFenKeys.MIC_12);
        keys.add(TallaFenKeys.MIC_13);
        keys.add(TallaFenKeys.MIC_14);
        keys.add(TallaFenKeys.MIC_15);
        return keys;
    }
    

    /**
     *  mic_2:麦位_麦位头像框
     */
    public static final String MIC_2 = "room_style_microPhone_2";
    

    /**
     *  mic_3:麦位_麦位头像框
     */
    public static final String MIC_3 = "room_style_microPhone_3";


    /**
     *  mic_4:麦位_麦位头像框
     */
    public static final String MIC_4 = "room_style_microPhone_4";

    /**
     *  mic_5:麦位_麦位头像框
     */
    public static final String MIC_5 = "room_style_microPhone_5";
    

    /**
     *  mic_6:麦位_麦位头像框
     */
    public static final String MIC_6 = "room_style_microPhone_6";
    

    /**
     *  mic_7:麦位_麦位头像框
     */
    public static final String MIC_7 = "room_style_microPhone_7";
    

    /**
     *  mic_8:麦位_麦位头像框
     */
    public static final String MIC_8 = "room_style_microPhone_8";
    

    /**
     *  mic_9:麦位_麦位头像框
     */
    public static final String MIC_9 = "room_style_microPhone_9";
    

    /**
     *  mic_10:麦位_麦位头像框
     */
    public static final String MIC_10 = "room_style_microPhone_10";
    

    /**
     *  mic_11:麦位_麦位头像框
     */
    public static final String MIC_11 = "room_style_microPhone_11";
    

    /**
     *  mic_12:麦位_麦位头像框
     */
    public static final String MIC_12 = "room_style_microPhone_12";
    

    /**
     *  mic_13:麦位_麦位头像框
     */
    public static final String MIC_13 = "room_style_microPhone_13";
    

    /**
     *  mic_14:麦位_麦位头像框
     */
    public static final String MIC_14 = "room_style_microPhone_14";
    

    /**
     *  mic_15:麦位_麦位头像框
     */
    public static final String MIC_15 = "room_style_microPhone_15";


    /**
     *  麦位 遮罩
     */
    public static String micMaskKey(int i) {
        // Builds the mask key for zero-based seat i. For example, i = 1 gives
        // room_style_microPhone_2_mask, equal to MIC_2_MASK. As with micStyleKey, i is not
        // range-checked.
        return "room_style_microPhone_" + (i+1) + "_mask";
    }


    /**
     *  麦位 阴影
     */
    public static String micShadowKey(int i) {
        // Shadow counterpart of micMaskKey. For example, i = 14 gives
        // room_style_microPhone_15_shadow, equal to MIC_15_SHADOW.
        return "room_style_microPhone_" + (i+1) + "_shadow";
    }

    /**
     * 2
     */
    public static final String MIC_2_MASK = "room_style_microPhone_2_mask";
    /**
     * Each numbered block pairs the mask and shadow keys of one seat, equal to micMaskKey(n - 1)
     * and micShadowKey(n - 1) for seat n. No pair is declared for seat 1.
     */
    public static final String MIC_2_SHADOW = "room_style_microPhone_2_shadow";
    /**
     * 3
     */
    public static final String MIC_3_MASK = "room_style_microPhone_3_mask";
    public static final String MIC_3_SHADOW = "room_style_microPhone_3_shadow";
    /**
     * 4
     */
    public static final String MIC_4_MASK = "room_style_microPhone_4_mask";
    public static final String MIC_4_SHADOW = "room_style_microPhone_4_shadow";
    /**
     * 5
     */
    public static final String MIC_5_MASK = "room_style_microPhone_5_mask";
    public static final String MIC_5_SHADOW = "room_style_microPhone_5_shadow";
    /**
     * 6
     */
    public static final String MIC_6_MASK = "room_style_microPhone_6_mask";
    public static final String MIC_6_SHADOW = "room_style_microPhone_6_shadow";
    /**
     * 7
     */
    public static final String MIC_7_MASK = "room_style_microPhone_7_mask";
    public static final String MIC_7_SHADOW = "room_style_microPhone_7_shadow";
    /**
     * 8
     */
    public static final String MIC_8_MASK = "room_style_microPhone_8_mask";
    public static final String MIC_8_SHADOW = "room_style_microPhone_8_shadow";
    /**
     * 9
     */
    public static final String MIC_9_MASK = "room_style_microPhone_9_mask";
    public static final String MIC_9_SHADOW = "room_style_microPhone_9_shadow";
    /**
     * 10
     */
    public static final String MIC_10_MASK = "room_style_microPhone_10_mask";
    public static final String MIC_10_SHADOW = "room_style_microPhone_10_shadow";
    /**
     * 11
     */
    public static final String MIC_11_MASK = "room_style_microPhone_11_mask";
    public static final String MIC_11_SHADOW = "room_style_microPhone_11_shadow";
    /**
     * 12
     */
    public static final String MIC_12_MASK = "room_style_microPhone_12_mask";
    public static final String MIC_12_SHADOW = "room_style_microPhone_12_shadow";
    /**
     * 13
     */
    public static final String MIC_13_MASK = "room_style_microPhone_13_mask";
    public static final String MIC_13_SHADOW = "room_style_microPhone_13_shadow";
    /**
     * 14
     */
    public static final String MIC_14_MASK = "room_style_microPhone_14_mask";
    public static final String MIC_14_SHADOW = "room_style_microPhone_14_shadow";
    /**
     * 15
     */
    public static final String MIC_15_MASK = "room_style_microPhone_15_mask";
    /**
     * Seat 15 is the highest seat with named constants; keys for higher seats can only come from
     * the helper methods.
     */
    public static final String MIC_15_SHADOW = "room_style_microPhone_15_shadow";

    
}
