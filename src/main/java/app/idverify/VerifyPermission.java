/*
 * Decides which checks a scene needs: device, face, ID card, mobile and unpass strategy. When a
 * per-scene config item is given it decides; when none is given, the answer falls back to
 * PageVerifyRules. loadVerifyConfigs fills a static list shared by all callers from
 * StaticResourceManager. findConfigByScene picks an item from that list by sceneKey, and its
 * result can be passed as the item argument of the is*Required methods. Until the first load,
 * lookups return null, so every check uses the defaults.
 */
package app.idverify;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;

import java.util.Iterator;
import java.util.List;

import resource.StaticResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nVerifyPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifyPermission.kt\ncom/byet/guigui/permission/verify/VerifyPermission\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n1869#2,2:217\n*S KotlinDebug\n*F\n+ 1 VerifyPermission.kt\ncom/byet/guigui/permission/verify/VerifyPermission\n*L\n153#1:217,2\n*E\n"})
public final class VerifyPermission {
    // The key and page constants hold the strings PageVerifyRules compares. CREATE_ROOM, LOGIN,
    // NEW_USER_PACKAGE and VIP are in none of its lists, so they default to false for every check.
    @NotNull
    public static final String ACTIVITY_ENTER_KEY = "ACTIVITY_ENTER";
    @NotNull
    public static final String CODE_2005 = "2005";
    @NotNull
    public static final String CODE_2006 = "2006";
    @NotNull
    public static final String CP_PAGE_KEY = "CP_PAGE";
    @NotNull
    public static final String CREATE_ROOM_KEY = "CREATE_ROOM";
    @NotNull
    public static final String DEFAULT_PAGE = "DEFAULT";
    @NotNull
    public static final String DEVICE_CHANGE_PAGE = "DEVICE_CHANGE";
    @NotNull
    public static final String EGG_MACHINE_KEY = "EGG_MACHINE";
    @NotNull
    public static final String EXCHANGE_GOLD_KEY = "EXCHANGE_GOLD";
    @NotNull
    public static final String FIRST_PAGE_KEY = "FIRST_PAGE";
    @NotNull
    public static final String IM_MESSAGE_PAGE_KEY = "IM_MESSAGE_PAGE";
    @NotNull
    public static final VerifyPermission INSTANCE = new VerifyPermission();
    @NotNull
    public static final String JOIN_ROOM_KEY = "JOIN_ROOM";
    @NotNull
    public static final String KEY_PREFIX = "IdVerifyPermission_";
    @NotNull
    public static final String LOGIN_PAGE = "LOGIN";
    @NotNull
    public static final String MY_WALLET_KEY = "MY_WALLET";
    @NotNull
    public static final String NEW_USER_PACKAGE_KEY = "NEW_USER_PACKAGE";
    @NotNull
    public static final String RANK_KEY = "RANK";
    @NotNull
    public static final String RECHARGE_PAGE_KEY = "RECHARGE_PAGE";
    @NotNull
    public static final String SEARCH_KEY = "SEARCH";
    // Null until the first loadVerifyConfigs call; each later call replaces the whole list.
    @Nullable
    public static List<? extends VerifyConfigItemBean> verifyConfigs;
    @NotNull
    public static final String VIP_KEY = "VIP";
    @NotNull
    public static final String WITHDRAWAL_KEY = "WITHDRAWAL";
    // Starts true so findConfigByScene skips its early exit before any load. After a load it is
    // false exactly when the list is null or empty.
    public static boolean hasConfigs = true;

    // With an item, its flag alone decides, even for FIRST_PAGE; without one, only FIRST_PAGE
    // needs a device check.
    public final boolean isDeviceCheckRequired(@NotNull String func, @Nullable VerifyConfigItemBean verifyConfigItemBean) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigItemBean == null) {
            return PageVerifyRules.INSTANCE.isFirstPage(func);
        }
        return verifyConfigItemBean.deviceCheck;
    }

    // The fallback is isPaymentPage, while isIdCardCheckRequired falls back to isFaceCheckPage. So
    // with no item, "MY_WALLET" gives false here and true for the ID card check.
    public final boolean isFaceCheckRequired(@NotNull String func, @Nullable VerifyConfigItemBean verifyConfigItemBean) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigItemBean == null) {
            return PageVerifyRules.INSTANCE.isPaymentPage(func);
        }
        return verifyConfigItemBean.faceCheck;
    }

    public final boolean isIdCardCheckRequired(@NotNull String func, @Nullable VerifyConfigItemBean verifyConfigItemBean) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigItemBean == null) {
            return PageVerifyRules.INSTANCE.isFaceCheckPage(func);
        }
        return verifyConfigItemBean.idCardCheck;
    }

    // Without an item, DEVICE_CHANGE gives false here though it is a payment page.
    public final boolean isMobileCheckRequired(@NotNull String func, @Nullable VerifyConfigItemBean verifyConfigItemBean) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigItemBean == null) {
            return PageVerifyRules.INSTANCE.isMobileCheckPage(func);
        }
        return verifyConfigItemBean.mobileCheck;
    }

    // Any non-zero strategy type counts as required, so an item with type 0 turns the check off
    // even for keys in the default list.
    public final boolean isUnpassStrategyRequired(@NotNull String func, @Nullable VerifyConfigItemBean verifyConfigItemBean) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigItemBean == null) {
            return PageVerifyRules.INSTANCE.isUnpassStrategyPage(func);
        }
        return verifyConfigItemBean.unPassProcessStrategyType != 0;
    }

    public final void loadVerifyConfigs() {
        // A null or empty query result sets hasConfigs to false, which makes later lookups take
        // the early exit.
        verifyConfigs = StaticResourceManager.getInstance().queryVerifyConfigs();
        List list = verifyConfigs;
        hasConfigs = !(list == null || list.isEmpty());
    }

    // Scans the list in order and returns the first item whose sceneKey equals scene, so later
    // duplicates are never reached. Returns null for a null or empty scene, no loaded list, or no
    // match.
    @Nullable
    public final VerifyConfigItemBean findConfigByScene(@Nullable String scene) {
        VerifyConfigItemBean verifyConfigItemBean;
        Object found = null;
        if (TextUtils.isEmpty(scene)) {
            return null;
        }
        List configs = verifyConfigs;
        // skip the lookup only when no configs are loaded and the last load found none
        if ((configs == null || (configs != null && configs.size() == 0)) && !hasConfigs) {
            return null;
        }
        List configList = verifyConfigs;
        if (configList != null) {
            Iterator<?> it = configList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Each element is cast to VerifyConfigItemBean; areEqual is null-safe, so an item
                // with a null sceneKey is passed over instead of throwing.
                if (Intrinsics.areEqual(((VerifyConfigItemBean) next).sceneKey, scene)) {
                    found = next;
                    break;
                }
            }
            verifyConfigItemBean = (VerifyConfigItemBean) found;
        } else {
            verifyConfigItemBean = null;
        }
        return verifyConfigItemBean;
    }


}
