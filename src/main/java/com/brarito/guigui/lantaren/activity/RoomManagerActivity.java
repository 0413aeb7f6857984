/*
 * Shows the current room's admins, lets the user open the add-admin screen up to the room's cap,
 * and removes an admin after a confirm dialog. A removal runs in steps: the confirm sets
 * removePending and sends the row's user and position through presenter.notifyFollow. The answer
 * then comes back in showMuteState, which drops that row and posts a DELETE relation action, or in
 * showSeatCount. Each PageTypeEvent reloads the list from RoomAdminManager, but removePending and
 * reloadDeferred hold that reload back until the answer arrives. This keeps the row positions
 * stable for the request that is in flight.
 */
package com.brarito.guigui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.contract4.SeatCallbacks;
import app.event3.UserRelationAction;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.recycler2.EasyRecyclerHolders;
import app.room.presenter.MicRoomPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.lantaren.event.PageTypeEvent;

import app.binding.RoomManagerBinding2;
import app.binding.RoomOnlineManagerBinding;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

public class RoomManagerActivity extends AbstractBaseActivity<MicRoomPresenter, RoomManagerBinding2> implements SeatCallbacks.View2 {

    /**
     * Read from the current room info in initView. The toolbar Add action compares the list size
     * with it: with a cap of 5 and 5 rows shown, the limit toast appears instead of the add
     * screen. Until initView runs it is 0, so any list size, even an empty one, counts as at the
     * limit.
     */
    public int maxAdminNum;

    /**
     * True from the remove confirm until the request's answer; list reloads wait until it clears.
     */
    private boolean removePending;

    /**
     * Set when a reload arrived while a removal was pending, so it runs once the removal lands.
     */
    private boolean reloadDeferred;

    /**
     * Only dismisses the loading dialog; the count itself is not shown on this screen. A failed
     * removal ends here, so a reload held back meanwhile runs now.
     */
    @Override
    public void showSeatCount(int count) {
        LoadingDialog.dismissAll();
        endRemoval();
    }

    /**
     * Clears the pending removal and runs a reload that was held back meanwhile.
     */
    private void endRemoval() {
        removePending = false;
        if (reloadDeferred) {
            reloadDeferred = false;
            initData();
        }
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setRightMenu(getResources().getString(R.string.text_add), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (binding.recyclerView.getDateSize() >= maxAdminNum) {
                    Toaster.show(getString(R.string.text_Have_reached_the_limit));
                } else {
                    lifecycleHelper.start(RoomAddManagerActivity.class);
                }
            }
        });
    }


    @Override
    public void initData() {
        // Replaces the whole list with the admins RoomAdminManager holds now. Positions captured
        // by earlier binds can then point at other rows, which is why reloads wait while a removal
        // is pending.
        binding.recyclerView.setNewDate(RoomAdminManager.getInstance().getAdmins());
    }

    @Override
    public void initView() {
        maxAdminNum = RoomManager.getInstance().getRoomInfoValue().getMaxAdminNum();
        binding.managerCount.setText(String.format(getResources().getString(R.string.text_room_manager_warning), maxAdminNum));
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {

            @Override
            public int getCount() {
                // Every time the adapter asks for the size, the header count is refreshed as a
                // side effect. Three rows show a count of 3 with no separate update after an add
                // or a removal.
                binding.tvManagerCount.setText(String.format(getResources().getString(R.string.text_room_manager_count), super.getCount()));
                return super.getCount();
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                // Each holder is built through a new ManagerAdapter for the given parent.
                return new ManagerAdapter(parent).createHolder();
            }
        });

    }


    @Override
    public RoomManagerBinding2 createBinding() {
        return RoomManagerBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void showUser(UserInfo userInfo) {
        // Only closes the loading dialog; the user passed in is not shown.
        LoadingDialog.dismissAll();
    }


    @Override
    public void showMuteState(int errCode) {
        LoadingDialog.dismissAll();
        // Reloads are held back while the request is in flight, so the position still matches
        // the row that was confirmed.
        UserInfo userInfo = (UserInfo) binding.recyclerView.removeDataAt(errCode);
        // Treats errCode as the row index, removes that row, and posts the removed user with the
        // DELETE relation action before the list is redrawn.
        UserRelationAction.DELETE.setUserAndPost(userInfo);
        binding.recyclerView.notifyDataChanged();
        endRemoval();
    }


    /**
     * Any PageTypeEvent reloads the full admin list on the main thread, whatever its page type;
     * while a removal is pending the reload waits until its answer.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageTypeEvent event) {
        if (removePending) {
            reloadDeferred = true;
            return;
        }
        initData();
    }

    @Override
    public void showLockState(int errCode) {
        // Only closes the loading dialog and leaves removePending unchanged, so reloads stay held
        // back.
        LoadingDialog.dismissAll();
    }

    public class ManagerAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public ManagerAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new ManagerViewHolder(RoomOnlineManagerBinding.inflate(inflater, parent, false));
        }

        public class ManagerViewHolder extends EasyRecyclerHolders.BaseItemHolder<UserInfo, RoomOnlineManagerBinding> {

            public ManagerViewHolder(RoomOnlineManagerBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(UserInfo user, int position) {
                // Each bind resets the Remove label, colour and background because holders are
                // reused across rows.
                binding.tvManagerState.setText(R.string.text_remove);
                binding.tvManagerState.setTextColor(getResources().getColor(R.color.c_text_main_color));
                binding.tvManagerState.setBackgroundResource(R.drawable.bg_33ff0000_r16);
                // The listener keeps this row's user and its position at bind time, and both
                // travel with the remove request.
                ClickUtils.clicks(binding.tvManagerState, new RemoveClickListener(this, user, position));
                binding.ivHead.setPicByHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());
                binding.tvUserId.setText(String.format(AppCommonUtils.getString2(R.string.id_d), user.getSurfing()));
                AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_text_main_color);
                binding.tvName.setText(user.getNickName());
                binding.ivSex.setSex(user.getSex());
                String age = String.format(AppCommonUtils.getString2(R.string.age_d), TimeUtils.getAge(user.getBirthday()));
                String birthday = TimeUtils.formatBirthday(user.getBirthday());
                // Location reads age·birthday, and the city is appended after one more middle dot
                // only when it is non-empty.
                if (TextUtils.isEmpty(user.getCity())) {
                    binding.tvLocation.setText(age + "·" + birthday);
                } else {
                    binding.tvLocation.setText(age + "·" + birthday + "·" + user.getCity());
                }

                ClickUtils.clicks(binding.ivHead, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens this user's profile, passing the fixed
                        // arguments 0 and 1.
                        NewUserDetailActivity.startWithApplyType(RoomManagerActivity.this, user.getUserId(), 0, 1);
                    }
                });

            }

            /**
             * Holds the row data captured at bind. Opening the dialog sends nothing: only a
             * confirm starts the request.
             */
            class RemoveClickListener implements Consumer<View> {
                ManagerViewHolder holder;
                UserInfo user;
                int position;

                public RemoveClickListener(ManagerViewHolder holder, UserInfo user, int position) {
                    this.holder = holder;
                    this.user = user;
                    this.position = position;

                }

                @Override
                public void accept(View view) throws Exception {

                    // Cancel does nothing, so no request is made and removePending stays false.
                    new ActionDialog(RoomManagerActivity.this).setMessage(getString(R.string.text_To_remove))
                            .setConfirmTextRes(R.string.text_confirm)
                            .setCancelTextRes(R.string.text_cancel)
                            .setConfirmListenerFor(new RemoveConfirmListener(this))
                            .setCancelListener(new ActionDialog.CancelCallback() {
                                @Override
                                public void onCancel(ActionDialog dialog) {

                                }
                            })
                            .show();
                }

                class RemoveConfirmListener implements ActionDialog.ConfirmCallback {
                    RemoveClickListener removeClickListener;

                    public RemoveConfirmListener(RemoveClickListener removeClickListener) {
                        this.removeClickListener = removeClickListener;
                    }

                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        // Set before the request, so a PageTypeEvent that arrives mid-request is
                        // deferred instead of reshuffling the rows under the captured position.
                        removePending = true;
                        presenter.notifyFollow(RoomManager.getInstance().getRoomIdValue(),
                                RoomManager.getInstance().getRoomType2(), removeClickListener.user,
                                removeClickListener.position);
                        // The loading dialog opens after the request is sent. showMuteState,
                        // showSeatCount, showUser and showLockState each dismiss it.
                        LoadingDialog.showLoading(RoomManagerActivity.this);
                    }
                }
            }


        }

    }
}
