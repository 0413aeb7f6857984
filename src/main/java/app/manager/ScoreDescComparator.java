/*
 * Orders collection cards by collection score, highest first, by handing the two scores to
 * compareValues in reversed order.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CollectionCardItemBean) second).getCollectionScore(), ((CollectionCardItemBean) first).getCollectionScore());
    }
}
