/*
 * Builds a typed holder for the activity_roomprizehistory layout. Its RelativeLayout root contains
 * an EasyRecyclerAndHolderView and a BaseToolBar. inflate produces the tree and optionally
 * attaches it to a parent. bind then looks up both children and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomPrizeHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EasyRecyclerAndHolderView recyclerAndHolderView;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomPrizeHistoryBinding(@NonNull RelativeLayout rootView, @NonNull EasyRecyclerAndHolderView recyclerAndHolderView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerAndHolderView = recyclerAndHolderView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRoomPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching the view, so the parent only
        // supplies layout params. Attaching is done below, which needs a non-null parent when the
        // flag is true.
        View root = inflater.inflate(R.layout.activity_roomprizehistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomPrizeHistoryBinding bind(@NonNull View rootView) {
        // easyrecyclerandholderview is checked before toolbar. A layout missing both therefore
        // reports easyrecyclerandholderview, and toolbar is never looked up.
        int id = R.id.easyrecyclerandholderview;
        EasyRecyclerAndHolderView recyclerAndHolderView = (EasyRecyclerAndHolderView) ViewBindings.findChildViewById(rootView, R.id.easyrecyclerandholderview);
        if (recyclerAndHolderView != null) {
            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The root must be a RelativeLayout for this cast; each child cast likewise
                // requires the matching view type under its id.
                return new ActivityRoomPrizeHistoryBinding((RelativeLayout) rootView, recyclerAndHolderView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
