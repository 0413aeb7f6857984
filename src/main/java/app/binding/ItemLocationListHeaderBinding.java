/*
 * Binds item_location_list_header: a FrameLayout root with an AppCompatImageView, a TextView and a
 * plain View. inflate builds the tree and passes it to bind. bind looks up the three children in
 * order and throws on the first one it cannot find. bind also accepts a view that was inflated
 * elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocationListHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View viewLineLocation;

  public ItemLocationListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull TextView tvName,
      @NonNull View viewLineLocation) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.viewLineLocation = viewLineLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding the view stays optional; the parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.item_location_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line_location;
      View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLocationListHeaderBinding((FrameLayout) rootView, ivSelected, tvName,
          viewLineLocation);
    }
    // Example: if iv_selected and tv_name are found but view_line_location is not, the message
    // gives the full resource name of view_line_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
