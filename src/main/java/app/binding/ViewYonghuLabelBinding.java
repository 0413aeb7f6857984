/*
 * Binds the view_yonghu_label layout: a LinearLayout root with one required TextView, looked up by
 * id tv_label and exposed as label. Both inflate overloads route through bind. bind throws a
 * NullPointerException naming tv_label when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYonghuLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  public ViewYonghuLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYonghuLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYonghuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_yonghu_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYonghuLabelBinding bind(@NonNull View rootView) {
    // Leaving the block early means missingId holds the id of the view that was not found.
    int missingId;
    missingId: {
      // Searches the root's descendants only, so a tv_label set on the root view itself is not
      // found.
      TextView label = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (label == null) {
        missingId = R.id.tv_label;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewYonghuLabelBinding((LinearLayout) rootView, label);
    }
    // With the label absent, the message ends in id/tv_label.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
