/*
 * Holds typed references to the views of the authentication web-view screen layout, whose root is
 * a RelativeLayout. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find; otherwise it builds the binding. All fields are final and
 * set once in the constructor, so a binding always reflects the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAuthenticationWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlWebview;

  /**
   * Holds the same RelativeLayout object as rootLayout, because bind passes the root view cast
   * twice.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final View viewTopStatusBar;

  public ActivityAuthenticationWebviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout flWebView, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rlWebview,
      @NonNull RelativeLayout rootView, @NonNull BaseToolBar toolbar,
      @NonNull View viewTopStatusBar) {
    this.rootLayout = rootLayout;
    this.flWebView = flWebView;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlWebview = rlWebview;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // rootView refers to this same object, so either field reaches the layout root.
    return rootLayout;
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater derive layout parameters for the root, since false is passed
    // here. The view joins parent solely through the addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_authentication_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      FrameLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      // This cast runs before the toolbar and status-bar lookups, so a root that is not a
      // RelativeLayout raises ClassCastException even when those views are also missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_top_status_bar;
      View viewTopStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      return new ActivityAuthenticationWebviewBinding((RelativeLayout) rootView, flWebView,
          llToolbar, progressBar, rlWebview, rootView2, toolbar, viewTopStatusBar);
    }
    // Reached only through a break. For example, if progress_bar is absent, id still holds
    // R.id.progress_bar and its resource name goes into the message, and the checks after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
