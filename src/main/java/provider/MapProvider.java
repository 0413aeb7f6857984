package provider;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Map;
import java.util.Set;

/**
 * A pinyin dictionary backed by a map from each word to the readings of its characters.
 */
public abstract class MapProvider implements PinyinDict {

    /**
     * The word to readings map; may be null when nothing was loaded.
     */
    public abstract Map<String, String[]> getMap();

    @Override
    public Set<String> words() {
        return getMap() != null ? getMap().keySet() : null;
    }

    @Override
    public String[] toPinyin(String word) {
        return getMap() != null ? getMap().get(word) : null;
    }
}
