/*
 * Binds the item_play layout, a RelativeLayout root holding an ImageView item_checked and a
 * TextView item_content_tv, exposed as checkedIcon and contentText. inflate builds the tree and
 * passes it to bind, which returns the binding or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * View binding for R.layout.item_play.
 */
public final class ItemPlayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final TextView contentText;

    /**
     * Stores the views as given, with no checks: itemChecked goes to checkedIcon and itemContentTv
     * goes to contentText.
     */
    public ItemPlayBinding(@NonNull RelativeLayout root, @NonNull ImageView itemChecked,
                           @NonNull TextView itemContentTv) {
        this.root = root;
        this.checkedIcon = itemChecked;
        this.contentText = itemContentTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated RelativeLayout, not the parent, is returned;
        // attaching through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.item_checked;
            ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
            if (itemChecked == null) {
                break missingId;
            }

            id = R.id.item_content_tv;
            TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
            if (itemContentTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast comes after them, so a root that is
            // not a RelativeLayout throws ClassCastException here.
            return new ItemPlayBinding((RelativeLayout) rootView, itemChecked, itemContentTv);
        }
        // Example: if item_checked is absent, the message names item_checked even when
        // item_content_tv is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
