/*
 * Binds the room-speaker item layout: a ColorNameView, an OvalImageView header and a content
 * TextView inside a ConstraintLayout root. Creation flows from inflate into bind, or goes straight
 * to bind for an existing root. bind resolves the three children in order and throws on the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;

public final class RoomSpeakerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Custom view type. The view carrying R.id.colorNameView must be a ColorNameView, or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final TextView tvContent;

    public RoomSpeakerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ColorNameView colorNameView, @NonNull OvalImageView ivHeader,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. A true attachToParent adds the view
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSpeakerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // The order of lookups decides which id is reported when several are missing. With none of
        // the three present, the message names colorNameView, the first one checked.
        missingId: {
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // All three children were found at this point, and the root must be a ConstraintLayout
            // for this cast.
            return new RoomSpeakerBinding((ConstraintLayout) rootView, colorNameView, ivHeader,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
