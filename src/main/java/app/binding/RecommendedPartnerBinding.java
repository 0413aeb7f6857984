package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 推荐伴聊 binding。
 */
public final class RecommendedPartnerBinding implements u4.b_2 {
    /**
     * Both children are required, and the root itself must be a ConstraintLayout.
     */
    @k.p0_2
    public final ConstraintLayout root;

    @k.p0_2
    public final RecyclerView recycleView;
    @k.p0_2
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are stored as given, with no null check. bind() guarantees that both are non-null.
     */
    public RecommendedPartnerBinding(@k.p0_2 ConstraintLayout rootView,
                                     @k.p0_2 RecyclerView recycleView,
                                     @k.p0_2 SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @k.p0_2
    @Override
    public ConstraintLayout a() {
        return root;
    }

    @k.p0_2
    public static RecommendedPartnerBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and attached afterwards only on request. A null parent with
     * attachToParent true throws in addView.
     */
    @k.p0_2
    public static RecommendedPartnerBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                    @k.r0 ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommended_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recycleView is looked up before refreshLayout, so when both are missing only recycleView is
     * reported. A root that is not a ConstraintLayout throws ClassCastException after both lookups
     * succeed.
     */
    @k.p0_2
    public static RecommendedPartnerBinding bind(@k.p0_2 View rootView) {
        int id = R.ViewIds.recycleView;
        RecyclerView recycleView = (RecyclerView) u4.c_2.a(rootView, id);
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // refreshLayout must be a SmartRefreshLayout. A view of another class under this ID fails
        // the cast instead of reporting it as missing.
        id = R.ViewIds.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) u4.c_2.a(rootView, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RecommendedPartnerBinding((ConstraintLayout) rootView, recycleView, refreshLayout);
    }
}
