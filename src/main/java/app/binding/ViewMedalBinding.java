/*
 * Gives typed references to the two children of the view_medal layout, an image view and a
 * GGSvgaView, under a ConstraintLayout root. inflate creates the tree, optionally attaches it, and
 * hands it to bind. bind looks up the image first and then the GGSvgaView, and throws on the first
 * absent id, so a returned binding never has a null field.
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
import com.brarito.guigui.base.view.GGSvgaView;

public final class ViewMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMedalShow;

  @NonNull
  public final GGSvgaView svgaMedalShow;

  public ViewMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMedalShow,
      @NonNull GGSvgaView svgaMedalShow) {
    this.rootView = rootView;
    this.imgMedalShow = imgMedalShow;
    this.svgaMedalShow = svgaMedalShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the following addView, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_medal_show;
      // If both ids were missing, this check breaks first, so the error names img_medal_show only.
      ImageView imgMedalShow = ViewBindings.findChildViewById(rootView, id);
      if (imgMedalShow == null) {
        break missingId;
      }

      id = R.id.svga_medal_show;
      // A view under this id that is not a GGSvgaView fails with ClassCastException on assignment
      // rather than reaching the null check.
      GGSvgaView svgaMedalShow = ViewBindings.findChildViewById(rootView, id);
      if (svgaMedalShow == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ViewMedalBinding((ConstraintLayout) rootView, imgMedalShow, svgaMedalShow);
    }
    // Reached only via a break, with id set to whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
