/*
 * Wraps the activity_edit_yonghu_info layout, a LinearLayout root whose one required child is the
 * FrameLayout with ID fl_rootView. inflate builds the tree and hands its root to bind, which looks
 * the child up and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditYonghuInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * flRootView is stored as rootFrame. Nothing is checked here, so bind is the path that makes
   * sure both views are non-null.
   */
  public ActivityEditYonghuInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRootView) {
    this.rootView = rootView;
    this.rootFrame = flRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditYonghuInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, and id still holds the ID that was not found.
    missingId: {
      id = R.id.fl_rootView;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      return new ActivityEditYonghuInfoBinding((LinearLayout) rootView, flRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityEditYonghuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditYonghuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root rather than parent.
    // attachToParent true needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_edit_yonghu_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
