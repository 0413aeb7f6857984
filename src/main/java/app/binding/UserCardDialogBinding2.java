package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardView;

/**
 * Binding for the user card dialog. Here the container and the root are the same FrameLayout
 * instance.
 */
public final class UserCardDialogBinding2 implements u4.b_2 {
    @k.p0_2
    public final FrameLayout root;

    @k.p0_2
    public final FrameLayout container;
    @k.p0_2
    public final UserCardView userCardView;

    /**
     * rootView and flContainer are expected to be the same view. bind() passes the root for both.
     */
    public UserCardDialogBinding2(@k.p0_2 FrameLayout rootView, @k.p0_2 FrameLayout flContainer, @k.p0_2 UserCardView userCardView) {
        this.root = rootView;
        this.container = flContainer;
        this.userCardView = userCardView;
    }

    @k.p0_2
    @Override
    public FrameLayout a() {
        return root;
    }

    @k.p0_2
    public static UserCardDialogBinding2 inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws.
     */
    @k.p0_2
    public static UserCardDialogBinding2 inflate(@k.p0_2 LayoutInflater inflater, @k.r0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_yonghu_card_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The container is not looked up by ID. It is the root cast to FrameLayout, so a root of any
     * other type throws ClassCastException before the card view is looked up.
     */
    @k.p0_2
    public static UserCardDialogBinding2 bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            FrameLayout container = (FrameLayout) rootView;
            id = R.ViewIds.user_card_view;
            UserCardView userCardView = (UserCardView) u4.c_2.a(rootView, id);
            // Success returns directly. A null card view falls through to the break, and id names
            // user_card_view in the error.
            if (userCardView != null) {
                return new UserCardDialogBinding2((FrameLayout) rootView, container, userCardView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
