/*
 * Binds the location-list footer layout: a FrameLayout root and one TextView child found by id tv.
 * The inflate overloads create the tree and delegate to bind. bind returns a new instance or
 * throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_location_list_footer.xml'.
 */
public final class LocationListFooterBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tv;

  public LocationListFooterBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LocationListFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the root is added by addView afterwards. A
   * true flag with a null parent throws NullPointerException at that call.
   */
  @androidx.annotation.NonNull
  public static LocationListFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LocationListFooterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // With a single lookup, the break path is taken exactly when no child with id tv is found
    // under the root.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a FrameLayout throws ClassCastException
      // after the lookup has already succeeded.
      return new LocationListFooterBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
