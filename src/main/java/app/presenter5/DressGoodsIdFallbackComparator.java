/*
 * Comparator that keeps the result of the comparator it wraps and, only when that result is zero,
 * orders PermanentDressBean items by goods id in descending order. PermanentDressPresenter pairs
 * it with DressLevelComparator for the "12" list.
 */
package app.presenter5;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

/** Falls back to goods id, highest first, when the previous comparator sees a tie. */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 PermanentDressPresenter.kt\ncom/byet/guigui/userCenter/presenter/PermanentDressPresenter$getPermanentDressList$1\n*L\n1#1,328:1\n69#2:329\n*E\n"})
public final class DressGoodsIdFallbackComparator<T> implements Comparator {
    // It is called unconditionally in compare, so a null here throws on the first comparison.
    public final Comparator previous;
    public DressGoodsIdFallbackComparator(Comparator comparator) {
        this.previous = comparator;
    }
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = this.previous.compare(first, second);
        // A nonzero result from previous is returned unchanged. On a tie, the second item's id is
        // passed first, so ids 3 and 9 put the id-9 item ahead.
        return compare != 0 ? compare : kotlin.comparisons.ComparisonsKt.compareValues(((PermanentDressBean) second).getGoodsInfoBean().getGoodsId(), ((PermanentDressBean) first).getGoodsInfoBean().getGoodsId());
    }
}
