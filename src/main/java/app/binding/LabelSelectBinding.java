/*
 * Wraps view_label_select, whose LinearLayout root must hold a WarpLinearLayout with the id
 * id_warp. inflate builds the tree, and bind finds that one child or throws.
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
import com.brarito.guigui.common.views.WarpLinearLayout;

public final class LabelSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id id_warp, not by a name matching the field.
   */
  @NonNull
  public final WarpLinearLayout warpLayout;

  public LabelSelectBinding(@NonNull LinearLayout rootView, @NonNull WarpLinearLayout warpLayout) {
    this.rootView = rootView;
    this.warpLayout = warpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout params, and
    // addView attaches when asked, so a null parent with true fails at that call.
    View root = inflater.inflate(R.layout.view_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_warp;
      WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout == null) {
        break missingId;
      }

      return new LabelSelectBinding((LinearLayout) rootView, warpLayout);
    }
    // With a single lookup this can only name id_warp, e.g. "Missing required view with ID:
    // <package>:id/id_warp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
