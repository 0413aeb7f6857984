/*
 * Wires the buttons of a room's bottom bar. The message box and the gift button only post EventBus
 * events for other parts of the room to act on. The letter buttons hand over to the host
 * activity's roomController, and the speaker button toggles the room audio through RoomManager. An
 * unread badge follows UnReadCountEvent and stays hidden until the first such event.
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

import app.binding.SliceRoomToolBar1v1Binding;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.RoomMessageClearEvent;
import app.lantaren.event.UnReadCountEvent;
import app.manager2.RoomManager;
import app.slice.Slice;

/**
 * The bottom bar of the 1v1 room (room type 2): the message box opens the room message input,
 * the gift button the gift panel, the letter the private conversations over the room, with their
 * unread count; the speaker button pauses and resumes the room's sound.
 */
public class RoomToolbarFragment extends Slice<RoomActivity, SliceRoomToolBar1v1Binding> {

    @Override
    public SliceRoomToolBar1v1Binding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomToolBar1v1Binding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        // The box and its text post the same event, so a tap anywhere on the box behaves alike.
        binding.clMessage.setOnClickListener(v -> EventBus.getDefault().post(new RoomMessageClearEvent()));
        binding.tvMessage.setOnClickListener(v -> EventBus.getDefault().post(new RoomMessageClearEvent()));
        // The gift button sends a ReceiverEvent with a null receiver, naming no user.
        binding.ivGift.setOnClickListener(v -> EventBus.getDefault().post(new ReceiverEvent(null)));
        binding.flPrivateMessage.setOnClickListener(v -> openConversations());
        binding.ivPrivateMessage.setOnClickListener(v -> openConversations());
        // The icon's selected state mirrors the paused flag, and it is read again from RoomManager
        // after each toggle rather than flipped locally, so the icon shows whatever state the
        // manager ends in.
        binding.ivRoomMute.setSelected(RoomManager.getInstance().isRoomAudioPaused());
        binding.ivRoomMute.setOnClickListener(v -> {
            if (RoomManager.getInstance().isRoomAudioPaused()) {
                RoomManager.getInstance().resumeRoomAudio();
            } else {
                RoomManager.getInstance().pauseRoomAudio();
            }
            binding.ivRoomMute.setSelected(RoomManager.getInstance().isRoomAudioPaused());
        });
        binding.tvUnReadMessageNum.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the fragment is detached or the host has no roomController.
     */
    public final void openConversations() {
        RoomActivity host = getActivity();
        if (host != null && host.roomController != null) {
            host.roomController.onError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnReadCountEvent event) {
        if (binding == null) {
            return;
        }
        // The badge text is capped: 150 shows as "99+" and 7 as "7"; a count of 0 or below hides
        // the badge.
        binding.tvUnReadMessageNum.setVisibility(event.unRead > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnReadMessageNum.setText(event.unRead > 99 ? "99+" : String.valueOf(event.unRead));
    }
}
