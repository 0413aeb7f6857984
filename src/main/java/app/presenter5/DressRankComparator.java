/*
 * Comparator that orders PermanentDressBean items by the grade in their goods info, highest first.
 * It is the primary key for the "25" list in PermanentDressPresenter.
 */
package app.presenter5;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

/** Orders dresses by goods grade, highest first. */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 PermanentDressPresenter.kt\ncom/byet/guigui/userCenter/presenter/PermanentDressPresenter$getPermanentDressList$1\n*L\n1#1,328:1\n62#2:329\n*E\n"})
public final class DressRankComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The second item's grade is compared against the first's, so higher grades come earlier.
        // For example, grades 3 and 3 give 0, which leaves the decision to the wrapping
        // comparator.
        return kotlin.comparisons.ComparisonsKt.compareValues(((PermanentDressBean) second).getGoodsInfoBean().getGoodsGrade(), ((PermanentDressBean) first).getGoodsInfoBean().getGoodsGrade());
    }
}
