/*
 * Binds the bill list fragment layout, a FrameLayout root holding a FailedView, a RecyclerView and
 * a SmartRefreshLayout. inflate builds the tree from the layout resource and calls bind; a caller
 * that already has the inflated root can call bind directly. bind resolves the three children in
 * that order and throws a NullPointerException with the resource name of the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBillListBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the FrameLayout root, which a fragment would return as its view.
    return rootView;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no layout parameters until something
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the root joins parent only through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each lookup assigns id before searching. For example, a tree lacking recycler_view breaks
      // with id equal to R.id.recycler_view, and refreshLayout is never checked.
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is camelCase, unlike failed_view and recycler_view, and must match the layout
      // exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all three children are found, so a wrong root type
      // surfaces as ClassCastException only when no view is missing.
      return new FragmentBillListBinding((FrameLayout) rootView, failedView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
