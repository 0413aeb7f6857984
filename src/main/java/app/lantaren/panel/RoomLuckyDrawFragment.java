/*
 * Slice that shows the turntable binding and toggles its own visibility from VisibleEvent messages
 * on the EventBus, while canShow gates display on the room's lucky-draw switch.
 */
package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.binding.SliceRoomMatchTurntableBinding;
import app.manager2.RoomManager;
import app.lantaren.event.VisibleEvent;

import app.slice.Slice;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class RoomLuckyDrawFragment extends Slice<RoomActivity, SliceRoomMatchTurntableBinding> {

    @Override
    public SliceRoomMatchTurntableBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMatchTurntableBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Without this registration, onEvent never receives VisibleEvent.
        registerEventBus();
    }


    //显示隐藏处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisibleEvent event) {
        if (event.visible) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the EventBus registration held by the turntable view; the null check covers a
        // slice destroyed before its binding exists.
        if (binding != null) {
            binding.ivSliceTurntable.unregisterEventBus();
        }

    }

    @Override
    public boolean canShow() {
        // False when no room info is loaded; only a switch value of exactly 1 allows showing, e.g.
        // 0 or 2 give false.
        return RoomManager.getInstance().getRoomInfoValue() != null&&RoomManager.getInstance().getRoomInfoValue().getVoiceLuckDrawSwitch() == 1;
    }


}
