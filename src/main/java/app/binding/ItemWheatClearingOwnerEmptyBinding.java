/*
 * Wraps an empty-state layout with a ConstraintLayout root holding an icon and a caption. Callers
 * inflate it through either inflate method, or bind an existing root; both routes go through bind.
 * bind finds ivEmpty and then tvEmpty. It fails with the name of the first absent one, so every
 * field of a returned binding is set.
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

/**
 * The XML IDs ivEmpty and tvEmpty map to the differently named fields emptyIcon and emptyText.
 */
public final class ItemWheatClearingOwnerEmptyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  public ItemWheatClearingOwnerEmptyBinding(
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = constraintLayout;
    this.emptyIcon = imageView;
    this.emptyText = textView;
  }

  @NonNull
  public static ItemWheatClearingOwnerEmptyBinding bind(@NonNull View view) {
    // Tracking the current ID in id lets a single throw statement report either missing child;
    // with ivEmpty absent the message names ivEmpty and tvEmpty is never searched.
    int id = R.id.ivEmpty;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.tvEmpty;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        // The ConstraintLayout cast applies to the root passed in, not to a looked-up child.
        return new ItemWheatClearingOwnerEmptyBinding((ConstraintLayout) view, imageView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemWheatClearingOwnerEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemWheatClearingOwnerEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here so the inflated view, not the parent, is what gets
    // returned and bound.
    View inflate = layoutInflater.inflate(R.layout.item_wheat_clearing_owner_empty, viewGroup, false);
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
