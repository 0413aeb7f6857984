/*
 * Binds a layout whose only view is its RecyclerView root, so bind does no child lookups and just
 * checks and casts the given view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

public final class PopGiftNumSelectBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rootView;

  public PopGiftNumSelectBinding(@androidx.annotation.NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopGiftNumSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopGiftNumSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new RecyclerView comes back detached, and it is not shown
    // until something adds it to a hierarchy.
    View root = inflater.inflate(R.layout.pop_gift_num_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopGiftNumSelectBinding bind(@androidx.annotation.NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RecyclerView throws ClassCastException here.
    return new PopGiftNumSelectBinding((RecyclerView) rootView);
  }
}
