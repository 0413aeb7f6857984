/*
 * Wraps the item_yonghu_relation_cp layout, whose root is itself the RecyclerView, so no child
 * lookup is needed; inflate builds the layout and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class YonghuRelationCpBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Always the same object as rootView, since bind passes the one root for both.
     */
    @NonNull
    public final RecyclerView rlCpList;

    public YonghuRelationCpBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rlCpList) {
        this.rootView = rootView;
        this.rlCpList = rlCpList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static YonghuRelationCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YonghuRelationCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_yonghu_relation_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YonghuRelationCpBinding bind(@NonNull View rootView) {
        // Turns a null root into a NullPointerException naming the parameter, since @NonNull is
        // not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched, so a root that is not a RecyclerView throws
        // ClassCastException here.
        RecyclerView rlCpList = (RecyclerView) rootView;

        return new YonghuRelationCpBinding((RecyclerView) rootView, rlCpList);
    }
}
