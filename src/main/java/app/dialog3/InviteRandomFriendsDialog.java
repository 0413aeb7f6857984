/*
 * Shows a popup inviting the current user into another user's room. showInviteDialog does nothing
 * in teen mode. Otherwise it schedules work that closes any earlier popup held in the static
 * instance, builds a new one on the top activity, attaches the room and shows it. show() fills in
 * the room owner's avatar and nickname and arms a 5-second timeout through the handler, which
 * closes the popup. Cancel reports operation 0, and confirm reports 1 and then joins the room. The
 * toggle row flips a per-user stored flag and its icon.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import activity.ActivityStack;
import dialog.BaseDialog;
import app.thread.SafeHandler;
import teenmode.TeenModeManager;
import androidx.annotation.NonNull;
import app.api.LantaRenApi;
import app.binding.DialogInviteRandomFriendsBinding;
import app.network2.UrlManager;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.RxUtils;
import app.util.ShapeBuilder;
import io.reactivex.functions.Consumer;

public class InviteRandomFriendsDialog extends BaseDialog<DialogInviteRandomFriendsBinding> implements Consumer<View> {
    public RoomInfo room;
    /**
     * This holds the popup most recently created by showInviteDialog, and each new call replaces
     * it.
     */
    public static InviteRandomFriendsDialog instance;
    public static String dialogName = "inviteRandomFriendsDialog";
    public static String dialogKey = "com.brarito.guigui.lantaren.dialog.inviteRandomFriendsDialog";

    /**
     * The current user's id is appended to the fixed key, so each user on the device gets a
     * separate flag. For example, user id "42" yields dialogKey followed by "42".
     */
    public static String getDialogKey() {
        return dialogKey + UserInfo.buildSelf().getUserId();
    }

    public InviteRandomFriendsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A null room sends nothing. The room type travels as a string built by concatenation, and the
     * operation is 1 for confirm and 0 for cancel.
     */
    public static void sendInviteResult(RoomInfo room, int operation) {
        if (room == null) {
            return;
        }
        LantaRenApi.sendRandomInvitationResult(room.getRoomId(), room.getRoomType() + "", operation);
    }

    public static InviteRandomFriendsDialog getInstance() {
        return instance;
    }

    public static void setInstance(InviteRandomFriendsDialog instance) {
        InviteRandomFriendsDialog.instance = instance;
    }

    /**
     * This calls straight into the instance, so the instance passed in must not be null.
     */
    public static void setRoom(InviteRandomFriendsDialog instance, RoomInfo room) {
        instance.setRoomInfo(room);
    }

    public static boolean isInviteAccepted() {
        return AppPreferences.getInstance().getBoolean(getDialogKey());
    }

    /**
     * Any message, whatever its what value, closes the popup. The only one sent is the delayed
     * message from scheduleAutoDismiss.
     */
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            hideDialog();
        }
    };

    /**
     * The lock covers only scheduling, since the showing work runs later inside the runnable. If
     * there is no top activity at that point, nothing is shown and any earlier popup stays as it
     * was.
     */
    public static synchronized void showInviteDialog(RoomInfo roomInfo) {
        if (TeenModeManager.instance.isTeenMode()) return;
        RxUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity != null) {
                    if (InviteRandomFriendsDialog.getInstance() != null) {
                        // The earlier popup is hidden before the static field is overwritten, so
                        // this path leaves only the newest one showing.
                        InviteRandomFriendsDialog.getInstance().hideDialog();
                    }
                    InviteRandomFriendsDialog.setInstance(new InviteRandomFriendsDialog(topActivity));
                    InviteRandomFriendsDialog.setRoom(InviteRandomFriendsDialog.getInstance(), roomInfo);
                    InviteRandomFriendsDialog.getInstance().show();
                }
            }
        }, 0);
    }

    public static void resetInviteState() {
        AppPreferences.getInstance().putBoolean(getDialogKey(), false);
    }

    @Override
    public void bindListeners() {
        updateAgreeIcon();
        // Touches outside the popup do not close it. Only the buttons or the timeout do.
        this.setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.llLoginNotify, this);
        ClickUtils.clicks(binding.ivLoginNotify, this);
        ClickUtils.clicks(binding.idTvConfirm, this);
        ClickUtils.clicks(binding.idTvCancel, this);
        // One builder is reused: the radius of 21 is set once, and only the gradient changes
        // before each build. Both buttons therefore share the same corner radius.
        ShapeBuilder shape = ShapeBuilder.newInstance().setRadius(21);
        shape.setGradientArray(GradientDrawable.Orientation.RIGHT_LEFT, R.color.c_ffffff, R.color.c_f7f7f7).buildAndApply(binding.idTvCancel);
        shape.setGradientArray(GradientDrawable.Orientation.RIGHT_LEFT, R.color.c_e85ee9, R.color.c_f74f53).buildAndApply(binding.idTvConfirm);
    }

    public void hideDialog() {
        if (isShowing()) {
            // This does nothing when the popup is not showing. Otherwise the pending timeout is
            // dropped before dismissing.
            handler.removeCallbacksAndMessages(null);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the handler here covers dismissals that bypass hideDialog, so a later timeout
        // message cannot fire.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Cancel reports 0 and closes. Confirm reports 1, joins the room and closes. Either toggle
        // view flips the stored flag. Any other id does nothing.
        if (id != R.id.id_tv_cancel) {
            if (id != R.id.id_tv_confirm) {
                if (id == R.id.ll_login_notify || id == R.id.iv_login_notify) {
                    if (isInviteAccepted()) {
                        rejectInvite();
                    } else {
                        acceptInvite();
                    }
                }
            } else {
                sendInviteResult(room, 1);
                // Unlike sendInviteResult, this line reads room directly, so confirming with no
                // room set throws here.
                AppNavigator.joinRoomWithExtra(getContext(), room.getRoomId(), room.getRoomType(), "", 4, UserInfo.buildSelf().getNickName());
                hideDialog();
            }
        } else {
            sendInviteResult(room, 0);
            hideDialog();
        }
    }

    public final void updateAgreeIcon() {
        if (isInviteAccepted()) {
            binding.ivLoginNotify.setImageResource(R.mipmap.icon_invite_confirirm);
        } else {
            binding.ivLoginNotify.setImageResource(R.mipmap.icon_invite_cancel);
        }
    }

    public final void rejectInvite() {
        AppPreferences.getInstance().putBoolean(getDialogKey(), false);
        updateAgreeIcon();
    }

    /**
     * This posts a what-0 message due in 5000 ms, and the handler turns it into hideDialog.
     */
    public final void scheduleAutoDismiss() {
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public DialogInviteRandomFriendsBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogInviteRandomFriendsBinding.inflate(inflater, parent, false);
    }

    public final void acceptInvite() {
        AppPreferences.getInstance().putBoolean(getDialogKey(), true);
        updateAgreeIcon();
    }


    public final void setRoomInfo(RoomInfo roomInfo) {
        this.room = roomInfo;
    }

    @Override
    public void show() {
        super.show();
        // If the room or its owner is missing, the exception is swallowed. The popup then stays
        // open with no avatar or name, and no auto-dismiss is armed, because scheduling comes
        // last.
        try {
            UserInfo sender = room.getOwner();
            ImageUtil.loadUrl(binding.ivSelfPic, UrlManager.getImageUrl(sender.getHeadPic()), R.mipmap.ic_default_main_oval);
            binding.idTvUserName.setText(sender.getNickName());
            scheduleAutoDismiss();
        } catch (Throwable tx) {
        }
    }
}
