/*
 * Wraps another comparator and breaks its ties by each card's sort value, lowest first;
 * mergeAndSortCardsByCurrent pairs it with CurrentDescComparator so cards with equal current are
 * ordered by sort.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrentThenSortComparator<T> implements Comparator {
    public final Comparator comparator;

    public CurrentThenSortComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        var r = comparator.compare(first, second);
        if (r == 0) {
            // e.g. sort values 4 and 2 compare as positive, placing the second card ahead of the
            // first.
            return ComparisonsKt.compareValues(Integer.valueOf(((CollectionCardItemBean) first).getSort()), Integer.valueOf(((CollectionCardItemBean) second).getSort()));
        } else {
            return r;
        }
    }
}
