/*
 * Maps card levels to Android resource ids for strings, images, shapes and colors shown on a user
 * card. Each method starts from its level-1 resource and overwrites it only for levels it knows.
 * As a result, any other level, including 0, negatives or values past the top, falls back to level
 * 1. The collection methods handle levels 1 to 10, the mound methods 1 to 6, and
 * getHonorLevelImage groups levels 1 to 100 into 15 bands.
 */
package app.usercard;

import com.brarito.guigui.R;

/**
 * @Description 用户资料卡资源获取
 */
public final class UserCardResources {
    /**
     * Shared instance. The class has no instance fields, so calls hold no state between them.
     */
    public final static UserCardResources INSTANCE = new UserCardResources();

    /**
     * Returns a string resource id, not the text itself. For example, level 11 returns the level-1
     * id.
     */
    public int getCollectionLevelText(int level) {
        // Fallback for any level the switch does not match; there is no default branch.
        int icon = R.string.text_collect_level_1_s;
        switch (level) {
            case 1:
                icon = R.string.text_collect_level_1_s;
                break;
            case 2:
                icon = R.string.text_collect_level_2_s;
                break;
            case 3:
                icon = R.string.text_collect_level_3_s;
                break;
            case 4:
                icon = R.string.text_collect_level_4_s;
                break;
            case 5:
                icon = R.string.text_collect_level_5_s;
                break;
            case 6:
                icon = R.string.text_collect_level_6_s;
                break;
            case 7:
                icon = R.string.text_collect_level_7_s;
                break;
            case 8:
                icon = R.string.text_collect_level_8_s;
                break;
            case 9:
                icon = R.string.text_collect_level_9_s;
                break;
            case 10:
                icon = R.string.text_collect_level_10_s;
                break;
        }
        return icon;
    }

    /**
     * Uses the same 1 to 10 mapping as getCollectionLevelText but returns a mipmap id. Level 0 or
     * 11 yields diamond 1.
     */
    public int getCollectionDiamond(int level) {
        int icon = R.mipmap.icon_collection_diamond_1;
        switch (level) {
            case 1:
                icon = R.mipmap.icon_collection_diamond_1;
                break;
            case 2:
                icon = R.mipmap.icon_collection_diamond_2;
                break;
            case 3:
                icon = R.mipmap.icon_collection_diamond_3;
                break;
            case 4:
                icon = R.mipmap.icon_collection_diamond_4;
                break;
            case 5:
                icon = R.mipmap.icon_collection_diamond_5;
                break;
            case 6:
                icon = R.mipmap.icon_collection_diamond_6;
                break;
            case 7:
                icon = R.mipmap.icon_collection_diamond_7;
                break;
            case 8:
                icon = R.mipmap.icon_collection_diamond_8;
                break;
            case 9:
                icon = R.mipmap.icon_collection_diamond_9;
                break;
            case 10:
                icon = R.mipmap.icon_collection_diamond_10;
                break;
        }
        return icon;
    }

    /**
     * Background chosen the same way. An unknown level silently gets the level-1 background rather
     * than an error.
     */
    public int getCollectionCardBackground(int level) {
        int icon = R.mipmap.icon_collection_user_card_bg_1;
        switch (level) {
            case 1:
                icon = R.mipmap.icon_collection_user_card_bg_1;
                break;
            case 2:
                icon = R.mipmap.icon_collection_user_card_bg_2;
                break;
            case 3:
                icon = R.mipmap.icon_collection_user_card_bg_3;
                break;
            case 4:
                icon = R.mipmap.icon_collection_user_card_bg_4;
                break;
            case 5:
                icon = R.mipmap.icon_collection_user_card_bg_5;
                break;
            case 6:
                icon = R.mipmap.icon_collection_user_card_bg_6;
                break;
            case 7:
                icon = R.mipmap.icon_collection_user_card_bg_7;
                break;
            case 8:
                icon = R.mipmap.icon_collection_user_card_bg_8;
                break;
            case 9:
                icon = R.mipmap.icon_collection_user_card_bg_9;
                break;
            case 10:
                icon = R.mipmap.icon_collection_user_card_bg_10;
                break;

        }
        return icon;
    }


    /**
     * Levels 1 to 50 map in bands of ten to images 1 to 5, and levels 51 to 100 map in bands of
     * five to images 6 to 15. For example, 57 lies in 56 to 60 and yields image 7, while 0 or 101
     * keeps image 1.
     */
    public int getHonorLevelImage(int honorLevel) {
        int honorLevelImage = R.mipmap.bg_honor_leve_1;
        // Each lower bound equals the previous exclusive upper bound, so the bands neither overlap
        // nor leave gaps between 1 and 100.
        if (1 <= honorLevel && honorLevel < 11) {
            honorLevelImage = R.mipmap.bg_honor_leve_1;
        } else if (11 <= honorLevel && honorLevel < 21) {
            honorLevelImage = R.mipmap.bg_honor_leve_2;
        } else if (21 <= honorLevel && honorLevel < 31) {
            honorLevelImage = R.mipmap.bg_honor_leve_3;
        } else if (31 <= honorLevel && honorLevel < 41) {
            honorLevelImage = R.mipmap.bg_honor_leve_4;
        } else if (41 <= honorLevel && honorLevel < 51) {
            honorLevelImage = R.mipmap.bg_honor_leve_5;
        } else if (51 <= honorLevel && honorLevel < 56) {
            honorLevelImage = R.mipmap.bg_honor_leve_6;
        } else if (56 <= honorLevel && honorLevel < 61) {
            honorLevelImage = R.mipmap.bg_honor_leve_7;
        } else if (61 <= honorLevel && honorLevel < 66) {
            honorLevelImage = R.mipmap.bg_honor_leve_8;
        } else if (66 <= honorLevel && honorLevel < 71) {
            honorLevelImage = R.mipmap.bg_honor_leve_9;
        } else if (71 <= honorLevel && honorLevel < 76) {
            honorLevelImage = R.mipmap.bg_honor_leve_10;
        } else if (76 <= honorLevel && honorLevel < 81) {
            honorLevelImage = R.mipmap.bg_honor_leve_11;
        } else if (81 <= honorLevel && honorLevel < 86) {
            honorLevelImage = R.mipmap.bg_honor_leve_12;
        } else if (86 <= honorLevel && honorLevel < 91) {
            honorLevelImage = R.mipmap.bg_honor_leve_13;
        } else if (91 <= honorLevel && honorLevel < 96) {
            honorLevelImage = R.mipmap.bg_honor_leve_14;
        }
        else if (96 <= honorLevel && honorLevel < 101) {
            honorLevelImage = R.mipmap.bg_honor_leve_15;
        }
        return honorLevelImage;
    }

    /**
     * getMoundImage, getMoundShape and getMoundColor all cover levels 1 to 6 with the same
     * fallback, so one level gives a matching image, shape and color.
     */
    public int getMoundImage(int level) {
        int image = R.mipmap.bg_user_card_mound_1;
        switch (level) {
            case 1:
                image = R.mipmap.bg_user_card_mound_1;
                break;
            case 2:
                image = R.mipmap.bg_user_card_mound_2;
                break;
            case 3:
                image = R.mipmap.bg_user_card_mound_3;
                break;
            case 4:
                image = R.mipmap.bg_user_card_mound_4;
                break;
            case 5:
                image = R.mipmap.bg_user_card_mound_5;
                break;
            case 6:
                image = R.mipmap.bg_user_card_mound_6;
                break;
        }
        return image;
    }

    /**
     * Returns a drawable id rather than a mipmap, chosen the same way as getMoundImage.
     */
    public int getMoundShape(int level) {
        int image = R.drawable.bg_user_card_mound_shape_1;
        switch (level) {
            case 1:
                image = R.drawable.bg_user_card_mound_shape_1;
                break;
            case 2:
                image = R.drawable.bg_user_card_mound_shape_2;
                break;
            case 3:
                image = R.drawable.bg_user_card_mound_shape_3;
                break;
            case 4:
                image = R.drawable.bg_user_card_mound_shape_4;
                break;
            case 5:
                image = R.drawable.bg_user_card_mound_shape_5;
                break;
            case 6:
                image = R.drawable.bg_user_card_mound_shape_6;
                break;
        }

        return image;
    }

    /**
     * Returns a color resource id that callers must still resolve to a color value. Level 1 and
     * any unknown level both give c_d4d4d4.
     */
    public int getMoundColor(int level) {
        int colorRes = R.color.c_d4d4d4;
        switch (level) {
            case 1:
                colorRes = R.color.c_d4d4d4;
                break;
            case 2:
                colorRes = R.color.c_E8FFE0;
                break;
            case 3:
                colorRes = R.color.c_E0F8FF;
                break;
            case 4:
                colorRes = R.color.c_FFE5FC;
                break;
            case 5:
                colorRes = R.color.c_FFFAD4;
                break;
            case 6:
                colorRes = R.color.c_FFE1E1;
                break;
        }
        return colorRes;
    }
}
