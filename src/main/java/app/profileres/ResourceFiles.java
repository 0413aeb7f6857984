/*
 * Names the files expected inside a level resource directory and the keys of its color.txt, and
 * reads that color file. LevelResource combines the names with a directory to form paths and looks
 * up colors with the keys.
 */
package app.profileres;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.util.PathUtils;
import resource.StaticResourceManager;

public class ResourceFiles {
    /**
     * These file names are relative to a level's resource directory. The fields are public and not
     * final, so reassigning one changes the paths of LevelResource objects built afterwards.
     */
    public static String upgradeFile = "upgrade.pag";
    public static String nameplateFile = "nameplate.png";
    public static String nameplateAnimFile = "nameplate.pag";
    public static String micNameplateFile = "mic_nameplate.png";
    public static String micNameplateAnimFile = "mic_nameplate.pag";
    public static String userCardBgFile = "user_card_bg.png";
    public static String userCardManagerFile = "user_card_manager.png";
    public static String userCardBorderFile = "user_card_border.png";
    public static String userCardTopFile = "user_card_top.png";
    public static String userCardTopAnimFile = "user_card_top.pag";
    public static String userCardBottomFile = "user_card_bottom.png";
    public static String userCardBottomAnimFile = "user_card_bottom.pag";
    public static String joinRoomTrackFile = "join_room_track.pag";
    public static String nobleBannerFile = "noble_upgrade_banner_bg.png";
    public static String nobleBannerAnimFile = "noble_upgrade_banner_bg.pag";
    public static String giftLockFile = "gift_lock.png";
    /**
     * Keys of the JSON object stored in color.txt.
     */
    public static String nickColorKey = "nick_color";
    public static String roomNotifyColorKey = "room_notify_color";
    public static String micNickColorStartKey = "mic_nick_color_start";
    public static String micNickColorEndKey = "mic_nick_color_end";

    public static String readColorFile(String resourceDir) {
        // The file sits at levelDir, then the base name of resourceDir from StaticResourceManager,
        // then color.txt.
        String relativePath = StaticResourceManager.getInstance().getResourceBaseName(resourceDir) + File.separator + "color.txt";
        File targetFile = new File(PathUtils.levelDir(), relativePath);
        // The buffer is sized from File.length(), which is 0 for a missing file. Opening that file
        // then throws FileNotFoundException, an IOException, so the method returns null.
        byte[] raw = new byte[((int) targetFile.length())];
        try {
            FileInputStream in = new FileInputStream(targetFile);
            // 前面计算了文件大小 所以这个地方一次性全部读取
            in.read(raw);
            in.close();
            // The bytes are decoded as UTF-8.
            return new String(raw, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
