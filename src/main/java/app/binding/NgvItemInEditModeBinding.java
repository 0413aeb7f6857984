/*
 * Binds the ngv_item_in_edit_mode layout, a ConstraintLayout root holding one text view. Either
 * inflate overload builds the view and passes it to bind. bind finds tvItem beneath the root, or
 * throws a NullPointerException naming it when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * View binding for the {@code ngv_item_in_edit_mode} layout.
 */
public final class NgvItemInEditModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView itemText;

  public NgvItemInEditModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem) {
    this.root = rootView;
    this.itemText = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens afterward, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ngv_item_in_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgvItemInEditModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Only one child is required, so tvItem is the only missing view bind can report. A root
      // that is not a ConstraintLayout fails here with ClassCastException instead.
      return new NgvItemInEditModeBinding((ConstraintLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
