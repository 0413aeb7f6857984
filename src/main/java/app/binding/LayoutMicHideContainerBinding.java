/*
 * Binds the mic-hide container layout. Its ConstraintLayout root also fills the micHideContainer
 * field. Alongside it are an ImageView, a RelativeLayout and two TextViews, each found by ID. bind
 * resolves the children in a fixed order and throws, naming the first missing ID. The inflate
 * methods inflate the layout and return bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

public final class LayoutMicHideContainerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView micHideState;

    /**
     * Same object as root. bind casts rootView for it instead of searching, because the ID lookup
     * helper does not match the root itself.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout micHideContainer;

    @androidx.annotation.NonNull
    public final RelativeLayout hide;

    @androidx.annotation.NonNull
    public final TextView micHideName;

    @androidx.annotation.NonNull
    public final TextView micHidePosition;

    public LayoutMicHideContainerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView ivMicHideState, @androidx.annotation.NonNull ConstraintLayout llMicHideContainer,
            @androidx.annotation.NonNull RelativeLayout rlHide, @androidx.annotation.NonNull TextView tvMicHideName,
            @androidx.annotation.NonNull TextView tvMicHidePosition) {
        this.root = rootView;
        this.micHideState = ivMicHideState;
        this.micHideContainer = llMicHideContainer;
        this.hide = rlHide;
        this.micHideName = tvMicHideName;
        this.micHidePosition = tvMicHidePosition;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutMicHideContainerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Set before each search so the error path can report which view was absent.
            id = R.id.iv_mic_hide_state;
            ImageView ivMicHideState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivMicHideState == null) {
                break missingId;
            }

            // This cast leaves id unchanged and throws ClassCastException at once if the root is
            // not a ConstraintLayout, before rl_hide and the text views are checked.
            ConstraintLayout llMicHideContainer = (ConstraintLayout) rootView;

            // If rl_hide is the first absent view, id is reassigned here, so the report names
            // rl_hide and not the container.
            id = R.id.rl_hide;
            RelativeLayout rlHide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlHide == null) {
                break missingId;
            }

            id = R.id.tv_mic_hide_name;
            TextView tvMicHideName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMicHideName == null) {
                break missingId;
            }

            id = R.id.tv_mic_hide_position;
            TextView tvMicHidePosition = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMicHidePosition == null) {
                break missingId;
            }

            // root and micHideContainer receive the same view, so changes through either field
            // affect one ConstraintLayout.
            return new LayoutMicHideContainerBinding((ConstraintLayout) rootView, ivMicHideState,
                    llMicHideContainer, rlHide, tvMicHideName, tvMicHidePosition);
        }
        // For example, with iv_mic_hide_state and rl_hide present but tv_mic_hide_name absent, id
        // holds R.id.tv_mic_hide_name, and the message ends with id/tv_mic_hide_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static LayoutMicHideContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root's layout params come only from the layout
        // itself.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutMicHideContainerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the false flag defers attachment to the explicit
        // addView below.
        View view = inflater.inflate(R.layout.layout_mic_hide_container_15, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(view);
        }
        return bind(view);
    }
}
