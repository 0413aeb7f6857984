/*
 * Wraps the include_home_top_big_layout tree in an object with typed fields: a ConstraintLayout
 * root holding a Banner and a CustomKongLayoutView. Both inflate overloads funnel into bind. bind
 * requires both children under the root and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CustomKongLayoutView;
import com.youth.banner.Banner;

public final class IncludeHomeTopBigLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomKongLayoutView kongView;

  public IncludeHomeTopBigLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull CustomKongLayoutView kongView) {
    this.rootView = rootView;
    this.banner = banner;
    this.kongView = kongView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTopBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTopBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and never attaches inside the
    // inflater. Attaching happens once below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.include_home_top_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTopBigLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // banner is checked before kongView, so if both are missing the message names banner only.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.kongView;
      CustomKongLayoutView kongView = ViewBindings.findChildViewById(rootView, id);
      if (kongView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new IncludeHomeTopBigLayoutBinding((ConstraintLayout) rootView, banner, kongView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
