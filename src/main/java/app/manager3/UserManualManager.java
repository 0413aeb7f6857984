/*
 * Filters the user manual entries from the static resource config down to those visible now, and
 * offers a yes/no check on that result.
 */
package app.manager3;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.common.bean.ActivityItemBean;

import java.util.ArrayList;
import java.util.List;

import resource.StaticResourceManager;

import kotlin.collections.CollectionsKt;

public final class UserManualManager {
    @NotNull
    public static final UserManualManager INSTANCE = new UserManualManager();

    // Entries inside their show window whose show type is not 2; null when there are none.
    @Nullable
    public final List<ActivityItemBean.ActivityEnterItem> getVisibleActions() {
        ActivityItemBean queryActionEnter = StaticResourceManager.getInstance().queryActionEnter();
        if (queryActionEnter == null) {
            return null;
        }
        List<ActivityItemBean.ActivityEnterItem> list = queryActionEnter.userManualAction;
        // A missing list is treated as empty, which ends in a null result below.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // The window is inclusive at both ends, showTime <= now <= hiddenTime, with both compared
        // directly against System.currentTimeMillis().
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<ActivityItemBean.ActivityEnterItem> visibleActions = new ArrayList<>();
        for (ActivityItemBean.ActivityEnterItem activityItem : list) {
            if (currentTimeMillis <= activityItem.hiddenTime && activityItem.showTime <= currentTimeMillis && activityItem.showType != 2) {
                visibleActions.add(activityItem);
            }
        }
        // An empty result becomes null, so callers get null rather than an empty list;
        // hasVisibleActions checks for both.
        if (!visibleActions.isEmpty()) {
            return visibleActions;
        }
        return null;
    }

    public final boolean hasVisibleActions() {
        List<ActivityItemBean.ActivityEnterItem> actions = getVisibleActions();
        return !(actions == null || actions.isEmpty());
    }
}
