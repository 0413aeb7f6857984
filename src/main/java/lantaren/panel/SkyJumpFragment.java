/*
 * Shows a banner for a room message passed in through postSkyMessage, which wraps it in
 * SkyJumpEvent and posts it on EventBus. The subscriber stores the message, fills in avatar,
 * nickname and a background picked by redGoodsLevel, then calls show. show slides the root in from
 * the left and restarts a timeout on the handler whose message hides the banner. A tap hides it
 * and joins the room named in the stored message.
 */
package lantaren.panel;

import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.room.RCNewSkyMessage;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;

import app.binding.SliceRoomSkyJumpShowBinding;

import app.thread.SafeHandler;

import app.network2.UrlManager;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;

public class SkyJumpFragment extends Slice<RoomActivity, SliceRoomSkyJumpShowBinding> implements Consumer<View> {

    /**
     * Milliseconds, since sendEmptyMessageDelayed takes its delay in ms.
     */
    public static final int DELAY_MS = 6000;
    public RCNewSkyMessage skyMessage;
    // Hides the panel once the display timeout has elapsed.
    public Handler handler = new SafeHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Any message hides the banner; the what value (0 from restartTimeout) is not checked.
            hide();
            return false;
        }
    });

    /**
     * Static entry point: any caller can post, and this class's onEvent receives the event on the
     * main thread.
     */
    public static void postSkyMessage(RCNewSkyMessage newRoomSkyMessage) {
        EventBus.getDefault().post(new SkyJumpEvent(newRoomSkyMessage));
    }

    @Override
    public void accept(View view) throws Exception {
        // Hides before navigating; roomId becomes a String by concatenation with an empty string,
        // and the remaining arguments are passed as 0 and two empty strings.
        hide();
        AppNavigator.joinRoomByIdWithAction(getActivity(), skyMessage.roomId + "",
                0, "", "");
    }

    @Override
    public SliceRoomSkyJumpShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSkyJumpShowBinding.inflate(inflater, container, false);
    }

    public final void restartTimeout() {
        // Removing pending messages first means each show restarts the full wait: shows at 0 ms
        // and 4000 ms hide at 10000 ms, not 6000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, DELAY_MS);
    }

    public final void slideIn() {
        // Moves the root from one width to the left back to 0 over 500 ms; if the root has no
        // width yet, -width is 0 and no slide shows.
        int width = binding.getRoot().getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.getRoot(), "translationX", -width, 0);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void initView() {
        registerEventBus();
        ClickUtils.clicks(binding.getRoot(), this);

        ShapeBuilder builder = ShapeBuilder.newInstance();
        List<Integer> colors = new ArrayList<>();
        // Gradient runs bottom to top from the first color to transparent, with only the top two
        // corners rounded by 8.
        colors.add(R.color.c_80000000);
        colors.add(R.color.c_transparent);
        builder.setGradient(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        builder.setTopLeftRadius(8).setTopRightRadius(8);
        builder.buildAndApply(binding.idVMask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SkyJumpEvent event) {
        this.skyMessage = event.message;

        ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(skyMessage.userInfo.getHeadPic()), R.mipmap.bg_skyjump_back_default);
        binding.tvName.setText(skyMessage.userInfo.getNickName());
        // Level 2 picks the special background; any other value gets the plain one.
        if (skyMessage.redGoodsLevel == 2) {
            binding.ivBgBackground.setImageResource(R.mipmap.bg_skyjump_back_super);
        } else {
            binding.ivBgBackground.setImageResource(R.mipmap.bg_skyjump_back);
        }
        show();
    }

    @Override
    public void show() {
        // Every call, including a repeat while already visible, replays the slide and restarts the
        // timeout.
        super.show();
        slideIn();
        restartTimeout();
    }

    public static class SkyJumpEvent {

        /**
         * Holds the message being handed from postSkyMessage to onEvent.
         */
        public RCNewSkyMessage message;

        public SkyJumpEvent(RCNewSkyMessage newRoomSkyMessage) {
            this.message = newRoomSkyMessage;
        }
    }
}
