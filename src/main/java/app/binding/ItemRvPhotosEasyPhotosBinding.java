/*
 * Binds the views of the item_rv_photos_easy_photos layout to final fields: a ConstraintLayout
 * root holding a PressedImageView, a play icon, two text views and a plain View. inflate creates
 * the layout and calls bind. bind resolves each child by id in field order and either returns the
 * holder or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.view.PressedImageView;

/**
 *
 *说 明:相册listitem数据 Binding类  <br>
 *
 */
public final class ItemRvPhotosEasyPhotosBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final PressedImageView ivPhoto;

    @androidx.annotation.NonNull
    public final ImageView ivPlay;

    @androidx.annotation.NonNull
    public final TextView tvSelector;

    @androidx.annotation.NonNull
    public final TextView tvType;

    /**
     * Declared as a plain View, so a view of any type under v_selector satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View vSelector;

    /**
     * Stores the views without checking them; bind passes in only non-null ones.
     */
    public ItemRvPhotosEasyPhotosBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                          @androidx.annotation.NonNull PressedImageView ivPhoto,
                                          @androidx.annotation.NonNull ImageView ivPlay,
                                          @androidx.annotation.NonNull TextView tvSelector,
                                          @androidx.annotation.NonNull TextView tvType,
                                          @androidx.annotation.NonNull View vSelector) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.tvSelector = tvSelector;
        this.tvType = tvType;
        this.vSelector = vSelector;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRvPhotosEasyPhotosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRvPhotosEasyPhotosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned root the
        // layout's own ConstraintLayout, while a non-null parent still provides its layout params.
        // Passing true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_rv_photos_easy_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRvPhotosEasyPhotosBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the missing view.
        // The first absent view in the order iv_photo, iv_play, tv_selector, tv_type, v_selector
        // is the one reported.
        missingId: {
            id = R.id.iv_photo;
            PressedImageView ivPhoto = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_selector;
            TextView tvSelector = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSelector == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_selector;
            View vSelector = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vSelector == null) {
                break missingId;
            }

            // All five children were found; the cast fails with ClassCastException if the root is
            // some other layout type.
            return new ItemRvPhotosEasyPhotosBinding((ConstraintLayout) rootView, ivPhoto, ivPlay,
                    tvSelector, tvType, vSelector);
        }
        // For example, a layout lacking only tv_type yields a message ending in the resource name
        // of R.id.tv_type, in the package:id/tv_type form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
