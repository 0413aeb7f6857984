/*
 * Wraps the switch_view layout in a holder of typed references: a RelativeLayout root, a
 * background ImageView and a SquareImageView toggle. rmSwitchViewContainer is the root itself
 * rather than a child, so it and rootView are the same object. Both inflate overloads delegate to
 * bind. bind looks up the background first and then the toggle, and throws naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.SquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView rmSwitchViewBkg;

  @androidx.annotation.NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @androidx.annotation.NonNull
  public final SquareImageView rmSwitchViewToggle;

  public SwitchViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView rmSwitchViewBkg, @androidx.annotation.NonNull RelativeLayout rmSwitchViewContainer,
      @androidx.annotation.NonNull SquareImageView rmSwitchViewToggle) {
    this.rootView = rootView;
    this.rmSwitchViewBkg = rmSwitchViewBkg;
    this.rmSwitchViewContainer = rmSwitchViewContainer;
    this.rmSwitchViewToggle = rmSwitchViewToggle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SwitchViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, so the size given on the XML
    // root is ignored until it is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SwitchViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added with addView, so attachToParent true needs a
    // non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SwitchViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Searches only descendants of rootView, so the root's own id never matches here.
      id = R.id.rm_switch_view_bkg;
      ImageView rmSwitchViewBkg = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewBkg == null) {
        break missingId;
      }

      // Cast instead of looked up; it runs only after the background is found, so a missing
      // rm_switch_view_bkg is reported even when the root is not a RelativeLayout.
      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      id = R.id.rm_switch_view_toggle;
      SquareImageView rmSwitchViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewToggle == null) {
        break missingId;
      }

      // Both rootView and rmSwitchViewContainer receive the root, so changes through either field
      // affect the same view.
      return new SwitchViewBinding((RelativeLayout) rootView, rmSwitchViewBkg, rmSwitchViewContainer, rmSwitchViewToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are missing, only rm_switch_view_bkg is named, because the first break ends
    // the block before the toggle's id is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
