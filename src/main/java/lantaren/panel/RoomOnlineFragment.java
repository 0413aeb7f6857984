/*
 * Shows the room's online head count in one text view: it starts from the count RoomManager holds
 * for the current room and then follows each OnlineCountEvent.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.SliceRoomOnlineBinding;
import app.event3.OnlineCountEvent;
import app.manager2.RoomManager;
import app.slice.Slice;

/**
 * The number of people in the room, updated whenever the keep-alive reports it.
 */
public class RoomOnlineFragment extends Slice<RoomActivity, SliceRoomOnlineBinding> {

    @Override
    public SliceRoomOnlineBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomOnlineBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        // With no room info loaded yet, the count starts at 0.
        showOnline(roomInfo != null ? roomInfo.getOnlineNum() : 0);
    }

    /**
     * Negative counts are shown as 0, so -3 becomes "0"; before the binding exists, or after it is
     * gone, the call does nothing.
     */
    public final void showOnline(int count) {
        if (binding != null) {
            binding.tvOnlineNumber.setText(String.valueOf(Math.max(count, 0)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnlineCountEvent event) {
        showOnline(event.onlineCount);
    }
}
