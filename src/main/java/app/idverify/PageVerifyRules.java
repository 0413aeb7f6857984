/*
 * Answers fixed membership questions about page keys through exact, case-sensitive comparison with
 * hard-coded lists. It is stateless and used through INSTANCE. VerifyPermission calls it for
 * defaults when a scene has no config item. A key found in no list, such as "VIP", makes every
 * method return false.
 */
package app.idverify;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PageVerifyRules {

    @NotNull
    public static final PageVerifyRules INSTANCE = new PageVerifyRules();

    /**
     * The widest list: every key accepted by isFaceCheckPage, plus DEFAULT and DEVICE_CHANGE.
     */
    public final boolean isUnpassStrategyPage(@NotNull String func) {
        Intrinsics.checkNotNullParameter(func, "func");
        return Intrinsics.areEqual(func, "MY_WALLET") || Intrinsics.areEqual(func, "IM_MESSAGE_PAGE") || Intrinsics.areEqual(func, "ACTIVITY_ENTER") || Intrinsics.areEqual(func, "EGG_MACHINE") || Intrinsics.areEqual(func, "RANK") || Intrinsics.areEqual(func, "SEARCH") || Intrinsics.areEqual(func, "CP_PAGE") || Intrinsics.areEqual(func, "JOIN_ROOM") || Intrinsics.areEqual(func, "RECHARGE_PAGE") || Intrinsics.areEqual(func, "WITHDRAWAL") || Intrinsics.areEqual(func, "EXCHANGE_GOLD") || Intrinsics.areEqual(func, "DEVICE_CHANGE") || Intrinsics.areEqual(func, "DEFAULT");
    }

    /**
     * Matches FIRST_PAGE alone, which appears in no other list here.
     */
    public final boolean isFirstPage(@NotNull String func) {
        Intrinsics.checkNotNullParameter(func, "func");
        return Intrinsics.areEqual(func, "FIRST_PAGE");
    }

    /**
     * Equals the isMobileCheckPage list plus DEVICE_CHANGE.
     */
    public final boolean isPaymentPage(@NotNull String func) {
        Intrinsics.checkNotNullParameter(func, "func");
        return Intrinsics.areEqual(func, "JOIN_ROOM") || Intrinsics.areEqual(func, "CP_PAGE") || Intrinsics.areEqual(func, "RECHARGE_PAGE") || Intrinsics.areEqual(func, "WITHDRAWAL") || Intrinsics.areEqual(func, "EXCHANGE_GOLD") || Intrinsics.areEqual(func, "DEFAULT") || Intrinsics.areEqual(func, "DEVICE_CHANGE");
    }

    /**
     * Leaves out DEFAULT and DEVICE_CHANGE but adds MY_WALLET and pages such as RANK and SEARCH.
     * For example, "MY_WALLET" is true here and false in isPaymentPage.
     */
    public final boolean isFaceCheckPage(@NotNull String func) {
        Intrinsics.checkNotNullParameter(func, "func");
        return Intrinsics.areEqual(func, "JOIN_ROOM") || Intrinsics.areEqual(func, "CP_PAGE") || Intrinsics.areEqual(func, "MY_WALLET") || Intrinsics.areEqual(func, "RECHARGE_PAGE") || Intrinsics.areEqual(func, "WITHDRAWAL") || Intrinsics.areEqual(func, "EXCHANGE_GOLD") || Intrinsics.areEqual(func, "IM_MESSAGE_PAGE") || Intrinsics.areEqual(func, "ACTIVITY_ENTER") || Intrinsics.areEqual(func, "EGG_MACHINE") || Intrinsics.areEqual(func, "RANK") || Intrinsics.areEqual(func, "SEARCH");
    }

    /**
     * Same as isPaymentPage without DEVICE_CHANGE, so "DEVICE_CHANGE" is false here and true
     * there.
     */
    public final boolean isMobileCheckPage(@NotNull String func) {
        Intrinsics.checkNotNullParameter(func, "func");
        return Intrinsics.areEqual(func, "JOIN_ROOM") || Intrinsics.areEqual(func, "CP_PAGE") || Intrinsics.areEqual(func, "RECHARGE_PAGE") || Intrinsics.areEqual(func, "WITHDRAWAL") || Intrinsics.areEqual(func, "EXCHANGE_GOLD") || Intrinsics.areEqual(func, "DEFAULT");
    }
}
