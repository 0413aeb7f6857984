/*
 * Binds the switch_view_slim layout: a RelativeLayout root that also serves as
 * rmSwitchViewContainer, holding an ImageView and a SquareImageView. inflate builds the tree and
 * calls bind. bind looks up the two children by id, casts the root for the container field and
 * hands all of them to the constructor, or throws, naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.SquareImageView;

public final class SwitchViewSlimBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rmSwitchViewBkg;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @NonNull
  public final SquareImageView rmSwitchViewToggle;

  public SwitchViewSlimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rmSwitchViewBkg, @NonNull RelativeLayout rmSwitchViewContainer,
      @NonNull SquareImageView rmSwitchViewToggle) {
    this.rootView = rootView;
    this.rmSwitchViewBkg = rmSwitchViewBkg;
    this.rmSwitchViewContainer = rmSwitchViewContainer;
    this.rmSwitchViewToggle = rmSwitchViewToggle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_view_slim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewSlimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written only before the two lookups, so a break leaves it at rm_switch_view_bkg or
    // rm_switch_view_toggle, whichever was found missing first.
    missingId: {
      id = R.id.rm_switch_view_bkg;
      ImageView rmSwitchViewBkg = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewBkg == null) {
        break missingId;
      }

      // Binding the root needs no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the toggle lookup runs.
      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      id = R.id.rm_switch_view_toggle;
      SquareImageView rmSwitchViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewToggle == null) {
        break missingId;
      }

      return new SwitchViewSlimBinding((RelativeLayout) rootView, rmSwitchViewBkg,
          rmSwitchViewContainer, rmSwitchViewToggle);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
