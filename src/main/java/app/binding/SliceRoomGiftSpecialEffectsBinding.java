/*
 * Binds the room gift special-effects slice. Its FrameLayout root also fills the giftEffects
 * field, and the slice holds a LinearLayout container and a TextView found by ID. bind checks the
 * two IDs around a cast of the root and throws, naming the first missing ID. inflate is
 * overloaded: the one-argument form delegates to the three-argument form with a null parent and no
 * attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

public final class SliceRoomGiftSpecialEffectsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * Same object as root; bind casts rootView for it instead of searching, since the ID lookup
     * helper does not match the root itself.
     */
    @androidx.annotation.NonNull
    public final FrameLayout giftEffects;

    @androidx.annotation.NonNull
    public final TextView changeGiftAndEffects;

    public SliceRoomGiftSpecialEffectsBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull LinearLayout llContainer, @androidx.annotation.NonNull FrameLayout sliceRoomGiftspecialeffects,
            @androidx.annotation.NonNull TextView tvChangeGiftAndEffects) {
        this.root = rootView;
        this.container = llContainer;
        this.giftEffects = sliceRoomGiftspecialeffects;
        this.changeGiftAndEffects = tvChangeGiftAndEffects;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the error path, leaving id at the ID that failed.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The cast falls between the two lookups. So a missing ll_container is reported before
            // a wrong root type is detected, while a wrong root type is detected before
            // tv_change_gift_and_effects is checked.
            FrameLayout sliceRoomGiftspecialeffects = (FrameLayout) rootView;

            id = R.id.tv_change_gift_and_effects;
            TextView tvChangeGiftAndEffects = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvChangeGiftAndEffects == null) {
                break missingId;
            }

            // The cast root is passed twice, once for root and once for giftEffects.
            return new SliceRoomGiftSpecialEffectsBinding(sliceRoomGiftspecialeffects, llContainer,
                    sliceRoomGiftspecialeffects, tvChangeGiftAndEffects);
        }
        // For example, with ll_container present and tv_change_gift_and_effects absent, id holds
        // R.id.tv_change_gift_and_effects when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The three arguments select the overload below, not this method, so there is no
        // recursion.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attachment is the explicit addView below, taken only
        // when requested.
        View view = inflater.inflate(R.layout.slice_room_gift_special_effects, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
