/*
 * Binds the three image views of the dialog_collection_upgrade layout to final fields under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind. bind finds each view by
 * ID in order and then either constructs the binding or throws, naming the first missing ID.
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

public final class DialogCollectionUpgradeBinding implements ViewBinding {

    public final @NonNull ConstraintLayout rootView;

    public final @NonNull ImageView ivLevel;

    public final @NonNull ImageView ivPic;

    public final @NonNull ImageView ivTitle;

    public DialogCollectionUpgradeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLevel,
            @NonNull ImageView ivPic,
            @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivPic = ivPic;
        this.ivTitle = ivTitle;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogCollectionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCollectionUpgradeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent only so that layout params are generated, and attaches by hand
        // afterwards, so the result is always the layout root.
        View root = inflater.inflate(R.layout.dialog_collection_upgrade, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCollectionUpgradeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup so that a break leaves the failing ID here for the message
            // below.
            id = R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.ivLevel);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
            if (ivTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout must keep that element at its top.
            return new DialogCollectionUpgradeBinding((ConstraintLayout) rootView, ivLevel, ivPic, ivTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
