/*
 * Binds item_view_pager_rings_tokens_perview3, a FrameLayout root with seven required children:
 * one ImageView, two OvalImageViews, two LinearLayouts and two TextViews. Either inflate overload
 * inflates the layout and calls bind. bind can also be used on a view inflated elsewhere. It finds
 * the children in the order the fields are declared and either returns a fully filled instance or
 * throws an exception naming the first missing ID. The instance only carries these references and
 * holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class RingsTokensPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * ivHeader1 and ivHeader2 are separate views with separate IDs; bind fails if either one is
   * absent, not only when both are.
   */
  @NonNull
  public final OvalImageView ivHeader1;

  @NonNull
  public final OvalImageView ivHeader2;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvname1;

  @NonNull
  public final TextView tvname2;

  /**
   * Stores the views unchecked; only bind verifies that each one was found.
   */
  public RingsTokensPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoodsIcon,
      @NonNull OvalImageView ivHeader1, @NonNull OvalImageView ivHeader2,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvname1,
      @NonNull TextView tvname2) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvname1 = tvname1;
    this.tvname2 = tvname2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingsTokensPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root whose layout_ attributes have no
    // parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingsTokensPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent's LayoutParams are still produced for the root, and
    // the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview3, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingsTokensPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: if ivHeader2 is absent, ivGoodsIcon and ivHeader1 are
      // found first and the exception names ivHeader2, whatever comes after it.
      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader1;
      OvalImageView ivHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.ivHeader2;
      OvalImageView ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvname1;
      TextView tvname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvname1 == null) {
        break missingId;
      }

      id = R.id.tvname2;
      TextView tvname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvname2 == null) {
        break missingId;
      }

      // All seven children were found; the cast still requires the root to be a FrameLayout and
      // throws ClassCastException otherwise.
      return new RingsTokensPagerBinding((FrameLayout) rootView, ivGoodsIcon, ivHeader1, ivHeader2,
          llLeft, llRight, tvname1, tvname2);
    }
    // Turns the integer ID left in id by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
