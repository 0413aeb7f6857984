/*
 * Bottom-sheet menu of moderation actions on one room member. A UserSelectEvent stores the member
 * in userInfo, works out which rows the local user may see from owner, admin and mic-controller
 * permissions, and shows the sheet. Every row click goes to accept. accept starts the matching
 * request, often after a picker or confirmation dialog, and then usually posts
 * FireSettingOpenedEvent and hides the sheet. Three presenters made in initView answer through the
 * view callbacks at the end. These dismiss the loading dialog, toast the outcome and sometimes
 * update userInfo or the mic-ban rows. userInfo is shared by all of these and must be set before
 * any click or callback.
 */
package lantaren.panel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.chat.activity.RemarkActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;

import app.binding.SliceRoomUserMoreMenuBinding;
import app.contract2.RequestCodes;
import app.contract4.RoomMemberContract;
import app.contract4.RoomUserContract;
import app.util.JsonUtils;
import app.manager2.RoomAdminManager;
import app.manager2.RoomContractManager;
import app.manager2.RoomManager;
import app.presenter5.RoomManagePresenter;
import app.push2.PushChannelManager;
import app.room.presenter.RoomUserListPresenter;
import app.room.presenter.UserListPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.MicUpdateEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.UserBlockEvent;
import app.lantaren.event.UserSelectEvent;
import dialog.ActionDialog;
import dialog.LoadingDialog;

import app.slice.Slice;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

public class UserMenuFragment extends Slice<RoomActivity, SliceRoomUserMoreMenuBinding> implements
        Consumer<View>, RequestCodes.View2, RoomMemberContract.RoomMemberView, RoomUserContract.RoomUserView {
    /**
     * Replaced on each UserSelectEvent. Dialog callbacks read it when they fire, not when they
     * were opened, so a newer selection changes their target.
     */
    public UserInfo userInfo;
    /**
     * All three presenters are built in initView with this fragment as their view, so their
     * results return to the callbacks below.
     */
    public RequestCodes.Presenter micPresenter;
    public RoomUserContract.RoomUserAction banPresenter;
    public RoomMemberContract.RoomMemberAction muteListPresenter;

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);

    }

    @Override
    public SliceRoomUserMoreMenuBinding createBinding(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        return SliceRoomUserMoreMenuBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        micPresenter = new RoomManagePresenter(this);
        banPresenter = new UserListPresenter(this);
        muteListPresenter = new RoomUserListPresenter(this);

        // Every row uses this fragment as its Consumer, so all clicks meet in accept, which
        // switches on the view id. A new row needs both a clicks call here and a case there.
        ClickUtils.clicks(binding.rlReportUser, this);
        ClickUtils.clicks(binding.rlUserMenuBan, this);
        ClickUtils.clicks(binding.rlKickRoom, this);
        ClickUtils.clicks(binding.rlCancel, this);
        ClickUtils.clicks(binding.rlBanUserVoice, this);
        ClickUtils.clicks(binding.rlOpenUserVoice, this);
        ClickUtils.clicks(binding.rlPublicTaboo, this);
        ClickUtils.clicks(binding.rlPublicClearTaboo, this);
        ClickUtils.clicks(binding.rlBanMic, this);
        ClickUtils.clicks(binding.rlBanMicCancel, this);
        ClickUtils.clicks(binding.rlRemark, this);
        ClickUtils.clicks(binding.rlNoUpdateUser, this);
        ClickUtils.clicks(binding.rlUserMenuAllReset, this);
        ClickUtils.clicks(binding.rlUserMenuAllBan, this);
        ClickUtils.clicks(binding.rlAllowToWheat, this);
        ClickUtils.clicks(binding.rlNoWheat, this);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int layoutId) {
        super.applyConstraints(set, layoutId);
        set.connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectEvent userSelectEvent) {
        // The target is stored before refreshMenuVisibility because the visibility rules read
        // userInfo. The sheet is shown only after that, so it never opens with the previous
        // member's rows.
        userInfo = userSelectEvent.user;
        refreshMenuVisibility();
        show();
    }

    /**
     * Each row or row pair is set from its own permission check, and the mic controller is asked
     * again for each one, so a change in permissions shows on the next selection.
     */
    public final void refreshMenuVisibility() {
        //禁止修改资料
        if (PushChannelManager.getInstance().getMicController().canBanProfileUpdate()) {
            binding.rlNoUpdateUser.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoUpdateUser.setVisibility(View.GONE);
        }
        //室主踢人，临时管理
        if (RoomManager.getInstance().isRoomOwnerSelf() || (RoomAdminManager.getInstance().isSelfAdmin() && RoomAdminManager.getInstance().canBeAdded(userInfo)) || PushChannelManager.getInstance().getMicController().canKickUser()) {
            // Any one of three grants is enough for the kick row: room owner, admin when
            // RoomAdminManager.canBeAdded accepts this member, or the mic controller's kick right.
            binding.rlKickRoom.setVisibility(View.VISIBLE);
        } else {
            binding.rlKickRoom.setVisibility(View.GONE);
        }

        //开麦禁麦管理
        if (PushChannelManager.getInstance().getMicController().canControlVoice()) {
            // One check drives both voice rows, so mute and unmute are offered together whatever
            // the member's current voice state.
            binding.rlBanUserVoice.setVisibility(View.VISIBLE);
            binding.rlOpenUserVoice.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanUserVoice.setVisibility(View.GONE);
            binding.rlOpenUserVoice.setVisibility(View.GONE);
        }
        //全局管理
        if (PushChannelManager.getInstance().getMicController().canBanUser()) {
            binding.rlUserMenuBan.setVisibility(View.VISIBLE);
        } else {
            binding.rlUserMenuBan.setVisibility(View.GONE);
        }

        if (PushChannelManager.getInstance().getMicController().canBanAll()) {
            binding.rlUserMenuAllReset.setVisibility(View.VISIBLE);
            binding.rlUserMenuAllBan.setVisibility(View.VISIBLE);
        } else {
            binding.rlUserMenuAllReset.setVisibility(View.GONE);
            binding.rlUserMenuAllBan.setVisibility(View.GONE);
        }

        //初始化可进行麦位都不可见
        binding.rlBanMic.setVisibility(View.GONE);
        // Both mic-ban rows are hidden on every refresh so a previous member's state does not
        // linger. Only showRoomUser and showRoomUserCount make one of them visible again.
        binding.rlBanMicCancel.setVisibility(View.GONE);

        //上麦权限管理
        if (PushChannelManager.getInstance().getMicController().canBanMic()) {
            // A positive time shows only the allow row; zero or less shows only rlNoWheat.
            // onStatusResult and onIdResult3 rewrite this time, which flips the choice on the next
            // refresh. userInfo has to be non-null here.
            if (userInfo.getBanMicroPhoneTime() > 0) {
                binding.rlAllowToWheat.setVisibility(View.VISIBLE);
                binding.rlNoWheat.setVisibility(View.GONE);
            } else {
                binding.rlAllowToWheat.setVisibility(View.GONE);
                binding.rlNoWheat.setVisibility(View.VISIBLE);
            }

        } else {
            binding.rlAllowToWheat.setVisibility(View.GONE);
            binding.rlNoWheat.setVisibility(View.GONE);
        }



        // Only the room owner sends the onMemberKick query, passing getSurfing, and only the owner
        // gets the chat-ban rows decided from RoomContractManager's user list.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            muteListPresenter.onMemberKick(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                    userInfo.getSurfing());

            //检查用户是否被禁言
            for (UserInfo user : RoomContractManager.getInstance().getUsers()) {
                // Entries match by user id. If none matches, neither chat-ban row is set and both
                // keep their visibility from the previous refresh.
                if (user.getUserId() == userInfo.getUserId()) {
                    if (user.messageBanTime > 0) {
                        binding.rlPublicTaboo.setVisibility(View.GONE);
                        binding.rlPublicClearTaboo.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlPublicTaboo.setVisibility(View.VISIBLE);
                        binding.rlPublicClearTaboo.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            binding.rlPublicTaboo.setVisibility(View.GONE);
            binding.rlPublicClearTaboo.setVisibility(View.GONE);
        }
    }

    /**
     * 菜单项点击事件
     */
    @Override
    public void accept(View view) throws Exception {
        // Most cases break to the shared tail, which hides the menu at once. Picker and
        // confirmation dialogs therefore outlive the menu and read userInfo when they complete.
        switch (view.getId()) {
            case R.id.rl_allow_to_wheat:
                LoadingDialog.showLoading(getActivity());
                micPresenter.onIdSelected(userInfo.getUserId());
                break;
            case R.id.rl_ban_mic:
                // The picked limitTime and report are not used; the request always carries the
                // fixed duration and the member serialized by JsonUtils.
                AppCommonUtils.showMicBanDialog(getActivity(), new AppCommonUtils.BanReasonCallback() {
                    @Override
                    public void onReasonPicked(long limitTime, String report) {
                        LoadingDialog.showLoading(getActivity());
                        // 房间内禁麦固定为一天
                        muteListPresenter.onMemberAction(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                                userInfo.getUserId(), 86400000L, JsonUtils.toJson(userInfo));
                    }
                });
                break;
            case R.id.rl_ban_mic_cancel:
                LoadingDialog.showLoading(getActivity());
                // The member id is sent as a decimal string, e.g. user 1024 becomes "1024".
                muteListPresenter.onMemberSearch(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                        String.valueOf(userInfo.getUserId()));
                break;
            case R.id.rl_ban_user_voice:
                // Mute and unmute go straight to the media engine, with no loading dialog and no
                // presenter callback.
                RoomManager.getInstance().getMediaEngine().muteUser(userInfo.getUserId());
                break;
            case R.id.rl_kick_room:
                // Hides and posts FireSettingOpenedEvent itself, then sends the member in a
                // UserBlockEvent. The return skips the shared tail so neither step runs twice.
                hide();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                EventBus.getDefault().post(new UserBlockEvent(userInfo));
                return;
            case R.id.rl_no_update_user:
                AppCommonUtils.showShortMuteDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                    @Override
                    public void onDurationPicked(long banTime) {
                        // The null check sits inside the callback because userInfo is read when
                        // the duration is picked, not when the picker opened.
                        if (userInfo == null) {
                            Toaster.show(AppCommonUtils.getString2(R.string.yonghu_data_error));
                            return;
                        }
                        LoadingDialog.showLoading(getActivity());
                        micPresenter.submitIdLong(userInfo.getUserId(), banTime);
                    }
                });
                break;
            case R.id.rl_no_wheat:
                AppCommonUtils.showViolationLevelPicker(getActivity(), new AppCommonUtils.BanReasonCallback() {
                    @Override
                    public void onReasonPicked(long limitTime, String report) {
                        LoadingDialog.showLoading(getActivity());
                        // The picked limitTime and report are passed through unchanged.
                        micPresenter.submitIdLongString(userInfo.getUserId(), limitTime, report);
                    }
                });
                break;
            case R.id.rl_open_user_voice:
                RoomManager.getInstance().getMediaEngine().unmuteUser(userInfo.getUserId());
                break;
            case R.id.rl_public_clear_taboo:
                // Sends the request only if the matching entry still shows a positive
                // messageBanTime. The inner break leaves just the loop, so one click sends at most
                // one request. The id carries a trailing comma, e.g. 1024 becomes "1024,".
                for (UserInfo user : RoomContractManager.getInstance().getUsers()) {
                    if (user.getUserId() == userInfo.getUserId() && user.messageBanTime > 0) {
                        LoadingDialog.showLoading(getActivity());
                        banPresenter.onRoomUserSearch(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                                userInfo.getUserId() + ",");
                        break;
                    }
                }
                break;
            case R.id.rl_public_taboo:
                for (UserInfo user : RoomContractManager.getInstance().getUsers()) {
                    // The ban condition reads messageBanTime from the matched list entry, the same
                    // value that decided whether this row is shown.
                    if (user.getUserId() == userInfo.getUserId() && user.messageBanTime <= 0) {
                        LoadingDialog.showLoading(getActivity());
                        banPresenter.onRoomUserAction(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                                userInfo.getUserId(), 0L, JsonUtils.toJson(userInfo));
                        break;
                    }
                }
                break;
            case R.id.rl_remark: {
                Bundle bundle = new Bundle();
                // RemarkActivity gets the id as an int under DATA_USER_ID, while ReportActivity
                // below gets it as a string under DATA_ID along with DATA_TYPE 1. Each key's type
                // has to match what that activity reads.
                bundle.putInt("DATA_USER_ID", userInfo.getUserId());
                getActivity().startActivity(new Intent(getActivity(), RemarkActivity.class).putExtras(bundle));
                break;
            }
            case R.id.rl_report_user: {
                Bundle bundle = new Bundle();
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                getActivity().startActivity(new Intent(getActivity(), ReportActivity.class).putExtras(bundle));
                break;
            }
            case R.id.rl_user_menu_all_ban:
                AppCommonUtils.showBanDurationPicker(getActivity(), new AppCommonUtils.DurationCallback() {
                    @Override
                    public void onDurationPicked(long banTime) {
                        // Two steps: the duration picker, then a confirmation that shows the
                        // duration formatted by TimeUtils. Only confirming sends the request, and
                        // no loading dialog is shown for it.
                        ActionDialog dialog = new ActionDialog(getActivity());
                        dialog.setTitle(AppCommonUtils.getString2(R.string.text_block_the_user_with_one_click));
                        String duration = TimeUtils.formatDuration(banTime);
                        dialog.setMessage(String.format(AppCommonUtils.getString2(R.string.text_the_duration_of_the_ban_is), duration));
                        dialog.setConfirmListenerFor(actionDialog -> micPresenter.submitIdNameLong(userInfo.getUserId(), "", banTime));
                        dialog.show();
                    }
                });
                break;
            case R.id.rl_user_menu_all_reset: {
                ActionDialog dialog = new ActionDialog(getActivity());
                dialog.setMessage(AppCommonUtils.getString2(R.string.text_reset_the_user_with_one_click));
                // resetUser takes an ActionDialog parameter so it fits the confirm listener as a
                // method reference.
                dialog.setConfirmListenerFor(this::resetUser);
                dialog.show();
                break;
            }
            case R.id.rl_user_menu_ban:
                AppCommonUtils.showBanDurationPickerWithReason(getActivity(), new AppCommonUtils.BanReasonCallback() {
                    @Override
                    public void onReasonPicked(long limitTime, String report) {
                        LoadingDialog.showLoading(getActivity());
                        micPresenter.submitIdLongNameAlt(userInfo.getUserId(), limitTime, report);

                    }
                });
                break;
            default:
                break;
        }
        // Runs for every case except kick, including clicks that only opened a dialog.
        EventBus.getDefault().post(new FireSettingOpenedEvent());
        hide();
    }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(RoomShareEvent event) {
            hide();
        }

        /**
         * This and showMemberLoading behave the same: dismiss the dialog and toast the generic
         * operation error.
         */
        @Override
        public void showMemberEmpty() {
            LoadingDialog.dismissAll();
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error));
        }

        @Override
        public void showMemberRefresh() {
            LoadingDialog.dismissAll();
            Toaster.show(AppCommonUtils.getString2(R.string.remove_success));
        }

        /**
         * Toasts the mic-ban success text and clears whatever mic RoomManager finds for the
         * member. If a mic came back, it posts MicUpdateEvent with 1; in room type 3, a mic in
         * state 3 is first set to state 2.
         */
        @Override
        public void showMemberError() {
            LoadingDialog.dismissAll();
            Toaster.show(AppCommonUtils.getString2(R.string.text_ban_mic_success));
            MicInfo mic = RoomManager.getInstance().clearMic(RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()));
            if (mic!=null) {
                if (mic.getMicState()== 3&&RoomManager.getInstance().getRoomType2()==3) {
                    mic.setMicState(2);
                }
                EventBus.getDefault().post(new MicUpdateEvent(mic, 1));
            }
        }

        @Override
        public void showMemberLoading() {
            LoadingDialog.dismissAll();
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error));
        }

        /**
         * This and showRoomUserEmpty both post an RCUserOperateMessage with operateType 2 on the
         * event bus for other subscribers; only the toast text differs.
         */
        @Override
        public void showUnbanSuccess() {
            LoadingDialog.dismissAll();
            RCUserOperateMessage message = new RCUserOperateMessage("");
            message.operateType = 2;
            EventBus.getDefault().post(message);
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
        }

        @Override
        public void showRoomUserError() {
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error));
            LoadingDialog.dismissAll();
        }

        @Override
        public void showRoomUserRefresh() {
        }

        @Override
        public void showRoomUserEmpty() {
            LoadingDialog.dismissAll();
            RCUserOperateMessage message = new RCUserOperateMessage("");
            message.operateType = 2;
            EventBus.getDefault().post(message);
            Toaster.show(AppCommonUtils.getString2(R.string.text_Gag_success));
        }

        @Override
        public void showUnbanFailure() {
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error));
            LoadingDialog.dismissAll();
        }

        @Override
        public void showRoomUserPage(PageBean<UserInfoRespBean> pageBean) {

        }

        /**
         * The parameter hides the field, so this.userInfo is the menu's target. A returned user
         * with the same id shows the cancel row; any other user shows the ban row.
         */
        @Override
        public void showRoomUser(UserInfoRespBean userInfo) {
            if (userInfo.getUserId() == this.userInfo.getUserId()) {
                binding.rlBanMic.setVisibility(View.GONE);
                binding.rlBanMicCancel.setVisibility(View.VISIBLE);
            } else {
                binding.rlBanMicCancel.setVisibility(View.GONE);
                binding.rlBanMic.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Whatever the count, this result offers the ban row and hides the cancel row.
         */
        @Override
        public void showRoomUserCount(int userCount) {
            binding.rlBanMicCancel.setVisibility(View.GONE);
        binding.rlBanMic.setVisibility(View.VISIBLE);


        }

        @Override
        public void onStatusResult(int requestCode) {
            LoadingDialog.dismissAll();
            Toaster.show(R.string.text_room_op_success);
            // For request code 19, the local mic-ban time is set to 0, so the next refresh for
            // this member offers rlNoWheat.
            if(requestCode==19){
                userInfo.setBanMicroPhoneTime(0);
            }
    }

        @Override
        public void onIdResult3(int requestCode) {
            LoadingDialog.dismissAll();
            Toaster.show(R.string.text_room_op_success);
            // For request code 19, the time becomes the current clock, a positive value, so the
            // next refresh offers the allow row.
            if(requestCode==19){
                userInfo.setBanMicroPhoneTime(System.currentTimeMillis());
            }
        }

        @Override
        public void onCountResult2(int requestCode) {
            LoadingDialog.dismissAll();
            // The request code is passed on as the error code for the toast.
            AppCommonUtils.showRequestErrorToast(requestCode);
        }

        public final void resetUser(ActionDialog actionDialog) {
        // Submits the reset for userInfo as it is when the dialog is confirmed.
        micPresenter.submitId(userInfo.getUserId());
        }
    }
