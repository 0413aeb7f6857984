/*
 * Shows a non-cancelable notice that the account, IP or device is banned, and logs the user out
 * when its button is pressed. showBanDialog leaves any current room, picks the title and time text
 * from the ban code and end time, and shows the dialog on the top activity. The static sBanShowing
 * flag is set in show and cleared in dismiss, and it stops a second notice from opening while one
 * is up. onPrepare copies the text fields into the views, so they must be set before it runs.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import activity.ActivityStack;
import app.binding.DialogBanNotifyBinding;
import app.manager2.RoomManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import dialog.PrepareDialog;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class BanDialog extends PrepareDialog<DialogBanNotifyBinding> implements Consumer<View> {

    public BanDialog(@NonNull Context context) {
        super(context);
    }

    public String userId = "";
    public String banTimeText = "";
    public String titleText = "";

    public OnCloseListener onCloseListener;

    /**
     * Shared by all instances; stays true from show until dismiss.
     */
    public static boolean sBanShowing = false;

    /**
     * time is the ban's end in epoch milliseconds, compared with System.currentTimeMillis. Codes
     * 601, 602 and 603 select the account, IP and device wording; any other code leaves the title
     * and time empty.
     */
    public static void showBanDialog(long time, int code) {
        // The shown ID falls back to AccountSelectActivity.sCounter when the session user's
        // surfing value is 0.
        int surfing = UserSession.getInstance().getUser().surfing;
        if (surfing == 0) {
            surfing = AccountSelectActivity.sCounter;
        }
        // The room is left before the showing and splash checks, so this happens even when no
        // dialog ends up shown.
        if (RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().exitRoom();
        }
        if (sBanShowing) {
            return;
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity instanceof SplashActivity) {
            return;
        }
        if (topActivity != null) {
            BanDialog banDialog = new BanDialog(topActivity);
            banDialog.setCanceledOnTouchOutside(false);
            banDialog.setCancelable(false);
            String diff = TimeUtils.formatTimeDiff(time, System.currentTimeMillis(), 3);
            switch (code) {
                case 601:
                    // A ban that ends in the future but within 365 days shows the remaining time
                    // and the end date. An end in the past, at now, or more than a year ahead is
                    // shown as permanent. Example: an end 2 days from now takes the first branch,
                    // while one 400 days away shows the forever text.
                    if (time - System.currentTimeMillis() > 0 && time - System.currentTimeMillis() <= 1000L * 60L * 60L * 24L * 365L) {//封号
                        // Two localized words are removed from the difference text before it is
                        // placed into the title's format string.
                        String timeText = diff.replace(AppCommonUtils.getString2(R.string.text_small), "").replace(AppCommonUtils.getString2(R.string.text_the_clock), "");
                        banDialog.setTitleText(String.format(AppCommonUtils.getString2(R.string.text_you_have_been_banned_1), timeText));
                        String endTime = TimeUtils.formatDate(time, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                        banDialog.setTimeText(String.format(AppCommonUtils.getString2(R.string.text_cut_off_time), endTime));
                    } else {
                        banDialog.setTitleText(AppCommonUtils.getString2(R.string.text_you_have_been_banned));
                        banDialog.setTimeText(AppCommonUtils.getString2(R.string.account_ban_forever));
                    }
                    break;
                case 602: {//封IP
                    if (time - System.currentTimeMillis() > 0 && time - System.currentTimeMillis() <= 1000L * 60L * 60L * 24L * 365L) {
                        String timeText = diff.replace(AppCommonUtils.getString2(R.string.text_small), "").replace(AppCommonUtils.getString2(R.string.text_the_clock), "");
                        banDialog.setTitleText(String.format(AppCommonUtils.getString2(R.string.text_the_ip_address_is_blocked_procedure), timeText));
                        String endTime = TimeUtils.formatDate(time, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                        banDialog.setTimeText(String.format(AppCommonUtils.getString2(R.string.text_cut_off_time), endTime));
                    } else {
                        banDialog.setTitleText(AppCommonUtils.getString2(R.string.text_the_ip_address_has_been_blocked));
                        banDialog.setTimeText(AppCommonUtils.getString2(R.string.account_ban_forever));

                        String text = AppCommonUtils.getString2(R.string.text_the_yonghu_has_been_permanently_blocked_procedure);
                    }
                }
                break;
                case 603:
                    if (time - System.currentTimeMillis() > 0 && time - System.currentTimeMillis() <= 1000L * 60L * 60L * 24L * 365L) {
                        String timeText = diff.replace(AppCommonUtils.getString2(R.string.text_small), "").replace(AppCommonUtils.getString2(R.string.text_the_clock), "");
                        banDialog.setTitleText(String.format(AppCommonUtils.getString2(R.string.text_the_device_was_banned), timeText));
                        String endTime = TimeUtils.formatDate(time, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                        banDialog.setTimeText(String.format(AppCommonUtils.getString2(R.string.text_cut_off_time), endTime));
                    } else {//封设备
                        banDialog.setTitleText(AppCommonUtils.getString2(R.string.text_the_device_has_since_been_banned));
                        banDialog.setTimeText(AppCommonUtils.getString2(R.string.account_ban_forever));
                    }
                    break;
            }
            // A non-positive ID shows an empty line instead of an "ID:" prefix with no real value.
            if (surfing > 0) {
                banDialog.setUserId("ID:" + surfing);
            } else {
                banDialog.setUserId("");
            }
            // Closing the notice logs the user out through UserSession.logout(false).
            banDialog.setOnCloseListener(new BanDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    UserSession.getInstance().logout(false);
                }
            });
            banDialog.show();
        }
    }

    @Override
    public void accept(View view) {
        dismiss();
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public DialogBanNotifyBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogBanNotifyBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        sBanShowing = false;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setTimeText(String timeText) {
        this.banTimeText = timeText;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    /**
     * Copies the stored title, ID and time text into the views. Setters called after this only
     * change the fields, so they do not update what is shown.
     */
    @Override
    public void onPrepare() {
        ClickUtils.clicks(this.binding.idTvOk, this);
        this.setCanceledOnTouchOutside(false);
        this.binding.tvTitleNotify.setText(titleText);
        this.binding.tvTitleId.setText(userId);
        this.binding.tvTitleTime.setText(banTimeText);
    }

    @Override
    public void show() {
        super.show();
        sBanShowing = true;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
