/*
 * Inflates one layout resource whose FrameLayout root holds a close image, a content container, a
 * download-progress row with a ProgressBar, and five TextViews. Both inflate overloads hand the
 * fresh root to bind, which casts the root first and then looks up nine children by ID in a fixed
 * order. The constructor runs only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first absent child. The root view is stored twice, once as
 * rootView and once as rootFrame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class UpgradeForceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind passes the root itself here, so rootFrame and rootView always refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout downloadProgressLayout;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final TextView updateContentTitleText;

  @NonNull
  public final TextView updateDescText;

  @NonNull
  public final TextView updateNowText;

  /**
   * Five parameters share the TextView type and two share FrameLayout, so a swapped argument still
   * compiles but binds the wrong view; keep the call in bind in this exact order.
   */
  public UpgradeForceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ImageView closeImage, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout downloadProgressLayout, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView progressText, @NonNull TextView totalTitleText,
      @NonNull TextView updateContentTitleText, @NonNull TextView updateDescText,
      @NonNull TextView updateNowText) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.downloadProgressLayout = downloadProgressLayout;
    this.downloadProgressBar = downloadProgressBar;
    this.progressText = progressText;
    this.totalTitleText = totalTitleText;
    this.updateContentTitleText = updateContentTitleText;
    this.updateDescText = updateDescText;
    this.updateNowText = updateNowText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeForceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only provides layout params and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_upgrade_force, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeForceBinding bind(@NonNull View rootView) {
    // The root frame doubles as the flRoot view.
    FrameLayout rootViewFrameLayout = (FrameLayout) rootView;

    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in the order below, each setting id first, so a break leaves id on the
    // first child not found; e.g. if both tv_progress and tv_update_now are missing, tv_progress
    // is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_download_progress;
      LinearLayout downloadProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_download;
      // Each cast assumes the layout declares this ID with a matching view type; a different type
      // throws ClassCastException instead of the missing-view error.
      ProgressBar downloadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView totalTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.tv_update_content_title;
      TextView updateContentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateContentTitleText == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView updateDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDescText == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView updateNowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateNowText == null) {
        break missingId;
      }

      // Both the cast root and rootViewFrameLayout are the same reference, filling the rootView
      // and rootFrame parameters.
      return new UpgradeForceBinding((FrameLayout) rootView, rootViewFrameLayout, closeImage,
          contentLayout, downloadProgressLayout, downloadProgressBar, progressText, totalTitleText,
          updateContentTitleText, updateDescText, updateNowText);
    }
    // Converts the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
