/*
 * Binds the item_user_relation_list_empty layout, which exposes only its ConstraintLayout root and
 * no child views. inflate creates the tree and bind wraps its root, so the binding is just a typed
 * handle to that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserRelationListEmptyItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public UserRelationListEmptyItemBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserRelationListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRelationListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_user_relation_list_empty, parent, false);
        // If attachToRoot is true, parent must be non-null for addView. false keeps the returned
        // view the layout root.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRelationListEmptyItemBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A null rootView
        // fails here with the message "rootView" instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new UserRelationListEmptyItemBinding((ConstraintLayout) rootView);
    }
}
