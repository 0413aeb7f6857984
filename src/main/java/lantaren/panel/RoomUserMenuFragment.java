/*
 * A bottom sheet of timed room operations against one user. UserBlockEvent stores the target user
 * and shows the sheet. Each menu click reaches accept, which asks the presenter to run
 * onRoomOpTimed with a duration chosen by the item, then posts FireSettingOpenedEvent and hides
 * the sheet. The presenter reports back through the RoomDetailView callbacks; only showRoomTip and
 * showRoomExit act, each by showing a toast.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import app.slice.Slice;

import app.binding.SliceRoomKickMenuBinding;
import app.contract4.RoomDetailContract;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.room.presenter.MicInvitePresenter;
import app.util.ClickUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.UserBlockEvent;

/**
 * describe: 操作踢人
 */
public class RoomUserMenuFragment extends Slice<RoomActivity, SliceRoomKickMenuBinding>
        implements Consumer<View>, RoomDetailContract.RoomDetailView {

    /**
     * Set by UserBlockEvent before the sheet is shown, and passed unchanged to every presenter
     * call.
     */
    public UserInfo targetUser;
    public RoomDetailContract.RoomDetailAction menuPresenter;

    @Override
    public SliceRoomKickMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomKickMenuBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        ClickUtils.clicks(binding.menuItem1, this);
        // When the current user is an admin, the second item is hidden and gets no click listener,
        // so its one-day option cannot be chosen.
        if (RoomAdminManager.getInstance().isSelfAdmin()) {
            binding.menuItem2.setVisibility(View.GONE);
        } else {
            binding.menuItem2.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.menuItem2, this);
        }
        ClickUtils.clicks(binding.menuItem3, this);
        ClickUtils.clicks(binding.menuItemCancel, this);

        // The presenter receives this fragment as its view and is released in onDestroy.
        menuPresenter = new MicInvitePresenter(this);
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void applyConstraints(ConstraintSet cs, int id) {
        super.applyConstraints(cs, id);
        // Anchors the sheet to the parent's bottom; 4 is ConstraintSet.BOTTOM and 0 is
        // ConstraintSet.PARENT_ID.
        cs.connect(id, 4, 0, 4);
    }

    @Override
    public void accept(View view) throws Exception {
        // Durations are in milliseconds: 10 * 60 * 1000 = 600,000 (ten minutes), 24 * 60 * 60 *
        // 1000 = 86,400,000 (one day), and 0 for the third item.
        switch (view.getId()) {
            case R.id.rl_menu_item_1:
                menuPresenter.onRoomOpTimed(RoomManager.getInstance().getRoomIdValue(),
                        RoomManager.getInstance()
                                .getRoomType2(), targetUser, 10 * 60 * 1000L);
                break;
            case R.id.rl_menu_item_2:
                menuPresenter.onRoomOpTimed(RoomManager.getInstance().getRoomIdValue(),
                        RoomManager.getInstance()
                                .getRoomType2(), targetUser, 24 * 60 * 60 * 1000L);
                break;
            case R.id.rl_menu_item_3:
                menuPresenter.onRoomOpTimed(RoomManager.getInstance().getRoomIdValue(),
                        RoomManager.getInstance()
                                .getRoomType2(), targetUser, 0L);
                break;
            default:
                break;
        }
        // Runs for every click, including views that matched no case, so any tap on the sheet
        // posts the event and closes it.
        EventBus.getDefault().post(new FireSettingOpenedEvent());
        hide();
    }


    @Override
    public void showRoomTip() {
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * The callbacks from here on are required by RoomDetailView but have no effect in this menu,
     * apart from the exit toast.
     */
    @Override
    public void showRoomMenu() {

    }

    @Override
    public void showRoomUser(UserInfo info) {

    }

    @Override
    public void showRoomOwner(UserInfo info) {

    }

    @Override
    public void showRoomCount(int info) {

    }

    @Override
    public void showRoomRefresh() {

    }

    @Override
    public void showRoomEmpty() {

    }

    @Override
    public void showRoomRelation(RoomRelationMessage info) {

    }

    @Override
    public void showRoomLoading() {

    }

    @Override
    public void showRoomError(int errorCode) {

    }

    @Override
    public void showRoomClosed() {

    }

    @Override
    public void showRoomBanned() {

    }

    @Override
    public void showRoomExit() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent e) {
        this.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBlockEvent e) {
        // The target is set before show, so the next click acts on this user.
        targetUser = e.user;
        this.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the slice's own teardown. The null check covers a slice
        // destroyed before initView created the presenter.
        if (menuPresenter != null) {
            menuPresenter.onDestroy();
        }
    }
}
