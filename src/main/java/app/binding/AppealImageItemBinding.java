/*
 * Holds typed references to the item_appeal_image layout: a ConstraintLayout root, the ivDel
 * ImageView and the iv_photo ShapeImageView. inflate builds the view tree and passes it to bind,
 * which can also be called on a tree created elsewhere. bind looks up both children by id and
 * either returns the holder with all three references set or throws with the missing id's name.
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
import com.brarito.guigui.moment.view.ShapeImageView;

public final class AppealImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ShapeImageView ivPhoto;

    public AppealImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
            @NonNull ShapeImageView ivPhoto) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppealImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppealImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params suited to that parent, while
        // attaching is left to the step below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_appeal_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppealImageItemBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, a break leaves it holding the id that was
        // not found: with ivDel present but iv_photo absent, the message names iv_photo.
        missingId: {
            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new AppealImageItemBinding((ConstraintLayout) rootView, ivDel, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
