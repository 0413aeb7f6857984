/*
 * Informational dialog with up to four text lines and a single confirm button. Back presses and
 * outside touches do not cancel it, so the user closes it with confirm. The static helpers fill
 * the lines, show the dialog on the given Activity and, for the ban variants, return it so the
 * caller can close it later. The ban helpers fill localized format strings with times from
 * TimeUtils and pick the lines based on whether banTime is positive. setLines and setLinesWithId
 * reveal only the lines that have text.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogCommonTipBinding;

import app.util.AppCommonUtils;
import app.util.TimeUtils;

public class NoticeDialog extends BaseDialog<DialogCommonTipBinding> {
    public ConfirmListener confirmListener;


    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 显示只有一行的弹窗
     */
    public static void showSimple(String content, Activity activity) {
        // Passes null as the second line, so only line1 gets text.
        NoticeDialog.showWithTwoLines(content, null, activity);
    }

    /**
     * 显示两行的弹窗
     */
    public static void showWithTwoLines(String line1, String line2, Activity activity) {
        NoticeDialog dialog = new NoticeDialog(activity);
        dialog.setLines(line1, line2, null);
        dialog.show();
    }

    public static Dialog showBanInfo(long banTime, long endTime, String reason, Activity activity, ConfirmListener confirmListener) {
        if (banTime > 0) {
            String banTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_time), TimeUtils.formatTime(banTime));
            String endTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(endTime));
            String reasonString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_reason), reason);
            NoticeDialog dialog = new NoticeDialog(activity);
            dialog.setLines(banTimeString, endTimeString, reasonString);
            dialog.setConfirmListener(confirmListener);
            dialog.show();
            return dialog;
        } else {
            String banTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(endTime));
            String reasonString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_reason), reason);
            NoticeDialog dialog = new NoticeDialog(activity);
            dialog.setLines(banTimeString, reasonString, null);
            dialog.setConfirmListener(confirmListener);
            dialog.show();
            return dialog;
        }
    }

    /**
     * Same line choice as showBanInfo, plus an optional fourth line that shows the formatted id.
     */
    public static Dialog showBanInfoWithId(String id, long banTime, long endTime, String reason, Activity activity, ConfirmListener confirmListener) {
        if (banTime > 0) {
            String banTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_time), TimeUtils.formatTime(banTime));
            String endTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(endTime));
            String reasonString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_reason), reason);
            // This string is built even for an empty id but is passed on only when the id has
            // text.
            String bannedId = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_id), id);
            NoticeDialog dialog = new NoticeDialog(activity);
            // An empty id passes null as line4, so no id line is shown.
            if (TextUtils.isEmpty(id)) {
                dialog.setLinesWithId(banTimeString, endTimeString, reasonString, null);
            } else {
                dialog.setLinesWithId(banTimeString, endTimeString, reasonString, bannedId);
            }
            dialog.setConfirmListener(confirmListener);
            dialog.show();
            return dialog;
        } else {
            String banTimeString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(endTime));
            String reasonString = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_reason), reason);
            String bannedId = String.format(AppCommonUtils.getString2(R.string.tip_yonghu_ban_id), id);
            NoticeDialog dialog = new NoticeDialog(activity);
            if (TextUtils.isEmpty(id)) {
                // line3 is null here, so it stays unset while the id can still appear on line4
                // below it.
                dialog.setLinesWithId(banTimeString, reasonString, null, null);
            } else {
                dialog.setLinesWithId(banTimeString, reasonString, null, bannedId);
            }
            dialog.setConfirmListener(confirmListener);
            dialog.show();
            return dialog;
        }
    }

    @Override
    public DialogCommonTipBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogCommonTipBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        // Back presses and outside touches do nothing, so the confirm button is the user's way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setLines(String line1, String line2, String line3) {
        // line1 is set even when it is null or empty.
        binding.line1.setText(line1);
        // Empty lines are skipped rather than hidden, so a line revealed by an earlier call stays
        // visible with its old text.
        if (!TextUtils.isEmpty(line2)) {
            binding.line2.setVisibility(View.VISIBLE);
            binding.line2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)) {
            binding.line3.setVisibility(View.VISIBLE);
            binding.line3.setText(line3);
        }
    }

    public void setLinesWithId(String line1, String line2, String line3, String line4) {
        binding.line1.setText(line1);
        if (!TextUtils.isEmpty(line2)) {
            binding.line2.setVisibility(View.VISIBLE);
            binding.line2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)) {
            binding.line3.setVisibility(View.VISIBLE);
            binding.line3.setText(line3);
        }
        // The fourth line follows the same rule as the others: it is revealed only when it has
        // text.
        if (!TextUtils.isEmpty(line4)) {
            binding.line4.setVisibility(View.VISIBLE);
            binding.line4.setText(line4);
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
