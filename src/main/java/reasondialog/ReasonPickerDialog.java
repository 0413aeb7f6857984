/*
 * Builds one DarkListDialog row per reason, in array order, adds an entry labelled with the cancel
 * string, and shows the dialog on the given activity. Picking a row passes that row's title to the
 * listener. Cancelling calls nothing.
 */
package reasondialog;

import android.app.Activity;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.AppCommonUtils;
import dialog.DarkListDialog;

/**
 * Lists the given reasons and hands the one picked to the listener.
 */
public final class ReasonPickerDialog {
    @NotNull
    public static final ReasonPickerDialog INSTANCE = new ReasonPickerDialog();

    private ReasonPickerDialog() {
    }

    public final void show(@NotNull Activity activity, @NotNull String[] reasons, @NotNull final OnReasonSelectedListener listener) {
        List<DarkListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            // Each row carries its position in reasons as its second value. An empty array gives
            // an empty row list.
            items.add(new DarkListDialog.Item(reasons[i], i));
        }
        new DarkListDialog(activity, AppCommonUtils.getString2(R.string.cancel), items, new DarkListDialog.ItemListener() {
            @Override
            public void onItemSelected(DarkListDialog.Item item, int index) {
                // Only the title is forwarded. The index is dropped, so two identical reasons look
                // the same to the listener.
                listener.onReasonSelected(item.title);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(@NotNull String msg);
    }
}
