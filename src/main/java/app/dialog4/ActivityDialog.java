/*
 * Shows a two-button notice dialog. The first button dismisses it, reports a push-setting click
 * with the current push kind, and then opens the notification settings for the held activity. The
 * second button only dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.tracking.PushReporter;
import app.util.ActivityUtil;
import app.binding.DialogCpNoticeBinding;
import dialog.BaseDialog;

public class ActivityDialog extends BaseDialog<DialogCpNoticeBinding> {
    /**
     * Stored as an Activity because openNotificationSettings is handed this exact activity when
     * the first button is tapped.
     */
    public Activity activity;
    public ActivityDialog(@NonNull Activity context) {
        super(context);
        activity=context;
    }



    @Override
    public DialogCpNoticeBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogCpNoticeBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    public void bindListeners() {
        binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PushReporter.instance.reportClickPushSetting(PushReporter.instance.getPushKindOn());
                ActivityUtil.openNotificationSettings(activity);
            }
        });
        binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
