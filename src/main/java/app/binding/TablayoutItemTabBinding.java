package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the tablayout_item_tab layout, with a ConstraintLayout root.
 */
public final class TablayoutItemTabBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView ivOval;

  @p0_2
  public final TextView tvTabCollectionCard;

  public TablayoutItemTabBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView ivOval,
      @p0_2 TextView tvTabCollectionCard) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.tvTabCollectionCard = tvTabCollectionCard;
  }

  @Override
  @p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @p0_2
  public static TablayoutItemTabBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static TablayoutItemTabBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // The view is added to parent afterwards, not during inflation, so the returned root is always
    // the layout's own root.
    View root = inflater.inflate(R.layout.tablayout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static TablayoutItemTabBinding bind(@p0_2 View rootView) {
    int id;
    // Any missing view breaks out of this block with its id. Only the first missing id is
    // reported.
    missingId: {
      ImageView ivOval = (ImageView) c_2.a(rootView, R.ViewIds.ivOval);
      if (ivOval == null) {
        id = R.ViewIds.ivOval;
        break missingId;
      }

      TextView tvTabCollectionCard = (TextView) c_2.a(rootView, R.ViewIds.tvTabCollectionCard);
      if (tvTabCollectionCard == null) {
        id = R.ViewIds.tvTabCollectionCard;
        break missingId;
      }

      // The root cast fails if the layout root is not a ConstraintLayout.
      return new TablayoutItemTabBinding((ConstraintLayout) rootView, ivOval, tvTabCollectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
