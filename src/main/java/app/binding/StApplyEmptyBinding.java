/*
 * Binds the item_st_apply_empty layout. inflate builds the tree and hands its FrameLayout root to
 * bind, which finds four child views in order and stores them with the root. Any missing id stops
 * the chain and throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class StApplyEmptyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvSendApply;

    public StApplyEmptyBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItem,
            @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
            @NonNull TextView tvSendApply) {
        this.root = rootView;
        this.clItem = clItem;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.tvSendApply = tvSendApply;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static StApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent;
        // attaching is done by hand below, and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_st_apply_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StApplyEmptyBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.clItem;
        ConstraintLayout clItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clItem != null) {
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd != null) {
                // Looked up by the snake_case id iv_bg, unlike the camelCase ids around it.
                id = R.id.iv_bg;
                ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    id = R.id.tvSendApply;
                    TextView tvSendApply = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvSendApply != null) {
                        // rootView is cast to FrameLayout only after all four lookups have
                        // succeeded.
                        return new StApplyEmptyBinding((FrameLayout) rootView, clItem, ivAdd, ivBg, tvSendApply);
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
