/*
 * Orders collection cards by their current value, highest first, by handing the two values to
 * compareValues in reversed order.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrentDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CollectionCardItemBean) second).getCurrent(), ((CollectionCardItemBean) first).getCurrent());
    }
}
