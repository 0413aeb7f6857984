/*
 * Binds the RelativeLayout-rooted row of R.layout.item_prizehistory_container to typed fields for
 * its icon and two text views. inflate creates the row and passes it to bind, or bind wraps an
 * existing row. bind resolves iv_item_icon, tv_name and tv_time in that order and throws a
 * NullPointerException naming the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrizehistoryContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the three views as given. Only bind checks them for null before calling this.
     */
    public ItemPrizehistoryContainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemIcon,
        @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrizehistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the row itself. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static ItemPrizehistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prizehistory_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrizehistoryContainerBinding bind(@NonNull View rootView) {
        // id is set before each search, so after a break it holds the one id that was not found.
        // For example, with tv_time missing, the message names tv_time.
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            id = R.id.iv_item_icon;
            ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three children are found. A root
            // of another class throws a ClassCastException here.
            return new ItemPrizehistoryContainerBinding((RelativeLayout) rootView, ivItemIcon,
                tvName, tvTime);
        }
        // Resolves the id to its resource name for the message. An id unknown to the resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
