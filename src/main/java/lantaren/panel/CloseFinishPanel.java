/*
 * Shows a top-anchored bar that starts hidden and slides in and out as OpenStateEvent messages
 * arrive. It turns taps on its close and finish views into events on the default EventBus. canShow
 * limits it to the room owner when getRoomType2 is 5. The root, close icon and finish text all
 * send their clicks to accept, which picks the action by view id. The root's id has no case there.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.SliceRoomMicHideTopBinding;
import app.manager2.RoomManager;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.lantaren.event.HeadlineEvent;
import app.lantaren.event.OpenStateEvent;
import io.reactivex.functions.Consumer;
import app.slice.Slice;

public class CloseFinishPanel extends Slice<RoomActivity, SliceRoomMicHideTopBinding> implements Consumer<View> {

    @Override
    public SliceRoomMicHideTopBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicHideTopBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isHiddenByDefault() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        // The offset is negative, so hiding moves the bar up by 91dp, converted to pixels by
        // DensityUtils, over 200ms.
        int h = DensityUtils.dpToPx(-91);
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, 0F, h);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getShowAnimation() {
        int h = DensityUtils.dpToPx(-91);
        // Showing runs the reverse path: it starts 91dp above the resting position and ends there.
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, h, 0F);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void initView() {
        registerEventBus();
        ClickUtils.clicks(binding.sliceRoomMicHideTop, this);
        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.tvFinish, this);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int parentId) {
        super.applyConstraints(set, parentId);
        // Ties the top edge of the view whose id is passed in to the top of the constraint parent;
        // id 0 is ConstraintSet.PARENT_ID.
        set.connect(parentId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenStateEvent event) {
        // The OpenStateEvent(false) posted by the close icon comes back through this handler and
        // hides the bar, as well as reaching any other subscriber such as SlidePanel.
        if (event.isOpen){
            show();
        } else {
            hide();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_close:
                EventBus.getDefault().post(new OpenStateEvent(false));
                break;
            case R.id.tv_finish:
                // The finish tap only posts HeadlineEvent and leaves the bar's visibility as it
                // is.
                EventBus.getDefault().post(new HeadlineEvent());
                break;
        }
    }

    @Override
    public boolean canShow() {
        // Both conditions are read from RoomManager each time, so the result follows the current
        // room rather than the state when the panel was built.
        return RoomManager.getInstance().isRoomOwnerSelf() && RoomManager.getInstance().getRoomType2() == 5;
    }
}
