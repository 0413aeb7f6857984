/*
 * Binds one user row of a room-admin picker: avatar, name, extra info, a manager-state button and
 * a host label. bindItem stores the user and wires the taps, and highlightSearch later recolors
 * the name from that stored user, so it needs a prior bind. Tapping the button checks the room's
 * admin limit, asks for confirmation in an ActionDialog and only then reports the user through the
 * callback. The holder itself does not change RoomAdminManager.
 */
package app.room.blacklist;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.binding.RoomManagerAndHostBinding;
import dialog.ActionDialog;
import io.reactivex.functions.Consumer;

/**
 * 管理员列表Holder
 */
public class RoomAdminHolder extends BaseSearchHolder<RoomManagerAndHostBinding> {

    /**
     * Set by bindItem and read by highlightSearch. It is null until the first bind.
     */
    public UserInfo user;
    /**
     * May be null; the confirm handler checks for that before calling it.
     */
    public OnUserSelectListener callback;

    public RoomAdminHolder(RoomManagerAndHostBinding binding, OnUserSelectListener callback) {
        super(binding);
        this.callback = callback;
    }

    @Override
    public void highlightSearch(String searchContent) {
        // Arguments are evaluated left to right, so user.getNickName() runs before the null test
        // inside the color choice, and user must already be bound. The normal color is c_vip_name
        // when isUseRedName is true, otherwise c_text_main_color.
        SpannableStringBuilder spannableString = highlightMatch(
                searchContent,
                user.getNickName(),
                AppCommonUtils.getColorValue(user != null && user.isUseRedName() ? R.color.c_vip_name : R.color.c_text_main_color),
                AppCommonUtils.getColorValue(R.color.c_bt_main_color));
        binding.tvName.setText(spannableString);
    }

    @Override
    public void bindItem(UserInfo info, int position) {
        // Stored first so that user.useRedName just below, and later highlightSearch, read this
        // row's user.
        this.user = info;
        binding.ivHead.setPicByHeadgear(
                info.getHeadPic(),
                info.getUserState(),
                info.getHeadgearId(),
                info.isNewUser());

        AppCommonUtils.setNameColor(binding.tvName, user.useRedName,R.color.c_text_main_color  );
        binding.tvName.setText(info.getNickName());
        binding.tvUserInfoExtra.setUserInfoExtra(info);

        // A user already in RoomAdminManager gets the manager_room label, disabled so it cannot be
        // tapped again. Others get an enabled set-as-administrator button. Both branches set the
        // same five properties, so a reused row never keeps the previous row's look.
        if (RoomAdminManager.getInstance().containsUser(info)) {
            binding.tvManagerState.setText(R.string.manager_room);
            binding.tvManagerState.setBackgroundResource(R.drawable.bg_00000000);
            binding.tvManagerState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.tvManagerState.setClickable(false);
            binding.tvManagerState.setEnabled(false);


        } else {
            binding.tvManagerState.setText(R.string.text_set_as_administrator);
            binding.tvManagerState.setBackgroundResource(R.drawable.bg_73eeb2_r24);
            binding.tvManagerState.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            binding.tvManagerState.setClickable(true);
            binding.tvManagerState.setEnabled(true);
        }

        // The host label shows only when RoomManager reports isTypeNineRoom. It is set in both
        // branches for the same reuse reason.
        if (RoomManager.getInstance().isTypeNineRoom()) {
            binding.tvHostState.setVisibility(View.VISIBLE);
        } else {
            binding.tvHostState.setVisibility(View.GONE);
        }
        // The avatar tap opens the detail screen for the info captured by this bind.
        ClickUtils.clicks(
                binding.ivHead,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(
                                itemView.getContext(),
                                info.getUserId(),
                                0,
                                1);
                    }
                });
        ClickUtils.clicks(binding.tvManagerState, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The limit and the count are read at tap time, so they reflect the current room.
                // With getMaxAdminNum 3 and getAdminCount 3, the toast shows and no dialog opens;
                // a count of 2 goes on to the dialog.
                int maxAdminNum = RoomManager.getInstance().getRoomInfoValue().getMaxAdminNum();
                if (RoomAdminManager.getInstance().getAdminCount() >= maxAdminNum) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Have_reached_the_limit));                     return;
                }
                ActionDialog actionDialog = new ActionDialog(itemView.getContext());
                actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_Add_him_as_room_manager))
                        .setConfirmTextRes(R.string.text_confirm)
                        .setCancelTextRes(R.string.text_cancel)
                        .setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm(ActionDialog dialog) {
                                // Confirming only hands info to the callback, and cancelling just
                                // closes the dialog.
                                if (callback != null) {
                                    callback.onUserSelected(info);
                                }
                            }
                        })
                        .setCancelListener(new ActionDialog.CancelCallback() {
                            @Override
                            public void onCancel(ActionDialog dialog) {
                            }
                        })
                        .show();
            }
        });
    }

}
