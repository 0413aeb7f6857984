/*
 * Shows chat settings for one other user, whose id arrives as a string argument, and runs the
 * actions offered for that user: opening their profile, editing a remark, clearing chat history,
 * blacklisting, removing the friendship and reporting. The user is read from the local database,
 * or fetched through UserDetailPresenter and cached when absent. Only then does initUserViews
 * create the presenters, choose which rows are visible and bind the clicks. Every click reaches
 * accept. Network actions open a loading dialog first, and the presenter callbacks below dismiss
 * it and toast the outcome. Callbacks that complete a change set RESULT_OK so the opener can
 * react.
 */
package com.brarito.guigui.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.contract2.NameContract;
import app.contract.GroupContract;
import app.contract6.FriendContract;
import app.contract6.UserContract;
import app.im.RongYunManager;
import app.manager2.FriendListManager;
import app.manager2.UserRemarkManager;
import app.presenter.FriendInfoPresenter;
import app.presenter.UserDetailPresenter;
import app.presenter3.GroupPresenter;
import app.presenter5.BlacklistPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.SafeNumbers;
import app.event3.UserRemarksEvent;

import callback.ResultCallback;

import app.binding.ActivityChatSettingBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import dialog.SelectTipDialog;

import io.rong.imlib.RongIMClient;

import java.util.List;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

//用户设置详细
public class ChatSettingActivity extends BaseActivity<ActivityChatSettingBinding> implements Consumer<View>, NameContract.View2, GroupContract.GroupView, FriendContract.FriendView, UserContract.UserView {
    /**
     * Argument key holding the target user id as a string; RemarkActivity uses the same key text
     * but reads an int from it.
     */
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    /**
     * Result extra key; onQuit puts the value 1 under it.
     */
    public static final String EXTRA_HANDLE_TYPE = "DATA_HANDLE_TYPE";
    /**
     * Created in initUserViews together with blacklistPresenter, so both stay null until the user
     * is known; accept and setBlacklisted depend on that order.
     */
    public NameContract.Presenter friendPresenter;
    public GroupContract.GroupPresenter blacklistPresenter;
    /**
     * Null until found in the database or built in showUserDetail; every binding and click method
     * below dereferences it.
     */
    public UserInfo userInfo;
    /**
     * Only created when the user is not found in the local database.
     */
    public UserContract.UserCallback detailPresenter;
    /**
     * Only created for friends in initUserViews; onDestroy unregisters it only when it is
     * non-null.
     */
    public FriendContract.FriendCallback relationPresenter;
    /**
     * Read once from FriendListManager in initViews; decides whether the remove-friend row and the
     * friend-info request are set up.
     */
    public boolean isFriend;
    /**
     * True when the user id, as text, equals -8; such a user gets every action row hidden and a
     * fixed icon.
     */
    public boolean isSystemUser;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without arguments there is no user to show, so the screen closes after an error toast.
        if (lifecycleHelper.getArgs() == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        String userId = lifecycleHelper.getArgs().getString(EXTRA_USER_ID);
        // A null or empty id is rejected the same way.
        if (TextUtils.isEmpty(userId)) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        // Both local lookups use the converted int id, while the network request below keeps the
        // original string.
        userInfo = UserOrFriendDbUtil.findUser(SafeNumbers.INSTANCE.toInt(userId));
        isFriend = FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(userId));
        // When the user is not cached, the views are built later, from showUserDetail, once the
        // request answers.
        if (userInfo == null) {
            detailPresenter = new UserDetailPresenter(this);
            LoadingDialog.showLoading(this);
            detailPresenter.requestUserInfo(userId);
        } else {
            initUserViews();
        }
    }

    @Override
    public ActivityChatSettingBinding createBinding() {
        return ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Closes loading, toasts success and returns handle type 1 with RESULT_OK to the opener before
     * leaving through onBackPressed.
     */
    @Override
    public void onQuit(int code) {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_room_op_success);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_HANDLE_TYPE, 1);
        setResult(RESULT_OK, intent);
        onBackPressed();


    }

    @Override
    public void onKick(int code) {

    }

    public final void initUserViews() {
        friendPresenter = new BlacklistPresenter(this);
        blacklistPresenter = new GroupPresenter(this);
        // Compares the id as text, so an int user id of -8 matches.
        isSystemUser = "-8".equals(String.valueOf(userInfo.getUserId()));
        if (isSystemUser) {
            binding.tvAddBlack.setVisibility(View.GONE);
            binding.llReport.setVisibility(View.GONE);
            binding.llRemark.setVisibility(View.GONE);
            binding.tvDeleteFriend.setVisibility(View.GONE);
            binding.viewDelFriend.setVisibility(View.GONE);
            binding.rlUserInfo.setEnabled(false);
        } else {
            // Friends get the remove row and a friend-info request; non-friends still get the
            // remark row but not the remove row.
            if (isFriend) {
                binding.tvDeleteFriend.setVisibility(View.VISIBLE);
                binding.viewDelFriend.setVisibility(View.VISIBLE);
                binding.llRemark.setVisibility(View.VISIBLE);
                relationPresenter = new FriendInfoPresenter(this);
                relationPresenter.onFriendRequest(userInfo.getUserId());
            } else {
                binding.llRemark.setVisibility(View.VISIBLE);
                binding.tvDeleteFriend.setVisibility(View.GONE);
                binding.viewDelFriend.setVisibility(View.GONE);
            }
        }
        // Binding follows the visibility choice because bindUserInfoView branches on isSystemUser,
        // which is set just above.
        bindUserInfoView();
        // All six rows send their clicks to accept through this activity's Consumer
        // implementation.
        ClickUtils.clicks( binding.rlUserInfo, this);
        ClickUtils.clicks( binding.tvDeleteHistory, this);
        ClickUtils.clicks( binding.tvAddBlack, this);
        ClickUtils.clicks( binding.llReport, this);
        ClickUtils.clicks( binding.llRemark, this);
        ClickUtils.clicks( binding.tvDeleteFriend, this);
    }

    public final void bindUserInfoView() {
        if (isSystemUser) {
            binding.tvName.setText(userInfo.getNickName());
            binding.tvUserInfoExtra.setText(AppCommonUtils.getString2(R.string.closet));
            // Here the raw user id is formatted in, while non-system users show getSurfing() as
            // their id.
            binding.tvId.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userInfo.getUserId()));
            binding.ivPic.setPic(R.mipmap.ic_launcher_round);
            binding.ivSex.setVisibility(View.GONE);
        } else {
            bindRemarkName();
            binding.ivSex.setSex(userInfo.getSex());
            binding.ivPic.setPicBySex(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.getSex(), userInfo.isNewUser());
            binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
            binding.tvId.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userInfo.getSurfing()));
        }
    }

    /**
     * The name comes from setUserName; the remark is looked up by the id as a string, and a
     * missing or empty remark clears the text.
     */
    public final void bindRemarkName() {
        binding.tvName.setUserName( userInfo);
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("");
        } else {
            binding.tvRemark.setText(remark);
        }
    }

    @Override
    public void showSearchResult(String userId) {
        binding.tvRemark.setText(userId);
    }

    @Override
    public void onNameResult(String userId) {
        LoadingDialog.dismissAll();
        Toaster.show( R.string.add_black_success_tip);
    }

    @Override
    public void onCodeResult(int errCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errCode);
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only friends had relationPresenter created, so other users skip unregistering.
        if (relationPresenter != null) {
            ((FriendInfoPresenter) relationPresenter).unregister();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent ev) {
        bindRemarkName();
    }

    /**
     * @param view The view that was clicked.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.rl_user_info: {
                // Opens the profile with both extra arguments set to 0.
                NewUserDetailActivity.startWithApplyType(this, userInfo.getUserId(),  0, 0);
                break;
            }
            case R.id.ll_remark: { //备注
                Bundle bundle = new Bundle();
                // Passes the id as an int, which RemarkActivity reads with getInt and rejects when
                // it is 0.
                bundle.putInt(RemarkActivity.EXTRA_USER_ID, userInfo.getUserId());
                this.lifecycleHelper.start(RemarkActivity.class, bundle);
                break;
            }
            case R.id.tv_delete_history:
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setConfirmRes( R.string.clear_message_history_confirm);
                confirmDialog.show();
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnConfirmButtonListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        LoadingDialog.showLoading(ChatSettingActivity.this);
                        // Deletes this user's messages through RongYunManager with the id as
                        // target; success sets RESULT_OK without closing the screen, and either
                        // outcome closes loading and toasts.
                        RongYunManager.getInstance().deleteMessagesByTarget(String.valueOf(userInfo.getUserId()), new ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                LoadingDialog.dismissAll();
                                setResult(RESULT_OK);
                                Toaster.show( R.string.text_room_op_success);
                             }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                LoadingDialog.dismissAll();
                                Toaster.show( R.string.text_room_op_error);
                             }
                        });
                        // The dialog closes as soon as the request is sent, not when it completes.
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_add_black: //拉黑
                SelectTipDialog selectTipDialog = new SelectTipDialog(this);
                selectTipDialog.setConfirmRes(R.string.add_black_confirm);
                // The extra hint appears only while the session holds room info.
                if(UserSession.getInstance().getRoomInfo() != null){
                    selectTipDialog.setHintRes(R.string.text_black_user_to_room);
                }
                selectTipDialog.show();
                // The listener receives the dialog's checked state, which setBlacklisted forwards
                // unchanged.
                selectTipDialog.setOnButtonClickListener(isCheck-> setBlacklisted(isCheck));
                break;

            case R.id.tv_delete_friend: //删除好友
                ConfirmDialog confirm = new ConfirmDialog(this);
                confirm.setConfirmRes( R.string.delete_friend_confirm);
                confirm.setOnButtonClickListener(new ConfirmDialog.OnConfirmButtonListener() {
                    @Override
                    public void onCancel() {
                        confirm.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        LoadingDialog.showLoading(ChatSettingActivity.this);
                        // Removal goes through blacklistPresenter.updateMemberNote with the user
                        // id and an empty string; the loading dialog opened just before is left
                        // for the presenter callbacks to close.
                        blacklistPresenter.updateMemberNote( userInfo.getUserId(), "");
                        confirm.dismiss();
                    }
                });
                confirm.show();
                break;
            //举报
            case R.id.ll_report:
                // ReportActivity receives the id as a string under DATA_ID, with DATA_TYPE 1.
                Bundle broundle = new Bundle();
                broundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                broundle.putInt("DATA_TYPE", 1);
                this.lifecycleHelper.start(ReportActivity.class, broundle);
                break;
        }
    }

    @Override
    public void onSelectionChanged(List<String> userIds) {

    }

    @Override
    public void onMuteChanged(int errCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errCode);
    }

    /**
     * Opens loading, then sends the id as a string and isCheck through friendPresenter;
     * onNameResult or onCodeResult closes the dialog.
     */
    public final void setBlacklisted(boolean isCheck) {
        LoadingDialog.showLoading(this);
        friendPresenter.onNameChanged(String.valueOf(userInfo.getUserId()), isCheck);
    }

    @Override
    public void showUserDetail(UserDetailBean userDetailBean) {
        LoadingDialog.dismissAll();
        // The fetched detail is converted, stored in the local database so later opens skip the
        // request, and then used to build the views.
        userInfo = UserInfo.buildUserDetail(userDetailBean);
        UserOrFriendDbUtil.insertUserInfo(userInfo);
        initUserViews();
    }

    @Override
    public void setFollowState(int errCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errCode);
        finish();
    }

}
