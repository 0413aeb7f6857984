/*
 * Holds one ImageView found under a ConstraintLayout root. inflate reads the layout and passes the
 * root to bind, which looks up the single child and either builds the holder or throws a
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

public final class ViewPagerRingsTokensBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivGoodsIcon;

  public ViewPagerRingsTokensBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivGoodsIcon) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
  }

  @androidx.annotation.NonNull
  public static ViewPagerRingsTokensBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is assigned only on the null path; since that is the one way out through break, it is
    // always set when read below.
    missingId: {
      ImageView ivGoodsIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGoodsIcon);
      if (ivGoodsIcon == null) {
        id = R.id.ivGoodsIcon;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPagerRingsTokensBinding((ConstraintLayout) rootView, ivGoodsIcon);
    }
    // Reached only when ivGoodsIcon was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ViewPagerRingsTokensBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewPagerRingsTokensBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied by hand below, so the inflater returns the root view itself.
    View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
