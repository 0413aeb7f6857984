/*
 * Routes a link string to a screen by its prefix. Links starting with http open the in-app web
 * view, dating links open HomeActivity on tab 1, shop links open MallActivity on a tab picked by
 * the number after the prefix, and luck links open the lucky-draw panel. Anything else shows the
 * unsupported-function toast. The shared INSTANCE holds no state, so openUrl only needs a Context
 * and the link.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;


import kotlin.jvm.internal.Intrinsics;

import app.util.AppNavigator;

public final class DeepLinkRouter {

    @NonNull public static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    @NonNull public static final String SHOP_PREFIX = "shop://";
    @NonNull public static final String LUCK_PREFIX = "luck://";
    @NonNull public static final String DATING_PREFIX = "dating://";
    @NonNull public static final String HTTP_PREFIX = "http";

    public final void openUrl(@NonNull final Context context, @NonNull final String targetUrl, final boolean isAchievement) {
        // These Kotlin-style checks throw at once if either argument is null, before the empty
        // check runs.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(targetUrl, "targetUrl");
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }
        // Prefixes are tested in this order and the first match wins; a plain startsWith on "http"
        // also matches https links.
        if (targetUrl.startsWith(DeepLinkRouter.HTTP_PREFIX)) {
            AppNavigator.openWebView(context, targetUrl);
        }
        else if (targetUrl.startsWith(DeepLinkRouter.DATING_PREFIX)) {
            final Intent intent = new Intent(context, HomeActivity.class);
            // The caller's isAchievement flag is passed on to HomeActivity unchanged.
            intent.putExtra("IS_ACHIEVEMENT", isAchievement);
            intent.putExtra("TAB_POSITION", 1);
            context.startActivity(intent);
        }
        else if (targetUrl.startsWith(DeepLinkRouter.SHOP_PREFIX)) {
            int parseInt;
            try {
                parseInt = Integer.parseInt(targetUrl.replace(DeepLinkRouter.SHOP_PREFIX, ""));
            } catch (NumberFormatException e) {
                // The 0 used for text that does not parse matches no case, so it falls to the
                // toast.
                parseInt = 0;
            }
            // Link numbers map to mall tabs as 1 to 0, 2 to 1, 3 to 3, 4 to 4 and 5 to 2; any
            // other number, including negatives, shows the toast.
            switch (parseInt) {
                default: {
                    Toaster.show(R.string.func_no_support_please_update);
                    break;
                }
                case 5: {
                    MallActivity.Companion.start(context, 2);
                    break;
                }

                case 4: {
                    MallActivity.Companion.start(context, 4);
                    break;
                }
                case 3: {
                    MallActivity.Companion.start(context, 3);
                    break;
                }
                case 2: {
                    MallActivity.Companion.start(context, 1);
                    break;
                }
                case 1: {
                    MallActivity.Companion.start(context, 0);
                    break;
                }

            }
        }
        else if (targetUrl.startsWith(DeepLinkRouter.LUCK_PREFIX)) {
            RoomLuckDrawPannelActivity.launchFromContext(context);
        }
        else {
            Toaster.show(R.string.func_no_support_please_update);
        }
    }
}
