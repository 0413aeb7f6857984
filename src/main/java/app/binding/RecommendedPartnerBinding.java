/*
 * Binds fragment_recommended_partner into a holder with its ConstraintLayout root, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and passes the root to bind. bind resolves
 * both children by id and throws a NullPointerException naming the first one absent, so it
 * constructs a holder only when both were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 推荐伴聊 binding。
 */
public final class RecommendedPartnerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final RecyclerView recycleView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    public RecommendedPartnerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull RecyclerView recycleView,
                                     @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RecommendedPartnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecommendedPartnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs. Attaching
        // happens afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recommended_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecommendedPartnerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before the second lookup so each message names its own view, e.g.
        // "<package>:id/refreshLayout" when only the refresh layout is missing.
        int id = R.id.recycleView;
        RecyclerView recycleView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes after both lookups; a root of another class throws
        // ClassCastException here.
        return new RecommendedPartnerBinding((ConstraintLayout) rootView, recycleView, refreshLayout);
    }
}
