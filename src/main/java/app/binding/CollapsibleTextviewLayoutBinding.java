/*
 * Gives typed access to the views of the collapsible_textview_layout resource. The inflate methods
 * build the view tree and pass its root to bind, which looks up three required children,
 * desc_op_ll, desc_tv and tvMore, and hands them with the root to the constructor. bind either
 * returns a binding with all four references set or throws, so callers never get a partly filled
 * instance. The fields are final and are set only once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code collapsible_textview_layout.xml}.
 */
public final class CollapsibleTextviewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout descOpLl;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView tvMore;

    /**
     * Stores the references as given, with no checks; the NonNull marks guide tools and are not
     * enforced at run time.
     */
    public CollapsibleTextviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout descOpLl,
                                             @NonNull TextView descTv, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.descOpLl = descOpLl;
        this.descTv = descTv;
        this.tvMore = tvMore;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so a later view is searched for
     * only after every earlier one was found.
     */
    @NonNull
    public static CollapsibleTextviewLayoutBinding bind(@NonNull View rootView) {
        // Track the id being looked up so the error can name the missing view.
        int id = R.id.desc_op_ll;
        LinearLayout descOpLl = ViewBindings.findChildViewById(rootView, R.id.desc_op_ll);
        if (descOpLl != null) {
            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, R.id.desc_tv);
            if (descTv != null) {
                id = R.id.tvMore;
                TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
                if (tvMore != null) {
                    return new CollapsibleTextviewLayoutBinding((LinearLayout) rootView, descOpLl, descTv, tvMore);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if desc_op_ll and desc_tv are
        // found but tvMore is absent, id still holds R.id.tvMore, and getResourceName turns that
        // int into the readable name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CollapsibleTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsibleTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collapsible_textview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
