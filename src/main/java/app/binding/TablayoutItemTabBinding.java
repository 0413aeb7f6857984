/*
 * Wraps one tab item from the tablayout_item_tab layout: a ConstraintLayout root with an ImageView
 * ivOval and a TextView tvTabCollectionCard. inflate builds the tree and passes it to bind. bind
 * resolves ivOval, then tvTabCollectionCard, and constructs the binding only when both exist;
 * otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TablayoutItemTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final TextView tvTabCollectionCard;

  public TablayoutItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOval,
      @NonNull TextView tvTabCollectionCard) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.tvTabCollectionCard = tvTabCollectionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached; use the three-argument form to get layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block. The return below therefore
    // runs only on full success, and the throw after the block runs only on failure.
    missingId: {
      ImageView ivOval = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOval);
      if (ivOval == null) {
        id = R.id.ivOval;
        break missingId;
      }

      TextView tvTabCollectionCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTabCollectionCard);
      if (tvTabCollectionCard == null) {
        id = R.id.tvTabCollectionCard;
        break missingId;
      }

      return new TablayoutItemTabBinding((ConstraintLayout) rootView, ivOval, tvTabCollectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
