/*
 * Guards the forced-upgrade screen with the shared static isShowing flag: showForceUpgrade
 * launches it only while the flag is clear and sets it first, and reset clears it so a later call
 * can launch again.
 */
package app.manager3;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.main.activity.UpgradeForceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeManager {
    public static boolean isShowing;
    @NotNull
    public static final UpgradeManager INSTANCE = new UpgradeManager();

    public final void reset() {
        isShowing = false;
    }

    public final void showForceUpgrade(@NotNull Context context, @Nullable UpgradeInfoItem item, boolean force) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null item returns without touching the flag.
        if (item == null) {
            return;
        }
        if (!isShowing) {
            isShowing = true;
            UpgradeForceActivity.Companion.start(context, item, force);
        }
    }
}
