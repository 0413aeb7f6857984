/*
 * Binds the fragment_yonghu_detail_pic layout, whose root is a NestedScrollView holding a
 * FailedView and a RecyclerView. inflate creates the tree, and bind resolves both children by id,
 * throwing a NullPointerException that names the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailPicBinding2 implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so binding a tree with any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields keep the camelCase forms of their ids failed_view and recycler_view.
   */
  public UserDetailPicBinding2(@NonNull NestedScrollView rootView,
      @NonNull FailedView failedView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailPicBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailPicBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the NestedScrollView root; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_yonghu_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailPicBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both ids reports failed_view.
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

      return new UserDetailPicBinding2((NestedScrollView) rootView, failedView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
