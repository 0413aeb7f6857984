/*
 * Provides a bottom sheet of room audio settings: loopback switch and volume, microphone volume
 * with a floor, reverb and voice change selectors, and an outgoing call-mode switch. initView
 * reads current values from the RoomManager singleton, wires listeners, loads the room's voice
 * change and reverb flags, and reapplies the saved modes. When FuncSwitchUtil.isDebugVoiceOn() is
 * true, a nonzero mode is refused while its flag is false, and first use shows a one-time
 * TipDialog. RoomJoinInfoEvent updates the flags and resets a disabled mode to 0. The sheet shows
 * on GiftAlbumEvent and hides on RoomShareEvent.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import media.MediaEngine;

import app.slice.Slice;

import app.binding.SliceRoomSoundAdjustBinding;

import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.FuncSwitchUtil;
import app.lantaren.event.GiftAlbumEvent;
import app.lantaren.event.RoomJoinInfoEvent;
import app.lantaren.event.RoomShareEvent;

import dialog.TipDialog;

public class VoiceEffectFragment extends Slice<RoomActivity, SliceRoomSoundAdjustBinding> implements Consumer<View> {

    /**
     * Both flags start false and are read only when the debug voice switch is on; initView sets
     * them from room info, and RoomJoinInfoEvent rewrites them.
     */
    public boolean voiceChangeEnabled;
    public boolean reverbEnabled;
    /**
     * Floor for the microphone volume, enforced when a drag ends rather than while it moves.
     */
    public int minVolume = 10;

    @Override
    public SliceRoomSoundAdjustBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSoundAdjustBinding.inflateWithParent(inflater, container, false);
    }

    // mode: 0 none, 1 child, 2 male, 3 female
    public final void setVoiceEffect(int mode) {
        // Mode 0 skips every gate, so turning the effect off works even when voice change is
        // disabled.
        if (mode == 0) {
            binding.effectNone.setSelected(true);
            binding.effectChild.setSelected(false);
            binding.effectMale.setSelected(false);
            binding.effectFemale.setSelected(false);
            RoomManager.getInstance().setPlayMode(mode);
            return;
        }

        // With the debug switch on and voice change disabled, the method toasts and returns before
        // touching the selection or the play mode, so the previous choice stays.
        if (FuncSwitchUtil.isDebugVoiceOn()) {
            if (!voiceChangeEnabled) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Disable_the_sound_change_function));
                return;
            }
            // The flag is stored right after show, so the tip appears at most once per install,
            // and the mode is applied without waiting for the dialog to close.
            if (!AppPreferences.getInstance().getBoolean("FIRST_USE_ROOM_CHANGE_VOICE")) {
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.setTitle(AppCommonUtils.getString2(R.string.text_Enable_the_sound_change_function));
                tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        tipDialog.dismiss();
                    }
                });
                tipDialog.show();
                AppPreferences.getInstance().putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
            }
        }

        // All four are cleared before one is selected; a mode outside 1 to 3 leaves none selected
        // but still reaches setPlayMode.
        binding.effectNone.setSelected(false);
        binding.effectChild.setSelected(false);
        binding.effectMale.setSelected(false);
        binding.effectFemale.setSelected(false);
        switch (mode) {
            case 1:
                binding.effectChild.setSelected(true);
                break;
            case 2:
                binding.effectMale.setSelected(true);
                break;
            case 3:
                binding.effectFemale.setSelected(true);
                break;
            default:
        }
        RoomManager.getInstance().setPlayMode(mode);
    }

    // mode: 0 none, 1 room, 2 concert, 3 club
    public final void setReverbMode(int mode) {
        // As with voice effects, mode 0 bypasses the reverb gate and the first-use tip.
        if (mode == 0) {
            RoomManager.getInstance().setSoundMode(mode);
            binding.reverbNone.setSelected(true);
            binding.reverbRoom.setSelected(false);
            binding.reverbConcert.setSelected(false);
            binding.reverbClub.setSelected(false);
            return;
        }

        if (FuncSwitchUtil.isDebugVoiceOn()) {
            if (!reverbEnabled) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_The_reverberation_function_is_disabled));
                return;
            }
            // Uses its own preference key, so the reverb tip and the voice change tip each show
            // once, independently.
            if (!AppPreferences.getInstance().getBoolean("FIRST_USE_ROOM_REVERBERATION")) {
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.setTitle(AppCommonUtils.getString2(R.string.text_Enable_the_reverberation_function));
                tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        tipDialog.dismiss();
                    }
                });
                tipDialog.show();
                AppPreferences.getInstance().putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
            }
        }

        binding.reverbNone.setSelected(false);
        binding.reverbRoom.setSelected(false);
        binding.reverbConcert.setSelected(false);
        binding.reverbClub.setSelected(false);
        switch (mode) {
            case 1:
                binding.reverbRoom.setSelected(true);
                break;
            case 2:
                binding.reverbConcert.setSelected(true);
                break;
            case 3:
                binding.reverbClub.setSelected(true);
                break;
            default:
        }
        RoomManager.getInstance().setSoundMode(mode);
    }

    @Override
    public Animation getHideAnimation() {
        // Hide slides the sheet down and show slides it up from the bottom.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void initView() {
        registerEventBus();

        // Values are set before the listeners are attached, so loading them does not write them
        // back to RoomManager.
        binding.loopBackSwitch.setChecked(RoomManager.getInstance().isAudioEnabled());
        binding.loopBackVolume.setProgress(RoomManager.getInstance().getVolume());
        // The loopback volume bar is usable only while loopback audio is enabled; accept keeps
        // this in step on toggle.
        binding.loopBackVolume.setEnabled(RoomManager.getInstance().isAudioEnabled());
        binding.loopBackVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Forwards every progress change, programmatic ones included, to RoomManager.
                RoomManager.getInstance().setVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        MediaEngine audioConfig = RoomManager.getInstance().getMediaEngine();
        // Without a media engine the bar shows 100 instead of a read value.
        if (audioConfig == null) {
            binding.microphoneVolume.setProgress(100);
        } else {
            binding.microphoneVolume.setProgress(audioConfig.getMicrophoneVolume());
        }
        binding.microphoneVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RoomManager.getInstance().setMicrophoneVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: releasing at 4 toasts, snaps the bar to 10 and sets volume 10;
                // releasing at exactly 10 also toasts.
                if (seekBar.getProgress() <= minVolume) {
                    Toaster.show(AppCommonUtils.getString2(R.string.microphone_minimum_volume));
                    seekBar.setProgress(minVolume);
                    RoomManager.getInstance().setMicrophoneVolume(minVolume);
                }
            }
        });

        ClickUtils.clicks(binding.soundAdjust, this);
        ClickUtils.clicks(binding.loopBackSwitch, this);
        ClickUtils.clicks(binding.reverbNone, this);
        ClickUtils.clicks(binding.reverbRoom, this);
        ClickUtils.clicks(binding.reverbConcert, this);
        ClickUtils.clicks(binding.reverbClub, this);
        ClickUtils.clicks(binding.effectNone, this);
        ClickUtils.clicks(binding.effectChild, this);
        ClickUtils.clicks(binding.effectMale, this);
        ClickUtils.clicks(binding.effectFemale, this);

        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        // Only status 2 counts as enabled here; with no room info both flags stay at their
        // previous values.
        if (info != null) {
            voiceChangeEnabled = info.getRoomVoiceChangeStatus() == 2;
            reverbEnabled = info.getRoomReverberationStatus() == 2;
        }
        // Runs after voiceChangeEnabled and reverbEnabled are loaded, so with the debug switch on,
        // a saved nonzero mode is checked against the room's flags.
        setReverbMode(RoomManager.getInstance().getSoundMode());
        setVoiceEffect(RoomManager.getInstance().getPlayMode());

        // A missing preference defaults to 1, so the switch starts checked.
        binding.outgoingSwitch.setChecked(AppPreferences.getInstance().
                getIntOrDefault("KEY_ROOM_CALL_MODE_STATE", 1) == 1);
        binding.outgoingSwitch.addSwitchObserver(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
                MediaEngine controller = RoomManager.getInstance().getMediaEngine();
                // The preference is saved even when no media engine exists, so the choice persists
                // for later.
                if (isChecked) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_The_external_mask_is_enabled));
                    if (controller != null) {
                        controller.setCallMode(1);
                    }
                    AppPreferences.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 1);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_External_shielding_is_turned_off));
                    if (controller != null) {
                        controller.setCallMode(2);
                    }
                    AppPreferences.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 2);
                }
            }
        });
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int topId) {
        super.applyConstraints(constraintSet, topId);
        // Pins the sheet's BOTTOM (4) to the parent's bottom (0 is PARENT_ID).
        constraintSet.connect(topId, 4, 0, 4);
    }

    @Override
    public boolean isGoneWhenHidden() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftAlbumEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent event) {
        // With the debug switch off the event is ignored and the flags keep their initView values.
        if (!FuncSwitchUtil.isDebugVoiceOn()) {
            return;
        }

        // Unlike initView, only status 1 disables here; any other value enables. A disabled
        // feature is reset to mode 0 first, which passes because mode 0 bypasses the gate.
        if (event.roomInfo.getRoomReverberationStatus() == 1) {
            setReverbMode(0);
            reverbEnabled = false;
        } else {
            reverbEnabled = true;
        }

        if (event.roomInfo.getRoomVoiceChangeStatus() == 1) {
            setVoiceEffect(0);
            voiceChangeEnabled = false;
        } else {
            voiceChangeEnabled = true;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.switch_loop_back:
                // The switch is flipped here by hand, then its new state drives RoomManager and
                // the volume bar.
                binding.loopBackSwitch.setChecked(!binding.loopBackSwitch.isChecked());
                RoomManager.getInstance().setAudioEnabled(binding.loopBackSwitch.isChecked());
                binding.loopBackVolume.setEnabled(binding.loopBackSwitch.isChecked());
                break;
            case R.id.tv_reverb_club:
                // Each reverb and effect view maps to the mode numbers listed above its setter;
                // unknown ids fall through to default and do nothing.
                setReverbMode(3);
                break;
            case R.id.tv_reverb_room:
                setReverbMode(1);
                break;
            case R.id.tv_reverb_none:
                setReverbMode(0);
                break;
            case R.id.tv_reverb_concert:
                setReverbMode(2);
                break;
            case R.id.tv_effect_none:
                setVoiceEffect(0);
                break;
            case R.id.tv_effect_female:
                setVoiceEffect(3);
                break;
            case R.id.tv_effect_child:
                setVoiceEffect(1);
                break;
            case R.id.tv_effect_male:
                setVoiceEffect(2);
                break;
            default:
        }
    }
}
