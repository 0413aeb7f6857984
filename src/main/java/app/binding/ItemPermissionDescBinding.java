/*
 * Holds direct references to the title and description text views inside a LinearLayout row, so
 * callers can set text without looking the views up again. Either inflate overload builds the row
 * from its layout resource and hands it to bind; bind can also be called on a row inflated
 * elsewhere. If a child cannot be found, bind throws and names that view instead of returning a
 * partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemPermissionDescBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public ItemPermissionDescBinding(@androidx.annotation.NonNull  LinearLayout root,
                                     @androidx.annotation.NonNull  TextView tvDesc,
                                     @androidx.annotation.NonNull  TextView tvTitle) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemPermissionDescBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.id.tv_desc;
            TextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPermissionDescBinding((LinearLayout) rootView, tvDesc, tvTitle);
        }
        // This is reached only through a break, so id still holds the view that was not found. For
        // example, if tv_desc is present and tv_title is absent, the message ends in the resource
        // name of tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemPermissionDescBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPermissionDescBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent while attachToRoot is false still lets the inflater build layout
        // parameters for that parent. The single addView below then attaches the view once.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_permission_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
