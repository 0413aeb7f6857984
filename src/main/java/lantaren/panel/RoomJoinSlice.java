/*
 * Plays entrance-car effects for users joining the room, one at a time. Join messages from the
 * event bus go through enqueueJoin into joinList, along with a self-join added 1 s after initView
 * when RoomManager's create-room flag is unset. playNextAnimation takes the head of the list and
 * starts CarPlayView, and the view's onFinish callback clears isAnimating and plays the next
 * entry. When the list is empty, both views become invisible.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.car.view.CarPlayView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;
import androidx.annotation.NonNull;
import app.session.UserSession;
import app.manager2.RoomManager;
import org.greenrobot.eventbus.Subscribe;
import app.binding.SliceRoomUserJoinBinding;
import app.util.AppCommonUtils;
import app.util.LogUtils2;

public class RoomJoinSlice extends Slice<RoomActivity, SliceRoomUserJoinBinding> {

    public static final String TAG = "RoomJoinSlice__";
    /**
     * First-in, first-out list of pending joins; each entry is removed from the front when its
     * effect starts.
     */
    public List<UserInfo> joinList = new ArrayList<>();
    /**
     * True while an effect plays. Together with lastJoinTime it stops a second effect from
     * starting until onFinish runs or 60 s pass.
     */
    public boolean isAnimating = false;
    public static final long JOIN_TIMEOUT = 60 * 1000;


    public static final int ANIMATION_DURATION = 300;
    public static final int ANIMATION_DELAY = 5000;

    public long lastJoinTime;


    public AnimationSet animationSet;

    /**
     * Builds a fade-in that starts after 500 ms and a fade-out that starts at 4000 ms, each 300 ms
     * long, held at the end state by fillAfter.
     */
    private void initAnimations() {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(ANIMATION_DURATION);
        fadeIn.setStartOffset(500);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(ANIMATION_DURATION);
        fadeOut.setStartOffset(4000);
        animationSet = new AnimationSet(false);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(fadeIn);
        animationSet.addAnimation(fadeOut);
    }

    @Override
    public SliceRoomUserJoinBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomUserJoinBinding.inflate(inflater, container, false);
    }


    public final void addSelfJoin() {
        UserInfo selfJoin = UserInfo.buildSelf();
        LogUtils2.log(TAG, "插入自己进入房间消息 userInfo:" + selfJoin.getCarId());
        enqueueJoin(selfJoin);
    }

    /**
     * Users with car id 0 are dropped, so only users with an entrance car are queued.
     */
    public final void enqueueJoin(UserInfo userInfo) {
        if (userInfo.getCarId() == 0) {
            return;
        }
        joinList.add(userInfo);
        playNextAnimation();
    }

    public final void playNextAnimation() {
        try {
            if (binding == null) {
                isAnimating = false;
                return;
            }
            // The busy check lapses after JOIN_TIMEOUT. If an effect started at t, a join at t+30
            // s waits, but one at t+61 s starts anyway, so a missed onFinish cannot block the
            // queue for good.
            if (isAnimating && (System.currentTimeMillis() - JOIN_TIMEOUT < lastJoinTime)) {
                LogUtils2.log(TAG, "高级队列正在忙碌");
                return;
            }
            LogUtils2.log(TAG, "nextAnimation joinList:" + joinList.size());
            if (joinList.size() <= 0) {
                isAnimating = false;
                binding.sliceRoomUserJoin.setVisibility(View.INVISIBLE);
                binding.carPlayView.setVisibility(View.INVISIBLE);
                return;
            }
            isAnimating = true;
            lastJoinTime = System.currentTimeMillis();
            UserInfo userInfo = joinList.remove(0);

            // An entry with car id 0 is skipped by recursing to the next one.
            if (userInfo.getCarId() == 0) {
                isAnimating = false;
                playNextAnimation();
            } else {
                LogUtils2.log(TAG, "开始播放进场特效动画");
                // 展示进场坐骑
                binding.sliceRoomUserJoin.setVisibility(View.VISIBLE);
                binding.carPlayView.setVisibility(View.VISIBLE);
                binding.carPlayView.play(userInfo.getCarId(), userInfo, AppCommonUtils.isJoinEffectsEnabled());
                // The effect is still started when join effects are off, with the setting passed
                // to play. In that case only the user's own join also gets a toast saying the
                // effect is off.
                if (!AppCommonUtils.isJoinEffectsEnabled() && UserSession.getInstance().isSelf(userInfo.getUserId())) {
                    Toaster.show(R.string.text_join_effect_close);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            isAnimating = false;
            playNextAnimation();
        }

    }

    @Override
    public void initView() {
        registerEventBus();
        initAnimations();

        // Setting the create-room flag before adding self means the delayed self-join is queued
        // only while the flag was unset.
        binding.carPlayView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!RoomManager.getInstance().isCreateRoom()) {
                    RoomManager.getInstance().setCreateRoom(true);
                    addSelfJoin();
                }
            }
        }, 1000);
        // Stopping the view and clearing isAnimating before the next call lets the busy check pass
        // for the next entry.
        binding.carPlayView.setCarPlayCallback(new CarPlayView.CarPlayCallback() {
            @Override
            public void onFinish() {
                binding.carPlayView.stop("");
                isAnimating = false;
                playNextAnimation();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage message) {
        enqueueJoin(message.userInfo);
    }
}
