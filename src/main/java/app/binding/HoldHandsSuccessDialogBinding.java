/*
 * Binds the dialog_hold_hands_success layout: a root ConstraintLayout holding a FrameLayout, a top
 * ImageView and a MaxHeightRecyclerView. inflate builds the tree and defers to bind. bind looks
 * the three children up in the order content, ivTop, recycleView and constructs the binding only
 * if all are found. Otherwise it throws, naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.brarito.guigui.R;

public final class HoldHandsSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by the content id, the one of the three written without the full package
     * qualifier. Since the import is com.brarito.guigui.R, both spellings reach the same class.
     */
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final MaxHeightRecyclerView recycleView;

    public HoldHandsSuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout content, @NonNull ImageView ivTop,
            @NonNull MaxHeightRecyclerView recycleView) {
        this.rootView = rootView;
        this.content = content;
        this.ivTop = ivTop;
        this.recycleView = recycleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoldHandsSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoldHandsSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified layout reference resolves to the same class as the imported one.
        // Inflation stays unattached until addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_hold_hands_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoldHandsSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.content;
        // Each lookup runs only if the previous one succeeded. If content is found but ivTop is
        // not, id holds the ivTop id and recycleView is never searched.
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = com.brarito.guigui.R.id.ivTop;
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop != null) {
                id = com.brarito.guigui.R.id.recycleView;
                MaxHeightRecyclerView recycleView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recycleView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // after all three children resolved.
                    return new HoldHandsSuccessDialogBinding((ConstraintLayout) rootView,
                            content, ivTop, recycleView);
                }
            }
        }
        // Reports the first missing child by resource name inside a NullPointerException.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
