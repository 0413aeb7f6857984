/*
 * Carries one calendar-add request through the permission flow started by
 * CalendarManager.requestAndAddEvent. The constructor captures the context, the activity bean and
 * the reminder settings, and the callback uses them later. On success it passes them to
 * CalendarManager.insertStartAndEndEvents; on failure it only shows a toast.
 */
package app.manager;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.ChatCalenderActivityBean;
import com.hjq.toast.Toaster;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppCommonUtils;
import app.util.CropLauncher;
import app.util.LogUtils2;

final class AddEventCallback extends CropLauncher.FallbackCallback {
    private final boolean allDay;

    private final ChatCalenderActivityBean bean;

    private final Context context;

    /**
     * Minutes before the end-marker event that its reminder fires; zero or less adds no reminder.
     */
    private final int endReminderMinutes;

    private final int reminderMinutes;

    public AddEventCallback(Context context, ChatCalenderActivityBean bean, boolean allDay, int reminderMinutes, int endReminderMinutes) {
        this.context = context;
        this.bean = bean;
        this.allDay = allDay;
        this.reminderMinutes = reminderMinutes;
        this.endReminderMinutes = endReminderMinutes;
    }

    @Override
    public void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
    }

    @Override
    public void onSuccess() {
        CalendarManager calendarManager = CalendarManager.INSTANCE;
        Context context = this.context;
        String title = bean.getTitle();
        String name = bean.getName();
        long startTime = bean.getStartTime();
        long endTime = bean.getEndTime();
        String activityId = bean.getActivityId();
        int startReminderMinutes = reminderMinutes;
        // The bean's name becomes the event description and the location is empty. A non-null
        // result only means a calendar was found and no exception occurred; either event id inside
        // the pair may still be null.
        if (calendarManager.insertStartAndEndEvents(context, title, name, "", startTime, endTime, activityId, allDay, startReminderMinutes, endReminderMinutes) != null) {
            LogUtils2.log(CalendarManager.LOG_TAG, "本地日历事件添加成功");
        } else {
            LogUtils2.log(CalendarManager.LOG_TAG, "本地日历事件添加失败");
        }
    }
}
