/*
 * Wraps a layout whose root is itself the only bound view. bind needs no child lookups, and both
 * fields point at the same GarriRaListView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.GarriRaListView;

/**
 * A view binding class for the views declared in the layout file
 * 'item_global_notify.xml'.
 */
public final class GarriRaItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GarriRaListView rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both.
   */
  @androidx.annotation.NonNull
  public final GarriRaListView notifyView;

  public GarriRaItemBinding(@androidx.annotation.NonNull GarriRaListView rootView,
      @androidx.annotation.NonNull GarriRaListView notifyView) {
    this.rootView = rootView;
    this.notifyView = notifyView;
  }

  @Override
  @androidx.annotation.NonNull
  public GarriRaListView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GarriRaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GarriRaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no id search, so it fails in only two ways. A null root throws NullPointerException with
   * the message rootView. A root that is not a GarriRaListView throws ClassCastException at the
   * cast.
   */
  @androidx.annotation.NonNull
  public static GarriRaItemBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GarriRaListView notifyView = (GarriRaListView) rootView;

    return new GarriRaItemBinding((GarriRaListView) rootView, notifyView);
  }
}
