/*
 * Binds the item_collection_card_empty layout: a ConstraintLayout root with one looked-up child,
 * the tvEmpty TextView. inflate builds the tree and passes it to bind. bind either returns a
 * holder for both views or throws an exception that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectionCardEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  public ItemCollectionCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so its layout_ attributes take effect only once some parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the bindings with several children, id is set only on the failure branch; on success
    // the return leaves the block, so id is always assigned when the throw below runs.
    missingId: {
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);

      if (tvEmpty == null) {
        id = R.id.tvEmpty;

        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCollectionCardEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }

    // For a missing tvEmpty, the message ends with the full resource name of that id, in
    // package:id/tvEmpty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
