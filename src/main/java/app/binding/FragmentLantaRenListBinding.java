/*
 * Binds the R.layout.fragment_voice_room_list layout, rooted in a FrameLayout, to six child views,
 * among them a RecyclerView and a SmartRefreshLayout. bind finds each one by ID in a fixed order
 * and builds the binding only when every one is present. Otherwise it throws with the name of the
 * first ID not found. The inflate overloads create the tree and route it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLantaRenListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final ImageView firstView;

  @NonNull
  public final ImageView ivHomeKing;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with ID refreshLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlSearch;

  public FragmentLantaRenListBinding(@NonNull FrameLayout rootView,
      @NonNull FailedView failedView, @NonNull ImageView firstView, @NonNull ImageView ivHomeKing,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlSearch) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.firstView = firstView;
    this.ivHomeKing = ivHomeKing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_voice_room_list, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLantaRenListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the error path; the return inside runs only when all six
    // views were found.
    missingId: {
      // Order matters for errors: if failed_view and rl_search are both missing, only failed_view
      // is reported.
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.first_view;
      ImageView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.iv_home_king;
      ImageView ivHomeKing = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeKing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new FragmentLantaRenListBinding((FrameLayout) rootView, failedView, firstView,
          ivHomeKing, recyclerView, refreshLayout, rlSearch);
    }
    // Runs only after a break, with id still set to the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
