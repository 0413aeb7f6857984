/*
 * Binds the item_dialog_game_select layout: a ConstraintLayout root holding a FrameLayout, a
 * NiceImageView and a TextView. inflate builds the tree and calls bind. bind finds the three
 * children in a fixed order and wraps them together with the root. bind can also be used on a view
 * inflated elsewhere, and it throws when any child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogGameSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flViewSelect;

  @NonNull
  public final NiceImageView imgGameIcon;

  @NonNull
  public final TextView textGameName;

  public ItemDialogGameSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flViewSelect, @NonNull NiceImageView imgGameIcon,
      @NonNull TextView textGameName) {
    this.rootView = rootView;
    this.flViewSelect = flViewSelect;
    this.imgGameIcon = imgGameIcon;
    this.textGameName = textGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below runs only when attachToParent is true,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGameSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the first failed lookup leaves it naming that view, and
    // the remaining children are not searched.
    missingId: {
      id = R.id.fl_view_select;
      FrameLayout flViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (flViewSelect == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      NiceImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      TextView textGameName = ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDialogGameSelectBinding((ConstraintLayout) rootView, flViewSelect, imgGameIcon,
          textGameName);
    }
    // Example: if fl_view_select is found but img_game_icon is not, id still holds
    // R.id.img_game_icon, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
