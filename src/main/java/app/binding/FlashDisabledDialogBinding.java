/*
 * Binds the flash_disabled_dialog layout: a ConstraintLayout root with a FontTextView and a plain
 * TextView under it. Either inflate method builds the tree and passes it to bind, which resolves
 * both text views by id or throws naming the first one not found.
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
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * A view binding class for the view: R.layout.flash_disabled_dialog
 *
 */
public final class FlashDisabledDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as the library's FontTextView type, so bind's lookup for tvFixed must find a view of that
   * class.
   */
  @NonNull
  public final FontTextView tvFixed;

  @NonNull
  public final TextView tvPrompt;

  public FlashDisabledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvFixed, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.tvFixed = tvFixed;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Checks tvFixed before tvPrompt, so that is the order in which absences are reported.
   */
  @NonNull
  public static FlashDisabledDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvFixed;
      FontTextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the passed view to be the
      // layout's ConstraintLayout top element.
      return new FlashDisabledDialogBinding((ConstraintLayout) rootView, tvFixed, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FlashDisabledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDisabledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root its layout parameters without attaching it. That way
    // bind works on the layout root, not on the container.
    View root = inflater.inflate(R.layout.flash_disabled_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
