/*
 * Inflates or binds the picture view activity layout, exposing a RelativeLayout root, a background
 * ImageView, a loading FrameLayout and a BigImageView for the picture. inflate creates the tree
 * without attaching, adds it to the parent only on request, then calls bind. bind finds three
 * children by id in order and throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

public final class PicViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout loading;

    @NonNull
    public final BigImageView onePic;

    /**
     * Parameter names match the field names, so each assignment copies the argument into the field
     * of the same name.
     */
    public PicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
            @NonNull FrameLayout loading, @NonNull BigImageView onePic) {
        this.root = rootView;
        this.background = background;
        this.loading = loading;
        this.onePic = onePic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the inflated root. With a null parent, as in
        // the one-argument overload, layout params on the root are not applied.
        View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the view that failed.
        missingId: {
            id = R.id.background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.iv_one_pic;
            BigImageView onePic = (BigImageView) ViewBindings.findChildViewById(rootView, id);
            if (onePic == null) {
                break missingId;
            }

            return new PicViewBinding((RelativeLayout) rootView, background, loading, onePic);
        }
        // For example, a layout lacking fl_loading fails after background is found, with id set to
        // R.id.fl_loading and its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
