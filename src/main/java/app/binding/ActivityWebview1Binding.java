/*
 * Holds typed references to the views of the activity_webview1 layout, whose root is a
 * RelativeLayout. Five children are found by id: a LinearLayout, a ProgressBar, a FrameLayout, a
 * BaseToolBar and a plain View. The root itself is also exposed a second time as rootLayout.
 * inflate creates the tree and calls bind, which fills every field or throws naming the first
 * missing id.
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

public final class ActivityWebview1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlWebview;

  /**
   * Holds the same object as rootView, because bind supplies the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final View viewTopStatusBar;

  /**
   * The first parameter fills rootView and the fifth fills rootLayout; bind passes the same root
   * object for both.
   */
  public ActivityWebview1Binding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout llToolbar, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rlWebview, @NonNull RelativeLayout rootView,
      @NonNull BaseToolBar toolbar, @NonNull View viewTopStatusBar) {
    this.rootView = rootView_;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlWebview = rlWebview;
    // The parameter named rootView goes to rootLayout, while rootView_ was stored above.
    this.rootLayout = rootView;
    this.toolbar = toolbar;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the view detached, while parent still shapes its layout params; attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.activity_webview1, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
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

      // Not looked up by id, so it can never be missing; the cast runs before the toolbar lookup
      // and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // The root is passed twice, once as rootView and once through rootLayout, so the two fields
      // always refer to the same view.
      return new ActivityWebview1Binding((RelativeLayout) rootView, llToolbar, progressBar,
          rlWebview, rootLayout, toolbar, viewTopStatusBar);
    }
    // id names whichever lookup broke out of the block, for example R.id.progress_bar if the
    // second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
