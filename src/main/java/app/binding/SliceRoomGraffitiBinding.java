/*
 * Wraps the slice_room_graffiti layout, whose root is itself a GraffitiPanelView, so no child
 * lookup happens. rootView and graffitiPanel refer to the same object. Both inflate overloads end
 * in bind, which only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SliceRoomGraffitiBinding implements ViewBinding {
  @NonNull
  public final GraffitiPanelView rootView;

  @NonNull
  public final GraffitiPanelView graffitiPanel;

  public SliceRoomGraffitiBinding(@NonNull GraffitiPanelView rootView,
      @NonNull GraffitiPanelView graffitiPanel) {
    this.rootView = rootView;
    this.graffitiPanel = graffitiPanel;
  }

  @Override
  @NonNull
  public GraffitiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGraffitiBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    GraffitiPanelView graffitiPanel = (GraffitiPanelView) rootView;
    return new SliceRoomGraffitiBinding((GraffitiPanelView) rootView, graffitiPanel);
  }
}
