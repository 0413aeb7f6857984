/*
 * Binds an image item: a ConstraintLayout root with one required ImageView child. The inflate
 * methods create the tree and pass its root to bind. bind looks up the child and throws a
 * NullPointerException naming the id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_images.xml}.
 *
 * @see ItemImagesBinding#inflate
 * @see ItemImagesBinding#inflateWithParent
 * @see ItemImagesBinding#bind
 */
public final class ItemImagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Assigns both references as given; only bind checks that the ImageView exists.
     */
    public ItemImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemImagesBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the item root; the parent, if any, only provides layout
        // params.
        View view = inflater.inflate(R.layout.item_images, parent, false);
        // Needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemImagesBinding bind(@NonNull View rootView) {
        // Looks up the required view; breaks out with its id if it is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Runs only when imageView was found; a root that is not a ConstraintLayout causes a
            // ClassCastException here.
            return new ItemImagesBinding((ConstraintLayout) rootView, imageView);
        }
        // Only the imageView lookup can lead here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
