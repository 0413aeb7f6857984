/*
 * Binds the view_yonghu_label_clear layout, a ConstraintLayout root with a FrameLayout, an
 * ImageView and a TextView. Each child is found by ID and stored under a new name: flLabel as
 * label, iv_clear as clearIcon and tv_label as labelText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYonghuLabelClearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView labelText;

  /**
   * No checks are made here; bind is the caller that makes sure all four views are non-null and
   * from one tree.
   */
  public ViewYonghuLabelClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLabel, @NonNull ImageView ivClear, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.label = flLabel;
    this.clearIcon = ivClear;
    this.labelText = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYonghuLabelClearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with both flLabel and tv_label missing the error names
      // flLabel.
      id = R.id.flLabel;
      FrameLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ViewYonghuLabelClearBinding((ConstraintLayout) rootView, flLabel, ivClear, tvLabel);
    }
    // Reached only by a break; id then holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYonghuLabelClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYonghuLabelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind sees the layout's own root. With attachToParent
    // true, parent must not be null.
    View rootView = inflater.inflate(R.layout.view_yonghu_label_clear, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
