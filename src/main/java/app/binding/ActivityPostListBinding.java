/*
 * Resolves the activity_post_list layout into a FrameLayout root plus thirteen child views. These
 * are a FailedView, two LinearLayouts, a RecyclerView, a SmartRefreshLayout, a BaseToolBar, six
 * TextViews and a plain View. bind returns a holder only when all thirteen lookups succeed. The
 * fields are final and set once, so a holder keeps pointing at the tree it was built from. If the
 * views are re-inflated, a new holder is needed.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPostListBinding implements ViewBinding {
    /**
     * The same object getRoot returns; it is the view a caller attaches or sets as content, not
     * any child.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final LinearLayout llBatchDeletion;
    @NonNull
    public final LinearLayout llSupertube;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvBanPost;
    @NonNull
    public final TextView tvBatchDeletion;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvResetBackground;
    @NonNull
    public final TextView tvTitleDate;
    /**
     * Kept as a plain View because bind looks it up without a cast, so any view type under
     * view_top_status_bar is accepted.
     */
    @NonNull
    public final View viewTopStatusBar;

    /**
     * Arguments are stored as given, with no checks. The non-null guarantee comes from bind, which
     * calls this only after every lookup has succeeded.
     */
    public ActivityPostListBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull LinearLayout llBatchDeletion, @NonNull LinearLayout llSupertube, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar, @NonNull TextView tvBanPost, @NonNull TextView tvBatchDeletion, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvResetBackground, @NonNull TextView tvTitleDate, @NonNull View viewTopStatusBar) {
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
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build params from. They
        // take effect only once the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so its type shapes the root's layout
        // params while the root stays detached. The explicit addView below then needs a non-null
        // parent whenever the flag is true.
        View root = inflater.inflate(R.layout.activity_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostListBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id always holds the one being tried. Example: if
        // tv_cancel and tv_delete are both missing, the chain stops at tv_cancel, and only
        // tv_cancel appears in the message.
        int id = R.id.failed_view;
        // Each typed lookup casts its result. A view that exists under the id but has another type
        // throws ClassCastException instead of the missing-view message.
        FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, R.id.failed_view);
        if (failedView != null) {
            id = R.id.ll_batch_deletion;
            LinearLayout llBatchDeletion = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_batch_deletion);
            if (llBatchDeletion != null) {
                id = R.id.llSupertube;
                LinearLayout llSupertube = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSupertube);
                if (llSupertube != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.toolbar;
                            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tv_ban_post;
                                TextView tvBanPost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ban_post);
                                if (tvBanPost != null) {
                                    id = R.id.tv_batch_deletion;
                                    TextView tvBatchDeletion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_batch_deletion);
                                    if (tvBatchDeletion != null) {
                                        id = R.id.tv_cancel;
                                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                        if (tvCancel != null) {
                                            id = R.id.tv_delete;
                                            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                                            if (tvDelete != null) {
                                                id = R.id.tv_reset_background;
                                                TextView tvResetBackground = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reset_background);
                                                if (tvResetBackground != null) {
                                                    id = R.id.tv_title_date;
                                                    TextView tvTitleDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_date);
                                                    if (tvTitleDate != null) {
                                                        id = R.id.view_top_status_bar;
                                                        // No cast here, so this is the one lookup that
                                                        // cannot fail on type.
                                                        View viewTopStatusBar = ViewBindings.findChildViewById(rootView, R.id.view_top_status_bar);
                                                        if (viewTopStatusBar != null) {
                                                            // The root is cast to FrameLayout, so the layout's
                                                            // top element must be one.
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
        // getResourceName turns the int id into its package:type/name form. This gives a message
        // ending in something like :id/tv_cancel rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
