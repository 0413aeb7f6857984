/*
 * Binds the slice_gift_history layout, whose LinearLayout root holds one required FrameLayout
 * child found by ID. inflate passes the new tree to bind, which either returns the holder or
 * throws a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceGiftHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout globalTagLayout;

  /**
   * Holds the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout giftHistoryLayout;

  public SliceGiftHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGlobalTag, @NonNull LinearLayout sliceGiftHistory) {
    this.rootView = rootView;
    this.globalTagLayout = flGlobalTag;
    this.giftHistoryLayout = sliceGiftHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceGiftHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_global_tag;
      FrameLayout flGlobalTag = ViewBindings.findChildViewById(rootView, id);
      if (flGlobalTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search looks only below the root,
      // not at the root itself.
      LinearLayout sliceGiftHistory = (LinearLayout) rootView;

      return new SliceGiftHistoryBinding((LinearLayout) rootView, flGlobalTag, sliceGiftHistory);
    }
    // This is reached only through the break above, and id is then always fl_global_tag, the only
    // lookup done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
