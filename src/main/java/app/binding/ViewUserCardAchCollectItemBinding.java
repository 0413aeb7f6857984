/*
 * Binds a card item layout with a ConstraintLayout root, a separate ConstraintLayout child used as
 * a background, an icon and two text views. Both inflate methods end in bind. bind resolves cl_bg,
 * ivIcon, tvLevel and tvValue in that order. It throws with the first absent ID, so a returned
 * binding has all five fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ViewUserCardAchCollectItemBinding implements ViewBinding {

  /**
   * Distinct from bgLayout: this is the inflated root, while bgLayout is a child found by cl_bg.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView valueText;

  /**
   * The two ConstraintLayout parameters come first and the two TextView parameters last.
   * Same-typed pairs swapped by mistake would compile, so the order must match the field order.
   */
  public ViewUserCardAchCollectItemBinding(
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView,
      @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = constraintLayout;
    this.bgLayout = constraintLayout2;
    this.icon = imageView;
    this.levelText = textView;
    this.valueText = textView2;
  }

  @NonNull
  public static ViewUserCardAchCollectItemBinding bind(@NonNull View view) {
    // The running id makes the throw name the missing child. For example, with cl_bg and ivIcon
    // present but tvLevel absent, id is tvLevel and tvValue is never searched.
    int id = R.id.cl_bg;
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (constraintLayout != null) {
      id = R.id.ivIcon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = R.id.tvLevel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
          id = R.id.tvValue;
          TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView2 != null) {
            // Only the root is cast here; the cl_bg child was already cast to ConstraintLayout at
            // its lookup.
            return new ViewUserCardAchCollectItemBinding((ConstraintLayout) view, constraintLayout, imageView, textView, textView2);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ViewUserCardAchCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewUserCardAchCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View inflate = layoutInflater.inflate(R.layout.view_user_card_ach_collect_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
