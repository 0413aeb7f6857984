/*
 * Bottom sheet of actions for one selected mic seat in a room. A MicInfoUpdateEvent stores the
 * seat in selectedMic, decides which items are visible and how two of them are labelled, and shows
 * the sheet. Each click then arrives in accept, which opens an activity or dialog, posts a jump
 * event, or asks MicPresenter2 to change the seat, and afterwards hides the sheet. The presenter
 * answers through the ProfitCallbacks.View2 methods: some show a generic room-operation error
 * toast and the rest do nothing. selectedMic must be set by an update event before any click is
 * handled.
 */
package lantaren.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomInviteMicActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;
import com.hjq.toast.Toaster;

import app.slice.Slice;
import app.contract4.ProfitCallbacks;

import app.dialog3.MicNamePopup;
import app.dialog3.MicPhotoDialog;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.room.presenter.MicPresenter2;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.MicInfoUpdateEvent;
import app.lantaren.event.MicJumpEvent;
import app.lantaren.event.RoomShareEvent;
import app.binding.SliceRoomMicMenuBinding;
import androidx.constraintlayout.widget.ConstraintSet;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MicMenuFragment extends Slice<RoomActivity, SliceRoomMicMenuBinding> implements Consumer<View>, ProfitCallbacks.View2 {
    /**
     * Seat the menu acts on; it is replaced on every MicInfoUpdateEvent and read by each click in
     * accept.
     */
    public MicInfo selectedMic;
    /**
     * Assigned in initView; accept uses it for the kick, invite, close and unmute requests.
     */
    public ProfitCallbacks.Notify micMenuPresenter;

    @Override
    public void accept(View view) throws Exception {
        // Every click ends by posting FireSettingOpenedEvent and hiding the sheet, including
        // Cancel, which has no case of its own and falls to default.
        switch (view.getId()) {
            case R.id.id_rl_menu_item_1:
                // Opens the invite screen and passes the seat id under the key mic_id.
                Bundle bundle = new Bundle();
                bundle.putInt("mic_id", selectedMic.getMicId());
                getNavigator().startActivity(RoomInviteMicActivity.class, bundle);
                break;
            case R.id.id_rl_menu_item_2:
                // State 1 sends a kick and any other state an invite; onEvent gives item 2 a
                // different label for state 1 to match.
                if (selectedMic.getMicState() == 1) {
                    micMenuPresenter.notifyKick(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), selectedMic.getMicId());
                } else {
                    micMenuPresenter.notifyInvite(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), selectedMic.getMicId());
                }
                break;
            case R.id.id_rl_menu_item_3:
                // Items 3 and 7 post the same jump event and differ only in the boolean flag, true
                // here and false for item 7.
                MicJumpEvent.postMicJump(selectedMic, true);
                break;
            case R.id.id_rl_menu_item_4:
                // State 3 sends notifyClose and any other state notifyUnmute; like item 2, the
                // request carries the current room id and type from RoomManager.
                if (selectedMic.getMicState() == 3) {
                    micMenuPresenter.notifyClose(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), selectedMic.getMicId());
                } else {
                    micMenuPresenter.notifyUnmute(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), selectedMic.getMicId());
                }
                hide();
                break;
            case R.id.id_rl_menu_item_5:
                MicNamePopup.show(getActivity(), selectedMic);
                break;
            case R.id.id_rl_menu_item_6:
                MicPhotoDialog.show5(getActivity(), selectedMic);
                break;
            case R.id.id_rl_menu_item_7:
                MicJumpEvent.postMicJump(selectedMic, false);
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new FireSettingOpenedEvent());
        hide();
    }

    @Override
    public void showLoading() {
        // This callback, like several others below, only shows the room-operation error toast.
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public SliceRoomMicMenuBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup container) {
        return SliceRoomMicMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideLoading() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showSeatOpen(int micId) {

    }

    @Override
    public void showProfitEmpty() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showSeatLocked(int micId) {

    }

    @Override
    public void showMuted(int micId) {

    }

    @Override
    public void showKicked(int micId) {

    }

    @Override
    public Animation getHideAnimation() {
        // Slides the sheet down on hide and up on show; applyConstraints pins it to the parent's
        // bottom edge.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void showNone() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void showBackground() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void initView() {
        // Registration comes first so update events can reach the sheet, then all eight items,
        // Cancel among them, are routed to accept. The presenter is built last and must exist
        // before the first click.
        registerEventBus();
        ClickUtils.clicks(binding.idRlMenuItem1, this);
        ClickUtils.clicks(binding.idRlMenuItem2, this);
        ClickUtils.clicks(binding.idRlMenuItem3, this);
        ClickUtils.clicks(binding.idRlMenuItem4, this);
        ClickUtils.clicks(binding.idRlMenuItemCancel, this);
        ClickUtils.clicks(binding.idRlMenuItem5, this);
        ClickUtils.clicks(binding.idRlMenuItem6, this);
        ClickUtils.clicks(binding.idRlMenuItem7, this);
        micMenuPresenter = new MicPresenter2(this);
    }

    @Override
    public void showProfit(AccuProfitRespBean data) {

    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int constraintLayoutId) {
        super.applyConstraints(constraintSet, constraintLayoutId);
        constraintSet.connect(constraintLayoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicInfoUpdateEvent event) {
        // Visibility is decided in two passes, first by seat state and then by the viewer's role.
        // The role pass runs last, so its settings win for items 3 and 7.
        selectedMic = event.micInfo;
        // For state 1, items 3, 4 and 7 are hidden and item 2 gets its alternative label. For any
        // other state, items 1, 3 and 4 are shown and item 2 keeps its default label.
        if (selectedMic.getMicState() == 1) {
            binding.idRlMenuItem3.setVisibility(View.GONE);
            binding.idRlMenuItem7.setVisibility(View.GONE);
            binding.idRlMenuItem4.setVisibility(View.GONE);
            TextView item2Label = (TextView) binding.idRlMenuItem2.getChildAt(0);
            item2Label.setText(R.string.text_mic_menu_item_2_open);
        } else {
            binding.idRlMenuItem4.setVisibility(View.VISIBLE);
            binding.idRlMenuItem3.setVisibility(View.VISIBLE);
            binding.idRlMenuItem1.setVisibility(View.VISIBLE);
            TextView item2Label = (TextView) binding.idRlMenuItem2.getChildAt(0);
            item2Label.setText(R.string.text_mic_menu_item_2);
            // Item 4's label follows the same state 3 test that accept uses to choose close over
            // unmute.
            if (event.micInfo.getMicState() == 3) {
                TextView item4Label = (TextView) binding.idRlMenuItem4.getChildAt(0);
                item4Label.setText(AppCommonUtils.getString2(R.string.text_open_mic));
            } else {
                TextView item4Label = (TextView) binding.idRlMenuItem4.getChildAt(0);
                item4Label.setText(AppCommonUtils.getString2(R.string.text_shut_down_the_wheat));
            }
        }
        // The owner gets items 5 and 6 and never items 3 or 7. No branch here hides items 5 and 6,
        // so an update for a non-owner leaves them as they were.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            binding.idRlMenuItem5.setVisibility(View.VISIBLE);
            binding.idRlMenuItem6.setVisibility(View.VISIBLE);
            binding.idRlMenuItem3.setVisibility(View.GONE);
            binding.idRlMenuItem7.setVisibility(View.GONE);
        } else if (RoomAdminManager.getInstance().isSelfAdmin() || AppCommonUtils.isUserType1()) {
            if (RoomManager.getInstance().isMicActive()) {
                binding.idRlMenuItem7.setVisibility(View.GONE);
                binding.idRlMenuItem3.setVisibility(View.VISIBLE);
            } else {
                binding.idRlMenuItem7.setVisibility(View.VISIBLE);
                binding.idRlMenuItem3.setVisibility(View.GONE);
            }
            if (event.micInfo.getMicState() == 1) {
                binding.idRlMenuItem7.setVisibility(View.GONE);
                binding.idRlMenuItem3.setVisibility(View.GONE);
            }
        }
        // The sheet is shown only after all visibility and labels are set.
        show();
    }

    @Override
    public void showInvite(int micId) {

    }

    @Override
    public void showUnmute(int micId) {

    }

    @Override
    public void showFinish() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        // A share event closes the sheet without running any seat action.
        hide();
    }
}
