/*
 * Shows a timed warning banner in the room whenever an RCRoomWarningMessage arrives on the event
 * bus, but only while the account state is not active. Each message replaces the text, shows the
 * slice and keeps a single pending hide on the content view.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.bussinessModel.api.message.room.RCRoomWarningMessage;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.binding.SliceRoomWarningBinding;
import app.util.DensityUtils;

import account.AccountManager;

import app.slice.Slice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomWarningFragment extends Slice<RoomActivity, SliceRoomWarningBinding> {

    private Runnable hideRunnable;

    @Override
    public SliceRoomWarningBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomWarningBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean canShow() {
        // The slice may show only while the account state reports not active.
        return !AccountManager.getInstance().getState().isActive();
    }

    @Override
    public boolean hasCustomConstraints() {
        return true;
    }

    @Override
    public void initView() {
        registerEventBus();
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int rootId) {
        super.applyConstraints(constraintSet, rootId);
        constraintSet.connect(rootId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(rootId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        // Places the banner 59dp from the left and 300dp from the top of the parent.
        constraintSet.setMargin(rootId, ConstraintSet.LEFT, DensityUtils.dp2px(59.0F));
        constraintSet.setMargin(rootId, ConstraintSet.TOP, DensityUtils.dp2px(300.0F));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomWarningMessage message) {
        binding.content.setText(message.message);
        // Shown at once, then hidden after message.seconds, converted to milliseconds for
        // postDelayed.
        showView(false);
        // Cancels the hide left by any earlier warning, so a new message gets its full duration
        // instead of disappearing on the old timer.
        binding.content.removeCallbacks(hideRunnable);
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                // The hide can fire after the views are released, and in that case it does
                // nothing.
                if (binding == null) {
                    return;
                }
                hideView(false);
            }
        };
        // Multiplying by 1000L does the math in long, so 5 seconds becomes a 5000 ms delay.
        binding.content.postDelayed(hideRunnable, message.seconds * 1000L);
    }
}
