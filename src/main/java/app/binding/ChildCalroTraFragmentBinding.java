/*
 * Binds the frg_child_room_dress layout, whose ConstraintLayout root holds a FailedView and a
 * RecyclerView. The inflate methods create the view tree and pass it to bind, which finds both
 * children and stores them alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * A view binding class for the view: R.layout.frg_child_room_dress
 *
 */
public final class ChildCalroTraFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FailedView failedView;

  /**
   * Filled from the id recycleView, spelled the same as the field.
   */
  @NonNull
  public final RecyclerView recycleView;

  public ChildCalroTraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FailedView failedView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recycleView = recycleView;
  }

  /**
   * Looks up failedView first and then recycleView. If both are absent, the exception names
   * failedView, because the first failure ends the search.
   */
  @NonNull
  public static ChildCalroTraFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws before any binding
      // exists.
      return new ChildCalroTraFragmentBinding((ConstraintLayout) rootView, failedView,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChildCalroTraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCalroTraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, which bind requires.
    // Any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.frg_child_room_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
