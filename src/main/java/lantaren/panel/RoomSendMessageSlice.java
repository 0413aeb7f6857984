/*
 * Runs the chat input bar of a room screen: it sends text as a plain room message or as a paid
 * megaphone ("horn") message, picks images to send, switches between the soft keyboard and an
 * emoji panel, and tracks @-mentions inside the typed text. initView must run first, because it
 * registers for EventBus and builds hornNotify, photoPicker, operateAction and lockAction, which
 * every send path uses. Clicks arrive through accept(View) and the IME editor action. Mentions
 * arrive as AtUserEvent or AtUserSourceEvent and are stored in atUsers, which inputWatcher keeps
 * in step with edits. Results come back through the View callbacks (showHorns, showHornCost,
 * showUserText, showOperateState). Keyboard height and hide events decide when the slice is shown
 * or hidden.
 */
package lantaren.panel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contract4.HornCallbacks;
import app.contract4.RoomLockContract;
import app.contract4.UserOperateContract;
import app.binding.SliceRoomSendMessageBinding;
import dialog.ListDialog;
import helper.UserInfoHelper;
import app.lantaren.event.AtMessageEvent;
import app.lantaren.event.AtUserEvent;
import app.lantaren.event.AtUserListHolderEvent;
import app.lantaren.event.AtUserSourceEvent;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomLeaveEvent;
import app.lantaren.event.RoomMessageClearEvent;
import app.lantaren.event.RoomMessageEvent;
import ui.contract.ActivityResultContracts;
import manager.VoiceHornManager;
import app.image.GlideImageLoader;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import level.LevelUtils;
import app.manager2.PackageManager2;
import app.manager2.RoomAdminManager;
import app.manager2.RoomContractManager;
import photopicker.PhotoPickerLauncher;
import app.presenter4.ImagePickPresenter;
import app.dialog3.AtUserListDialog;
import app.dialog3.SelectTypePopup;
import app.dialog3.UnderHornPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import app.room.presenter.RoomMessagePresenter;
import app.room.presenter.RoomMessagePresenter2;
import app.room.presenter.RoomMuteManagePresenter;
import io.reactivex.functions.Consumer;
import app.session.UserSession;
import app.slice.Slice;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;

/**
 * accept(View) is the Consumer that ClickUtils.clicks feeds for the five clickable views. The
 * three contract views receive callbacks from the presenters wired up in initView.
 */
public class RoomSendMessageSlice extends Slice<RoomActivity, SliceRoomSendMessageBinding> implements Consumer<View>,
        HornCallbacks.View2, UserOperateContract.UserOperateView,
        RoomLockContract.RoomLockView,
        ActivityResultContracts.FileView
{
    /**
     * Request code passed to the album launcher in showMediaPicker and matched again in
     * handleActivityResult.
     */
    public static final int REQUEST_PHOTO = 101;
    /**
     * Upper bound on photos the album launcher may return, given through setCount.
     */
    public static final short MAX_COUNT = 6;
    /**
     * True after the emoji button hides the soft keyboard, false after it shows it again or after
     * a keyboard height event. resetSendState and restoreKeyboardState use it to choose between
     * hide() and keeping the slice up.
     */
    public boolean emojiShown;
    public UserOperateContract.UserOperateAction operateAction;
    /**
     * View id of a click waiting for showOperateState; 0 means nothing is waiting. Only
     * R.id.iv_send and R.id.iv_send_pic are replayed.
     */
    public int pendingAction;
    public RoomLockContract.RoomLockAction lockAction;
    public ImagePickPresenter photoPicker;
    public HornCallbacks.Notify hornNotify;
    /**
     * First keyboard height reported; 0 means not measured yet. Once set, the emoji panel keeps
     * that height and later events do not change it.
     */
    public int keyboardHeight;
    /**
     * Set true when RoomMessageClearEvent opens the input, false when resetSendState or
     * restoreKeyboardState closes it. onKeyboardHeightChanged shows the slice only while it is
     * true.
     */
    public boolean keyboardVisible;
    public SelectTypePopup selectWindow;
    /**
     * Either TYPE_ROOM or TYPE_MEGAPHONE. setSendType treats any value other than TYPE_MEGAPHONE
     * as room mode, including values passed in from SelectTypePopup.
     */
    public int sendType;
    public final int TYPE_ROOM = 1;
    public final int TYPE_MEGAPHONE = 2;
    /**
     * Megaphone text and mentions captured by sendMegaphoneMessage. It is posted on EventBus only
     * when showHorns reports success, and it is not cleared afterwards, so it stays set until the
     * next megaphone send replaces it.
     */
    public AtUserListHolderEvent pendingTextMessage;

    @Override
    public SliceRoomSendMessageBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomSendMessageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        // Registration comes first so the @Subscribe handlers below can receive keyboard and
        // mention events as soon as the view exists.
        registerEventBus();
        // Send starts disabled; inputWatcher enables it when the text is non-empty and disables it
        // when the text is empty again.
        binding.ivSend.setEnabled(false);
        setSendType(TYPE_ROOM);
        binding.etMsg.addTextChangedListener(inputWatcher);
        binding.etMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME send action and a hardware Enter key count as send, so a null event
                // is possible and is checked before getKeyCode.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (sendType == TYPE_MEGAPHONE) {
                        sendMegaphoneMessage();
                    } else {
                        // Like the send button, this path checks the room lock, rejects
                        // whitespace-only text and passes a copy of atUsers.
                        if (lockAction.isLocked()) {
                            Toaster.show(R.string.text_message_closed);
                            return true;
                        }
                        if (binding.etMsg.getText().length() > 0) {
                            String content = binding.etMsg.getText().toString();
                            if (TextUtils.isEmpty(content.trim())) {
                                Toaster.show(R.string.no_send_space_message);
                                binding.etMsg.setText("");
                                return true;
                            }
                            hornNotify.notifyAtUsers(content, new ArrayList<AtUser>(atUsers));
                            binding.etMsg.setText("");
                            // Unlike the send button, this path calls resetSendState only when
                            // some text was actually sent.
                            resetSendState();
                        }
                    }
                    // Returning true consumes the action even when nothing was sent, so the IME
                    // does not also handle it.
                    return true;
                }
                return false;
            }
        });
        ClickUtils.clicks(binding.ivSend, this);
        ClickUtils.clicks(binding.sliceRoomSendMsg, this);
        ClickUtils.clicks(binding.ivSendPic, this);
        ClickUtils.clicks(binding.ivKbEmoj, this);
        ClickUtils.clicks(binding.llSelectMessage, this);
        // hornNotify, photoPicker, operateAction and lockAction stay null until these lines run.
        // Any send, lock check or image pick before initView would fail.
        hornNotify = new RoomMessagePresenter(this);
        photoPicker = new ImagePickPresenter(this);
        photoPicker.setNeedCrop(false);
        // The activity supplies these presenters by class. Both casts assume the returned objects
        // implement the expected contract interfaces.
        operateAction = (UserOperateContract.UserOperateAction) getActivity().getPresenter(RoomMuteManagePresenter.class, this);
        lockAction = (RoomLockContract.RoomLockAction) getActivity().getPresenter(RoomMessagePresenter2.class, this);
        // Sets how many emoji one page of the panel holds.
        binding.emojiPanelView.setOnePageTotalNum(27);
        binding.emojiPanelView.setSelectListener(new UserInfoHelper.UserInfoListener() {
            @Override
            public void onDeleteClick() {
                // Deletes the two characters before the cursor only when they form an emoji known
                // to containsMood; ordinary text is left as it is. The selectionStart > 1 guard
                // keeps substring from starting below 0. For example, a cursor at 5 checks
                // characters 3 to 4.
                int selectionStart = binding.etMsg.getSelectionStart();
                if(selectionStart > 1){
                    String strChar = binding.etMsg.getText().toString();
                    String imgStr = strChar.substring(selectionStart - 2, selectionStart);
                    boolean emoj = binding.emojiPanelView.containsMood(imgStr);
                    if (emoj) {
                        binding.etMsg.getText().delete(selectionStart - 2, selectionStart);
                    }
                }
            }

            @Override
            public void onEmojiSelected(String emotion) {
                // Emoji are appended at the end of the text, not at the cursor.
                binding.etMsg.append("" + emotion);
            }
        });
    }

    @Override
    public void onCropped(File outputImage) {
        // Forwards the picked image file straight to the presenter for sending.
        hornNotify.notifyImage(outputImage);
    }

    @Override
    public void accept(View view) throws Exception {

        // The emoji toggle is handled before the switch and returns at once, so it never runs the
        // lock check or resetSendState.
        if (view.getId() == R.id.iv_kb_emoj) {
            if (emojiShown) {
                emojiShown = false;
                KeyboardUtils.showSoftInput(binding.etMsg);
            } else {
                emojiShown = true;
                KeyboardUtils.hideSoftInputFromView(binding.etMsg);
            }
            return;
        }
        switch(view.getId()) {
            case R.id.iv_send:
                if (sendType == TYPE_MEGAPHONE) {
                    sendMegaphoneMessage();
                } else {
                    if (lockAction.isLocked()) {
                        Toaster.show(R.string.text_message_closed);
                        // A locked room only shows a toast; the input stays open and the text is
                        // kept.
                        break;
                    }
                    if (binding.etMsg.getText().length() > 0) {
                        String content = binding.etMsg.getText().toString();
                        if (TextUtils.isEmpty(content.trim())) {
                            Toaster.show(R.string.no_send_space_message);
                            binding.etMsg.setText("");
                            // Whitespace-only text is wiped and the method returns, skipping
                            // resetSendState, so the input stays open.
                            return;
                        }
                        hornNotify.notifyAtUsers(content, new ArrayList<AtUser>(atUsers));
                        binding.etMsg.setText("");
                    }
                // Runs even when the field was empty, so tapping send with no text still collapses
                // the input.
                resetSendState();
                }
                break;
            case R.id.slice_room_send_msg:
                // Tapping the slice's root view lets the activity hide the keyboard again and
                // collapses the input.
                getActivity().setKeyboardHideEnabled(true);
                resetSendState();
                break;
            case R.id.iv_send_pic:
                if (lockAction.isLocked()) {
                    Toaster.show(R.string.text_message_closed);
                    break;
                }
                showMediaPicker();
                break;
            case R.id.llSelectMessage:
                // Shows the "up" arrow while the popup is open; setSendType later restores the
                // matching "under" arrow.
                if (sendType != TYPE_MEGAPHONE) {
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_room_up);
                } else {
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_megaphone_up);
                }

                // The popup is created once and reused. Its callback is set again on every open,
                // and the chosen type goes straight to setSendType.
                if (selectWindow == null) {
                    selectWindow = new SelectTypePopup(getActivity());
                }
                selectWindow.showAbove(binding.llSelectMessage);
                selectWindow.setCallback(new SelectTypePopup.SelectTypeCallback() {
                    @Override
                    public void onSelect(int sendType) {
                        setSendType(sendType);
                    }
                });
                break;
        }
    }

    public ArrayList<AtUser> atUsers = new ArrayList<>();

    /**
     * Only the first sent message or image posts RoomLeaveEvent; after that the flag stays false
     * for the life of the slice.
     */
    public boolean firstMessage = true;

    @Override
    public void showMessage(String content) {
        if (firstMessage) {
            EventBus.getDefault().post(new RoomLeaveEvent());
            firstMessage = false;
        }
    }

    @Override
    public void showHornEmpty() {
        Toaster.show(R.string.text_send_error);
    }

    @Override
    public void showHorns(ArrayList<VoiceHornResponse> goods) {
        Toaster.show(AppCommonUtils.getString2(R.string.text_horn_message_send_success));
        PackageManager2.getInstance().updateHornNums(goods);
        if (pendingTextMessage != null) {
            EventBus.getDefault().post(pendingTextMessage);
        }
        binding.etMsg.setText("");
        atUsers.clear();
        VoiceHornManager.INSTANCE.getAtUsers().clear();
    }

    @Override
    public void showImage(File imageFile, int progress) {
    }


    @Override
    public void showHornCost(int errorCode) {
        // 60003 opens the purchase popup, 40073 shows its own toast, and any other code goes to
        // the generic request-error toast.
        switch(errorCode) {
            case 60003:
                showBuyGoodsDialog();
                break;
            case 40073:
                Toaster.show(AppCommonUtils.getString2(R.string.text_ban_horn_message));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
                break;
        }

    }

    @Override
    public void showUserText(String picUrl, String filePath) {
        if (firstMessage) {
            EventBus.getDefault().post(new RoomLeaveEvent());
            firstMessage = false;
        }
        RoomMessage message = new RoomMessage();
        UserInfo self = UserInfo.buildSelf();
        message.setContent(picUrl);
        message.setSender(self);
        message.setMessageType(3);
        message.setContractInfo(RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId));
        message.setSuperCP(RoomContractManager.getInstance().isSuperCP());
        message.setVipType(self.vipType);
        message.setVipState(self.vipState);
        // The level is taken from the user's level list using type 6.
        message.setVipLevel(LevelUtils.getLevelByType(self.getLevelList(), (byte) 6));
        message.setShowMaxContractType(RoomContractManager.getInstance().getBestContractType());
        message.setManagerType(RoomAdminManager.getInstance().getRoleOf(self));
        EventBus.getDefault().post(new RoomMessageEvent(message));
    }

    @Override
    public void showOperateCount(int opType, int count) {

    }

    @Override
    public void showLoading(int opType) {
        // Despite its name, this callback maps result codes to toasts: three codes each get a
        // specific string, and all others use the generic request-error toast.
        switch(opType) {
            case 40011:
                Toaster.show(R.string.forbidden_key_desc);
                break;
            case 40044:
                Toaster.show(R.string.contain_key_desc);
                break;
            case 40042:
                Toaster.show(R.string.text_message_closed);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(opType);
                break;
        }
    }

    @Override
    public void showOperateToggle(boolean isClosed) {

    }

    @Override
    public void showOperateError(int opType) {
    }

    @Override
    public void showOperateState(boolean isForbidden) {
        // Replays the click saved in pendingAction once the mute state arrives. A forbidden user
        // gets a toast and the action is dropped. The early returns for a locked room or blank
        // text skip the reset at the end, so pendingAction stays set for the next state callback.
        if (pendingAction != 0) {
            if (isForbidden) {
                Toaster.show(R.string.text_forbidden);
                pendingAction = 0;
            } else {
                switch (pendingAction) {
                    case R.id.iv_send:
                        if (sendType == TYPE_MEGAPHONE) {
                            sendMegaphoneMessage();
                        } else {
                            if (lockAction.isLocked()) {
                                Toaster.show(R.string.text_message_closed);
                                return;
                            }
                            if (binding.etMsg.getText().length() > 0) {
                                String content = binding.etMsg.getText().toString();
                                if (TextUtils.isEmpty(content.trim())) {
                                    Toaster.show(R.string.no_send_space_message);
                                    binding.etMsg.setText("");
                                    return;
                                }
                                hornNotify.notifyAtUsers(content, new ArrayList<AtUser>(atUsers));
                                binding.etMsg.setText("");
                            }
                            // In this replay path resetSendState runs even when the field was
                            // empty, as it does for the send button.
                            resetSendState();
                        }
                        break;
                    case R.id.iv_send_pic:
                        if (lockAction.isLocked()) {
                            Toaster.show(R.string.text_message_closed);
                            return;
                        }
                        showMediaPicker();
                        break;
                }
                pendingAction = 0;
            }
        }
    }

    @Override
    public void showOperateResult(int opType) {
    }

    @Override
    public void showOperateRank(int opType, int rank) {

    }

    @Override
    public void showLockEmpty() {

    }

    @Override
    public void showLockError() {
    }

    @Override
    public void showLockUser(UserInfo user, boolean success) {
    }

    @Override
    public void hideLockLoading() {
    }

    @Override
    public void showLockLoading() {
    }

    @Override
    public void showOperateDone() {
        // Shows the same send-error toast as showHornEmpty.
        Toaster.show(R.string.text_send_error);
    }

    @Override
    public void onPathSelected(String filePath) {

    }

    @Override
    public void showLockState(int fromRoom, int toRoom) {

    }

    public boolean isEventEnabled() {
        return true;
    }

    public TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start, before and count follow TextWatcher: the characters from start to start +
            // before were replaced by count new ones.
            LogUtils2.log("RoomSendMessageSlice", "onTextChanged:" + s + ", start:" + start + ", before:" + before + ", count:" + count);
            binding.ivSend.setEnabled(s.length() != 0);
            // An empty field drops every mention. This is also reached when code calls
            // setText(""), so clearing the text always clears both mention lists.
            if (s.length() == 0) {
                atUsers.clear();
                VoiceHornManager.INSTANCE.getAtUsers().clear();
                LogUtils2.log("RoomSendMessageSlice", "clear atUser");
                return;
            }
            if (sendType == TYPE_MEGAPHONE) {
                PackageInfoBean firstHorn = PackageManager2.getInstance().getFirstHorn();
                // With no horns, or a count of 0, showBuyGoodsDialog clears the text. That
                // setText("") re-enters this watcher with an empty string.
                if (firstHorn == null || firstHorn.getGoodsNum() == 0) {
                    // 广播没有购买,弹出购买对话框
                    showBuyGoodsDialog();
                    return;
                }
                // 输入长度限制
                if (s.length() > 50) {
                    // For example, pasting 60 characters keeps the first 50. The setText call
                    // re-enters this watcher with the shortened text.
                    String lastString = s.toString().substring(0, 50);
                    binding.etMsg.setText(lastString);
                    binding.etMsg.setSelection(50);
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.max_input_d), 50));
                    return;
                }
                // In megaphone mode, typing a lone '@' opens the mention picker. The picker's
                // AtUserSourceEvent later replaces that '@' with the full mention.
                if (start >= 0 && (start + count) <= s.length()) {
                    CharSequence subSequence = s.subSequence(start, start + count);
                    if (!TextUtils.isEmpty(subSequence) && "@".equals(subSequence.toString())) {
                        // 弹出选择列表
                        showSourceDialog();
                        KeyboardUtils.hideSoftInput(getActivity());
                        return;
                    }
                }
            }
            // Collects the mentions this edit touches, so they can stop being tracked.
            List<AtUser> deleteUsers = getAtUsersInRange(start, before, count);
            // A single-character backspace that hits the last character of a mention removes the
            // whole mention. For example, with "@Bob " at position 3 (len 5), deleting the space
            // gives start 7 and before 1; 3 + 5 equals 7 + 1. c_removeMention then deletes
            // characters 3 to 6, and start and before become 3 and 5, so the shift below accounts
            // for all 5 removed characters.
            if (before == 1 && count == 0) {
                for (AtUser deleteUser : deleteUsers) {
                    if (deleteUser.position + deleteUser.len == start + 1) {
                        c_removeMention(deleteUser);
                        start = deleteUser.position;
                        before = deleteUser.len;
                    }
                }
            }
            LogUtils2.log("RoomSendMessageSlice", "delete atUser:" + deleteUsers.size());
            atUsers.removeAll(deleteUsers);
            VoiceHornManager.INSTANCE.getAtUsers().removeAll(deleteUsers);
            LogUtils2.log("RoomSendMessageSlice", "update atUser:" + atUsers.size());
            // shift the remaining mentions that sit behind the edited range
            for (AtUser at : atUsers) {
                if (at.position >= start) {
                    at.position = at.position - before + count;
                }
            }
        }

        private void c_removeMention(AtUser deleteUser) {
            // The watcher is detached so that deleting the rest of the mention does not call
            // onTextChanged again and shift positions twice. The end offset is position + len - 1
            // because one character of the mention was already removed by the backspace.
            binding.etMsg.removeTextChangedListener(this);
            binding.etMsg.getText().delete(deleteUser.position, deleteUser.position + deleteUser.len - 1);
            binding.etMsg.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isPositionInRange(int start, int end, int position) {
        // Strict on both ends, and an empty or inverted range never matches. For example, with
        // start 3 and end 8, positions 4 to 7 match, but 3 and 8 do not.
        if (start >= end) return false;
        return position > start && position < end;
    }

    /**
     * For a delete or replace (before > 0), a mention is hit if either edge of the edited span
     * falls strictly inside it, or if the span covers it completely. For a pure insert, it is hit
     * only when the insertion point is strictly inside it. Inserting exactly at a mention's start
     * therefore leaves it tracked, and the shift in onTextChanged moves it.
     */
    public final List<AtUser> getAtUsersInRange(int start, int before, int count) {
        List<AtUser> atUsers = new ArrayList<>();
        for (AtUser at : this.atUsers) {
            int startPos = at.position;
            int endPos = at.position + at.len;
            if (before > 0) {
                int end = start + before;
                if (isPositionInRange(startPos, endPos, start)
                        || isPositionInRange(startPos, endPos, end)
                        || (start <= startPos && end >= endPos)) {
                    atUsers.add(at);
                }
            } else {
                if (isPositionInRange(startPos, endPos, start)) {
                    atUsers.add(at);
                }
            }
        }
        return atUsers;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMessageClearEvent event) {
        // Opens the input. The activity may not hide the keyboard, the soft input is requested,
        // and keyboardVisible becomes true. On an emulator the slice is shown here directly
        // instead of waiting for a keyboard height event. setSendType refreshes the hint, such as
        // the megaphone horn count.
        getActivity().setKeyboardHideEnabled(false);
        KeyboardUtils.showSoftInput(binding.etMsg);
        keyboardVisible = true;
        if (EmulatorDetectUtil.isEmulator(getActivity())) {
            show();
        }
        setSendType(sendType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserEvent event) {
        // Mentions without a nickname are ignored. For example, "Bob" at cursor 4 gives position 4
        // and len 5, occupying 4 to 8.
        if (event.atUser == null || TextUtils.isEmpty(event.atUser.getNickName())) return;
        AtUser at = new AtUser();
        at.position = binding.etMsg.getSelectionStart();
        at.len = event.atUser.getNickName().length() + 2;
        at.userId = event.atUser.getUserId();
        // Megaphone messages accept at most 5 mentions; room messages have no limit here.
        if (sendType == TYPE_MEGAPHONE && atUsers.size() >= 5) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_only_5_yonghus));
            return;
        }
        if (!atUsers.contains(at)) {
            LogUtils2.log("RoomSendMessageSlice", "add atUser");
            // The text is inserted before the mention is added to atUsers. The watcher run caused
            // by this insert shifts existing mentions at or after the cursor, but not the new one,
            // whose position is already correct.
            binding.etMsg.getText().insert(at.position, "@" + event.atUser.getNickName() + " ");
            atUsers.add(at);
            VoiceHornManager.INSTANCE.setAtUsers(atUsers);
        }
        // The input is reopened even when the mention was a duplicate and nothing was inserted.
        onEvent(new RoomMessageClearEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHeightEvent event) {
        // Keyboard events from other activities are ignored.
        if (getActivity().equals(event.context)) {
            onKeyboardHeightChanged(event.keyboardHeight);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent event) {
        if (getActivity().equals(event.context)) {
            restoreKeyboardState();
        }
    }

    private void restoreKeyboardState() {
        // If the emoji panel is not showing, the slice collapses and FireSettingOpenedEvent is
        // posted. If it is showing, the slice stays up. In both cases the toggle icon switches to
        // the keyboard icon.
        if (!isVisible()) return;
        if (!keyboardVisible) {
            hide();
        }
        if (!emojiShown) {
            keyboardVisible = false;
            hide();
            EventBus.getDefault().post(new FireSettingOpenedEvent());
        }
        binding.ivKbEmoj.setImageResource(R.mipmap.ic_room_chat_kb);
    }

    private void onKeyboardHeightChanged(int height) {
        // A reported height of 0 leaves keyboardHeight at 0, so the next event tries again.
        if (keyboardHeight == 0) {
            keyboardHeight = height;
            ViewGroup.LayoutParams params = binding.emojiPanelView.getLayoutParams();
            params.height = keyboardHeight;
            binding.emojiPanelView.setLayoutParams(params);
        }
        if (keyboardVisible) {
            show();
        }
        // A visible keyboard means the emoji panel is not the active input, so the flag is reset
        // and the icon offers the emoji panel.
        binding.ivKbEmoj.setImageResource(R.mipmap.ic_room_chat_emoj);
        emojiShown = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtMessageEvent event) {
        // Sends text and mentions from another component as they arrive, without lock or
        // blank-text checks.
        hornNotify.notifyAtUsers(event.content, event.atUserList);
    }

    public final void resetSendState() {
        // Collapses the input. If the emoji panel was up, the slice is hidden. Otherwise the soft
        // keyboard is closed, and on an emulator the slice is also hidden. The type popup is
        // dismissed and the type UI is refreshed.
        keyboardVisible = false;
        if (emojiShown) {
            hide();
        } else {
            if (EmulatorDetectUtil.isEmulator(getActivity())) {
                hide();
            }
            KeyboardUtils.hideSoftInputFromView(binding.etMsg);
        }
        if (selectWindow != null) {
            selectWindow.dismiss();
        }
        setSendType(sendType);
        EventBus.getDefault().post(new FireSettingOpenedEvent());
    }

    private void sendMegaphoneMessage() {
        // Empty text does nothing. The field is not cleared here; showHorns clears it once the
        // send succeeds.
        if (binding.etMsg.getText().length() > 0) {
            String content = binding.etMsg.getText().toString();
            String trim = content.trim();
            if (TextUtils.isEmpty(trim)) {
                Toaster.show(AppCommonUtils.getString2(R.string.no_send_space_message));
                binding.etMsg.setText("");
                return;
            }
            PackageInfoBean firstHorn = PackageManager2.getInstance().getFirstHorn();
            if (firstHorn == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_megaphone_goods_no));
                return;
            }
            pendingTextMessage = new AtUserListHolderEvent();
            pendingTextMessage.setText(binding.etMsg.getText().toString());
            pendingTextMessage.setAtUsers(atUsers);
            // Sends the first horn's goods id, the text, 1, and a copy of atUsers. The copy keeps
            // the request unaffected when later edits change atUsers.
            hornNotify.notifyHorn(firstHorn.getGoodsId(), content, 1, new ArrayList<AtUser>(atUsers));
            resetSendState();
        }
    }

    private void showSourceDialog() {
        AtUserListDialog dialog = new AtUserListDialog(getActivity());
        // Source type 2 is the only value the AtUserSourceEvent handler accepts, so mentions
        // chosen here return through that handler.
        dialog.setSourceType(2);
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasShadowBg(false)
                .autoOpenSoftInput(Boolean.TRUE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(dialog)
                .show();
    }

    private void showBuyGoodsDialog() {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(new UnderHornPopup(getActivity()))
                .show();
        // Clearing the text runs inputWatcher with an empty string, which also drops all mentions.
        binding.etMsg.setText("");
        resetSendState();
        KeyboardUtils.hideSoftInputFromView(binding.etMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserSourceEvent event) {
        // The position is one less than the cursor so the '@' typed just before the picker opened
        // is replaced rather than kept. For example, "hi @" with the cursor at 4 becomes "hi @Bob
        // " with the mention at 3, len 5.
        if (event.sourceType != 2) return;
        if (event.atUser == null || TextUtils.isEmpty(event.atUser.getNickName())) return;
        AtUser at = new AtUser();
        at.position = binding.etMsg.getSelectionStart() - 1;
        at.len = event.atUser.getNickName().length() + 2;
        at.userId = event.atUser.getUserId();
        if (sendType == TYPE_MEGAPHONE && atUsers.size() >= 5) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_only_5_yonghus));
            return;
        }
        if (!atUsers.contains(at)) {
            String content = "@" + event.atUser.getNickName() + " ";
            LogUtils2.log("RoomSendMessageSlice", "add atUser");
            // The mention is added to atUsers only after the replace, so the watcher run for this
            // edit does not shift the new mention.
            binding.etMsg.getText().replace(at.position, at.position + 1, content);
            atUsers.add(at);
            VoiceHornManager.INSTANCE.setAtUsers(atUsers);
        }
        onEvent(new RoomMessageClearEvent());
    }

    public final void setSendType(int messageType) {
        sendType = messageType;
        // setMaxEms limits the field's width in ems, not its character count. The 50-character
        // megaphone limit is enforced in inputWatcher.
        if (messageType != TYPE_MEGAPHONE) {
            binding.tvMessageType.setText(R.string.text_room);
            binding.etMsg.setHint(AppCommonUtils.getString2(R.string.text_say_sth));
            binding.etMsg.setMaxEms(200);
            binding.tvMessageType.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_room_under);
            binding.flEdit.setSelected(true);
            binding.llSelectMessage.setSelected(true);
            binding.ivSendPic.setEnabled(true);
        } else {
            binding.tvMessageType.setText(R.string.text_megaphone);
            binding.tvMessageType.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_megaphone_under);
            binding.flEdit.setSelected(false);
            binding.llSelectMessage.setSelected(false);
            // Pictures can only be sent as room messages, so the picture button is disabled in
            // megaphone mode.
            binding.ivSendPic.setEnabled(false);
            PackageInfoBean firstHorn = PackageManager2.getInstance().getFirstHorn();
            if (firstHorn != null) {
                // The hint shows the first horn's count, or 0 when there is none.
                binding.etMsg.setHint(String.format(AppCommonUtils.getString2(R.string.text_megaphone_num), firstHorn.getGoodsNum()));
            } else {
                binding.etMsg.setHint(String.format(AppCommonUtils.getString2(R.string.text_megaphone_num), 0));
            }
            binding.etMsg.setMaxEms(50);
        }
    }

    public final void showMediaPicker() {
        AppCommonUtils.showPhotoPickerDialog(getActivity(), new AppCommonUtils.ItemPickCallback() {
            @Override
            public void onItemPicked(ListDialog.Item content) {
                // The input collapses before either picker opens. Item id 111 hands off to
                // photoPicker, and 222 opens the album for up to MAX_COUNT photos, with results
                // returned under REQUEST_PHOTO.
                resetSendState();
                switch((int) content.id) {
                    case 111:
                        photoPicker.onActivityReady(getActivity());
                        break;
                    case 222:
                        PhotoPickerLauncher.createAlbum(getActivity(),
                                false, false,
                                GlideImageLoader.getInstance())
                                .setPuzzleMenu(true)
                                .setCount(MAX_COUNT)
                                .start(REQUEST_PHOTO, true);
                        break;
                }
        }});
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Every result is passed to photoPicker first, with a null fragment, so its own request
        // codes are handled there.
        photoPicker.onFragmentResult(null, requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && data != null) {
            ArrayList<Photo> selectedImages = null;
            selectedImages = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Each album photo path becomes one File and one notifyImage call, in selection order.
            // A null or empty selection sends nothing.
            if (selectedImages != null && selectedImages.size() > 0) {
                List<File> files = new ArrayList<>();
                for (int i = 0; i < selectedImages.size(); i++) {
                    files.add(new File(selectedImages.get(i).path));
                }
                for (int i = 0; i < files.size(); i++) {
                        hornNotify.notifyImage(files.get(i));
                }
            }
        }
    }

    @Override
    public void applyConstraints(ConstraintSet set, int rootId) {
        super.applyConstraints(set, rootId);
        // Pins the slice's bottom edge to the parent's bottom edge.
        set.connect(rootId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM);
    }

    public boolean shouldShowInput() {
        return true;
    }

}
