package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Binds the room sound adjust panel with its volume bars, switches and effect and reverb options.
 */
public final class SliceRoomSoundAdjustBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final LinearLayout root;

    @annotation.NonNull
    public final SeekBar loopBackVolume;

    @annotation.NonNull
    public final SeekBar microphoneVolume;

    @annotation.NonNull
    public final LinearLayout soundAdjust;

    @annotation.NonNull
    public final RMSwitch loopBackSwitch;

    @annotation.NonNull
    public final RMSwitch outgoingSwitch;

    @annotation.NonNull
    public final TextView title;

    @annotation.NonNull
    public final TextView effectChild;

    @annotation.NonNull
    public final TextView effectFemale;

    @annotation.NonNull
    public final TextView effectMale;

    @annotation.NonNull
    public final TextView effectNone;

    @annotation.NonNull
    public final TextView monitor;

    @annotation.NonNull
    public final TextView reverbClub;

    @annotation.NonNull
    public final TextView reverbConcert;

    @annotation.NonNull
    public final TextView reverbNone;

    @annotation.NonNull
    public final TextView reverbRoom;

    /**
     * Parameter order matches both the field order and the lookup order in bind.
     */
    public SliceRoomSoundAdjustBinding(@annotation.NonNull LinearLayout rootView,
            @annotation.NonNull SeekBar sbLoopBackVolume, @annotation.NonNull SeekBar sbMicrophoneVolume,
            @annotation.NonNull LinearLayout sliceRoomSoundAdjust, @annotation.NonNull RMSwitch switchLoopBack,
            @annotation.NonNull RMSwitch switchOutgoing, @annotation.NonNull TextView tv,
            @annotation.NonNull TextView tvEffectChild, @annotation.NonNull TextView tvEffectFemale,
            @annotation.NonNull TextView tvEffectMale, @annotation.NonNull TextView tvEffectNone,
            @annotation.NonNull TextView tvMonitor, @annotation.NonNull TextView tvReverbClub,
            @annotation.NonNull TextView tvReverbConcert, @annotation.NonNull TextView tvReverbNone,
            @annotation.NonNull TextView tvReverbRoom) {
        this.root = rootView;
        this.loopBackVolume = sbLoopBackVolume;
        this.microphoneVolume = sbMicrophoneVolume;
        this.soundAdjust = sliceRoomSoundAdjust;
        this.loopBackSwitch = switchLoopBack;
        this.outgoingSwitch = switchOutgoing;
        this.title = tv;
        this.effectChild = tvEffectChild;
        this.effectFemale = tvEffectFemale;
        this.effectMale = tvEffectMale;
        this.effectNone = tvEffectNone;
        this.monitor = tvMonitor;
        this.reverbClub = tvReverbClub;
        this.reverbConcert = tvReverbConcert;
        this.reverbNone = tvReverbNone;
        this.reverbRoom = tvReverbRoom;
    }

    @Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static SliceRoomSoundAdjustBinding bind(@annotation.NonNull View rootView) {
        int id;
        // Every child must exist; the first one absent in this order stops binding and is named in
        // the thrown error.
        missingId: {
            id = ViewIds.sb_loop_back_volume;
            SeekBar sbLoopBackVolume = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sbLoopBackVolume == null) {
                break missingId;
            }

            id = ViewIds.sb_microphone_volume;
            SeekBar sbMicrophoneVolume = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sbMicrophoneVolume == null) {
                break missingId;
            }

            // The soundAdjust field is the root view itself, cast without any lookup.
            LinearLayout sliceRoomSoundAdjust = (LinearLayout) rootView;

            id = ViewIds.switch_loop_back;
            RMSwitch switchLoopBack = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchLoopBack == null) {
                break missingId;
            }

            id = ViewIds.switch_outgoing;
            RMSwitch switchOutgoing = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchOutgoing == null) {
                break missingId;
            }

            // This ID is the bare name tv and is stored in the title field.
            id = ViewIds.tv;
            TextView tv = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = ViewIds.tv_effect_child;
            TextView tvEffectChild = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectChild == null) {
                break missingId;
            }

            id = ViewIds.tv_effect_female;
            TextView tvEffectFemale = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectFemale == null) {
                break missingId;
            }

            id = ViewIds.tv_effect_male;
            TextView tvEffectMale = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectMale == null) {
                break missingId;
            }

            id = ViewIds.tv_effect_none;
            TextView tvEffectNone = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectNone == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike its neighbours, and has to match the layout
            // exactly.
            id = ViewIds.tvMonitor;
            TextView tvMonitor = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMonitor == null) {
                break missingId;
            }

            id = ViewIds.tv_reverb_club;
            TextView tvReverbClub = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbClub == null) {
                break missingId;
            }

            id = ViewIds.tv_reverb_concert;
            TextView tvReverbConcert = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbConcert == null) {
                break missingId;
            }

            id = ViewIds.tv_reverb_none;
            TextView tvReverbNone = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbNone == null) {
                break missingId;
            }

            id = ViewIds.tv_reverb_room;
            TextView tvReverbRoom = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbRoom == null) {
                break missingId;
            }

            // rootView fills both root and soundAdjust; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new SliceRoomSoundAdjustBinding((LinearLayout) rootView, sbLoopBackVolume,
                    sbMicrophoneVolume, sliceRoomSoundAdjust, switchLoopBack, switchOutgoing, tv,
                    tvEffectChild, tvEffectFemale, tvEffectMale, tvEffectNone, tvMonitor, tvReverbClub,
                    tvReverbConcert, tvReverbNone, tvReverbRoom);
        }
        // id holds the last attempted lookup, which is the one that failed, since success returns
        // before this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static SliceRoomSoundAdjustBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached for the caller to add later.
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static SliceRoomSoundAdjustBinding inflateWithParent(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.slice_room_sound_adjust, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
