package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;

/**
 * Binds the gift special effects layout; giftEffects refers to the same FrameLayout as root.
 */
public final class SliceRoomGiftSpecialEffectsBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final FrameLayout root;

    @annotation.NonNull
    public final LinearLayout container;

    @annotation.NonNull
    public final FrameLayout giftEffects;

    @annotation.NonNull
    public final TextView changeGiftAndEffects;

    public SliceRoomGiftSpecialEffectsBinding(@annotation.NonNull FrameLayout rootView,
            @annotation.NonNull LinearLayout llContainer, @annotation.NonNull FrameLayout sliceRoomGiftspecialeffects,
            @annotation.NonNull TextView tvChangeGiftAndEffects) {
        this.root = rootView;
        this.container = llContainer;
        this.giftEffects = sliceRoomGiftspecialeffects;
        this.changeGiftAndEffects = tvChangeGiftAndEffects;
    }

    @Override
    @annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding bind(@annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ll_container;
            LinearLayout llContainer = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The effects frame is the root itself, so it is cast directly rather than found by
            // ID.
            FrameLayout sliceRoomGiftspecialeffects = (FrameLayout) rootView;

            id = ViewIds.tv_change_gift_and_effects;
            TextView tvChangeGiftAndEffects = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvChangeGiftAndEffects == null) {
                break missingId;
            }

            // The same cast root fills both the root and giftEffects parameters.
            return new SliceRoomGiftSpecialEffectsBinding(sliceRoomGiftspecialeffects, llContainer,
                    sliceRoomGiftspecialeffects, tvChangeGiftAndEffects);
        }
        // A missing view here is always either the container or the change text view, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflateWithParent(
            @annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching, so bind always gets the layout root and never
        // the parent.
        View view = inflater.inflate(R.layout.slice_room_gift_special_effects, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
