/*
 * Holds typed references to one dialog layout, a ConstraintLayout root with four ImageView
 * children. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each child by id and calls the constructor only when all four are found, so no field of
 * a returned instance is null.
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

public final class BlackGoldItemCollectionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgPic;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView off;

  @NonNull
  public final ImageView title;

  /**
   * Arguments must come in the order bind passes them; all four children are ImageView, so swapped
   * arguments still compile but point fields at the wrong views.
   */
  public BlackGoldItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgPic, @NonNull ImageView ivBtn, @NonNull ImageView ivOff,
      @NonNull ImageView ivTitle) {
    this.root = rootView;
    this.bgPic = ivBgPic;
    this.btn = ivBtn;
    this.off = ivOff;
    this.title = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlackGoldItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackGoldItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_black_gold_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackGoldItemCollectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id that was not found; the
    // lookup order decides which id the error names.
    int id;
    missingId: {
      id = R.id.ivBgPic;
      ImageView ivBgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new BlackGoldItemCollectionBinding((ConstraintLayout) rootView, ivBgPic, ivBtn, ivOff,
          ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
