/*
 * Collects the eight child views of the dialog_relation_card_apply layout under its
 * ConstraintLayout root: two images, one LinearLayout and five text views. Both inflate overloads
 * lead into bind. bind looks each child up by id in declaration order and returns a new instance
 * only when all eight exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogRelationCardApplyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGoodDesc;

    /**
     * The field and the id both keep the spelling tvGoodNUm with a capital U, and code that refers
     * to either must match it exactly.
     */
    @NonNull
    public final TextView tvGoodNUm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUse;

    /**
     * Assigns without checks. bind is the path that takes every argument from the children of one
     * root.
     */
    public DialogRelationCardApplyBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivPic, @NonNull ImageView ivTitle,
                                          @NonNull LinearLayout llPic, @NonNull TextView tvCancel,
                                          @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNUm,
                                          @NonNull TextView tvName, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivTitle = ivTitle;
        this.llPic = llPic;
        this.tvCancel = tvCancel;
        this.tvGoodDesc = tvGoodDesc;
        this.tvGoodNUm = tvGoodNUm;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRelationCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRelationCardApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps the
        // root detached until the explicit addView below. This way bind always gets the layout's
        // own root.
        View root = inflater.inflate(R.layout.dialog_relation_card_apply, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationCardApplyBinding bind(@NonNull View rootView) {
        int id;
        // The ids use two naming styles, such as tv_cancel and tv_use beside camelCase ones like
        // tvGoodDesc, so a field name does not always match its id.
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llPic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvGoodDesc;
            TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDesc == null) {
                break missingId;
            }

            id = R.id.tvGoodNUm;
            TextView tvGoodNUm = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNUm == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // The root is cast only here, after all the lookups, so a missing child is reported
            // before a wrong root type would be caught.
            return new DialogRelationCardApplyBinding((ConstraintLayout) rootView, ivPic, ivTitle,
                    llPic, tvCancel, tvGoodDesc, tvGoodNUm, tvName, tvUse);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
