/*
 * Opens the achievement dialogs through one shared instance. Each method builds a new dialog from
 * the given Context, hands it the data to show, and calls show(). Every method first checks its
 * reference arguments for null and throws before any dialog is built. No state is kept between
 * calls, so each call yields a separate dialog.
 */
package app.achievement.ui2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.bussinessModel.api.message.system.SystemPersonalAchievementComplete;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import achievement.preview.AchievementAwardCollectionDialog;
import achievement.preview.GoodsRewardDialog;
import achievement.preview.AchievementLevelUpDialog;
import achievement.preview.PreviewAchievementOtherDialog;
import achievement.preview.PreviewAchievementSelfDialog;
import achievement.preview.GetAchievementRewardDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementDialogLauncher {

    /**
     * Single shared instance; the class has no other fields, so it needs no setup before use.
     */
    @NotNull
    public static final AchievementDialogLauncher INSTANCE = new AchievementDialogLauncher();

    /**
     * The only launcher that passes no data to its dialog, just the Context.
     */
    public final void showAchievementTipDialog(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new AchievementAwardCollectionDialog(context).show();
    }

    public final void showRewardDialog(@NotNull Context context, @NotNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(achievementRewardInfoBeanList, "achievementRewardInfoBeanList");
        // The reward list is bound before show(); every method here keeps the same construct,
        // bind, show order.
        GoodsRewardDialog goodsRewardDialog = new GoodsRewardDialog(context);
        goodsRewardDialog.bindReward(achievementRewardInfoBeanList);
        goodsRewardDialog.show();
    }

    public final void showCompleteDialog(@NotNull Context context, @NotNull SystemPersonalAchievementComplete systemPersonalAchievementComplete) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemPersonalAchievementComplete, "systemPersonalAchievementComplete");
        // The completion message object goes to setAchievementComplete before the dialog opens.
        AchievementLevelUpDialog achievementLevelUpDialog = new AchievementLevelUpDialog(context);
        achievementLevelUpDialog.setAchievementComplete(systemPersonalAchievementComplete);
        achievementLevelUpDialog.show();
    }

    public final void showUserAchieveDialog(@NotNull Context context, @NotNull UserAchieveElement userAchieveElement) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAchieveElement, "userAchieveElement");
        // Takes the same input type as showUserAchieveLevelDialog but uses a different dialog
        // class and binding call (loadAchievements), so the two methods are not interchangeable.
        PreviewAchievementOtherDialog previewAchievementOtherDialog = new PreviewAchievementOtherDialog(context);
        previewAchievementOtherDialog.loadAchievements(userAchieveElement);
        previewAchievementOtherDialog.show();
    }

    public final void showUserAchieveLevelDialog(@NotNull Context context, @NotNull UserAchieveElement userAchieveElement) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAchieveElement, "userAchieveElement");
        PreviewAchievementSelfDialog previewAchievementSelfDialog = new PreviewAchievementSelfDialog(context);
        previewAchievementSelfDialog.updateAchieveData(userAchieveElement);
        previewAchievementSelfDialog.show();
    }

    /**
     * index is passed to bindReward together with the list; no range check is done here, so any
     * bounds handling rests with the dialog.
     */
    public final void showRewardDialogAt(@NotNull Context context, int index, @NotNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(achievementRewardInfoBeanList, "achievementRewardInfoBeanList");
        GetAchievementRewardDialog dialog = new GetAchievementRewardDialog(context);
        dialog.bindReward(index, achievementRewardInfoBeanList);
        dialog.show();
    }

}
