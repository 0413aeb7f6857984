/*
 * Binds a layout whose LinearLayout root holds one carousel view from the youth banner library.
 * bind finds that child by the banner ID, casts the root, and throws with the ID's resource name
 * if the child is absent. Both inflate methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

public final class ViewActivityWindowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  public ViewActivityWindowBinding(
      @NonNull LinearLayout linearLayout,
      @NonNull Banner banner) {
    this.rootView = linearLayout;
    this.banner = banner;
  }

  @NonNull
  public static ViewActivityWindowBinding bind(@NonNull View view) {
    // The result is cast to the library's Banner type; a view of another type under this ID throws
    // ClassCastException.
    Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
    if (banner != null) {
      return new ViewActivityWindowBinding((LinearLayout) view, banner);
    }
    // With only one child, the ID is named directly instead of through a running variable.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.banner)));
  }

  @NonNull
  public static ViewActivityWindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewActivityWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached; the attachToParent branch needs a non-null parent.
    View inflate = layoutInflater.inflate(R.layout.view_activity_window, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
