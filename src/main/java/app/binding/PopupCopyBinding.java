/*
 * Binds the popup_copy layout, whose LinearLayout root is exposed both as rootView and as
 * llPartner, with one menu_copy text view below it. inflate creates the layout and passes the root
 * to bind, which either returns the holder or throws naming menu_copy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 *
 *说 明:复制弹窗 Binding类  <br>
 *
 */
public final class PopupCopyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout llPartner;

    @androidx.annotation.NonNull
    public final TextView menuCopy;

    public PopupCopyBinding(@androidx.annotation.NonNull LinearLayout rootView,
                             @androidx.annotation.NonNull LinearLayout llPartner,
                             @androidx.annotation.NonNull TextView menuCopy) {
        this.rootView = rootView;
        this.llPartner = llPartner;
        this.menuCopy = menuCopy;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopupCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Added by hand after an unattached inflate; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.popup_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupCopyBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // llPartner is taken by casting the root instead of by lookup, since findChildViewById
            // searches only the root's descendants. A root that is not a LinearLayout throws
            // ClassCastException here, before any lookup.
            LinearLayout llPartner = (LinearLayout) rootView;

            id = R.id.menu_copy;
            TextView menuCopy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuCopy == null) {
                break missingId;
            }

            // rootView and llPartner end up as the same object.
            return new PopupCopyBinding((LinearLayout) rootView, llPartner, menuCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
