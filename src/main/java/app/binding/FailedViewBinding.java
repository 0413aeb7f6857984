/*
 * Binds the failed-state layout: a FrameLayout root holding two RelativeLayout panels, each with
 * an ImageView and a TextView. inflate creates the tree and passes its root to bind. bind checks
 * six child ids in a fixed order and builds a binding only when all six are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. rootView and failedView end
 * up as the same FrameLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FailedViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it is always
   * identical to rootView.
   */
  @NonNull
  public final FrameLayout failedView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivNoNetIcon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlNoNet;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvNoNetDesc;

  /**
   * Stores the views as given with no checks; the NonNull annotations are not enforced at run
   * time.
   */
  public FailedViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout failedView,
      @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivNoNetIcon,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlNoNet,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvNoNetDesc) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivNoNetIcon = ivNoNetIcon;
    this.rlEmpty = rlEmpty;
    this.rlNoNet = rlNoNet;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNoNetDesc = tvNoNetDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is added to the parent
    // afterwards and only if attachToParent is true.
    View root = inflater.inflate(R.layout.view_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout failedView = (FrameLayout) rootView;

      // Lookups stop at the first miss. For example, if both icons are absent, only iv_empty_icon
      // is named and iv_no_net_icon is never checked.
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_net_icon;
      ImageView ivNoNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_net_desc;
      TextView tvNoNetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetDesc == null) {
        break missingId;
      }

      return new FailedViewBinding((FrameLayout) rootView, failedView, ivEmptyIcon, ivNoNetIcon,
          rlEmpty, rlNoNet, tvEmptyDesc, tvNoNetDesc);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
