/*
 * Slice for the room's info strip: rules, CP wall, gameplay, invite, a background music indicator,
 * and the owner's id as text. initView wires taps to accept, fills in the owner id and sets the
 * indicator from RoomMusicManager's current song. After that, RoomJoinInfoEvent refreshes the
 * owner id and SongPlayEvent shows or hides the indicator. The indicator's label also records
 * state: the fixed text_bg_music label marks room music, and accept checks it to choose which
 * event a tap posts.
 */
package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.drarodor.activity.RoomMatchCpWallActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.binding.SliceRoomMatchInfoExtraBinding;
import app.dialog3.RoomPlayDescDialog;
import app.dialog3.RulesDialog;
import app.event3.SongPlayEvent;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.util.SvgaLoader;
import app.lantaren.event.GifEvent;
import app.lantaren.event.PositionEvent;
import app.lantaren.event.RoomEnterEvent;
import app.lantaren.event.RoomJoinInfoEvent;

import app.slice.Slice;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import roomdialog.RoomMatchGameplayDialog;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public class RoomMusicFragment extends Slice<RoomActivity, SliceRoomMatchInfoExtraBinding> implements Consumer<View> {

    /**
     * Last room info read by updateOwnerInfo; accept reads a fresh value into a local variable of
     * the same name instead.
     */
    public RoomInfo roomInfo;

    @Override
    public void accept(View view) throws Exception {
        // Each clickable view wired in initView is handled here; unknown ids fall to default and
        // do nothing.
        switch (view.getId()) {
            case R.id.id_ll_rules:    //玩法规则
                // This method uses two ownership checks: this branch asks the activity, while the
                // music branch asks RoomManager.
                if (getActivity().isCurrentUserRoomOwner()) {
                    showRulesDialog();
                } else {
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    // Without room info, a non-owner's tap does nothing. Otherwise the rules text
                    // is passed both to the constructor and to setContent, and the popup is
                    // anchored at the rules view.
                    if (roomInfo != null) {
                        RulesDialog rulesDialog = new RulesDialog(getActivity(), roomInfo.getRoomPlayDesc());
                        rulesDialog.setContent(roomInfo.getRoomPlayDesc());
                        new com.lxj.xpopup.XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .enableDrag(false)
                                .atView(binding.idLlRules)
                                .asCustom(rulesDialog)
                                .show();
                    }
                }
                break;

            case R.id.id_ll_cp:     //cp
                RoomMatchCpWallActivity.launcher.launch(getActivity());
                break;
            case R.id.id_ll_gameplay:    //配对玩法
                showGameDialog();
                break;
            case R.id.id_ll_music_player:     //背景音乐
                // Only the room owner's taps act here. If the label matches text_bg_music ignoring
                // case, meaning room music, a GifEvent is posted; a song name shown for local
                // playback leads to RoomEnterEvent instead.
                if (RoomManager.getInstance().isRoomOwnerSelf()) {
                    if (binding.tvMusicName.getText().toString().equalsIgnoreCase(AppCommonUtils.getString2(R.string.text_bg_music))) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GifEvent());
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RoomEnterEvent());
                    }
                }
                break;
            case R.id.ll_room_invite:   //邀请
                // The index 0 is passed unchanged to whichever subscriber handles PositionEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PositionEvent(0));
                break;
            default:
                break;
        }
    }

    @Override
    public SliceRoomMatchInfoExtraBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMatchInfoExtraBinding.inflate(inflater, container, false);
    }

    /**
     * 刷新房主id
     */
    public final void updateOwnerInfo() {
        // Stores the room info in the field. When it or its owner is null, the id text is left as
        // it was; getSurfing() is turned into a string with + "" before formatting.
        roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo != null && roomInfo.getOwner() != null) {
            binding.idTvId.setText(String.format(getActivity().getString(R.string.text_id_label), roomInfo.getOwner().getSurfing() + ""));
        }
    }

    //设置背景音乐显示/隐藏
    public final void setMusicVisible(boolean isOpen) {
        // Visibility and animation always change together, so a hidden indicator never keeps
        // animating.
        if (isOpen) {
            binding.idLlMusicPlayer.setVisibility(View.VISIBLE);
            SvgaLoader.play(binding.svgaMusicPlayer, "room/music_play.svga");
        } else {
            binding.idLlMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }
    }

    //游戏玩法
    public final void showGameDialog() {
        RoomMatchGameplayDialog dialog = new RoomMatchGameplayDialog(getActivity());
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .enableDrag(false)
                .isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    //房间规则弹窗
    public final void showRulesDialog() {
        RoomPlayDescDialog dialog = new RoomPlayDescDialog(getActivity());
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(dialog).show();
    }

    @Override
    public void initView() {
        registerEventBus();

        //房间规则
        ClickUtils.clicks(binding.idLlRules, this);
        //cp
        ClickUtils.clicks(binding.idLlCp, this);
        //游戏玩法
        ClickUtils.clicks(binding.idLlGameplay, this);
        //背景音乐
        ClickUtils.clicks(binding.idLlMusicPlayer, this);
        //邀请
        ClickUtils.clicks(binding.llRoomInvite, this);
        updateOwnerInfo();

        // Any current song shows the indicator with the fixed background music label before any
        // SongPlayEvent arrives. An owner's tap therefore posts GifEvent until a local song
        // renames the label.
        if (RoomMusicManager.getInstance().getCurrentSong() != null) {
            //背景音乐控件
            binding.idLlMusicPlayer.setVisibility(View.VISIBLE);
            binding.tvMusicName.setText(R.string.text_bg_music);
            SvgaLoader.play(binding.svgaMusicPlayer, "room/music_play.svga");
        } else {
            binding.idLlMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }

    }

    //房间基本信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent event) {
        updateOwnerInfo();
    }

    //点歌播放状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongPlayEvent event) {
        LogUtils2.log("RoomMusicManager_", "state:" + event.playState);
        // playType MODE_ROOM is background music: STATE_PLAYING shows it with the fixed label,
        // STATE_STOPPED and STATE_PAUSED hide it, and other states change nothing.
        if (event.playType == RoomMusicManager.MODE_ROOM) {
            int state = event.playState;
            if (state == RoomMusicManager.STATE_STOPPED || state == RoomMusicManager.STATE_PAUSED) {
                setMusicVisible(false);
            } else if (state == RoomMusicManager.STATE_PLAYING) {
                binding.tvMusicName.setText(R.string.text_bg_music);
                setMusicVisible(true);
            }
        } else if (event.playType == RoomMusicManager.MODE_LOCAL) {
            int state = event.playState;
            if (state == RoomMusicManager.STATE_PLAYING) {
                binding.tvMusicName.setText(event.songInfo.getName());
                setMusicVisible(true);
            } else {
                setMusicVisible(false);
            }
        }
    }
}
