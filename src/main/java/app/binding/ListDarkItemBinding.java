/*
 * Wraps the dialog_list_dark_item layout, a LinearLayout holding one text view, in a typed holder.
 * Whether you inflate or call bind directly, the path ends in a single lookup of
 * tv_content_dialog_item. That lookup either yields an instance or throws with that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListDarkItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentItemText;

    public ListDarkItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContentDialogItem) {
        this.rootView = rootView;
        this.contentItemText = tvContentDialogItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDarkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the item root itself. The parent only
        // supplies layout parameters before the optional addView.
        View root = inflater.inflate(R.layout.dialog_list_dark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, any failure reports tv_content_dialog_item. A root that is not a
     * LinearLayout can pass the lookup but then fails the cast in the return below.
     */
    @NonNull
    public static ListDarkItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tv_content_dialog_item;
            @SuppressWarnings("ConstantConditions") TextView tvContentDialogItem = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvContentDialogItem == null) {
                break missingId;
            }

            return new ListDarkItemBinding((LinearLayout) rootView, tvContentDialogItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
