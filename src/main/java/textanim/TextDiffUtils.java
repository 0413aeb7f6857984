/*
 * Helpers for animating from old text to new. computeMatches pairs equal characters, lookups
 * answer whether an index is paired and where it goes, and interpolateOffset blends an x position
 * between a character's old and new spots.
 */
package textanim;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TextDiffUtils {

    /**
     * Greedy matching: each old character in order takes the first unused equal new character, so
     * each new index is paired at most once. For old "aba" and new "ab", a pairs with 0 and b with
     * 1, while the second a stays unmatched.
     */
    public static List<CharMatch> computeMatches(CharSequence oldText, CharSequence newText) {
        List<CharMatch> differentList = new ArrayList<>();
        Set<Integer> newIndexMatched = new HashSet<>();
        char character;
        for (int oi = 0; oi < oldText.length(); oi++) {
            character = oldText.charAt(oi);
            for (int ni = 0; ni < newText.length(); ni++) {
                if (newIndexMatched.contains(ni)) continue;
                if (character == newText.charAt(ni)) {
                    newIndexMatched.add(ni);
                    CharMatch differentChar = new CharMatch();
                    differentChar.character = character;
                    differentChar.oldIndex = oi;
                    differentChar.newIndex = ni;
                    differentList.add(differentChar);
                    break;
                }
            }
        }
        return differentList;
    }

    /**
     * The target is x plus the widths of the ni preceding new characters, the origin is lastX plus
     * the widths of the oi preceding old characters, and the two are blended linearly by progress.
     * With x=lastX=0, widths of 10, oi=2, ni=0 and progress 0.5, this gives 20 + (0-20)*0.5 = 10.
     */
    public static float interpolateOffset(int oi, int ni, float progress, float x, float lastX,
                                   List<Float> mNewTextWidth, List<Float> mOldTextWidth) {
        float targetOffset = x;
        float originOffset = lastX;
        for (int i = 0; i < ni; i++) {
            targetOffset += mNewTextWidth.get(i);
        }
        for (int i = 0; i < oi; i++) {
            originOffset += mOldTextWidth.get(i);
        }
        return originOffset + (targetOffset - originOffset) * progress;
    }

    public static boolean isNewIndexMatched(int index, List<CharMatch> differentList) {
        for (CharMatch cm : differentList) {
            if (cm.newIndex == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when the old character has no match.
     */
    public static int findNewIndex(int oldIndex, List<CharMatch> differentList) {
        for (CharMatch cm : differentList) {
            if (cm.oldIndex == oldIndex) {
                return cm.newIndex;
            }
        }
        return -1;
    }
}
