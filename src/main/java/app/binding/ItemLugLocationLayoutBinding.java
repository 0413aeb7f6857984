/*
 * Binds the single-child layout R.layout.item_lug_location_layout: a ConstraintLayout root holding
 * one OvalImageView. inflate creates the tree, attaches it only on request, and passes it to bind,
 * which returns the holder or throws if the image view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLugLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  public ItemLugLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLugLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLugLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lug_location_layout, parent, false);
    // A null parent together with a true flag fails here, since the root is added to the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLugLocationLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays in scope after the break, when the
    // error message is built from it.
    int id;
    missingId: {
      id = R.id.ivPic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only if ivPic was found. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemLugLocationLayoutBinding((ConstraintLayout) rootView, ivPic);
    }
    // Only one child is checked, so when this line runs the name is always the one for the ivPic
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
