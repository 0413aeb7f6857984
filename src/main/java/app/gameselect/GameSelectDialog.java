/*
 * Bottom sheet that lets the user open a game in the current room or close the running one.
 * initView, called from the constructor, picks which button to show from the room's game state and
 * starts loading game configs into a five-column grid. Picking a row enables the start button.
 * Starting sends the chosen game id through LantaRenApi.updateGame, while closing asks for
 * confirmation first and sends an empty id. On success both paths update the cached RoomInfo, post
 * a RoomJoinInfoEvent, report the game state and dismiss the dialog; on failure they show a toast
 * and the dialog stays open.
 */
package app.gameselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.Toaster;

import java.util.List;

import androidx.annotation.NonNull;

import dialog.TipDialog2;

import app.api.LantaRenApi;

import resource.StaticResourceManager;

import app.lantaren.event.RoomJoinInfoEvent;

import app.binding.GameSelectBinding;

import app.util.AppCommonUtils;

import app.tracking.GameStateReporter;

import app.net.ApiSubscriber;

import app.manager2.RoomManager;

import org.greenrobot.eventbus.EventBus;

public class GameSelectDialog extends BottomSheetDialog {
    public GameSelectBinding binding;
    public GameConfigAdapter adapter;

    public GameSelectDialog(@NonNull Context context) {
        // initView runs here, so binding and adapter are set before the constructor returns.
        super(context, R.style.Dialog);
        initView();
    }

    public final void showCloseConfirm() {
        TipDialog2 tipDialog = TipDialog2.createCloseGameTip(getContext());
        // Only onConfirm acts; cancelling the tip leaves the dialog and the game as they are.
        tipDialog.setListener(new TipDialog2.TipListener() {
            @Override
            public void onConfirm() {
                closeGame();
            }

            @Override
            public void onCancel() {
            }
        });
        tipDialog.show();
    }

    public final void submitSelectedGame() {
        GameConfigItem selectedItem = adapter.getSelectedItem();
        // With no row chosen, the tap does nothing.
        if (selectedItem != null) {
            openGame(selectedItem.getGameId());
        }
    }


    public final void initView(){
        setCanceledOnTouchOutside(true);
        binding = GameSelectBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        binding.btnCloseGame.setOnClickListener(v -> showCloseConfirm());
        binding.btnStartGame.setOnClickListener(v -> submitSelectedGame());

        // The listener restyles the start button on every pick, and nothing here turns it back
        // off, so it stays enabled once any row is chosen.
        adapter = new GameConfigAdapter(position -> {
            binding.btnStartGame.setEnabled(true);
            binding.btnStartGame.setBackgroundResource(R.drawable.bg_73eeb2_r24);
            binding.btnStartGame.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
        });
        binding.listGame.setAdapter(adapter);
        binding.listGame.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // 如果游戏没打开 显示"开启游戏"
        if(RoomManager.getInstance().getRoomInfoValue().gameIdEnable()){
            binding.btnStartGame.setVisibility(View.GONE);
            binding.btnCloseGame.setVisibility(View.VISIBLE);
        }else {
            binding.btnStartGame.setVisibility(View.VISIBLE);
            binding.btnCloseGame.setVisibility(View.GONE);
        }

        loadGameList();
    }

    public final void loadGameList(){
        StaticResourceManager.getInstance().fetchGameConfigs(new ApiSubscriber<List<GameConfigItem>>() {
            @Override
            public void onFailure(ApiException apiException) {
                Toaster.show(R.string.text_error_common_tip);
            }

            @Override
            public void onSuccess(List<GameConfigItem> gameConfigItems) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                // Without room info, the list stays empty.
                if (roomInfo == null) {
                    return;
                }
                boolean isGameOpen = roomInfo.gameIdEnable();
                // An open game puts the list into display mode: rows show which game is running
                // and cannot be tapped, so a new pick is only possible while no game is open.
                adapter.setItems(gameConfigItems, isGameOpen);
            }
        });
    }

    public final void closeGame() {
        // The dialog closes a game by sending an empty game id; on success the local RoomInfo also
        // gets the empty id with the state close.
        LantaRenApi.updateGame("", new ApiSubscriber<String>() {
            @Override
            public void onFailure(ApiException apiException) {
                Toaster.show(R.string.text_error_common_tip);
            }

            @Override
            public void onSuccess(String s) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                // Order matters here: RoomInfo is updated first, so the posted event and the
                // status report carry the new game id.
                if (roomInfo != null) {
                    roomInfo.updateRoomGameId("","close");
                    EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(),roomInfo));
                    GameStateReporter.instance.reportGameStatus(roomInfo.getRoomId(),roomInfo.getRoomGameId());
                }
                dismiss();
            }
        });
    }
    public final void openGame(final long gameId) {
        // The numeric id is sent as a string (42 becomes "42"), and on success the same string is
        // stored on RoomInfo with the state open.
        LantaRenApi.updateGame(String.valueOf(gameId), new ApiSubscriber<String>() {
            @Override
            public void onFailure(ApiException apiException) {
                Toaster.show(R.string.text_error_common_tip);
            }

            @Override
            public void onSuccess(String s) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.updateRoomGameId(String.valueOf(gameId), "open");
                    EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(),roomInfo));
                    GameStateReporter.instance.reportGameStatus(roomInfo.getRoomId(),roomInfo.getRoomGameId());
                }
                dismiss();
            }
        });
    }


}
