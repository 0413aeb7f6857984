package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.view.WonderfulActivitiesReadView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resource.StaticResourceManager;

import io.reactivex.functions.Consumer;

import app.binding.RoomWonderfulActivitiesBinding;
import app.binding.RoomWonderfulActivitiesBinding2;

import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;

import app.network2.UrlManager;

import app.recycler2.EasyRecyclerHolders;

import dialog.PrepareDialog;

import activity.ActivityStack;

import app.session.UserSession;

public class WonderfulActivitiesDialog extends PrepareDialog<RoomWonderfulActivitiesBinding2> {

    /**
     * An entry counts only while the current time is strictly between showTime and hiddenTime and
     * its showType is 0 or 1. Recharge entries with no first-recharge record, or whose record has
     * state set, are dropped.
     */
    public static boolean hasWonderfulActivities() {
        // A null resource object, or a null or empty room list, makes the method return false.
        ActivityItemBean activityItemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (activityItemBean != null) {
            List<ActivityItemBean.ActivityEnterItem> roomList = activityItemBean.roomRoomWonderfulActivities;
            if (roomList != null && roomList.size() > 0) {
                List<ActivityItemBean.ActivityEnterItem> activityList=new ArrayList<>();
                for (ActivityItemBean.ActivityEnterItem item : roomList) {
                    // The clock is read for each item, and both bounds are exclusive; with
                    // showTime 1000 and hiddenTime 2000 an item is kept at 1500 but dropped at
                    // exactly 1000 or 2000.
                    long curTime = System.currentTimeMillis();
                    if (curTime > item.showTime && curTime < item.hiddenTime) {
                        if (item.showType == 0
                                || item.showType == 1) {
                            activityList.add(item)   ;
                        }
                    }
                }
                // Like onPrepare, this check drops a recharge entry that has no record or whose
                // record has state set.
                Iterator<ActivityItemBean.ActivityEnterItem> it = activityList.iterator();
                while (it.hasNext()) {
                    ActivityItemBean.ActivityEnterItem item = it.next();
                    if (item.url == null || !item.url.startsWith("recharge://")) {
                        continue;
                    }
                    FirstRechargeStateBeanRecord record = UserSession.getInstance().findFirstRechargeRecord(item.taskId);
                    if (record == null || record.state) {
                        it.remove();
                    }
                }
                if (activityList.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
    public static void showIfAvailable() {
        // The only condition here is that a current activity exists; hasWonderfulActivities is not
        // called, so the sheet can open with an empty list.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity != null) {
            WonderfulActivitiesDialog dialog = new WonderfulActivitiesDialog(activity);
            dialog.show();
            // The read-state marker is updated after the sheet is shown.
            WonderfulActivitiesReadView.markUnread();
        }
    }

    public WonderfulActivitiesDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    public RoomWonderfulActivitiesBinding2 inflateBinding(LayoutInflater inflate, ViewGroup viewGroup) {
        return RoomWonderfulActivitiesBinding2.inflate(inflate, viewGroup, false);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void onPrepare() {
        // The panel is at least half the screen tall, so the sheet keeps its size when there are
        // only a few entries.
        binding.activityPanel.setMinimumHeight(DensityUtils.getScreenHeight() / 2);
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                // Each row binds one entry's icon and a click handler through a view-binding
                // holder.
                return new EasyRecyclerHolders.BaseItemHolder.ViewBindingCreator<ActivityItemBean.ActivityEnterItem, RoomWonderfulActivitiesBinding>(parent) {
                    @Override
                    public void onBindItem(RoomWonderfulActivitiesBinding binding, final ActivityItemBean.ActivityEnterItem item, int position) {
                        ImageUtil.loadObject(binding.ivPic, UrlManager.getImageUrl(UrlManager.getImageUrl(item.icon)));
                        ClickUtils.clicks(holder.itemView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The deep link is opened with this dialog's context first, and
                                // only then is the sheet dismissed.
                                AppNavigator.handleDeepLink(WonderfulActivitiesDialog.this.getContext(), UrlManager.getNavUrl(item.url));
                                WonderfulActivitiesDialog.this.dismiss();
                            }
                        });
                    }
                }.getHolder();
            }
        });

        // The filter runs again at prepare time, so the list uses the clock and recharge records
        // as they are when the sheet opens.
        ActivityItemBean activityItemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (activityItemBean != null) {
            List<ActivityItemBean.ActivityEnterItem> activityList = activityItemBean.roomRoomWonderfulActivities;
            if (activityList != null && !activityList.isEmpty()) {
                List<ActivityItemBean.ActivityEnterItem> newActivityList = new ArrayList<>();
                for (ActivityItemBean.ActivityEnterItem item : activityList) {
                    long curTime = System.currentTimeMillis();
                    if (curTime > item.showTime && curTime < item.hiddenTime) {
                        if (item.showType == 0
                                || item.showType == 1) {
                            newActivityList.add(item);
                        }

                    }
                }
                Iterator<ActivityItemBean.ActivityEnterItem> it = newActivityList.iterator();
                while (it.hasNext()) {
                    ActivityItemBean.ActivityEnterItem item = it.next();
                    if (item.url == null || !item.url.startsWith("recharge://")) {
                        continue;
                    }

                    //首次充值活动
                    FirstRechargeStateBeanRecord record = UserSession.getInstance().findFirstRechargeRecord(item.taskId);

                    // A missing record or a record with state true removes the entry; only a
                    // record with state false keeps a recharge entry.
                    if (record != null) {
                        if (record.state) {
                            it.remove();
                        }
                    } else {
                        it.remove();
                    }
                }
                // This is reached only when the source list is non-empty; the filtered list may
                // still be empty, and then the recycler gets an empty list.
                binding.recyclerView.setNewDate(newActivityList);
            }
        }
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }
}
