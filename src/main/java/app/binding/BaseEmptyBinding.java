/*
 * Wraps the FrameLayout root of activity_base_emptyl_layout. bind does no child lookup, so both
 * fields end up pointing at that same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  public BaseEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRootView) {
    this.rootView = rootView;
    this.contentRoot = flRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when asked, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_base_emptyl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks its argument itself and throws a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any FrameLayout passes. A root of another type throws ClassCastException at this cast.
    FrameLayout contentRoot = (FrameLayout) rootView;

    return new BaseEmptyBinding((FrameLayout) rootView, contentRoot);
  }
}
