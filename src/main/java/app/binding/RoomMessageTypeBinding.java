/*
 * Gives typed access to a small layout: a FrameLayout root holding a LinearLayout and two text
 * views. inflate creates the layout and passes its root to bind, which finds llRoot, tvMegaphone
 * and tvRoom in that order. bind returns a binding only if all three exist; otherwise it throws an
 * exception naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomMessageTypeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvMegaphone;

    @NonNull
    public final TextView tvRoom;

    public RoomMessageTypeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvMegaphone, @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvMegaphone = tvMegaphone;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is detached and has no layout params from a parent; the caller must add it to a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false because inflating with attach true would return the parent rather
        // than this layout's root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.select_room_message_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageTypeBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id;
        // Only the first null triggers the break, so a layout that lacks both tvMegaphone and
        // tvRoom reports tvMegaphone alone.
        missingId: {
            id = R.id.llRoot;
            LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvMegaphone;
            TextView tvMegaphone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMegaphone == null) {
                break missingId;
            }

            id = R.id.tvRoom;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new RoomMessageTypeBinding((FrameLayout) rootView, llRoot, tvMegaphone, tvRoom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
