/*
 * Binds the fragment_shop layout, a FrameLayout root holding a FailedView and a RecyclerView.
 * Either inflate method produces the tree and hands it to bind, which resolves both children by id
 * and keeps them with the root for the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * A view binding class for the view: R.layout.fragment_shop
 *
 */
public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the id failed_view, whose spelling differs from the id failedView used in the
   * child room layout's binding.
   */
  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  public ShopFragmentBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  /**
   * Finds failedView before recyclerView, so when both are absent only failed_view appears in the
   * exception.
   */
  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Runs only once both lookups succeed. The root must itself be a FrameLayout for this cast.
      return new ShopFragmentBinding((FrameLayout) rootView, failedView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root. Attaching to a non-null
    // parent follows separately when requested.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
