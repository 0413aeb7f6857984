/*
 * Comparator that wraps another comparator and, on a tie, orders UserRingTokenInfoBean items by
 * goods id with higher ids first. UserRingTokenPresenter wraps RingTokenGradeComparator with it.
 */
package app.presenter5;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

/** Falls back to goods id, highest first, when the previous comparator sees a tie. */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 UserRingTokenPresenter.kt\ncom/byet/guigui/userCenter/presenter/UserRingTokenPresenter$gstRingTokenList$1\n*L\n1#1,328:1\n43#2:329\n*E\n"})
public final class RingTokenGoodsIdComparator<T> implements Comparator {
    // The comparator that decides first. It must be non-null because compare calls it every time.
    public final Comparator previous;
    public RingTokenGoodsIdComparator(Comparator comparator) {
        this.previous = comparator;
    }
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = this.previous.compare(first, second);
        // The int ids are boxed so compareValues can take them, and the second item's id goes
        // first to reverse the order. Tied ids 8 and 15 put the id-15 token first.
        return compare != 0 ? compare : kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((UserRingTokenInfoBean) second).getGoodsId()), Integer.valueOf(((UserRingTokenInfoBean) first).getGoodsId()));
    }
}
