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
public final class GarriRaItemBinding implements u4.b_2 {
  @k.p0_2
  public final GarriRaListView rootView;

  @k.p0_2
  public final GarriRaListView notifyView;

  public GarriRaItemBinding(@k.p0_2 GarriRaListView rootView,
      @k.p0_2 GarriRaListView notifyView) {
    this.rootView = rootView;
    this.notifyView = notifyView;
  }

  @Override
  @k.p0_2
  public GarriRaListView a() {
    return rootView;
  }

  @k.p0_2
  public static GarriRaItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static GarriRaItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static GarriRaItemBinding bind(@k.p0_2 View rootView) {
    // This explicit check gives a named NullPointerException. Without it, a null root would slip
    // through the casts and be stored in the fields as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // notifyView is the root itself, not a looked-up child. The cast fails with ClassCastException
    // if the root is any other view type.
    GarriRaListView notifyView = (GarriRaListView) rootView;

    return new GarriRaItemBinding((GarriRaListView) rootView, notifyView);
  }
}
