/*
 * Builds the moment admin's pick lists on ListDialog. Both flows first list the given reasons,
 * with each reason's index as its item id, and report the chosen reason's text. The ban flow then
 * reports that reason and reads the ban times from PushChannelManager's mic controller. It opens a
 * second list whose item ids are those times as numbers: choosing one confirms the ban with that
 * duration and the reason, and cancelling reports a duration of 0.
 */
package moderation;

import android.app.Activity;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.push2.PushChannelManager;
import app.util.AppCommonUtils;
import app.util.TimeUtils;
import dialog.ListDialog;

/**
 * The moment admin's pickers: a ban takes a reason and then a duration from the mic controller's
 * ban times; a deletion takes a reason only.
 */
public final class BanReasonDialog {

    public interface BanActionCallback {
        void onBanConfirmed(long duration, String reason);

        void onBanReasonSelected(String reason);

        void onBanCancelled(long duration);
    }

    public interface ReasonSelectCallback {
        void onReasonSelected(String reason);
    }

    private BanReasonDialog() {
    }

    public static void showBanReasons(final Activity activity, String[] reasons, final BanActionCallback callback) {
        showReasons(activity, reasons, reason -> {
            callback.onBanReasonSelected(reason);
            String[] banTime = PushChannelManager.getInstance().getMicController().getBanTime();
            // With no ban times configured, the user sees a reset-the-app toast and no second list
            // appears, so onBanConfirmed is never called.
            if (banTime.length == 0) {
                Toaster.show(R.string.resource_get_error_reset_app);
                return;
            }
            List<ListDialog.Item> items = new ArrayList<>();
            for (String time : banTime) {
                // Each entry must be a decimal number: "3600" gives duration 3600 and a label from
                // TimeUtils.formatDuration, while a non-numeric entry makes parseLong throw.
                long duration = Long.parseLong(time);
                items.add(new ListDialog.Item(TimeUtils.formatDuration(duration), duration));
            }
            new ListDialog(activity, AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
                @Override
                public void onItemSelected(ListDialog.Item item, int index) {
                    callback.onBanConfirmed(item.id, reason);
                }

                @Override
                public void onCancel() {
                    callback.onBanCancelled(0L);
                }
            }).show();
        });
    }

    public static void showDeleteReasons(Activity activity, String[] reasons, ReasonSelectCallback callback) {
        showReasons(activity, reasons, callback);
    }

    private static void showReasons(Activity activity, String[] reasons, final ReasonSelectCallback callback) {
        List<ListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            items.add(new ListDialog.Item(reasons[i], i));
        }
        new ListDialog(activity, AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int index) {
                callback.onReasonSelected(item.title);
            }

            // Cancelling the reason list calls nothing back, so callers get no event when the user
            // backs out at this step.
            @Override
            public void onCancel() {
            }
        }).show();
    }
}
