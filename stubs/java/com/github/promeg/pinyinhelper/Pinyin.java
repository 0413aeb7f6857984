// Stand-in for com.github.promeg.pinyinhelper.Pinyin (TinyPinyin), which no registry serves. It is
// a plain stand-in without TinyPinyin's character table: each Chinese character is given only
// the initial letter of its reading (found by its place in the Chinese collation order, or from a
// dictionary word it starts), upper case; other characters are kept as they are.
package com.github.promeg.pinyinhelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Pinyin {

    /** The first character, in Chinese collation order, of the readings starting with each letter. */
    private static final String BOUNDARY_CHARS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String BOUNDARY_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    private static List<PinyinDict> dicts = new ArrayList<>();

    private Pinyin() {}

    public static void init(Config config) {
        dicts = config != null ? new ArrayList<>(config.dicts) : new ArrayList<>();
    }

    public static Config newConfig() {
        return new Config();
    }

    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5 || c == '〇';
    }

    /** The reading's initial of a Chinese character, or the character itself. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        String s = String.valueOf(c);
        if (COLLATOR.compare(s, String.valueOf(BOUNDARY_CHARS.charAt(0))) < 0) {
            return s;
        }
        int i = BOUNDARY_CHARS.length() - 1;
        while (i > 0 && COLLATOR.compare(s, String.valueOf(BOUNDARY_CHARS.charAt(i))) < 0) {
            i--;
        }
        return String.valueOf(BOUNDARY_LETTERS.charAt(i));
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] dictReading = null;
            int dictLength = 0;
            for (PinyinDict dict : dicts) {
                for (String word : dict.words()) {
                    if (word.length() > dictLength && str.startsWith(word, i)) {
                        String[] reading = dict.toPinyin(word);
                        if (reading != null && reading.length == word.length()) {
                            dictReading = reading;
                            dictLength = word.length();
                        }
                    }
                }
            }
            if (dictReading != null) {
                for (String reading : dictReading) {
                    if (out.length() > 0) {
                        out.append(separator);
                    }
                    out.append(reading.isEmpty() ? "" : reading.substring(0, 1).toUpperCase(Locale.ROOT));
                }
                i += dictLength;
            } else {
                if (out.length() > 0) {
                    out.append(separator);
                }
                out.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return out.toString();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        Config() {}

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
