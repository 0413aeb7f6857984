/*
 * Binds the home find header layout, whose root is a LinearLayout holding a sort type label, a
 * filter image and an inner container. inflate creates the views and passes them to bind. bind
 * finds the three children by id in a fixed order and stops at the first one that is absent. The
 * built object keeps these references so callers skip further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class HomeFindHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView idSortType;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llContainer;

  public HomeFindHeaderBinding(@NonNull LinearLayout root, @NonNull TextView idSortType,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llContainer) {
    this.root = root;
    this.idSortType = idSortType;
    this.ivFilter = ivFilter;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so the returned root is the layout root rather than
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_find_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFindHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_sort_type;
      TextView idSortType = ViewBindings.findChildViewById(rootView, id);
      if (idSortType == null) {
        break missingId;
      }

      // If id_sort_type is found but iv_filter is not, id still holds R.id.iv_filter when the
      // break runs. The exception then names iv_filter, and ll_container is never checked.
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new HomeFindHeaderBinding((LinearLayout) rootView, idSortType, ivFilter, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
