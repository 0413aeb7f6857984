/*
 * Receives the achievement catalogue fetch and copies it into AchievementManager's shared lists.
 * On success both lists are cleared first, then refilled from the catalogue and level lists in the
 * reply; a null reply or a null sub-list leaves that list empty. Failures are ignored, so the
 * lists keep whatever they held before.
 */
package app.achievement.ui2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;

import java.util.List;

import app.net.ApiSubscriber;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAchievementManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager$init$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,323:1\n1#2:324\n*E\n")
public final class InitCallback extends ApiSubscriber<AchievementItemBean> {
    @Override
    public void onSuccess(AchievementItemBean data) {
        // Clearing runs before the null checks, so even a null reply wipes the previously loaded
        // data.
        AchievementManager.getAchievementInfoList().clear();
        AchievementManager.getAchievementLevelInfoList().clear();
        if (data != null) {
            List<AchievementInfoBeanList> achievementInfoBeanList = data.getAchievementInfoBeanList();
            if (achievementInfoBeanList != null) {
                AchievementManager.getAchievementInfoList().addAll(achievementInfoBeanList);
            }
        }
        if (data != null) {
            List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList = data.getAchievementLevelInfoBeanList();
            if (achievementLevelInfoBeanList != null) {
                AchievementManager.getAchievementLevelInfoList().addAll(achievementLevelInfoBeanList);
            }
        }
    }

    @Override
    public void onFailure(ApiException e) {}
}
