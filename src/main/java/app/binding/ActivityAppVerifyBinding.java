/*
 * Wraps the root of the activity_app_verify layout, which exposes no child views, so binding only
 * needs the root cast to ConstraintLayout. Both inflate overloads end in bind, and getRoot returns
 * that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file R.layout.activity_app_verify.
 */
public final class ActivityAppVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAppVerifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params.
    // Attaching happens separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVerifyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityAppVerifyBinding((ConstraintLayout) rootView);
  }
}
