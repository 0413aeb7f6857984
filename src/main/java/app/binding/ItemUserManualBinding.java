/*
 * Wraps a ConstraintLayout row whose only child reference is a ShapeImageView. The inflate
 * overloads create the row and pass it to bind, which looks up that one image and either returns
 * the holder or throws, naming the image's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.moment.view.ShapeImageView;

public final class ItemUserManualBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.moment.view.ShapeImageView imageView;

    public ItemUserManualBinding(@androidx.annotation.NonNull  ConstraintLayout root,
                                 @androidx.annotation.NonNull  ShapeImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemUserManualBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemUserManualBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_user_manual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemUserManualBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.id.imageView;
            ShapeImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ItemUserManualBinding((ConstraintLayout) rootView, imageView);
        }
        // There is only one lookup, so this message always names imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
