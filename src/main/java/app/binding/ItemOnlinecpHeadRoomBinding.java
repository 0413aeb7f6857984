/*
 * Wraps a LinearLayout row from R.layout.item_onlinecp_head_room and exposes its two children,
 * ivRoomIcon and tvRoomName. inflate passes the new root to bind. bind looks up iv_room_icon and
 * then tv_room_name, and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnlinecpHeadRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivRoomIcon;
    @NonNull
    public final TextView tvRoomName;

    public ItemOnlinecpHeadRoomBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivRoomIcon,
        @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.ivRoomIcon = ivRoomIcon;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the binding wraps the row itself, then adds it to parent
     * only when attachToParent is true. parent must be non-null in that case.
     */
    @NonNull
    public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_onlinecp_head_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the two lookups decides which id is reported: if both views are absent, only
     * iv_room_icon is named.
     */
    @NonNull
    public static ItemOnlinecpHeadRoomBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            id = R.id.iv_room_icon;
            NiceImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomIcon == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The cast runs after both children are found, so a root that is not a LinearLayout
            // throws a ClassCastException only when the children are present.
            return new ItemOnlinecpHeadRoomBinding((LinearLayout) rootView, ivRoomIcon,
                tvRoomName);
        }
        // getResourceName gives the package:type/entry form of the id. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
