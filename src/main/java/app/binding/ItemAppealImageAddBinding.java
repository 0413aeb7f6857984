/*
 * Binds an appeal image item: a ConstraintLayout root with one required FrameLayout child. inflate
 * and inflateWithParent inflate the layout and pass the root to bind. bind finds the child or
 * throws a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_appeal_image_add.xml}.
 *
 * @see ItemAppealImageAddBinding#inflate
 * @see ItemAppealImageAddBinding#inflateWithParent
 * @see ItemAppealImageAddBinding#bind
 */
public final class ItemAppealImageAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdd;

    /**
     * Stores both references without checking them; bind is what ensures flAdd was found.
     */
    public ItemAppealImageAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAdd) {
        this.rootView = rootView;
        this.flAdd = flAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppealImageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemAppealImageAddBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below so the item root is
        // returned rather than the parent.
        View view = inflater.inflate(R.layout.item_appeal_image_add, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemAppealImageAddBinding bind(@NonNull View rootView) {
        // Looks up the required view; breaks out with its id if it is missing.
        int id;
        missingId: {
            id = R.id.flAdd;
            FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
            if (flAdd == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ItemAppealImageAddBinding((ConstraintLayout) rootView, flAdd);
        }
        // Reached only when flAdd was not found; getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
