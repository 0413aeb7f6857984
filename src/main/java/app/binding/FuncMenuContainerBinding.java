/*
 * Binds the room function-menu item layout: an image, a title and a container, where the container
 * is the root view itself. inflate creates the layout and defers to bind, which looks up the two
 * children, aliases the root and builds the binding. A missing child ends in a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FuncMenuContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    /**
     * Same object as rootView, since bind assigns the root to both fields.
     */
    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final TextView tvTitle;

    public FuncMenuContainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
            @NonNull RelativeLayout llContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater fit layout params to it. The
        // view is attached only by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_func_menu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuncMenuContainerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The container is not looked up because the root itself fills this role, so it cannot
            // be missing and needs no id.
            RelativeLayout llContainer = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FuncMenuContainerBinding((RelativeLayout) rootView, ivPic, llContainer,
                    tvTitle);
        }
        // Reached only through a break, so id is the view that was not found, e.g. R.id.tv_title
        // when the image exists but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
