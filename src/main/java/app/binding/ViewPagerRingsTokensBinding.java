package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 * Holds a single icon view inside a ConstraintLayout page.
 */
public final class ViewPagerRingsTokensBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView ivGoodsIcon;

  public ViewPagerRingsTokensBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 ImageView ivGoodsIcon) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
  }

  @k.p0_2
  public static ViewPagerRingsTokensBinding bind(@k.p0_2 View rootView) {
    int id;
    missingId: {
      // Here id is set only on failure, unlike the multi-view bindings, since there is one lookup.
      ImageView ivGoodsIcon = u4.c_2.a(rootView, R.id.ivGoodsIcon);
      if (ivGoodsIcon == null) {
        id = R.id.ivGoodsIcon;
        break missingId;
      }

      // Assumes a ConstraintLayout root; another type throws ClassCastException.
      return new ViewPagerRingsTokensBinding((ConstraintLayout) rootView, ivGoodsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @k.p0_2
  public static ViewPagerRingsTokensBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static ViewPagerRingsTokensBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }
}
