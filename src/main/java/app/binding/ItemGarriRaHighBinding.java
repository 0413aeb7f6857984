/*
 * Wraps the item_global_notify_high layout, whose root is a GarriRaListView and which needs no
 * child lookups. bind checks the root for null, casts it, and exposes the same object through both
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.GarriRaListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself the GarriRaListView, so rootView and notifyView reference the
 * same object.
 */
public final class ItemGarriRaHighBinding implements ViewBinding {
  @NonNull
  public final GarriRaListView rootView;

  @NonNull
  public final GarriRaListView notifyView;

  public ItemGarriRaHighBinding(@NonNull GarriRaListView rootView,
      @NonNull GarriRaListView notifyView) {
    this.rootView = rootView;
    this.notifyView = notifyView;
  }

  @Override
  @NonNull
  public GarriRaListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarriRaHighBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarriRaHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the add happens below when asked for, and it then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarriRaHighBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding that holds nulls, so this check throws first,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    GarriRaListView notifyView = (GarriRaListView) rootView;

    return new ItemGarriRaHighBinding((GarriRaListView) rootView, notifyView);
  }
}
