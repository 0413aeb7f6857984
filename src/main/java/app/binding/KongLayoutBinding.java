/*
 * Binds the custom_kong_layout_view_4 layout, whose ConstraintLayout root holds four image views,
 * to typed fields. inflate builds the tree and passes the root to bind. bind checks ivFour, ivOne,
 * ivThree and ivTwo in that order and throws with the first ID it cannot find, so a returned
 * binding always has all four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class KongLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Parameter order follows the field order, not the number in the names: ivFour comes first and
   * ivTwo last, so positional calls must match exactly.
   */
  public KongLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; addView then attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_kong_layout_view_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KongLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFour;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new KongLayoutBinding((ConstraintLayout) rootView, ivFour, ivOne, ivThree, ivTwo);
    }
    // id is the ID of the failed lookup; e.g. if only ivThree is absent, ivFour and ivOne pass and
    // the message names ivThree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
