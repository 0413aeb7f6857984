/*
 * Binds a small layout rooted at a ConstraintLayout that holds a LinearLayout and two text views,
 * exposing each as a typed non-null field. The inflate overloads create the root and pass it to
 * bind. bind checks the three ids in order and throws on the first missing one, so a built
 * instance is always complete.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTopTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the given views; verification happens only in bind.
     */
    public RoomTopTipsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCenter, @NonNull TextView tvKnow, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llCenter = llCenter;
        this.tvKnow = tvKnow;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomTopTipsBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.llCenter;
            // A child under llCenter that is not a LinearLayout throws ClassCastException at this
            // assignment rather than counting as missing.
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RoomTopTipsBinding((ConstraintLayout) rootView, llCenter, tvKnow, tvTime);
        }
        // Reached only by a break, so id is always the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching guarantees the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.dialog_room_top_tips, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

}
