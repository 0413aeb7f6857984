/*
 * Holds typed references to the views of the dialog_token_ring_list layout. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up four child views by id and returns a binding only when all four are found;
 * otherwise it throws a NullPointerException naming the resource id that failed. The root must be
 * a ConstraintLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class DialogTokenRingListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ShapeConstraintLayout shapeContainer;

    @NonNull
    public final View dividerView;

    /**
     * Fields are assigned straight from the arguments in order: ivClose goes to closeIcon,
     * recycleview to recycleView, view to shapeContainer and view1 to dividerView.
     */
    public DialogTokenRingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recycleview, @NonNull ShapeConstraintLayout view, @NonNull View view1) {
        this.rootView = rootView;
        this.closeIcon = ivClose;
        this.recycleView = recycleview;
        this.shapeContainer = view;
        this.dividerView = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTokenRingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenRingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params for the root, but attachment is
        // always false here and is done by hand below when requested.
        View root = inflater.inflate(R.layout.dialog_token_ring_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTokenRingListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the failing
        // resource id, which skips the return; for example, if iv_close and recycleview resolve
        // but view does not, R.id.view is the id reported.
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.view;
            ShapeConstraintLayout shapeContainer = ViewBindings.findChildViewById(rootView, id);
            if (shapeContainer == null) {
                break missingId;
            }

            id = R.id.view1;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogTokenRingListBinding((ConstraintLayout) rootView, closeIcon, recycleView,
                    shapeContainer, dividerView);
        }
        // getResourceName turns the numeric id into its full resource name so the message
        // identifies which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
