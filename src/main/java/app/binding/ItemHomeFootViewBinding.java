/*
 * Binds item_home_foot_view, a layout exposing only its ConstraintLayout root with no child
 * references. inflate creates the tree, optionally adds it to a parent, then calls bind. bind only
 * checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemHomeFootViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemHomeFootViewBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. The explicit addView below attaches
    // it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFootViewBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only validation besides the cast below, which
    // throws ClassCastException for a non-ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeFootViewBinding((ConstraintLayout) rootView);
  }
}
