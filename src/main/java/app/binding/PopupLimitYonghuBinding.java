/*
 * Binds a popup on a ConstraintLayout that contains a RecyclerView list, a title TextView and an
 * ImageView with id v_limit_dialog_back. Both inflate overloads create the popup from its layout
 * resource and then call bind. bind uses the root itself as llPartner and looks up the three
 * children. A failed lookup throws a NullPointerException naming the missing id, so a holder is
 * returned only when every child exists. root and llPartner refer to the same view after bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PopupLimitYonghuBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * When the holder is built by bind, this is the root view itself, so it is always the same
     * object as root.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPartner;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLimitDialogUsers;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLimitDialogTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView vLimitDialogBack;

    /**
     * Views are stored as passed. The guarantee that llPartner and root are the same view holds
     * only for instances created through bind.
     */
    public PopupLimitYonghuBinding(@androidx.annotation.NonNull  ConstraintLayout root,
                                   @androidx.annotation.NonNull  ConstraintLayout llPartner,
                                   @androidx.annotation.NonNull  RecyclerView rvLimitDialogUsers,
                                   @androidx.annotation.NonNull  TextView tvLimitDialogTitle,
                                   @androidx.annotation.NonNull  ImageView vLimitDialogBack) {
        this.root = root;
        this.llPartner = llPartner;
        this.rvLimitDialogUsers = rvLimitDialogUsers;
        this.tvLimitDialogTitle = tvLimitDialogTitle;
        this.vLimitDialogBack = vLimitDialogBack;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PopupLimitYonghuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupLimitYonghuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false even when parent is given, so addView below is the only place the
        // popup is attached.
        View root = inflater.inflate(com.brarito.guigui.R.layout.popup_limit_yonghu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupLimitYonghuBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        // Only the three lookups below can break out of this block. The root cast does not involve
        // id.
        missingId: {
            // The root view itself serves as llPartner
            androidx.constraintlayout.widget.ConstraintLayout llPartner = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            // The list view must be a RecyclerView; its adapter and layout manager are not set
            // here.
            id = com.brarito.guigui.R.id.rv_limit_dialog_users;
            RecyclerView rvLimitDialogUsers = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.rv_limit_dialog_users);
            if (rvLimitDialogUsers == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_limit_dialog_title;
            TextView tvLimitDialogTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_limit_dialog_title);
            if (tvLimitDialogTitle == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v_limit_dialog_back;
            ImageView vLimitDialogBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.v_limit_dialog_back);
            if (vLimitDialogBack == null) {
                break missingId;
            }

            // All three children were found. rootView fills both the root and llPartner arguments.
            return new PopupLimitYonghuBinding((ConstraintLayout) rootView, llPartner, rvLimitDialogUsers,
                    tvLimitDialogTitle, vLimitDialogBack);
        }
        // For example, if the list and title are present and v_limit_dialog_back is missing, id
        // names v_limit_dialog_back in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
