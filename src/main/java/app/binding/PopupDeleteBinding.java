package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;

/**
 * Binds the delete popup; partner and root are the same LinearLayout.
 */
public final class PopupDeleteBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final LinearLayout root;

    @annotation.NonNull
    public final LinearLayout partner;

    @annotation.NonNull
    public final TextView menuCopy;

    @annotation.NonNull
    public final TextView menuDelete;

    public PopupDeleteBinding(@annotation.NonNull LinearLayout rootView, @annotation.NonNull LinearLayout llPartner,
            @annotation.NonNull TextView menuCopy, @annotation.NonNull TextView menuDelete) {
        this.root = rootView;
        this.partner = llPartner;
        this.menuCopy = menuCopy;
        this.menuDelete = menuDelete;
    }

    @Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static PopupDeleteBinding bind(@annotation.NonNull View rootView) {
        // The cast runs before any lookup, so a non-LinearLayout root fails with
        // ClassCastException and not the missing-view error.
        LinearLayout llPartner = (LinearLayout) rootView;

        int id;
        missingId: {
            id = ViewIds.menu_copy;
            TextView menuCopy = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuCopy == null) {
                break missingId;
            }

            id = ViewIds.menu_delete;
            TextView menuDelete = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuDelete == null) {
                break missingId;
            }

            // Both root and partner receive the same rootView instance.
            return new PopupDeleteBinding((LinearLayout) rootView, llPartner, menuCopy, menuDelete);
        }
        // Only the copy or delete menu item can be named here, since the root is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static PopupDeleteBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static PopupDeleteBinding inflateWithParent(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.popup_delete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
