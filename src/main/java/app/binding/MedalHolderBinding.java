/*
 * Builds a typed handle on the medal holder item layout, whose ConstraintLayout root holds one
 * nested medal view. Both inflate overloads end in bind. bind finds that child by id, wraps it
 * through ViewMedalBinding.bind and stores the result. If the child is absent, bind throws rather
 * than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class MedalHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewMedalBinding medalView;

  public MedalHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMedalBinding viewShowMedal) {
    this.rootView = rootView;
    this.medalView = viewShowMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the parent supply the root's layout
    // parameters. Attachment is left to the explicit addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_yonghu_detail_medal_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      id = R.id.view_show_medal;
      View viewShowMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewShowMedal == null) {
        break missingId;
      }
      // The found child goes through ViewMedalBinding.bind, so callers reach its inner views
      // through medalView instead of a bare View.
      ViewMedalBinding binding_viewShowMedal = ViewMedalBinding.bind(viewShowMedal);

      return new MedalHolderBinding((ConstraintLayout) rootView, binding_viewShowMedal);
    }
    // Reached only through the break. getResourceName turns the int id into a name of the form
    // package:id/view_show_medal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
