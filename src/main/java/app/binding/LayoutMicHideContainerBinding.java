package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;

/**
 * Binds the mic hide layout; the micHideContainer field refers to the same view as root.
 */
public final class LayoutMicHideContainerBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout root;

    @annotation.NonNull
    public final ImageView micHideState;

    @annotation.NonNull
    public final ConstraintLayout micHideContainer;

    @annotation.NonNull
    public final RelativeLayout hide;

    @annotation.NonNull
    public final TextView micHideName;

    @annotation.NonNull
    public final TextView micHidePosition;

    public LayoutMicHideContainerBinding(@annotation.NonNull ConstraintLayout rootView,
            @annotation.NonNull ImageView ivMicHideState, @annotation.NonNull ConstraintLayout llMicHideContainer,
            @annotation.NonNull RelativeLayout rlHide, @annotation.NonNull TextView tvMicHideName,
            @annotation.NonNull TextView tvMicHidePosition) {
        this.root = rootView;
        this.micHideState = ivMicHideState;
        this.micHideContainer = llMicHideContainer;
        this.hide = rlHide;
        this.micHideName = tvMicHideName;
        this.micHidePosition = tvMicHidePosition;
    }

    @Override
    @annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static LayoutMicHideContainerBinding bind(@annotation.NonNull View rootView) {
        int id;
        // Only child views are looked up; the root is taken as it is and never searched for.
        missingId: {
            id = ViewIds.iv_mic_hide_state;
            ImageView ivMicHideState = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivMicHideState == null) {
                break missingId;
            }

            // The container is the root view itself, so no lookup is done and it can never be
            // reported missing.
            ConstraintLayout llMicHideContainer = (ConstraintLayout) rootView;

            id = ViewIds.rl_hide;
            RelativeLayout rlHide = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlHide == null) {
                break missingId;
            }

            id = ViewIds.tv_mic_hide_name;
            TextView tvMicHideName = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMicHideName == null) {
                break missingId;
            }

            id = ViewIds.tv_mic_hide_position;
            TextView tvMicHidePosition = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMicHidePosition == null) {
                break missingId;
            }

            // rootView is passed twice, once as root and once as the container, after the same
            // cast.
            return new LayoutMicHideContainerBinding((ConstraintLayout) rootView, ivMicHideState,
                    llMicHideContainer, rlHide, tvMicHideName, tvMicHidePosition);
        }
        // id is never assigned for the container, so a failure here always names one of the four
        // child views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static LayoutMicHideContainerBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static LayoutMicHideContainerBinding inflateWithParent(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource name carries a numeric suffix, which must be kept as it is when the
        // layout is renamed.
        View view = inflater.inflate(R.layout.layout_mic_hide_container_15, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
