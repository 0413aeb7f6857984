/*
 * Wraps a layout that binds nothing beyond its ConstraintLayout root, so inflating and binding
 * yield only that root view.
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

/**
 * A view binding class for the layout file {@code res/layout/item_foot_view_announcement.xml}.
 */
public final class ItemFootViewAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFootViewAnnouncementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootViewAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_foot_view_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootViewAnnouncementBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null test takes the place of the missing-view
    // check that the other bindings perform.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check here: a root that is not a ConstraintLayout throws a
    // ClassCastException.
    return new ItemFootViewAnnouncementBinding((ConstraintLayout) rootView);
  }
}
