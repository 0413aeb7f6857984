/*
 * Wraps item_image_tag_layout, whose root is itself the single ImageView, so getRoot and ivTag
 * return the same object; inflate builds the view and bind only checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ImageTagLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView ivTag;

    public ImageTagLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivTag) {
        this.rootView = rootView;
        this.ivTag = ivTag;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView rather than the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTagLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root is cast directly, and the cast throws
        // ClassCastException if the root is not an ImageView.
        ImageView ivTag = (ImageView) rootView;
        return new ImageTagLayoutBinding((ImageView) rootView, ivTag);
    }
}
