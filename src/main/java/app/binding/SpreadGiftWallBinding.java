/*
 * Gives typed access to the picture and title views of the item_spread_gift_wall layout, whose
 * root is a LinearLayout. inflate creates the layout and hands its root to bind. bind finds both
 * children by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_spread_gift_wall.
 */
public final class SpreadGiftWallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView title;

    public SpreadGiftWallBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivPic,
                                  @NonNull TextView tvTitle) {
        this.root = rootView;
        this.pic = ivPic;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpreadGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpreadGiftWallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates against parent for layout params without attaching, so bind receives the new
        // root. The attaching, if requested, happens in the addView below.
        View root = inflater.inflate(R.layout.item_spread_gift_wall, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpreadGiftWallBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The picture is checked before the title, so when both are missing the reported id is
            // iv_pic.
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a LinearLayout.
            return new SpreadGiftWallBinding((LinearLayout) rootView, ivPic, tvTitle);
        }
        // id holds whichever lookup broke out of the block, and its resource name becomes the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
