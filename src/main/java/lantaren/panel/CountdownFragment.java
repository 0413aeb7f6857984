/*
 * Drives a pulsing combo button for repeated gift sends, shown with a circular countdown and
 * closed when the countdown runs out or a result ends it. showRefresh restarts the countdown,
 * shows the panel, starts an endless pulse and posts VisibleEvent(false); showEmpty undoes all of
 * this and posts VisibleEvent(true). A tap plays a short bounce, queues the pulse to resume on the
 * shared handler and calls the presenter's notifyGift. showSent and most showCombo codes close the
 * panel through showEmpty, so the handler, the animation and the visibility event stay in step.
 */
package lantaren.panel;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.slice.Slice;

import app.binding.SliceRoomComboBinding;

import app.thread.SafeHandler;

import app.contract4.GiftCallbacks;
import app.room.presenter.GiftSendPresenter;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.lantaren.event.VisibleEvent;

public class CountdownFragment extends Slice<RoomActivity, SliceRoomComboBinding> implements GiftCallbacks.View2 {

    /**
     * Looked up in initView from the activity under GiftSendPresenter.class with this fragment as
     * its view; the click listener set just before calls it, so taps rely on initView having run.
     */
    public GiftCallbacks.Notify presenter;
    /**
     * Shared by bounceThenPulse's delayed restart and showEmpty, whose
     * removeCallbacksAndMessages(null) drops every task still pending on it.
     */
    public Handler handler = new SafeHandler();

    @Override
    public SliceRoomComboBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomComboBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmpty() {
        handler.removeCallbacksAndMessages(null);
        binding.sliceRoom.clearAnimation();
        hide();
        // Posts true as the panel goes away, the opposite of the false that showRefresh posts when
        // it appears.
        EventBus.getDefault().post(new VisibleEvent(true));
    }

    @Override
    public void showRefresh() {
        // Each refresh restarts the progress view's countdown at 6000; when it runs out, the
        // timeout callback set in initView calls showEmpty.
        binding.progress.setCountDown(6000);
        show();
        startPulse();
        EventBus.getDefault().post(new VisibleEvent(false));
    }

    @Override
    public void showSent() {
        // A completed send closes the panel exactly as an empty result does.
        showEmpty();
    }

    @Override
    public void initView() {
        binding.sliceRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap replays the bounce and calls notifyGift once, so rapid taps send one
                // notification per tap.
                bounceThenPulse();
                presenter.notifyGift();
            }
        });

        binding.progress.setCallback(new CircleProgressView.TimeoutCallback() {
            @Override
            public void onTimeout() {
                showEmpty();
            }
        });

        this.presenter = (GiftCallbacks.Notify) getActivity().getPresenter(GiftSendPresenter.class, this);
    }

    @Override
    public void showCombo(int code, int sendType) {
        // Every branch except 60038 closes the panel first; 60003 then picks by sendType, opening
        // the recharge dialog for 1 and toasting a text for any other value, and unknown codes go
        // to showRequestErrorToast.
        switch (code) {
            case 40015:
                showEmpty();
                Toaster.show(R.string.text_yonghu_not_in_room);
                break;
            case 60038:
                // this code leaves the panel as it is
                break;
            case 60003:
                showEmpty();
                if (sendType == 1) {
                    AppCommonUtils.showRechargeDialogVerified(getActivity());
                } else {
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            default:
                showEmpty();
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int topId) {
        super.applyConstraints(constraintSet, topId);
        // In ConstraintSet, 2 is RIGHT, 4 is BOTTOM and 0 is PARENT_ID, so the panel's right and
        // bottom edges are pinned to the parent's, 16dp and 53dp in from them.
        int x = DensityUtils.dp2px(16.0F);
        int y = DensityUtils.dp2px(53.0F);
        constraintSet.connect(topId, 2, 0, 2);
        constraintSet.connect(topId, 4, 0, 4);
        constraintSet.setMargin(topId, 2, x);
        constraintSet.setMargin(topId, 4, y);
    }

    @Override
    public boolean isGoneWhenHidden() {
        return true;
    }

    private void startPulse() {
        binding.sliceRoom.clearAnimation();
        // Scales from 1.0 to 1.1 around the view centre over 750 ms; REVERSE with repeat count -1
        // (INFINITE) makes it grow and shrink until clearAnimation stops it.
        Animation pulse = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(750);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(-1);
        binding.sliceRoom.startAnimation(pulse);
    }

    private void bounceThenPulse() {
        binding.sliceRoom.clearAnimation();
        // Starts at 1.3 times size and shrinks to normal in 300 ms, a single run with no repeat.
        Animation bounce = new ScaleAnimation(1.3F, 1.0F, 1.3F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        bounce.setDuration(300);
        binding.sliceRoom.startAnimation(bounce);

        // Pulse resumes only after the 300 ms bounce has finished; showEmpty cancels this posted
        // task so it cannot restart the pulse on a hidden view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPulse();
            }
        }, 300);
    }
}
