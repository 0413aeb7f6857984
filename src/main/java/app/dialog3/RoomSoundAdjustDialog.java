/*
 * A room audio panel that lets the user toggle loopback and set its volume, set the microphone
 * volume, pick one of four reverb and one of four voice-effect modes, and switch the call mode.
 * initView binds the views, restores every control from RoomManager and AppPreferences, and routes
 * taps to accept. accept sends each tap to setReverbMode or setEffectMode, which mark one option
 * as selected and forward the mode to RoomManager. Whether non-zero modes may be chosen depends on
 * two room flags. initView loads these flags from the current room info, and onEvent updates them
 * from room-join events that arrive through EventBus between initView and onDestroy.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import media.MediaEngine;
import app.manager2.RoomManager;
import popup.BasePopupDialog;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.FuncSwitchUtil;
import app.lantaren.event.RoomJoinInfoEvent;
import app.binding.SliceRoomSoundAdjustBinding;
import dialog.TipDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RoomSoundAdjustDialog extends BasePopupDialog implements Consumer<View> {
   public SliceRoomSoundAdjustBinding binding;
   /**
    * Read only while FuncSwitchUtil.isDebugVoiceOn() is true; when that switch is off, any effect
    * mode is applied whatever this flag holds.
    */
   public boolean voiceChangeAllowed;
   public boolean reverbAllowed;
   /**
    * Floor for the microphone slider, fixed at 10 in the constructor.
    */
   public final int minVolume;

   public RoomSoundAdjustDialog(Context context) {
      super(context);
      minVolume = 10;
   }

   // persists the chosen call mode so the switch restores it next time
   private static void onCallModeChanged(MediaEngine engine, RMSwitch switchView, boolean checked) {
      // Checked stores call mode 1 and unchecked stores 2, both on the engine and under
      // KEY_ROOM_CALL_MODE_STATE, which initView reads back.
      if (checked) {
         Toaster.show(AppCommonUtils.getString2(R.string.text_The_external_mask_is_enabled));
         engine.setCallMode(1);
         AppPreferences.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 1);
      } else {
         Toaster.show(AppCommonUtils.getString2(R.string.text_External_shielding_is_turned_off));
         engine.setCallMode(2);
         AppPreferences.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 2);
      }
   }

   private void setEffectMode(int mode) {
      SliceRoomSoundAdjustBinding binding;
      TextView view;
      // Mode 0 is always accepted: it selects the "none" option and clears the other three without
      // consulting voiceChangeAllowed, which lets onEvent force it when a room turns voice change
      // off.
      if (mode == 0) {
         binding = this.binding;
         if (binding != null) {
            view = binding.effectNone;
            if (view != null) {
               view.setSelected(true);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.effectChild;
            if (view != null) {
               view.setSelected(false);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.effectMale;
            if (view != null) {
               view.setSelected(false);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.effectFemale;
            if (view != null) {
               view.setSelected(false);
            }
         }
         RoomManager.getInstance().setPlayMode(mode);
         return;
      }

      if (FuncSwitchUtil.isDebugVoiceOn()) {
         // A refused mode returns before any view or RoomManager state changes, so the previous
         // selection stays visible.
         if (!this.voiceChangeAllowed) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Disable_the_sound_change_function));
            return;
         }

         // The tip is shown once per install: the flag is saved right after the first display, and
         // only when the change is allowed.
         if (!AppPreferences.getInstance().getBoolean("FIRST_USE_ROOM_CHANGE_VOICE")) {
            TipDialog tipDialog = new TipDialog(this.getActivity());
            tipDialog.setTitle(AppCommonUtils.getString2(R.string.text_Enable_the_sound_change_function));
            tipDialog.setOnConfirmListener(() -> tipDialog.dismiss());
            tipDialog.show();
            AppPreferences.getInstance().putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
         }
      }

      // All four options are cleared before one is selected, so only one stays marked; a mode
      // outside 1 to 3 leaves none marked but is still passed to RoomManager.
      binding = this.binding;
      if (binding != null) {
         view = binding.effectNone;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.effectChild;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.effectMale;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.effectFemale;
         if (view != null) {
            view.setSelected(false);
         }
      }

      switch (mode) {
      case 1:
         binding = this.binding;
         if (binding != null) {
            view = binding.effectChild;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      case 2:
         binding = this.binding;
         if (binding != null) {
            view = binding.effectMale;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      case 3:
         binding = this.binding;
         if (binding != null) {
            view = binding.effectFemale;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      }

      RoomManager.getInstance().setPlayMode(mode);
   }

   private void setReverbMode(int mode) {
      SliceRoomSoundAdjustBinding binding;
      TextView view;
      // Mirrors setEffectMode with the reverb options and reverbAllowed; here the mode is sent to
      // RoomManager before the views are updated.
      if (mode == 0) {
         RoomManager.getInstance().setSoundMode(mode);
         binding = this.binding;
         if (binding != null) {
            view = binding.reverbNone;
            if (view != null) {
               view.setSelected(true);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.reverbRoom;
            if (view != null) {
               view.setSelected(false);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.reverbConcert;
            if (view != null) {
               view.setSelected(false);
            }
         }

         binding = this.binding;
         if (binding != null) {
            view = binding.reverbClub;
            if (view != null) {
               view.setSelected(false);
            }
         }
         return;
      }

      if (FuncSwitchUtil.isDebugVoiceOn()) {
         if (!this.reverbAllowed) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_The_reverberation_function_is_disabled));
            return;
         }

         // The first-use tip has its own preference key, separate from the voice-change tip.
         if (!AppPreferences.getInstance().getBoolean("FIRST_USE_ROOM_REVERBERATION")) {
            TipDialog tipDialog = new TipDialog(this.getActivity());
            tipDialog.setTitle(AppCommonUtils.getString2(R.string.text_Enable_the_reverberation_function));
            tipDialog.setOnConfirmListener(() -> tipDialog.dismiss());
            tipDialog.show();
            AppPreferences.getInstance().putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.reverbNone;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.reverbRoom;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.reverbConcert;
         if (view != null) {
            view.setSelected(false);
         }
      }

      binding = this.binding;
      if (binding != null) {
         view = binding.reverbClub;
         if (view != null) {
            view.setSelected(false);
         }
      }

      switch (mode) {
      case 1:
         binding = this.binding;
         if (binding != null) {
            view = binding.reverbRoom;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      case 2:
         binding = this.binding;
         if (binding != null) {
            view = binding.reverbConcert;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      case 3:
         binding = this.binding;
         if (binding != null) {
            view = binding.reverbClub;
            if (view != null) {
               view.setSelected(true);
            }
         }
         break;
      }

      RoomManager.getInstance().setSoundMode(mode);
   }

   @Override
   public void accept(View view) {
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      // Every branch requires a non-null id; a null view yields a null id and the tap is ignored.
      if (id != null && id.intValue() == R.id.slice_room_sound_adjust) {
         // taps on the panel body itself are swallowed
      } else if (id != null && id.intValue() == R.id.switch_loop_back) {
         RMSwitch loopBackSwitch = this.binding.loopBackSwitch;
         // The switch is flipped here by hand, then audio and the loopback slider follow its new
         // state; a disabled slider cannot change the loopback volume.
         loopBackSwitch.setChecked(!this.binding.loopBackSwitch.isChecked());
         RoomManager roomManager = RoomManager.getInstance();
         roomManager.setAudioEnabled(this.binding.loopBackSwitch.isChecked());
         View loopBackVolume = this.binding.loopBackVolume;
         loopBackVolume.setEnabled(this.binding.loopBackSwitch.isChecked());
      } else if (id != null && id.intValue() == R.id.tv_reverb_none) {
         this.setReverbMode(0);
      } else if (id != null && id.intValue() == R.id.tv_reverb_room) {
         this.setReverbMode(1);
      } else if (id != null && id.intValue() == R.id.tv_reverb_concert) {
         this.setReverbMode(2);
      } else if (id != null && id.intValue() == R.id.tv_reverb_club) {
         this.setReverbMode(3);
      } else if (id != null && id.intValue() == R.id.tv_effect_none) {
         this.setEffectMode(0);
      } else if (id != null && id.intValue() == R.id.tv_effect_child) {
         this.setEffectMode(1);
      } else if (id != null && id.intValue() == R.id.tv_effect_male) {
         this.setEffectMode(2);
      } else if (id != null && id.intValue() == R.id.tv_effect_female) {
         this.setEffectMode(3);
      }
   }

   public final SliceRoomSoundAdjustBinding getBinding() {
      return this.binding;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.slice_room_sound_adjust;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBusUtils.unregister(this);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(RoomJoinInfoEvent event) {
      if (FuncSwitchUtil.isDebugVoiceOn()) {
         RoomInfo roomInfo = event.roomInfo;
         boolean allowed;
         // Status 1 forces reverb back to mode 0 before the option is locked. Any other status
         // unlocks it. This differs from initView, which unlocks only on status 2: a status of 3
         // locks the option in initView but unlocks it here.
         if (roomInfo.getRoomReverberationStatus() == 1) {
            this.setReverbMode(0);
            allowed = false;
         } else {
            allowed = true;
         }

         this.reverbAllowed = allowed;
         // The same rule applied to voice change: status 1 resets the effect to mode 0 and locks
         // it.
         if (event.roomInfo.getRoomVoiceChangeStatus() == 1) {
            this.setEffectMode(0);
            allowed = false;
         } else {
            allowed = true;
         }

         this.voiceChangeAllowed = allowed;
      }
   }

   public final void setBinding(SliceRoomSoundAdjustBinding binding) {
      this.binding = binding;
   }

   @Override
   public void initView() {
      super.initView();
      // Registered here and unregistered in onDestroy, so onEvent only runs while the panel's
      // views exist.
      EventBusUtils.register(this);
      SliceRoomSoundAdjustBinding binding = SliceRoomSoundAdjustBinding.bind(this.getPopupImplView());
      this.binding = binding;
      RMSwitch switchView;
      SeekBar seekBar;
      TextView textView;
      if (binding != null) {
         switchView = binding.loopBackSwitch;
         if (switchView != null) {
            switchView.setChecked(RoomManager.getInstance().isAudioEnabled());
         }
      }

      binding = this.binding;
      if (binding != null) {
         seekBar = binding.loopBackVolume;
         if (seekBar != null) {
            // The saved volume is restored before the change listener is attached, so the restore
            // is not sent back to RoomManager.
            seekBar.setProgress(RoomManager.getInstance().getVolume());
         }
      }

      binding = this.binding;
      if (binding != null) {
         seekBar = binding.loopBackVolume;
         if (seekBar != null) {
            seekBar.setEnabled(RoomManager.getInstance().isAudioEnabled());
         }
      }

      MediaEngine engine = RoomManager.getInstance().getMediaEngine();
      binding = this.binding;
      if (binding != null) {
         seekBar = binding.loopBackVolume;
         if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                  // Applied on every progress change while dragging, not only when the drag ends.
                  RoomManager.getInstance().setVolume(seekBar.getProgress());
               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {
               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
               }
            });
         }
      }

      // Without a media engine the slider shows 100 instead of a real level.
      if (engine == null) {
         binding = this.binding;
         if (binding != null) {
            seekBar = binding.microphoneVolume;
            if (seekBar != null) {
               seekBar.setProgress(100);
            }
         }
      } else {
         binding = this.binding;
         if (binding != null) {
            seekBar = binding.microphoneVolume;
            if (seekBar != null) {
               seekBar.setProgress(engine.getVolume());
            }
         }
      }

      binding = this.binding;
      if (binding != null) {
         seekBar = binding.microphoneVolume;
         if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {
               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
                  // the microphone volume is not allowed to drop to or below the minimum
                  if (seekBar.getProgress() <= minVolume) {
                     Toaster.show(AppCommonUtils.getString2(R.string.microphone_minimum_volume));
                     seekBar.setProgress(minVolume);
                     RoomManager.getInstance().setMicrophoneVolume(minVolume);
                  } else {
                     RoomManager.getInstance().setMicrophoneVolume(seekBar.getProgress());
                  }
               }
            });
         }
      }

      binding = this.binding;
      if (binding != null) {
         LinearLayout panel = binding.soundAdjust;
         if (panel != null) {
            ClickUtils.clicks(panel, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         switchView = binding.loopBackSwitch;
         if (switchView != null) {
            ClickUtils.clicks(switchView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.reverbNone;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.reverbRoom;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.reverbConcert;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.reverbClub;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.effectNone;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.effectChild;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.effectMale;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      binding = this.binding;
      if (binding != null) {
         textView = binding.effectFemale;
         if (textView != null) {
            ClickUtils.clicks(textView, this);
         }
      }

      RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
      if (roomInfo != null) {
         // Only status 2 unlocks each option here; if room info is missing, both flags keep their
         // current values, which start out false.
         this.voiceChangeAllowed = roomInfo.getRoomVoiceChangeStatus() == 2;
         this.reverbAllowed = roomInfo.getRoomReverberationStatus() == 2;
      }

      // Restored only now that voiceChangeAllowed and reverbAllowed are loaded, so a saved non-zero
      // mode is checked against the room's flags.
      this.setReverbMode(RoomManager.getInstance().getSoundMode());
      this.setEffectMode(RoomManager.getInstance().getPlayMode());

      binding = this.binding;
      if (binding != null) {
         switchView = binding.outgoingSwitch;
         if (switchView != null) {
            // The stored call mode defaults to 1, so the switch starts checked; it is restored
            // before the listener below is attached, so restoring does not change the engine or
            // the preference.
            switchView.setChecked(AppPreferences.getInstance().getIntOrDefault("KEY_ROOM_CALL_MODE_STATE", 1) == 1);
         }
      }

      // Without an engine the switch shows the stored state but gets no listener, so toggling it
      // changes neither the call mode nor the preference.
      if (engine != null) {
         binding = this.binding;
         if (binding != null) {
            switchView = binding.outgoingSwitch;
            if (switchView != null) {
               switchView.setOnCheckedChangeListener((changedSwitch, checked) -> onCallModeChanged(engine, changedSwitch, checked));
            }
         }
      } else {
         Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error));
         binding = this.binding;
         if (binding != null) {
            switchView = binding.outgoingSwitch;
            if (switchView != null) {
               switchView.setChecked(AppPreferences.getInstance().getIntOrDefault("KEY_ROOM_CALL_MODE_STATE", 1) == 1);
            }
         }
      }
   }
}
