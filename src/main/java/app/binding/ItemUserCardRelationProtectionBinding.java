/*
 * Wraps the item_user_card_relation_protection layout, a ConstraintLayout with one OvalImageView
 * child, in a holder. inflate creates the layout, attaches it if asked and passes the root to
 * bind. bind looks up ivHeader and either builds the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 *
 *说 明:用户卡片关系守护 listitme数据 Binding类  <br>
 *
 */
public final class ItemUserCardRelationProtectionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final OvalImageView ivHeader;

    public ItemUserCardRelationProtectionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                                  @androidx.annotation.NonNull OvalImageView ivHeader) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemUserCardRelationProtectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemUserCardRelationProtectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                @androidx.annotation.Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflated unattached and added by hand, so the returned root is the layout itself.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_user_card_relation_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemUserCardRelationProtectionBinding bind(@androidx.annotation.NonNull View rootView) {
        // With a single required child, the lookup is checked directly instead of through the
        // labeled block the multi-view bindings use, and the id is repeated in the error path.
        OvalImageView ivHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivHeader);
        if (ivHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivHeader);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemUserCardRelationProtectionBinding((ConstraintLayout) rootView, ivHeader);
    }
}
