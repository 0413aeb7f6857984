/*
 * Binds the room sound-adjust slice. Its LinearLayout root is also exposed as soundAdjust and
 * holds two SeekBars, two RMSwitch toggles and ten TextViews. bind resolves fourteen children by
 * ID, with the root taken by cast between them, and throws naming the first missing ID. Both
 * inflate methods inflate the slice layout and hand the view to bind. Every field is final, so the
 * binding always refers to the tree it was created with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class SliceRoomSoundAdjustBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * SeekBar, like microphoneVolume, so the views at sb_loop_back_volume and sb_microphone_volume
     * must be SeekBar instances.
     */
    @androidx.annotation.NonNull
    public final SeekBar loopBackVolume;

    @androidx.annotation.NonNull
    public final SeekBar microphoneVolume;

    /**
     * Same object as root, because bind casts rootView for both fields.
     */
    @androidx.annotation.NonNull
    public final LinearLayout soundAdjust;

    /**
     * Typed as the app's RMSwitch, as is outgoingSwitch, so the views at switch_loop_back and
     * switch_outgoing must be that class for bind to assign them.
     */
    @androidx.annotation.NonNull
    public final RMSwitch loopBackSwitch;

    @androidx.annotation.NonNull
    public final RMSwitch outgoingSwitch;

    /**
     * Looked up under the ID named just tv, and stored under the field name title.
     */
    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final TextView effectChild;

    @androidx.annotation.NonNull
    public final TextView effectFemale;

    @androidx.annotation.NonNull
    public final TextView effectMale;

    @androidx.annotation.NonNull
    public final TextView effectNone;

    /**
     * Looked up under the camel-case ID tvMonitor, unlike the snake-case IDs around it.
     */
    @androidx.annotation.NonNull
    public final TextView monitor;

    @androidx.annotation.NonNull
    public final TextView reverbClub;

    @androidx.annotation.NonNull
    public final TextView reverbConcert;

    @androidx.annotation.NonNull
    public final TextView reverbNone;

    @androidx.annotation.NonNull
    public final TextView reverbRoom;

    /**
     * Parameters arrive in bind's lookup order, with the root cast inserted third. Several are
     * stored under shorter names, for example tv becomes title.
     */
    public SliceRoomSoundAdjustBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull SeekBar sbLoopBackVolume, @androidx.annotation.NonNull SeekBar sbMicrophoneVolume,
            @androidx.annotation.NonNull LinearLayout sliceRoomSoundAdjust, @androidx.annotation.NonNull RMSwitch switchLoopBack,
            @androidx.annotation.NonNull RMSwitch switchOutgoing, @androidx.annotation.NonNull TextView tv,
            @androidx.annotation.NonNull TextView tvEffectChild, @androidx.annotation.NonNull TextView tvEffectFemale,
            @androidx.annotation.NonNull TextView tvEffectMale, @androidx.annotation.NonNull TextView tvEffectNone,
            @androidx.annotation.NonNull TextView tvMonitor, @androidx.annotation.NonNull TextView tvReverbClub,
            @androidx.annotation.NonNull TextView tvReverbConcert, @androidx.annotation.NonNull TextView tvReverbNone,
            @androidx.annotation.NonNull TextView tvReverbRoom) {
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
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SliceRoomSoundAdjustBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each step writes the ID it is about to search, so after a break this names the missing
        // view.
        int id;
        // All fourteen lookups must succeed for the return inside this block to run; the first
        // null breaks to the throw.
        missingId: {
            id = R.id.sb_loop_back_volume;
            // findChildViewById searches below rootView rather than rootView itself, and returns
            // null if the ID is absent.
            SeekBar sbLoopBackVolume = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sbLoopBackVolume == null) {
                break missingId;
            }

            id = R.id.sb_microphone_volume;
            SeekBar sbMicrophoneVolume = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sbMicrophoneVolume == null) {
                break missingId;
            }

            // Taken by cast, not lookup, because it is the root. It throws ClassCastException for
            // a non-LinearLayout root, after both SeekBars were found and before the switches are
            // checked.
            LinearLayout sliceRoomSoundAdjust = (LinearLayout) rootView;

            id = R.id.switch_loop_back;
            RMSwitch switchLoopBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchLoopBack == null) {
                break missingId;
            }

            id = R.id.switch_outgoing;
            RMSwitch switchOutgoing = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchOutgoing == null) {
                break missingId;
            }

            // A missing tv view is reported with the bare name id/tv.
            id = R.id.tv;
            TextView tv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_effect_child;
            TextView tvEffectChild = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectChild == null) {
                break missingId;
            }

            id = R.id.tv_effect_female;
            TextView tvEffectFemale = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectFemale == null) {
                break missingId;
            }

            id = R.id.tv_effect_male;
            TextView tvEffectMale = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectMale == null) {
                break missingId;
            }

            id = R.id.tv_effect_none;
            TextView tvEffectNone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEffectNone == null) {
                break missingId;
            }

            // This ID is spelled differently from the snake-case IDs around it, and the lookup
            // must use the same spelling the layout declares.
            id = R.id.tvMonitor;
            TextView tvMonitor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMonitor == null) {
                break missingId;
            }

            id = R.id.tv_reverb_club;
            TextView tvReverbClub = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbClub == null) {
                break missingId;
            }

            id = R.id.tv_reverb_concert;
            TextView tvReverbConcert = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbConcert == null) {
                break missingId;
            }

            id = R.id.tv_reverb_none;
            TextView tvReverbNone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbNone == null) {
                break missingId;
            }

            id = R.id.tv_reverb_room;
            TextView tvReverbRoom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReverbRoom == null) {
                break missingId;
            }

            // The same root view fills both root and soundAdjust.
            return new SliceRoomSoundAdjustBinding((LinearLayout) rootView, sbLoopBackVolume,
                    sbMicrophoneVolume, sliceRoomSoundAdjust, switchLoopBack, switchOutgoing, tv,
                    tvEffectChild, tvEffectFemale, tvEffectMale, tvEffectNone, tvMonitor, tvReverbClub,
                    tvReverbConcert, tvReverbNone, tvReverbRoom);
        }
        // For example, if switch_outgoing and tv_reverb_room are both absent, the break happens at
        // switch_outgoing, so only that ID appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SliceRoomSoundAdjustBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent, so the root gets only its own layout params and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomSoundAdjustBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only; attachment waits for the explicit addView below.
        View view = inflater.inflate(R.layout.slice_room_sound_adjust, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(view);
        }
        // bind runs after any attachment, so a missing child throws even though the view was
        // already added to parent.
        return bind(view);
    }
}
