/*
 * Inflates the item_apply_up_mai_empty_layout layout, or takes an already inflated copy of it, and
 * holds typed references to its ConstraintLayout root, its OvalImageView and its TextView. Both
 * inflate overloads end in bind, which looks up each required child by ID and either returns a
 * fully populated binding or throws, so a caller never receives a binding with a null view.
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
import com.brarito.guigui.common.views.OvalImageView;

public final class ApplyUpMaiEmptyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final TextView tvMicName;

    public ApplyUpMaiEmptyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull OvalImageView ivHeader, @NonNull TextView tvMicName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvMicName = tvMicName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyUpMaiEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyUpMaiEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately below, and a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_apply_up_mai_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyUpMaiEmptyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHeader;
            OvalImageView ivHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvMicName;
            TextView tvMicName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMicName == null) {
                break missingId;
            }

            return new ApplyUpMaiEmptyItemBinding((ConstraintLayout) rootView, ivHeader, tvMicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
