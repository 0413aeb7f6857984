package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.SquareImageView;

import u4.ViewBinding;
import u4.ViewBindings;

/**
 * Binds the switch layout; the root RelativeLayout also serves as rmSwitchViewContainer.
 */
public final class SwitchViewBinding implements ViewBinding {
  @k.NonNull
  public final RelativeLayout rootView;

  @k.NonNull
  public final ImageView rmSwitchViewBkg;

  @k.NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @k.NonNull
  public final SquareImageView rmSwitchViewToggle;

  public SwitchViewBinding(@k.NonNull RelativeLayout rootView,
      @k.NonNull ImageView rmSwitchViewBkg, @k.NonNull RelativeLayout rmSwitchViewContainer,
      @k.NonNull SquareImageView rmSwitchViewToggle) {
    this.rootView = rootView;
    this.rmSwitchViewBkg = rmSwitchViewBkg;
    this.rmSwitchViewContainer = rmSwitchViewContainer;
    this.rmSwitchViewToggle = rmSwitchViewToggle;
  }

  @Override
  @k.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @k.NonNull
  public static SwitchViewBinding inflate(@k.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.NonNull
  public static SwitchViewBinding inflate(@k.NonNull LayoutInflater inflater,
      @k.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.NonNull
  public static SwitchViewBinding bind(@k.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.ViewIds.rm_switch_view_bkg;
      ImageView rmSwitchViewBkg = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewBkg == null) {
        break missingId;
      }

      // Cast rather than looked up, since the container is the root; a differently typed root
      // throws ClassCastException.
      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      id = R.ViewIds.rm_switch_view_toggle;
      SquareImageView rmSwitchViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewToggle == null) {
        break missingId;
      }

      return new SwitchViewBinding((RelativeLayout) rootView, rmSwitchViewBkg, rmSwitchViewContainer, rmSwitchViewToggle);
    }
    // id is whichever of the background or toggle lookups last failed, since the container step
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
