/*
 * Gives typed access to the picture and name views of the item_no_see_list layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds both children by
 * id and throws a NullPointerException that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_no_see_list.
 */
public final class NoSeeListItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NiceImageView picture;

    @NonNull
    public final TextView name;

    public NoSeeListItemBinding(@NonNull FrameLayout rootView,
                                 @NonNull NiceImageView ivPic,
                                 @NonNull TextView tvName) {
        this.root = rootView;
        this.picture = ivPic;
        this.name = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoSeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoSeeListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent together with false gives the root layout params from the container
        // without attaching it, so bind gets the inflated view itself. The addView below attaches
        // only when asked to, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_no_see_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoSeeListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The image is looked up first, so if both views are missing the error names iv_pic.
            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a FrameLayout.
            return new NoSeeListItemBinding((FrameLayout) rootView, ivPic, tvName);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
