/*
 * Binds the dialog_remove_photo layout, whose root is a ConstraintLayout, to a holder with four
 * TextViews. inflate inflates the layout detached, optionally adds it to a parent and hands it to
 * bind. bind finds tvCancel, tvFix, tvPrompt and tvTitle in that order and builds the holder only
 * when all four exist; otherwise it throws an error naming the first missing ID.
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

public final class RemovePhotoDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFix;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvTitle;

    public RemovePhotoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvFix, @NonNull TextView tvPrompt, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvFix = tvFix;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemovePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemovePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used directly by addView, so attachToParent true with a null parent fails
        // there, after inflation has already happened.
        View root = inflater.inflate(R.layout.dialog_remove_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemovePhotoDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvFix;
            TextView tvFix = ViewBindings.findChildViewById(rootView, id);
            if (tvFix == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. A layout whose top view is another type
            // throws ClassCastException here, after all four lookups have passed.
            return new RemovePhotoDialogBinding((ConstraintLayout) rootView, tvCancel, tvFix, tvPrompt, tvTitle);
        }
        // Example: with tvCancel and tvFix present but tvPrompt missing, id equals R.id.tvPrompt
        // here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
