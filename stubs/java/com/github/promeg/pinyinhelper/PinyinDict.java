// Stand-in for com.github.promeg.pinyinhelper.PinyinDict (TinyPinyin), which no registry serves: a
// dictionary of words whose reading differs from their characters' usual one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    /** The reading of each character of the word, upper case. */
    String[] toPinyin(String word);
}
