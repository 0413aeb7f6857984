/*
 * Binds the pager_gift_panel layout, a FrameLayout root holding a RecyclerView and a TextView, to
 * typed final fields. Both inflate overloads funnel into bind, which requires both children by id
 * before calling the constructor, so a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/** A view binding for resource layout/pager_gift_panel. */
public final class PagerGiftPanelBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RecyclerView recyclerViewItem;

  @NonNull public final TextView tvNoData;

  public PagerGiftPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent, and bind
    // receives the right view; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.pager_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGiftPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    // recycler_view_item is checked before tv_no_data, so if both are absent the exception names
    // recycler_view_item only.
    missingId: {
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout, even
      // though both children were found.
      return new PagerGiftPanelBinding((FrameLayout) rootView, recyclerViewItem, tvNoData);
    }
    // Only reached after a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
