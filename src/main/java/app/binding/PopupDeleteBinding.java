/*
 * Binds a popup layout whose LinearLayout root holds two TextView menu entries, one for copy and
 * one for delete. The root is exposed both as root and as partner. bind casts the root, then finds
 * the two entries by ID, throwing on the first one missing. The inflate methods inflate the popup
 * layout and route through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

public final class PopupDeleteBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Same object as root, because bind casts rootView for both.
     */
    @androidx.annotation.NonNull
    public final LinearLayout partner;

    @androidx.annotation.NonNull
    public final TextView menuCopy;

    @androidx.annotation.NonNull
    public final TextView menuDelete;

    public PopupDeleteBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout llPartner,
            @androidx.annotation.NonNull TextView menuCopy, @androidx.annotation.NonNull TextView menuDelete) {
        this.root = rootView;
        this.partner = llPartner;
        this.menuCopy = menuCopy;
        this.menuDelete = menuDelete;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PopupDeleteBinding bind(@androidx.annotation.NonNull View rootView) {
        // This cast sits before the labelled block, so a root that is not a LinearLayout fails
        // with ClassCastException before either ID lookup runs.
        LinearLayout llPartner = (LinearLayout) rootView;

        int id;
        // Only two lookups follow. Whichever of menu_copy or menu_delete is absent first ends the
        // block early.
        missingId: {
            id = R.id.menu_copy;
            TextView menuCopy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuCopy == null) {
                break missingId;
            }

            id = R.id.menu_delete;
            TextView menuDelete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuDelete == null) {
                break missingId;
            }

            return new PopupDeleteBinding((LinearLayout) rootView, llPartner, menuCopy, menuDelete);
        }
        // For example, if menu_copy exists but menu_delete does not, id holds R.id.menu_delete,
        // and the message ends with id/menu_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PopupDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no parent-derived layout params.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupDeleteBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; the view is added below, and only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.popup_delete, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
