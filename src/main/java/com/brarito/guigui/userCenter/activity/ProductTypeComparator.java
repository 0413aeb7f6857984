/*
 * Orders MembershipBean products by ascending productType for refreshPayType, comparing the values
 * through compareValues.
 */
package com.brarito.guigui.userCenter.activity;

import kotlin.comparisons.ComparisonsKt;

import com.brarito.guigui.userCenter.bean.MembershipBean;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 MembershipCenterActivity.kt\ncom/byet/guigui/userCenter/activity/MembershipCenterActivity\n*L\n1#1,328:1\n383#2:329\n*E\n"})
public final class ProductTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both elements must be MembershipBean. Equal product types compare as 0, so the stable
        // sortedWith keeps their original order.
        return ComparisonsKt.compareValues(((MembershipBean) first).getProductType(), ((MembershipBean) second).getProductType());
    }
}
