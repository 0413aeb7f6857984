/*
 * Wraps the item_yonghu_relation_applect layout, whose only view is a SwipeRecyclerView root.
 * Unlike the other holders, bind performs no id lookup: the root itself is exposed twice, as root
 * and as rlApplication.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemYonghuRelationApplectBinding implements ViewBinding {
    @NonNull
    public final SwipeRecyclerView root;

    @NonNull
    public final SwipeRecyclerView rlApplication;

    public ItemYonghuRelationApplectBinding(@NonNull SwipeRecyclerView rootView,
            @NonNull SwipeRecyclerView rlApplication) {
        this.root = rootView;
        this.rlApplication = rlApplication;
    }

    @Override
    @NonNull
    public SwipeRecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static ItemYonghuRelationApplectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYonghuRelationApplectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_yonghu_relation_applect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYonghuRelationApplectBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would produce a holder
        // with both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as root. A layout whose top view is not a SwipeRecyclerView
        // throws ClassCastException here.
        SwipeRecyclerView rlApplication = (SwipeRecyclerView) rootView;

        return new ItemYonghuRelationApplectBinding((SwipeRecyclerView) rootView, rlApplication);
    }
}
