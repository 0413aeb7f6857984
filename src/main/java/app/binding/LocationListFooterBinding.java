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
public final class LocationListFooterBinding implements u4.b_2 {
  @k.p0_2
  public final FrameLayout rootView;

  @k.p0_2
  public final TextView tv;

  public LocationListFooterBinding(@k.p0_2 FrameLayout rootView, @k.p0_2 TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @k.p0_2
  public FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static LocationListFooterBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static LocationListFooterBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_location_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static LocationListFooterBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // With a single required child, a failure here always names tv.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) u4.c_2.a(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a FrameLayout.
      return new LocationListFooterBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
