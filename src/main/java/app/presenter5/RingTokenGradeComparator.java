package app.presenter5;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

/** Orders ring tokens by goods grade, highest first. */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 UserRingTokenPresenter.kt\ncom/byet/guigui/userCenter/presenter/UserRingTokenPresenter$gstRingTokenList$1\n*L\n1#1,328:1\n42#2:329\n*E\n"})
public final class RingTokenGradeComparator<T> implements Comparator {
    // Arguments are passed to compareValues in reverse order, second before first, which yields the
    // descending order.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Grade alone decides here; equal grades return 0 so a wrapping comparator can break the
        // tie.
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserRingTokenInfoBean) second).getGoodsGrade(), ((UserRingTokenInfoBean) first).getGoodsGrade());
    }
}
