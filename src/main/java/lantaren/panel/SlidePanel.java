/*
 * Provides a bottom sheet that starts hidden, is hideable, and slides 300dp vertically on each
 * transition. It listens to the same OpenStateEvent as CloseFinishPanel, so the two show and hide
 * together. It also shares that panel's canShow rule: room owner and getRoomType2 equal to 5. Its
 * top is pinned 330dp below the top of the constraint parent.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.SliceRoomMicHideBottomBinding;
import app.manager2.RoomManager;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.lantaren.event.OpenStateEvent;
import io.reactivex.functions.Consumer;
import app.slice.Slice;

public class SlidePanel extends Slice<RoomActivity, SliceRoomMicHideBottomBinding>  {

    @Override
    public SliceRoomMicHideBottomBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicHideBottomBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isHiddenByDefault() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        int h = DensityUtils.dpToPx(300);
        // Hiding moves the sheet down by 300dp from its resting place over 200ms, and showing
        // reverses the same path.
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, 0F, h);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getShowAnimation() {
        int h = DensityUtils.dpToPx(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, h, 0F);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void initView() {
        registerEventBus();
        ClickUtils.clicks(binding.sliceRoomMicHideBottom, new Consumer<View>() {
            @Override
            public void accept(View item) throws Exception {
            }
        });
    }

    @Override
    public void applyConstraints(ConstraintSet set, int parentId) {
        super.applyConstraints(set, parentId);
        set.connect(parentId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        // The margin applies to the top connection made just above, placing the sheet 330dp below
        // the parent's top edge.
        set.setMargin(parentId, ConstraintSet.TOP, DensityUtils.dpToPx(330));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenStateEvent event) {
        // true shows the sheet and false hides it, mirroring CloseFinishPanel's handler for the
        // same event.
        if (event.isOpen){
            show();
        } else {
            hide();
        }
    }

    @Override
    public boolean canShow() {
        return RoomManager.getInstance().isRoomOwnerSelf() && RoomManager.getInstance().getRoomType2() == 5;
    }

    @Override
    public boolean onBackPressed() {
        // When visible, a back press posts OpenStateEvent(false), which hides this sheet and
        // CloseFinishPanel through their subscribers, and returns true to consume the press. When
        // hidden, it returns false and leaves the press to others.
        if (isVisible()){
            EventBus.getDefault().post(new OpenStateEvent(false));
            return true;
        }
        return false;
    }
}
