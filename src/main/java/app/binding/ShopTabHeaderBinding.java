/*
 * Binds item_shop_tab_header, a LinearLayout root with a stars level view and a level description
 * text. The inflate overloads create the view from the layout and route it through bind. bind
 * requires both children beneath the root and names the first absent one in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StarsLevelView;

/**
 * View binding for the {@code item_shop_tab_header} layout.
 */
public final class ShopTabHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StarsLevelView starsLevel;

  @NonNull
  public final TextView levelDescText;

  /**
   * Stores the references without checks; bind is the path that supplies only found, non-null
   * views.
   */
  public ShopTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvLevelDesc) {
    this.root = rootView;
    this.starsLevel = slvHeadStars;
    this.levelDescText = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the view handed to bind is always the layout's
    // own root, never parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTabHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new ShopTabHeaderBinding((LinearLayout) rootView, slvHeadStars, tvLevelDesc);
    }
    // With slv_head_stars found but tv_level_desc absent, id was last set to tv_level_desc, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
