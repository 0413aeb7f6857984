package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_roomprizehistory with a recycler holder view and a toolbar.
 */
public final class ActivityRoomPrizeHistoryBinding implements b_2 {
    @p0_2
    public final RelativeLayout rootView;
    @p0_2
    public final EasyRecyclerAndHolderView recyclerAndHolderView;
    @p0_2
    public final BaseToolBar toolbar;

    public ActivityRoomPrizeHistoryBinding(@p0_2 RelativeLayout rootView, @p0_2 EasyRecyclerAndHolderView recyclerAndHolderView, @p0_2 BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerAndHolderView = recyclerAndHolderView;
        this.toolbar = toolbar;
    }

    @Override
    @p0_2
    public RelativeLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ActivityRoomPrizeHistoryBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ActivityRoomPrizeHistoryBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached afterwards only on request, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_roomprizehistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ActivityRoomPrizeHistoryBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.easyrecyclerandholderview;
        EasyRecyclerAndHolderView recyclerAndHolderView = (EasyRecyclerAndHolderView) c_2.a(rootView, R.ViewIds.easyrecyclerandholderview);
        if (recyclerAndHolderView != null) {
            id = R.ViewIds.toolbar;
            BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
            if (toolbar != null) {
                // The root cast requires a RelativeLayout at the top of the layout.
                return new ActivityRoomPrizeHistoryBinding((RelativeLayout) rootView, recyclerAndHolderView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
