/*
 * Maps a name to an index letter A to Z from the first character of its pinyin, and uses "#" for
 * anything else or on any exception.
 */
package app.util;

/**
 * 取名称转换后的首字母（A-Z），否则返回 #
 */
public class LetterIndexUtil {
    public static String getLetterIndex(String name) {
        try {
            // The pinyin is split on "-" and the first character of the first part is upper-cased.
            // An empty name makes substring(0, 1) throw, and the catch turns that into "#".
            String pinyin = com.github.promeg.pinyinhelper.Pinyin.toPinyin(name, "-").split("-")[0]
                    .substring(0, 1).toUpperCase();
            String all = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // pinyin holds a single character here, so contains only accepts one of the 26
            // upper-case Latin letters; digits and symbols fall through to "#".
            if (all.contains(pinyin)) {
                return pinyin;
            }
            return "#";
        } catch (Exception e) {
            return "#";
        }
    }
}
