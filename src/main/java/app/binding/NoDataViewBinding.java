/*
 * Binds the view_holder_nodate layout, a LinearLayout root with one FailedView child, through the
 * same inflate-then-bind path as the other bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FailedView failedView;

  public NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView) {
    this.rootView = rootView;
    this.failedView = failedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if given, is used only for layout params, unless the
    // flag below adds the root to it.
    View root = inflater.inflate(R.layout.view_holder_nodate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // With a single lookup, the only id this block can exit with is R.id.failed_view.
    missingId: {
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new NoDataViewBinding((LinearLayout) rootView, failedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
