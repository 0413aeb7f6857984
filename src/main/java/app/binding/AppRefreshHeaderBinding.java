/*
 * Binds a refresh-header layout, a LinearLayout root holding two ProgressBars and a TextView, to
 * final fields. Both inflate overloads feed the new root into bind. bind looks up the three
 * children by id in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AppRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStateDesc;

  public AppRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, not the parent; attaching is done
    // just below.
    View root = inflater.inflate(R.layout.view_app_refresh_header, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If progress_bar is missing, the break leaves id as R.id.progress_bar and tv_state_desc is
    // never looked up; the return is reached only after all three lookups succeed.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, R.id.tv_state_desc);
      if (tvStateDesc == null) {
        break missingId;
      }

      return new AppRefreshHeaderBinding((LinearLayout) rootView, loadingProgress, progressBar,
          tvStateDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
