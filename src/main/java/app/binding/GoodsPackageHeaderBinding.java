/*
 * Binds item_goods_package_header, a FrameLayout root, to four required children: a
 * StarsLevelView, two TextViews and a plain View. Both inflate overloads go through bind, which
 * checks the children in a fixed order and returns a binding only when all four exist, otherwise
 * throwing with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StarsLevelView;

public final class GoodsPackageHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as StarsLevelView, so the view with id slv_head_stars must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final TextView tvBatchDecomposition;

  @NonNull
  public final TextView tvLevelDesc;

  /**
   * A plain View, so a view of any class with id v_marker satisfies the lookup.
   */
  @NonNull
  public final View vMarker;

  public GoodsPackageHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvBatchDecomposition,
      @NonNull TextView tvLevelDesc, @NonNull View vMarker) {
    this.rootView = rootView;
    this.slvHeadStars = slvHeadStars;
    this.tvBatchDecomposition = tvBatchDecomposition;
    this.tvLevelDesc = tvLevelDesc;
    this.vMarker = vMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_package_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPackageHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_batch_decomposition;
      TextView tvBatchDecomposition = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDecomposition == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.v_marker;
      View vMarker = ViewBindings.findChildViewById(rootView, id);
      if (vMarker == null) {
        break missingId;
      }

      // If slv_head_stars, tv_batch_decomposition and tv_level_desc exist but v_marker does not,
      // control never reaches this return and the message names v_marker.
      return new GoodsPackageHeaderBinding((FrameLayout) rootView, slvHeadStars,
          tvBatchDecomposition, tvLevelDesc, vMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
