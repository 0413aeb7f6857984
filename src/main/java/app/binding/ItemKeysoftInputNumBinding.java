/*
 * Binds a FrameLayout root that must contain one TextView with id tv_content, exposed as the field
 * content; inflate builds the tree and passes it to bind, which throws if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * View binding for R.layout.item_keysoft_input_num.
 */
public final class ItemKeysoftInputNumBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Filled from the tv_content child, passed to the constructor as tvContent.
     */
    @NonNull
    public final TextView content;

    public ItemKeysoftInputNumBinding(@NonNull FrameLayout root, @NonNull TextView tvContent) {
        this.root = root;
        this.content = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemKeysoftInputNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeysoftInputNumBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false returns the inflated root itself with the
        // parent's layout params; attaching through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_keysoft_input_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeysoftInputNumBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast follows the lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when tv_content exists.
            return new ItemKeysoftInputNumBinding((FrameLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
