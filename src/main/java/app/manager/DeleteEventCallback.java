/*
 * Runs the deletion step after CalendarManager.deleteEventsIfExists has found a matching event and
 * requested calendar permissions. On success it removes the events tagged with the bean's activity
 * id; on failure it shows a toast.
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

final class DeleteEventCallback extends CropLauncher.FallbackCallback {
    final ChatCalenderActivityBean bean;

    final Context context;

    public DeleteEventCallback(Context context, ChatCalenderActivityBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
    }

    @Override
    public void onSuccess() {
        // The result is only logged; false also covers a query error or no deleted row.
        if (CalendarManager.INSTANCE.deleteEventsByServerId(context, bean.getActivityId())) {
            LogUtils2.log(CalendarManager.LOG_TAG, "本地日历移除成功");
        } else {
            LogUtils2.log(CalendarManager.LOG_TAG, "本地日历移除失败");
        }
    }
}
