/*
 * Binds dialog_yonghu_card_guigui into a holder with its FrameLayout root and one UserCardView
 * child. inflate builds the tree and hands the root to bind. bind requires the user_card_view
 * child and otherwise throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardView;

public final class UserCardDialogBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    /**
     * The same object as root: bind stores the root view itself here, not a looked-up child.
     */
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final UserCardView userCardView;

    public UserCardDialogBinding2(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull FrameLayout flContainer, @androidx.annotation.NonNull UserCardView userCardView) {
        this.root = rootView;
        this.container = flContainer;
        this.userCardView = userCardView;
    }

    @androidx.annotation.NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static UserCardDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UserCardDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_yonghu_card_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UserCardDialogBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before the child check runs.
            FrameLayout container = (FrameLayout) rootView;
            id = R.id.user_card_view;
            UserCardView userCardView = (UserCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userCardView != null) {
                return new UserCardDialogBinding2((FrameLayout) rootView, container, userCardView);
            }
            // Only reached when userCardView is null, in which case id still holds user_card_view
            // for the message below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
