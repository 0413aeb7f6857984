/*
 * Binds the views of the dialog_common_center_title layout, five TextViews under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which fetches the five
 * children in a fixed order and stops at the first one missing. The resulting instance keeps those
 * references in final fields for the life of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 居中带标题Dialog
 */
public final class CommonCenterTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBtnClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    public final TextView tvTitle;

    public CommonCenterTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBtnClose,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDetermine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBtnClose = tvBtnClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a binding not yet placed in any parent; the caller adds getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params for the
        // root; attaching happens after inflate via addView, so the returned view is the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.dialog_common_center_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCenterTitleBinding bind(@NonNull View rootView) {
        // Lookups run tvBtnClose, tvCancel, tvContent, tvDetermine, tvTitle; id is updated before
        // each one, so a layout lacking both tvCancel and tvTitle reports only tvCancel.
        int id = R.id.tvBtnClose;
        TextView tvBtnClose = ViewBindings.findChildViewById(rootView, R.id.tvBtnClose);
        if (tvBtnClose != null) {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (tvCancel != null) {
                id = R.id.tvContent;
                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvDetermine;
                    TextView tvDetermine = ViewBindings.findChildViewById(rootView, R.id.tvDetermine);
                    if (tvDetermine != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new CommonCenterTitleBinding((ConstraintLayout) rootView, tvBtnClose, tvCancel, tvContent, tvDetermine, tvTitle);
                        }
                    }
                }
            }
        }
        // Failure surfaces as a NullPointerException whose message carries the resource name of
        // the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
