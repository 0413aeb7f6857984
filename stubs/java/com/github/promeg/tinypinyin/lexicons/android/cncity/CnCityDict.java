// Stand-in for com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict (TinyPinyin's
// Chinese city lexicon), which no registry serves: the readings of city names whose first
// character is read otherwise than usual, so that they sort under the right letter.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {

    private static volatile CnCityDict instance;

    private final Map<String, String[]> readings = new HashMap<>();

    private CnCityDict() {
        put("重庆", "CHONG", "QING");
        put("长沙", "CHANG", "SHA");
        put("长春", "CHANG", "CHUN");
        put("长治", "CHANG", "ZHI");
        put("厦门", "XIA", "MEN");
        put("蚌埠", "BENG", "BU");
        put("六安", "LU", "AN");
        put("乐山", "LE", "SHAN");
        put("朝阳", "CHAO", "YANG");
    }

    private void put(String word, String... reading) {
        readings.put(word, reading);
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return readings.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return readings.get(word);
    }
}
