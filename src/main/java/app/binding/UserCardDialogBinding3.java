/*
 * Binds the dialog_yonghu_card_new_guigui layout. inflate builds the tree and passes its root to
 * bind, which finds a GiftPanelView and a UserCardViewNew by id and stores them in public final
 * fields. Unlike the other child fields, flContainer is not looked up: it is the root itself, so
 * flContainer and rootView always refer to the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.view.UserCardViewNew;

public final class UserCardDialogBinding3 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    
    @NonNull
    public final FrameLayout flContainer;
    
    @NonNull
    public final GiftPanelView giftPanelView;
    
    /**
     * Typed as the app's UserCardViewNew, so the view under R.id.user_card_view must be of that
     * class.
     */
    @NonNull
    public final UserCardViewNew userCardView;
    
    public UserCardDialogBinding3(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull GiftPanelView giftPanelView,
            @NonNull UserCardViewNew userCardView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.giftPanelView = giftPanelView;
        this.userCardView = userCardView;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UserCardDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UserCardDialogBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only gives the root its layout params;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_yonghu_card_new_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UserCardDialogBinding3 bind(@NonNull View rootView) {
        // The root view doubles as the container.
        FrameLayout flContainer = (FrameLayout) rootView;
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // The root is cast before this block, so a root that is not a FrameLayout throws a
        // ClassCastException before any lookup. Inside the block, a break leaves id at the first
        // missing view, with giftPanelView checked before user_card_view.
        missingId: {
            id = R.id.giftPanelView;
            GiftPanelView giftPanelView = ViewBindings.findChildViewById(rootView, id);
            if (giftPanelView == null) {
                break missingId;
            }
            
            id = R.id.user_card_view;
            UserCardViewNew userCardView = ViewBindings.findChildViewById(rootView, id);
            if (userCardView == null) {
                break missingId;
            }
            
            // rootView is cast again here and passed alongside flContainer, so the same object
            // fills both fields.
            return new UserCardDialogBinding3((FrameLayout) rootView, flContainer, giftPanelView,
                    userCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
