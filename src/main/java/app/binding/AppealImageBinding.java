/*
 * Gives typed access to the views of the activity_appeal_image layout, so callers need no id
 * lookups of their own. Both inflate methods build the tree and pass its root to bind. bind
 * resolves nine child ids in a fixed order. It either returns a populated instance or throws on
 * the first id it cannot find. The fields are final and set once, so an instance describes only
 * the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppealImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView appealTypeText;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final ConstraintLayout otherLayout;

    @NonNull
    public final ImageView otherSelectImage;

    @NonNull
    public final RecyclerView picRecycler;

    @NonNull
    public final TextView picNumText;

    @NonNull
    public final ConstraintLayout ringLayout;

    @NonNull
    public final ImageView ringSelectImage;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Parameters follow the order of the lookups in bind, not the field order. clOther and clRing
     * share a type, as do ivOtherSelect and ivRingSelect. Swapping either pair in a call still
     * compiles but wires otherLayout to the ring view, or the reverse.
     */
    public AppealImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appealType, @NonNull ConstraintLayout clOther,
            @NonNull ConstraintLayout clRing, @NonNull ImageView ivOtherSelect,
            @NonNull ImageView ivRingSelect, @NonNull RecyclerView recyclePic,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvPicNUm) {
        this.rootView = rootView;
        this.appealTypeText = appealType;
        this.otherLayout = clOther;
        this.ringLayout = clRing;
        this.otherSelectImage = ivOtherSelect;
        this.ringSelectImage = ivRingSelect;
        this.picRecycler = recyclePic;
        this.toolbar = toolbar;
        this.commitText = tvCommit;
        this.picNumText = tvPicNUm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppealImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppealImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent, not the
        // inflated view, when it attaches, and bind must receive the inflated root. The parent is
        // still passed so the root's layout parameters are built from it before addView appends it
        // as the last child.
        View root = inflater.inflate(R.layout.activity_appeal_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the descendants of rootView, and rootView itself must be a ConstraintLayout
     * for the final cast to succeed. Ids are tried in the order below, so if both cl_other and
     * tvCommit are absent the exception names cl_other.
     */
    @NonNull
    public static AppealImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.appealType;
            @SuppressWarnings("ConstantConditions") TextView appealType = ViewBindings
                    .findChildViewById(rootView, id);
            if (appealType == null) {
                break missingId;
            }

            id = R.id.cl_other;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clOther = ViewBindings
                    .findChildViewById(rootView, id);
            if (clOther == null) {
                break missingId;
            }

            id = R.id.cl_ring;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clRing = ViewBindings
                    .findChildViewById(rootView, id);
            if (clRing == null) {
                break missingId;
            }

            id = R.id.ivOtherSelect;
            @SuppressWarnings("ConstantConditions") ImageView ivOtherSelect = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivOtherSelect == null) {
                break missingId;
            }

            id = R.id.ivRingSelect;
            @SuppressWarnings("ConstantConditions") ImageView ivRingSelect = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivRingSelect == null) {
                break missingId;
            }

            id = R.id.recyclePic;
            @SuppressWarnings("ConstantConditions") RecyclerView recyclePic = ViewBindings
                    .findChildViewById(rootView, id);
            if (recyclePic == null) {
                break missingId;
            }

            id = R.id.toolbar;
            @SuppressWarnings("ConstantConditions") BaseToolBar toolbar = ViewBindings
                    .findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            @SuppressWarnings("ConstantConditions") TextView tvCommit = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvPicNUm;
            @SuppressWarnings("ConstantConditions") TextView tvPicNUm = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvPicNUm == null) {
                break missingId;
            }

            return new AppealImageBinding((ConstraintLayout) rootView, appealType, clOther, clRing,
                    ivOtherSelect, ivRingSelect, recyclePic, toolbar, tvCommit, tvPicNUm);
        }
        // Reached only through a break, when id still holds the lookup that failed. The label and
        // this local can share the name missingId because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
