/*
 * Shows an incoming friend request, carried as a relation-change message, and lets the user accept
 * it, close the dialog, or open the requester's profile. show13 takes the activity on top of
 * ActivityStack, builds the dialog there, stores the message and shows it. onPrepare fills every
 * view from relationEvent with no null check, so setRelationEvent has to run before the dialog
 * prepares. All three taps go through accept. Confirm records the tap, sends the agree request,
 * and on either result records the outcome code and dismisses. After that, a failure shows an
 * error toast, and a success inserts a local chat message.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.binding.RoomFriendApplyBinding;

import activity.ActivityStack;

import analytics.event.FriendEventReporter;

import app.api.FriendApi;

import app.im.RongYunManager;

import app.net.ApiSubscriber;

import dialog.PrepareDialog;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

public class FriendApplyDialog extends PrepareDialog<RoomFriendApplyBinding> implements Consumer<View> {
    private BaseActivity activity;
    private SystemFriendRelationChangeMessage relationEvent;

    public FriendApplyDialog(@NonNull Context context) {
        super(context);
        // The cast means the context has to be a BaseActivity, or construction throws
        // ClassCastException. show13 passes the current activity, so that activity must also be
        // one.
        activity = (BaseActivity) context;
    }
    /**
     * When no activity is current, nothing is shown. The message is dropped, not queued.
     */
    public static void show13(  SystemFriendRelationChangeMessage relationEvent) {
        Activity mCurActivity = ActivityStack.getInstance().getCurrentActivity();
        if (mCurActivity != null) {
            FriendApplyDialog dialog = new FriendApplyDialog(mCurActivity);
            dialog.setRelationEvent(relationEvent);
            dialog.show();
        }
    }

    public void setRelationEvent(SystemFriendRelationChangeMessage relationEvent) {
        this.relationEvent = relationEvent;
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Cancel only dismisses, so no request is sent and nothing is reported.
        if (id == R.id.id_tv_cancel) {
            dismiss();
        } else if (id == R.id.id_iv_head) {
            // The user id comes from the stored message. The trailing 0 is passed as is.
            NewUserDetailActivity.start(getContext(), relationEvent.userInfo.getUserId(), 0);
        } else if (id == R.id.id_tv_confirm) {
            // uid is converted to a string once, so the analytics calls and the request all use
            // the same value.
            String uid = String.valueOf(relationEvent.userInfo.getUserId());
            FriendEventReporter.INSTANCE.reportAgree(uid);
            FriendApi.agreeFriend(uid, relationEvent.applyMessage, new ApiSubscriber() {
                @Override
                public void onFailure(ApiException e) {
                    // The server's error code is reported as the result, where success reports
                    // "0". Both outcomes share one reporting call.
                    FriendEventReporter.INSTANCE.reportAgreeResult(uid, String.valueOf(e.getCode()));
                    dismiss();
                    switch (e.getCode()) {
                        // Codes 30004 and 30006 both show the expired-request toast. Every other
                        // code goes to the generic request-error toast.
                        case 30004:
                        case 30006:
                            Toaster.show(R.string.apply_already_expired);
                            break;
                        default:
                            AppCommonUtils.showRequestErrorToast(e.getCode());
                            break;
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    FriendEventReporter.INSTANCE.reportAgreeResult(uid, "0");
                    dismiss();
                    // With no apply text, an accepted notice is inserted. With apply text, a
                    // greeting carrying that text is inserted. Both are stamped with the request's
                    // sentTime, not the current time.
                    if (TextUtils.isEmpty(relationEvent.applyMessage)) {
                        RongYunManager.getInstance().insertFriendAcceptedMessages(relationEvent.userInfo.getUserId(), relationEvent.sentTime);
                    } else {
                        RongYunManager.getInstance().insertFriendGreeting(String.valueOf(relationEvent.userInfo.getUserId()), relationEvent.applyMessage, false, relationEvent.sentTime);

                    }
                }
            });
        }
    }

    @Override
    public RoomFriendApplyBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return RoomFriendApplyBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPrepare() {
        // Tapping outside does nothing, so the user has to choose cancel or confirm.
        setCanceledOnTouchOutside(false);
        AppCommonUtils.setNameColor(binding.nickNameText, relationEvent.userInfo.useRedName, R.color.c_text_main_color);
        binding.nickNameText.setText(relationEvent.userInfo.getNickName());
        binding.headPic.setPicWithHeadgear(relationEvent.userInfo.getHeadPic(),
                relationEvent.userInfo.getUserState(), relationEvent.userInfo.getHeadgearId(), relationEvent.userInfo.getSex(), R.mipmap.ic_default_main_oval, relationEvent.userInfo.isNewUser());
        if (TextUtils.isEmpty(relationEvent.applyMessage)) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
        }
        binding.applyMessageText.setText(relationEvent.applyMessage);
        // The cancel, confirm and avatar views each route to accept, which tells them apart by
        // view id.
        ClickUtils.clicks(binding.cancelText, this);
        ClickUtils.clicks(binding.confirmText, this);
        ClickUtils.clicks(binding.headPic, this);

    }
}
