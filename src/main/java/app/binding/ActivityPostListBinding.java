package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_post_list, carrying thirteen required child views that cover the list, its
 * refresh wrapper, the failure view and the batch-delete controls.
 */
public final class ActivityPostListBinding implements b_2 {
    @p0_2
    public final FrameLayout rootView;
    @p0_2
    public final FailedView failedView;
    @p0_2
    public final LinearLayout llBatchDeletion;
    @p0_2
    public final LinearLayout llSupertube;
    @p0_2
    public final RecyclerView recyclerView;
    @p0_2
    public final SmartRefreshLayout refreshLayout;
    @p0_2
    public final BaseToolBar toolbar;
    @p0_2
    public final TextView tvBanPost;
    @p0_2
    public final TextView tvBatchDeletion;
    @p0_2
    public final TextView tvCancel;
    @p0_2
    public final TextView tvDelete;
    @p0_2
    public final TextView tvResetBackground;
    @p0_2
    public final TextView tvTitleDate;
    @p0_2
    public final View viewTopStatusBar;

    public ActivityPostListBinding(@p0_2 FrameLayout rootView, @p0_2 FailedView failedView, @p0_2 LinearLayout llBatchDeletion, @p0_2 LinearLayout llSupertube, @p0_2 RecyclerView recyclerView, @p0_2 SmartRefreshLayout refreshLayout, @p0_2 BaseToolBar toolbar, @p0_2 TextView tvBanPost, @p0_2 TextView tvBatchDeletion, @p0_2 TextView tvCancel, @p0_2 TextView tvDelete, @p0_2 TextView tvResetBackground, @p0_2 TextView tvTitleDate, @p0_2 View viewTopStatusBar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llBatchDeletion = llBatchDeletion;
        this.llSupertube = llSupertube;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvBanPost = tvBanPost;
        this.tvBatchDeletion = tvBatchDeletion;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvResetBackground = tvResetBackground;
        this.tvTitleDate = tvTitleDate;
        this.viewTopStatusBar = viewTopStatusBar;
    }

    @Override
    @p0_2
    public FrameLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ActivityPostListBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ActivityPostListBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; manual attachment below keeps the choice with
        // attachToParent and requires a parent only then.
        View root = inflater.inflate(R.layout.activity_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ActivityPostListBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.failed_view;
        FailedView failedView = (FailedView) c_2.a(rootView, R.ViewIds.failed_view);
        if (failedView != null) {
            id = R.ViewIds.ll_batch_deletion;
            LinearLayout llBatchDeletion = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_batch_deletion);
            if (llBatchDeletion != null) {
                // This id is written as llSupertube, matching the field name, unlike the
                // snake_case ids around it; renaming it in the layout must rename it here.
                id = R.ViewIds.llSupertube;
                LinearLayout llSupertube = (LinearLayout) c_2.a(rootView, R.ViewIds.llSupertube);
                if (llSupertube != null) {
                    id = R.ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, R.ViewIds.recycler_view);
                    if (recyclerView != null) {
                        id = R.ViewIds.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, R.ViewIds.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.ViewIds.toolbar;
                            BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
                            if (toolbar != null) {
                                id = R.ViewIds.tv_ban_post;
                                TextView tvBanPost = (TextView) c_2.a(rootView, R.ViewIds.tv_ban_post);
                                if (tvBanPost != null) {
                                    id = R.ViewIds.tv_batch_deletion;
                                    TextView tvBatchDeletion = (TextView) c_2.a(rootView, R.ViewIds.tv_batch_deletion);
                                    if (tvBatchDeletion != null) {
                                        id = R.ViewIds.tv_cancel;
                                        TextView tvCancel = (TextView) c_2.a(rootView, R.ViewIds.tv_cancel);
                                        if (tvCancel != null) {
                                            id = R.ViewIds.tv_delete;
                                            TextView tvDelete = (TextView) c_2.a(rootView, R.ViewIds.tv_delete);
                                            if (tvDelete != null) {
                                                id = R.ViewIds.tv_reset_background;
                                                TextView tvResetBackground = (TextView) c_2.a(rootView, R.ViewIds.tv_reset_background);
                                                if (tvResetBackground != null) {
                                                    id = R.ViewIds.tv_title_date;
                                                    TextView tvTitleDate = (TextView) c_2.a(rootView, R.ViewIds.tv_title_date);
                                                    if (tvTitleDate != null) {
                                                        id = R.ViewIds.view_top_status_bar;
                                                        // Not cast, so any View type with this id is
                                                        // accepted.
                                                        View viewTopStatusBar = c_2.a(rootView, R.ViewIds.view_top_status_bar);
                                                        if (viewTopStatusBar != null) {
                                                            // Root must be a FrameLayout; the argument order
                                                            // here has to follow the constructor's parameter
                                                            // order.
                                                            return new ActivityPostListBinding((FrameLayout) rootView, failedView, llBatchDeletion, llSupertube, recyclerView, refreshLayout, toolbar, tvBanPost, tvBatchDeletion, tvCancel, tvDelete, tvResetBackground, tvTitleDate, viewTopStatusBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
