/*
 * Binds the item_photo_list layout to typed fields. inflate builds the view tree from the layout,
 * and bind finds four required children by ID and passes them, with the FrameLayout root, to the
 * constructor, which stores them in public final fields. Both inflate overloads end in bind, and
 * bind can also be called on a tree that was inflated elsewhere, so a missing child fails the same
 * way on every path. getRoot returns the outer FrameLayout that the caller attaches or shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.PicCheckingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhotoListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout flError;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final PicCheckingView ivPicChecking;
    @NonNull
    public final TextView tvProgress;

    public ItemPhotoListBinding(@NonNull FrameLayout root,
                                @NonNull FrameLayout flError,
                                @NonNull ImageView ivPic,
                                @NonNull PicCheckingView ivPicChecking,
                                @NonNull TextView tvProgress) {
        this.root = root;
        this.flError = flError;
        this.ivPic = ivPic;
        this.ivPicChecking = ivPicChecking;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent lets the inflater build layout params for the root. Passing false makes
        // the call return the layout's own root rather than parent, which is the view bind needs.
        // Attaching is then done by hand below, so parent must be non-null whenever attachToRoot
        // is true.
        View root = inflater.inflate(R.layout.item_photo_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first child that
        // was not found. For example, if fl_error is present but iv_pic is absent, id holds
        // R.id.iv_pic when control reaches the throw.
        missingId: {
            id = R.id.fl_error;
            FrameLayout flError = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_error);
            if (flError == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_checking;
            PicCheckingView ivPicChecking = (PicCheckingView) ViewBindings.findChildViewById(rootView, R.id.iv_pic_checking);
            if (ivPicChecking == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemPhotoListBinding((FrameLayout) rootView, flError, ivPic, ivPicChecking,
                    tvProgress);
        }
        // Reached only through a break. The resource entry name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
