/*
 * Inflates one layout resource and binds its FrameLayout root with a SwipeRecyclerView, a failure
 * view, a SmartRefreshLayout and a toolbar. Either inflate overload passes the new root to bind,
 * which finds each child by ID in a fixed order and builds the binding only when all four are
 * present. A missing child ends bind with a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RecentlyBrowseBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Declared last, yet the constructor takes it second, right after the root.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Parameter order differs from field order; bind passes its arguments in this constructor order,
   * so both must change together.
   */
  public RecentlyBrowseBinding2(@NonNull FrameLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull FailedView failedView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.failedView = failedView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyBrowseBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyBrowseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_recently_browse, parent, false);
    if (attachToParent) {
      // Parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyBrowseBinding2 bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The act_rv list is checked first, so if both act_rv and toolbar are missing, only act_rv is
    // named in the message.
    missingId: {
      id = R.id.act_rv;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root cast fails with ClassCastException if
      // the view is not a FrameLayout.
      return new RecentlyBrowseBinding2((FrameLayout) rootView, swipeRecyclerView, failedView,
          refreshLayout, toolbar);
    }
    // The ID left in id is the one whose lookup failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
