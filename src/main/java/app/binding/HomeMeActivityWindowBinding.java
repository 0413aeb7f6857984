/*
 * Binds the view tree of the item_view_home_me_activity_window layout to a holder for its
 * RelativeLayout root and one HomeBannerActivityView child. The inflate overloads build the tree
 * from the layout and hand it to bind. bind looks the child up by id and, if it is absent, throws
 * with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.HomeBannerActivityView;

public final class HomeMeActivityWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HomeBannerActivityView bannerIcon;

  public HomeMeActivityWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeBannerActivityView homeMeBannerIcon) {
    this.root = rootView;
    this.bannerIcon = homeMeBannerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeMeActivityWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeActivityWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_home_me_activity_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeActivityWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_me_banner_icon;
      HomeBannerActivityView homeMeBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMeBannerIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new HomeMeActivityWindowBinding((RelativeLayout) rootView, homeMeBannerIcon);
    }
    // This is reached only through the break, so id is the lookup that returned null, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
