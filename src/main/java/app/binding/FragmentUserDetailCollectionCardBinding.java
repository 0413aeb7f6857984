/*
 * Binds the fragment_user_detail_collection_card layout, whose root is a ConstraintLayout holding
 * a FailedView and a RecyclerView. The inflate overloads pass the inflated root to bind, which
 * looks up both children by id and throws with the missing id's resource name when either one is
 * absent.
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

public final class FragmentUserDetailCollectionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FailedView failedView;

  /**
   * Bound from id recycleView; the constructor parameter keeps that spelling while the field is
   * named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUserDetailCollectionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FailedView failedView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailCollectionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailCollectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_detail_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailCollectionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // failedView is checked before recycleView, so if both are missing the exception reports
    // failedView.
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

      // The cast requires the root to be a ConstraintLayout and runs only after both lookups
      // succeed.
      return new FragmentUserDetailCollectionCardBinding((ConstraintLayout) rootView, failedView,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
