/*
 * Binds the dress mall fragment layout, rooted in a FrameLayout, to typed fields for two
 * FailedViews, a LinearLayout and two RecyclerViews. inflate builds the tree and passes its root
 * to bind. bind resolves each child in a fixed order and throws on the first one missing.
 * Fragments then reach the views through the final fields and return getRoot as their content
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DressCarteMallFragmentBinding implements ViewBinding {
  /**
   * Unlike the item bindings, the root type here is FrameLayout, and getRoot returns that same
   * type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FailedView failedView1;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RecyclerView rlSort;

  public DressCarteMallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FailedView failedView, @NonNull FailedView failedView1,
      @NonNull LinearLayout llContents, @NonNull RecyclerView rlGoods,
      @NonNull RecyclerView rlSort) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.failedView1 = failedView1;
    this.llContents = llContents;
    this.rlGoods = rlGoods;
    this.rlSort = rlSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressCarteMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding built this way is not attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressCarteMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the root out of parent until the check below, so attaching happens
    // at most once.
    View root = inflater.inflate(R.layout.fragment_dress_carte_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressCarteMallFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Both FailedView ids must exist; the lookups stop at the first null, so failedView is
      // reported before failedView1 when both are absent.
      id = R.id.failedView;
      FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.failedView1;
      FailedView failedView1 = (FailedView) ViewBindings.findChildViewById(rootView, id);
      if (failedView1 == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.rlGoods;
      RecyclerView rlGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RecyclerView rlSort = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new DressCarteMallFragmentBinding((FrameLayout) rootView, failedView, failedView1,
          llContents, rlGoods, rlSort);
    }
    // id was last set just before the failed lookup, so the error names the missing resource, for
    // example rlSort if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
