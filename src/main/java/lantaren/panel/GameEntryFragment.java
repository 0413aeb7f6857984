/*
 * Shows the room's game card and a jump button, keeps them in step with room info and resource
 * updates, and opens the game when the icon is tapped. initView fills the card once, and
 * RoomJoinInfoEvent refreshes it. A tap calls enterGame, which reports the entry, asks the
 * activity to show the game and reveals the opening label; RoomSettingEvent hides that label
 * again. VisibleEvent shows or hides the slice, and ResourceUpdateDone reloads two resource-driven
 * views.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.binding.SliceJumpLucyButtomBinding;
import app.longlink.report.LongLinkPushTracker;
import app.event2.ResourceUpdateDone;
import app.manager2.RoomManager;
import app.push2.PushChannelManager;
import app.tracking.GameStateReporter;
import app.util.ImageUtil;
import app.lantaren.event.RoomSettingEvent;
import app.lantaren.event.VisibleEvent;
import app.lantaren.event.RoomJoinInfoEvent;

import app.slice.Slice;

public class GameEntryFragment extends Slice<RoomActivity, SliceJumpLucyButtomBinding> {
    @Override
    public boolean canShow() {
        // Present whenever room info exists.
        return RoomManager.getInstance().getRoomInfoValue() != null;
    }

    @Override
    public void initView() {
        registerEventBus();
        this.refreshGameInfo();
        this.binding.imgGame.setOnClickListener(v -> {
            this.enterGame();
        });
        // The jump button shows only when the push channel has video enabled and the room's
        // getVoiceLuckDrawSwitch equals 1. This is decided only once, in initView.
        if (PushChannelManager.getInstance().getPushChannel().isVideoEnabled() && RoomManager.getInstance().getRoomInfoValue().getVoiceLuckDrawSwitch() == 1) {
            this.binding.ivJumpLucyButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivJumpLucyButton.setVisibility(View.GONE);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(VisibleEvent event) {
        if (event.visible) {
            this.show();
        } else {
            this.hide();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomSettingEvent event) {
        this.binding.tvGameOpening.setVisibility(View.GONE);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomJoinInfoEvent event) {
        this.refreshGameInfo();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(ResourceUpdateDone event) {
        // Only entrance resource updates reload both views. Those updates are reported as
        // refreshed with the last recorded version of their resource type.
        if (event != null && event.isEntrance()) {
            this.binding.ivJumpLucyButton.reload();
            this.binding.awActivity.reload();
            String lastVer = StaticResourceBean.getLastVersion(event.getResourceType());
            LongLinkPushTracker.INSTANCE.reportRefreshFinished(
                    event.getResourceType(), lastVer);
        }
    }

    @Override
    public SliceJumpLucyButtomBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceJumpLucyButtomBinding.inflate(inflater, parent, false);
    }

    public final void refreshGameInfo() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        // The card shows whenever the room has a game id enabled. Its name and icon are filled
        // only when the id is positive and the database holds a config for it, and the first
        // config is used.
        if (roomInfo != null && roomInfo.gameIdEnable()) {
            this.binding.viewGame.setVisibility(View.VISIBLE);
            long gameId = roomInfo.getRoomGameId();
            if (gameId > 0L) {
                List<GameConfigItem> items = NewDbManager.INSTANCE.getDb().gameConfig().getGameConfigsByGameId(gameId);
                // An empty result returns early and leaves whatever name and icon were shown
                // before.
                if (items.isEmpty()) {
                    return;
                }

                GameConfigItem item = items.get(0);
                this.binding.textGameName.setText(item.getGameName());
                ImageUtil.loadOriginal(this.binding.imgGame, item.getGameIcon());
            }
        } else {
            this.binding.viewGame.setVisibility(View.GONE);
        }

    }

    public final void enterGame() {
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info != null && info.gameIdEnable()) {
            // Reports the entry before showing the game view. Nothing happens without room info or
            // an enabled game id.
            GameStateReporter.instance.reportGameEnter(info.getRoomId(), info.getRoomGameId());
            this.getActivity().showGameView(info.getRoomGameId());
            this.binding.tvGameOpening.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a missing binding before releasing awActivity's own event bus
        // registration.
        if (this.binding != null) {
            this.binding.awActivity.unregisterEventBus();
        }

    }
}
