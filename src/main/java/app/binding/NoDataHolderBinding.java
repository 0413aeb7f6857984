/*
 * Binds a placeholder layout: a LinearLayout root wrapping a single FailedView. bind finds that
 * child by id and builds the binding, or throws a NullPointerException carrying the child's
 * resource name when it is absent.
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

public final class NoDataHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FailedView failedView;

  public NoDataHolderBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView) {
    this.rootView = rootView;
    this.failedView = failedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that this returns the root; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.view_holder_no_data, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      // Casting throws ClassCastException for a root that is not a LinearLayout.
      return new NoDataHolderBinding((LinearLayout) rootView, failedView);
    }
    // Only reached via the break, with id still R.id.failed_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
