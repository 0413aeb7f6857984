/*
 * Runs a full-screen mask that appears in response to a range of room events and goes away on a
 * tap, a back press or FireSettingOpenedEvent. Fourteen subscribers call show and one calls hide,
 * all on the main thread. A tap posts RoomShareEvent and hides. A back press while visible posts
 * FireSettingOpenedEvent, which this same object receives and answers by hiding, then
 * RoomShareEvent. initView must register with EventBus before any of this can happen.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;

import app.binding.SliceMaskBinding;

import app.util.ClickUtils;
import app.lantaren.event.AtUserEvent;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.GifEvent;
import app.lantaren.event.GiftAlbumEvent;
import app.lantaren.event.GiftPanelOpenEvent;
import app.lantaren.event.MicInfoUpdateEvent;
import app.lantaren.event.RoomAlertEvent;
import app.lantaren.event.RoomCoverEvent;
import app.lantaren.event.RoomEnterEvent;
import app.lantaren.event.RoomKickEvent;
import app.lantaren.event.RoomRankEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.RoomSkinEvent;
import app.lantaren.event.UserBlockEvent;
import app.lantaren.event.UserHolderEvent;
import app.lantaren.event.UserSelectEvent;

public class RoomEventFragment extends Slice<RoomActivity, SliceMaskBinding> implements Consumer<View> {

    @Override
    public SliceMaskBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceMaskBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only while visible, reporting the back press as handled; when hidden it
        // returns false and leaves the press to others.
        if (isVisible()) {
            // EventBus delivers MAIN-mode events posted from the main thread at once, so this post
            // runs this class's own hide handler before the next line.
            EventBus.getDefault().post(new FireSettingOpenedEvent());
            EventBus.getDefault().post(new RoomShareEvent());
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        registerEventBus();
        // Any tap on the root view is routed to accept.
        ClickUtils.clicks(binding.getRoot(), this);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void accept(View view) throws Exception {
        // VoiceEffectFragment hides on RoomShareEvent, so a tap on the mask closes that sheet
        // before the mask hides itself.
        EventBus.getDefault().post(new RoomShareEvent());
        hide();
    }

    @Override
    public boolean isGoneWhenHidden() {
        return true;
    }

    /**
     * ThreadMode.MAIN runs the handler on the main thread, so show and hide touch views there
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAlertEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomKickEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPanelOpenEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHolderEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomCoverEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicInfoUpdateEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBlockEvent event) {
        show();
    }

    /**
     * The only subscriber here that hides the mask; every other event type shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FireSettingOpenedEvent event) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRankEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomEnterEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftAlbumEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomSkinEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserEvent event) {
        // Showing an already visible mask is simply repeated for each event that arrives.
        show();
    }
}
