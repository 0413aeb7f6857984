/*
 * Binds the item_yonghu_relation_sisters layout, whose root view is itself the RecyclerView that
 * callers use. bind makes no id lookup: it casts the root and passes that one object as both
 * fields, so root and sisters always refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_yonghu_relation_sisters.
 */
public final class RelationSistersBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    /**
     * The same instance as root, set from the single cast in bind.
     */
    @NonNull
    public final RecyclerView sisters;

    public RelationSistersBinding(@NonNull RecyclerView rootView,
                                   @NonNull RecyclerView rlSisters) {
        this.root = rootView;
        this.sisters = rlSisters;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static RelationSistersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationSistersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passes parent for layout params only; the addView below does any attaching.
        View root = inflater.inflate(R.layout.item_yonghu_relation_sisters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelationSistersBinding bind(@NonNull View rootView) {
        // A null argument fails fast here with the message rootView, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the root of the layout is a RecyclerView.
        RecyclerView rootRecycler = (RecyclerView) rootView;
        return new RelationSistersBinding(rootRecycler, rootRecycler);
    }
}
