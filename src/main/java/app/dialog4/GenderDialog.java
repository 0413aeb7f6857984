/*
 * Asks a user who has no gender set to pick one, using ActionDialog's two buttons: confirm saves
 * male (1) and cancel saves female (2). Each choice is sent through UserInfoEditPresenter. On
 * success, the session user is updated, a toast is shown, the dialog closes and a
 * GenderChangedEvent is posted on the default EventBus. On failure, an error message chosen by the
 * error code is shown and the dialog still closes.
 */
package app.dialog4;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import app.contract2.LoginCallbacks;
import app.presenter5.UserInfoEditPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ShapeBuilder;
import ban.notice.ModifyBanNotice;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class GenderDialog extends ActionDialog implements ActionDialog.ConfirmCallback, ActionDialog.CancelCallback {

    public static String TAG = "Data_completion";

    public GenderDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns true without showing anything when sex is already 1 or 2. Any other value shows the
     * dialog, wired to itself for both buttons, and returns false.
     */
    public static boolean showIfGenderUnset(Context context) {
        int sex = UserInfo.buildSelf().getSex();
        if (sex == 1 || sex == 2) {
            return true;
        }
        GenderDialog dialog = new GenderDialog(context);
        dialog.setConfirmListenerFor(dialog);
        dialog.setCancelListener(dialog);
        dialog.show();
        return false;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Outside touches are ignored. Both buttons get white text and radius 18, each on its own
        // background colour.
        super.setCanceledOnTouchOutside(false);
        super.setMessage(AppCommonUtils.getString2(R.string.text_let_pick_the_gender_first));
        super.getConfirmView().setText(R.string.man);
        super.getCancelView().setText(R.string.woman);
        super.getCancelView().setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        super.getConfirmView().setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setRadius(18);
        shapeBuilder.setBackgroundColor(R.color.c_32c5ff).buildAndApply(super.getConfirmView());
        shapeBuilder.setBackgroundColor(R.color.c_ff3dc8).buildAndApply(super.getCancelView());
    }

    @Override
    public void onConfirm(ActionDialog dialog) {
        new UserInfoEditPresenter(new LoginCallbacks.View2() {
            @Override
            public void showSaveSuccess() {
                UserSession.getInstance().getUser().setSex(1);
                LoadingDialog.dismissAll();
                Toaster.show(AppCommonUtils.getString2(R.string.text_successful_gender_modification));
                GenderDialog.this.dismiss();
                EventBus.getDefault().post(new GenderChangedEvent(1));
            }

            @Override
            public void showSaveFailure(ApiException ex) {
                // Code 605 opens the modify-ban notice, 20009 shows the sensitive-nickname toast,
                // and any other code shows a generic request-error toast. The loading dialog and
                // this dialog are closed in every case.
                switch (ex.getCode()) {
                    case 605:
                        ModifyBanNotice.INSTANCE.showModifyBanned(ex);
                        break;
                    case 20009://昵称带有敏感词
                        Toaster.show(R.string.nick_name_contain_key);
                        break;
                    default:
                        AppCommonUtils.showRequestErrorToast(ex.getCode());
                }
                LoadingDialog.dismissAll();
                GenderDialog.this.dismiss();
            }
        }).saveSex(String.valueOf(1));
    }

    @Override
    public void onCancel(ActionDialog dialog) {
        new UserInfoEditPresenter(new LoginCallbacks.View2() {
            @Override
            public void showSaveSuccess() {
                UserSession.getInstance().getUser().setSex(2);
                LoadingDialog.dismissAll();
                Toaster.show(AppCommonUtils.getString2(R.string.text_successful_gender_modification));
                GenderDialog.this.dismiss();
                EventBus.getDefault().post(new GenderChangedEvent(2));
            }

            @Override
            public void showSaveFailure(ApiException ex) {
                switch (ex.getCode()) {
                    case 605:
                        ModifyBanNotice.INSTANCE.showModifyBanned(ex);
                        break;
                    case 20073://抱歉，昵称已被占用
                        Toaster.show(AppCommonUtils.getString2(R.string.text_nickname_taken));
                        break;
                    default:
                        AppCommonUtils.showRequestErrorToast(ex.getCode());
                }
                LoadingDialog.dismissAll();
                GenderDialog.this.dismiss();
            }
        }).saveSex(String.valueOf(2));
    }

    /**
     * Posted after a successful save, carrying the chosen value, 1 or 2.
     */
    public static class GenderChangedEvent {
        public int sex;

        public GenderChangedEvent(int sex) {
            this.sex = sex;
        }
    }
}
