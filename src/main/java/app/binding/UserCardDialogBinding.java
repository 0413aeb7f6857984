/*
 * Binds a layout whose FrameLayout root also serves as the container, plus one UserCardView child
 * located by id. bind casts the root first and then checks the single child, so any returned
 * instance has both references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final UserCardView userCardView;

    public UserCardDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull UserCardView userCardView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.userCardView = userCardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardDialogBinding bind(@NonNull View rootView) {
        // flContainer is the root itself, so it and rootView refer to the same object. A root that
        // is not a FrameLayout throws ClassCastException here, before any child lookup.
        FrameLayout flContainer = (FrameLayout) rootView;

        // If user_card_view is absent, the break leaves id set to it, and the code after the block
        // names it in the exception.
        int id;
        missingId: {
            id = R.id.user_card_view;
            UserCardView userCardView = ViewBindings.findChildViewById(rootView, id);
            if (userCardView == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so it cannot fail once that one
            // passed.
            return new UserCardDialogBinding((FrameLayout) rootView, flContainer, userCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root, and attachment, if
        // requested, is done by addView.
        View root = inflater.inflate(R.layout.dialog_yonghu_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
