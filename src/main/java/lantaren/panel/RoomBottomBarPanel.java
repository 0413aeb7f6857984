/*
 * Wires the room's bottom bar. Most buttons only post an event that other parts of the room act
 * on. The emoji button shows every EmojiPanelFragment among the host's slices, and the letter
 * calls the host's roomController. The mute button toggles RoomManager's room audio, and the
 * unread badge starts hidden and then follows UnReadCountEvent.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.SliceRoomToolbarBinding;
import app.lantaren.event.MicSeatClearEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.RoomMessageClearEvent;
import app.lantaren.event.UnReadCountEvent;
import app.manager2.RoomManager;
import app.slice.Slice;

/**
 * The room's bottom bar: the message box opens the room message input, the gift button the gift
 * panel, the emoji button the emoji panel, the function button the function menu, the letter the private conversations over the room, with their unread count; the
 * speaker button pauses and resumes the room's sound.
 */
public class RoomBottomBarPanel extends Slice<RoomActivity, SliceRoomToolbarBinding> {

    @Override
    public SliceRoomToolbarBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomToolbarBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Needed before the onEvent method below can update the unread badge.
        registerEventBus();
        // The box and its text post the same event, so a tap on either works.
        binding.clMessage.setOnClickListener(v -> EventBus.getDefault().post(new RoomMessageClearEvent()));
        binding.tvMessage.setOnClickListener(v -> EventBus.getDefault().post(new RoomMessageClearEvent()));
        binding.ivGift.setOnClickListener(v -> EventBus.getDefault().post(new ReceiverEvent(null)));
        binding.ivEmoj.setOnClickListener(v -> {
            // Every matching slice is shown; the loop does not stop at the first.
            for (Slice slice : getActivity().slices) {
                if (slice instanceof EmojiPanelFragment) {
                    slice.show();
                }
            }
        });
        // The layout and its icon post the same event, so a tap on either works.
        binding.rlFunc.setOnClickListener(v -> EventBus.getDefault().post(new MicSeatClearEvent()));
        binding.ivFunc.setOnClickListener(v -> EventBus.getDefault().post(new MicSeatClearEvent()));
        binding.flPrivateMessage.setOnClickListener(v -> openConversations());
        binding.ivPrivateMessage.setOnClickListener(v -> openConversations());
        // Set at start from RoomManager, so the icon is right if the room audio was already
        // paused.
        binding.ivRoomMute.setSelected(RoomManager.getInstance().isRoomAudioPaused());
        binding.ivRoomMute.setOnClickListener(v -> {
            if (RoomManager.getInstance().isRoomAudioPaused()) {
                RoomManager.getInstance().resumeRoomAudio();
            } else {
                RoomManager.getInstance().pauseRoomAudio();
            }
            // Read back from RoomManager instead of flipped, so the icon shows the state
            // RoomManager actually reports.
            binding.ivRoomMute.setSelected(RoomManager.getInstance().isRoomAudioPaused());
        });
        // Hidden until the first UnReadCountEvent arrives.
        binding.tvUnReadMessageNum.setVisibility(View.GONE);
    }

    public final void openConversations() {
        RoomActivity host = getActivity();
        // With no host or no controller the tap does nothing.
        if (host != null && host.roomController != null) {
            host.roomController.onError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnReadCountEvent event) {
        // The event can arrive after the view is gone.
        if (binding == null) {
            return;
        }
        binding.tvUnReadMessageNum.setVisibility(event.unRead > 0 ? View.VISIBLE : View.GONE);
        // Counts over 99 are capped: 150 shows "99+", 7 shows "7".
        binding.tvUnReadMessageNum.setText(event.unRead > 99 ? "99+" : String.valueOf(event.unRead));
    }
}
