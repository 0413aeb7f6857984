/*
 * Shows a room settings panel that slides in from above and loads the current room from
 * RoomManager. It lets the owner edit the name, category tag and profile visibility, plus two
 * voice switches shown only when FuncSwitchUtil.isDebugVoiceOn, while every user sees the password
 * lock. Only the fields that changed are submitted. initView wires the listeners once; each
 * MicEvent then calls bindRoomInfo, which fills the views and resets the change flags before show.
 * Listeners set those flags, and accept packs the flagged fields into a JSON object for the
 * presenter; onLoaded or onError then closes the loading dialog. Keyboard events scroll the
 * container so the password field stays above the keyboard.
 */
package lantaren.panel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.views.StrokeEditText;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.manager3.HomeVoiceManager;
import account.AccountManager;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import app.slice.Slice;
import app.push2.PushChannelManager;
import androidx.annotation.NonNull;
import ban.notice.ModifyBanNotice;
import dialog.ConfirmDialog2;
import dialog.LoadingDialog;
import app.holder.BindingViewHolder;
import app.contract4.ProfileCallbacks;
import app.manager2.RoomManager;
import app.manager2.RoomTypeTagManager;
import app.lantaren.event.MicEvent;
import app.lantaren.event.MicUserStateEvent;
import app.lantaren.event.PasswordStateEvent;
import app.lantaren.event.UserStateEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import app.binding.ItemRoomCreateRoomTypeBinding;
import app.binding.RoomSettingBinding;
import app.room.presenter.RoomInfoPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.FuncSwitchUtil;
import app.util.KeyboardUtils;

/**
 * 房间设置弹窗
 */
public class RoomEditSlice extends Slice<RoomActivity, RoomSettingBinding> implements Consumer<View>, ProfileCallbacks.View2 {

    /**
     * Room snapshot read from RoomManager in bindRoomInfo. Until then it is null, which keeps
     * updateSubmitEnabled disabling confirm and makes the name watcher treat every name as
     * changed.
     */
    public RoomInfo roomInfo;
    public TagAdapter tagAdapter;
    /**
     * Tags for the current room type. TagAdapter reads this list directly, and bindRoomInfo leaves
     * it untouched for room type 2.
     */
    public List<RoomTypeTagItemBean.TagInfoBeansBean> tagInfoList;
    /**
     * Tag id highlighted by TagViewHolder; an empty string means none. It is sent to the presenter
     * only when tagChanged is set.
     */
    public String selectedTagId = "";
    /**
     * Latest text of the password field, kept in sync by the StrokeEditText listener and cleared
     * when the lock is switched off. While the lock is on, updateSubmitEnabled requires at least 4
     * characters.
     */
    public String roomPassword = "";
    /**
     * The change flags decide which fields accept sends. bindRoomInfo resets all of them after
     * filling the views.
     */
    public boolean nameChanged;
    public boolean passwordChanged;
    public boolean tagChanged;
    public boolean showInUserChanged;
    public ProfileCallbacks.Notify presenter;
    /**
     * Read once in initView from the push channel. When false, the lock row is hidden and
     * switching the lock on is reverted with a notice dialog.
     */
    public boolean passwordFeatureEnabled;
    /**
     * Turning the lock on while the feature is off is undone at once. Otherwise the password field
     * follows the switch, and turning it on keeps confirm disabled until the field's listener
     * delivers a password of 4 or more characters.
     */
    private void onPasswordSwitchChanged(RMSwitch rms, boolean on) {
        //开密码 - 关密码
        if (on && !passwordFeatureEnabled) {
            binding.switchRoomLock.setChecked(false);
            showDisableDialog();
        } else {
            //弹出密码输入框
            binding.etInputContent.setVisibility(on ? VISIBLE : GONE);
            passwordChanged = true;
            if (on) {
                binding.etInputContent.requestFocus();
                KeyboardUtils.showSoftInput(binding.etInputContent);
                binding.tvConfirm.setEnabled(false);
            } else {
                // Clearing both the field and roomPassword means switching the lock off sends an
                // empty string under key "54" on submit.
                binding.etInputContent.clearText();
                roomPassword = "";
                updateSubmitEnabled();
            }
        }
    }

    public boolean voiceChangeChanged;
    public boolean reverbChanged;
    /**
     * These handlers flip their flag instead of setting it, so toggling a switch twice leaves the
     * flag false and nothing is sent for that switch.
     */
    private void onVoiceChangeToggled(RMSwitch rms, boolean on) {
        voiceChangeChanged = !voiceChangeChanged;
    }

    public final void onReverbToggled(RMSwitch rms, boolean on) {
        reverbChanged = !reverbChanged;
    }

    private void onShowInUserToggled(RMSwitch rms, boolean on) {
        showInUserChanged = !showInUserChanged;
    }

    /**
     * Shared click handler for the views registered in initView. Ids other than close and confirm
     * do nothing.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_close) {
            hide();
        } else if (id == R.id.tv_confirm) {
            JSONObject jsonObject = new JSONObject();
            // With no change flag set, confirm just closes the panel without sending any request.
            if ((nameChanged || passwordChanged || tagChanged || showInUserChanged || voiceChangeChanged || reverbChanged)) {
                if (nameChanged) {
                    jsonObject.put("1", binding.etRoomName.getText().toString().trim());
                }
                if (passwordChanged) {
                    jsonObject.put("54", roomPassword);
                }
                if (voiceChangeChanged) {
                    // Voice switches are sent as "1" when checked and "2" otherwise, matching the
                    // status 1 test in bindRoomInfo. The profile switch below is sent as the
                    // string "true" or "false".
                    jsonObject.put("109", binding.switchBanChangeVoice.isChecked() ? "1" : "2");
                }
                if (reverbChanged) {
                    jsonObject.put("108", binding.switchBanReverberation.isChecked() ? "1" : "2");
                }
                if (showInUserChanged) {
                    jsonObject.put("61", binding.switchShowUserDetail.isChecked() + "");
                }
                // The tag id is passed as a separate argument, null when no tag was picked. The
                // loading dialog stays up until onLoaded or onError dismisses it.
                presenter.onJson(tagChanged ? selectedTagId : null, jsonObject);
                LoadingDialog.showLoading(getActivity());
            } else {
                hide();
            }
        }

    }

    @Override
    public Animation getHideAnimation() {
        // Both animations move the panel along the 453dp distance above its place over 200 ms:
        // hiding slides it up from its place, and showing slides it back down.
        int dp160 = DensityUtils.dp2px(-453);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, dp160);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getShowAnimation() {
        int offset = DensityUtils.dp2px(-453);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, offset, 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public RoomSettingBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomSettingBinding.inflate(inflater, container, false);
    }

    /**
     * Fills the panel from the room held by RoomManager and runs on each MicEvent before show.
     * When there is no room it returns early and leaves the views as they were.
     */
    public final void bindRoomInfo() {
        roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            roomInfo = RoomManager.getInstance().getRoomInfoValue();
        }
        if (roomInfo == null) {
            return;
        }
        // Room type 2 gets no tag row. Other types show it only when the tag manager has tags,
        // preselecting the tag that HomeVoiceManager matches from the room's tag ids.
        if (roomInfo.getRoomType() == 2) {
            binding.llTagContainer.setVisibility(View.GONE);
        } else {
            tagInfoList = RoomTypeTagManager.getInstance().getTagItem(roomInfo.getRoomType()).getTagInfoBeans();
            if (tagInfoList == null || tagInfoList.isEmpty()) {
                binding.llTagContainer.setVisibility(View.GONE);
            } else {
                binding.llTagContainer.setVisibility(View.VISIBLE);
                binding.recyclerViewTag.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                tagAdapter = new TagAdapter();
                binding.recyclerViewTag.setAdapter(tagAdapter);
                if (roomInfo.getTagIds() != null && !roomInfo.getTagIds().isEmpty()) {
                    selectedTagId = HomeVoiceManager.INSTANCE.getMatchedRoomTagId(roomInfo.getTagIds(), tagInfoList);
                } else {
                    selectedTagId = "";
                }
            }
        }
        // Only the room owner sees the name, tag and profile-visibility rows, plus the voice
        // switches when debug voice is on. Other users keep just the lock row.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            binding.llTagContainer.setVisibility(VISIBLE);
            binding.etRoomName.setVisibility(View.VISIBLE);
            binding.rlShowProfilePage.setVisibility(VISIBLE);
            int debugVoiceVisibility = FuncSwitchUtil.isDebugVoiceOn() ? VISIBLE : GONE;
            binding.rlChangeVoice.setVisibility(debugVoiceVisibility);
            binding.rlReverberation.setVisibility(debugVoiceVisibility);
        } else {
            binding.llTagContainer.setVisibility(View.GONE);
            binding.etRoomName.setVisibility(View.GONE);
            binding.rlShowProfilePage.setVisibility(View.GONE);
            binding.rlChangeVoice.setVisibility(View.GONE);
            binding.rlReverberation.setVisibility(View.GONE);
        }
        binding.etRoomName.setText(roomInfo.getRoomName());
        // 关闭密码功能时隐藏整个锁开关区域
        if (passwordFeatureEnabled) {
            binding.dialogLockRl.setVisibility(VISIBLE);
            // A locked room shows its stored password only when it has 4 or more characters, the
            // same minimum updateSubmitEnabled enforces.
            if (roomInfo.getPasswordState() == 1) {
                binding.switchRoomLock.setChecked(true);
                String password = roomInfo.getRoomPassword();
                if (TextUtils.isEmpty(password) || password.length() < 4) {
                    binding.etInputContent.setVisibility(GONE);
                } else {
                    binding.etInputContent.setVisibility(VISIBLE);
                    binding.etInputContent.setText(password);
                }
            } else {
                binding.switchRoomLock.setChecked(false);
                binding.etInputContent.setVisibility(GONE);
            }
        } else {
            binding.dialogLockRl.setVisibility(GONE);
            binding.etInputContent.setVisibility(GONE);
        }
        binding.switchShowUserDetail.setChecked(roomInfo.isShowInUser());
        binding.switchBanReverberation.setChecked(roomInfo.getRoomReverberationStatus() == 1 ? true : false);
        binding.switchBanChangeVoice.setChecked(roomInfo.getRoomVoiceChangeStatus() == 1 ? true : false);
        // Resetting after the setText and setChecked calls clears any flag those updates raised
        // through the listeners, such as the name watcher fired by setText on etRoomName.
        nameChanged = false;
        passwordChanged = false;
        tagChanged = false;
        voiceChangeChanged = false;
        reverbChanged = false;
        showInUserChanged = false;
    }

    @Override
    public void onLoaded() {
        LoadingDialog.dismissAll();
        if (passwordChanged) {
            EventBus.getDefault().post(new PasswordStateEvent(UserInfo.buildSelf(), binding.switchRoomLock.isChecked() ? 1 : 2));
        }
        if (voiceChangeChanged) {
            EventBus.getDefault().post(new MicUserStateEvent(UserInfo.buildSelf(), binding.switchBanChangeVoice.isChecked() ? 1 : 2));
        }
        if (reverbChanged) {
            EventBus.getDefault().post(new UserStateEvent(UserInfo.buildSelf(), binding.switchBanReverberation.isChecked() ? 1 : 2));
        }
        if (!AccountManager.getInstance().getConfig().isToastDisabled()) {
            // A renamed room gets a pending-verification message instead of the plain success
            // text. No toast is shown when the account config disables toasts.
            if (nameChanged) {
                Toaster.show(R.string.you_room_name_already_upload_verify);
            } else {
                Toaster.show(R.string.text_modify_success);
            }
        }
        hide();
    }

    @Override
    public void onError(ApiException e) {
        LoadingDialog.dismissAll();
        switch (e.getCode()) {
            case 605:
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            case 40045:
                Toaster.show(R.string.contain_key_desc);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
        }
    }

    /** 根据房间名和密码输入更新提交按钮状态 */
    public final void updateSubmitEnabled() {
        if (roomInfo != null && !TextUtils.isEmpty(binding.etRoomName.getText().toString())) {
            if (passwordFeatureEnabled && binding.switchRoomLock.isChecked() && binding.etInputContent.getVisibility() == VISIBLE && roomPassword.length() < 4) {
                binding.tvConfirm.setEnabled(false);
            } else {
                binding.tvConfirm.setEnabled(true);
            }
        } else {
            binding.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        registerEventBus();
        presenter = new RoomInfoPresenter(this);
        passwordFeatureEnabled = PushChannelManager.getInstance().getPushChannel().isMusicEnabled();
        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.sliceRoomSetting, this);
        ClickUtils.clicks(binding.tvConfirm, this);

        // Both callbacks mark the password as changed, so typing and then erasing still sends
        // roomPassword on submit.
        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onInputComplete(CharSequence changeText) {
                passwordChanged = true;
                roomPassword = changeText.toString();
                updateSubmitEnabled();
            }

            @Override
            public void onTextChanged(CharSequence changeText) {
                passwordChanged = true;
                roomPassword = changeText.toString();
                updateSubmitEnabled();
            }
        });
        binding.switchRoomLock.addSwitchObserver((rms, on) -> onPasswordSwitchChanged(rms, on));
        binding.switchShowUserDetail.addSwitchObserver((rms, on) -> onShowInUserToggled(rms, on));
        // Voice switch listeners are attached only in debug-voice mode. Otherwise their rows are
        // hidden and the two flags stay false.
        if (FuncSwitchUtil.isDebugVoiceOn()) {
            binding.switchBanChangeVoice.addSwitchObserver((rms, on) -> onVoiceChangeToggled(rms, on));
            binding.switchBanReverberation.addSwitchObserver((rms, on) -> onReverbToggled(rms, on));
        } else {
            binding.rlChangeVoice.setVisibility(View.GONE);
            binding.rlReverberation.setVisibility(View.GONE);
        }
        binding.etRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name equal to the room's saved name clears nameChanged, so editing back to the
                // original sends no name. An empty name disables confirm at once.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    String name = s.toString();
                    if (roomInfo != null && name.equals(roomInfo.getRoomName())) {
                        nameChanged = false;
                    } else {
                        nameChanged = true;
                    }
                    updateSubmitEnabled();
                } else {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });
        if (!passwordFeatureEnabled) {
            binding.dialogLockRl.setVisibility(GONE);
            binding.etInputContent.setVisibility(GONE);
        }
        updateSubmitEnabled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent micEvent) {
        bindRoomInfo();
        show();
    }

    public boolean isKeyboardAdjust() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHeightEvent event) {
        if (!isVisible()) {
            return;
        }
        if (binding.etInputContent.getVisibility() != VISIBLE) {
            return;
        }
        int parentHeight = binding.llRoomSettingContainer.getHeight();
        int screenH = DensityUtils.getScreenHeight() - DensityUtils.dp2px(44 + 60);

        int offset = parentHeight - (screenH - event.keyboardHeight);

        binding.llRoomSettingContainer.scrollTo(0, Math.max(0, offset));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent event) {
        if (!isVisible()) {
            return;
        }
        binding.llRoomSettingContainer.scrollTo(0, 0);
    }

    /**
     * Single-button notice dialog used when the lock is switched on with the password feature off.
     * Both listener paths only dismiss it.
     */
    public final void showDisableDialog() {
        ConfirmDialog2 dialog2 = new ConfirmDialog2(getActivity());
        dialog2.setTitleAndContent(AppCommonUtils.getString2(R.string.tip), AppCommonUtils.getString2(R.string.func_already_down_no_use));
        dialog2.setSubDesc(AppCommonUtils.getString2(R.string.gongzhonghao_name));
        dialog2.hideCancelButton();
        dialog2.setListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog2.dismiss();
            }

            @Override
            public void onCancel() {
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Grid of the room-type tags in tagInfoList, four per row as set in bindRoomInfo. It has zero
     * items when the list is null.
     */
    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return tagInfoList == null ? 0 : tagInfoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int i) {
            holder.bind(tagInfoList.get(i), i);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ItemRoomCreateRoomTypeBinding viewItem = ItemRoomCreateRoomTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new TagViewHolder(viewItem);
        }
    }

    public class TagViewHolder extends BindingViewHolder<RoomTypeTagItemBean.TagInfoBeansBean, ItemRoomCreateRoomTypeBinding> {

        public TagViewHolder(ItemRoomCreateRoomTypeBinding viewItem) {
            super(viewItem);
        }

        @Override
        public void bind(RoomTypeTagItemBean.TagInfoBeansBean o, int position) {
            binding.itemLabelTv.setText(o.getName());
            binding.itemLabelTv.setSelected(selectedTagId.equals(o.getRoomTagId()));
            ClickUtils.clicks(itemView, view -> {
                selectedTagId = o.getRoomTagId();
                tagAdapter.notifyDataSetChanged();
                tagChanged = true;
            });
        }
    }
}
