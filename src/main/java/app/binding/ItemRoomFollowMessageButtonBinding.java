/*
 * Exposes the two TextViews of the LinearLayout row from R.layout.item_room_fllow_message_button.
 * inflate creates the row and passes it to bind, which finds id_tv_sender and then
 * tv_follow_state. It throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomFollowMessageButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idTvSender;
    @NonNull
    public final TextView tvFollowState;

    /**
     * Stores the views without checking them. bind passes only references it has already found.
     */
    public ItemRoomFollowMessageButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvSender,
        @NonNull TextView tvFollowState) {
        this.rootView = rootView;
        this.idTvSender = idTvSender;
        this.tvFollowState = tvFollowState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomFollowMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the binding wraps the row. The row is added to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemRoomFollowMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_fllow_message_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomFollowMessageButtonBinding bind(@NonNull View rootView) {
        // Each step sets id before searching, so a break leaves the missing id in it. If both
        // views are absent, only id_tv_sender is reported.
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            id = R.id.id_tv_sender;
            TextView idTvSender = ViewBindings.findChildViewById(rootView, id);
            if (idTvSender == null) {
                break missingId;
            }

            id = R.id.tv_follow_state;
            TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowState == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. A root that is not a LinearLayout throws a
            // ClassCastException here.
            return new ItemRoomFollowMessageButtonBinding((LinearLayout) rootView, idTvSender,
                tvFollowState);
        }
        // The id becomes its package:type/entry name for the message. An unknown id throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
