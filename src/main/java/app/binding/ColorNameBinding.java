/*
 * Wraps the view_color_name layout in typed references. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up the two image views and the XfermodeView by id
 * and stores them, with the FrameLayout root, in a new instance. It checks each lookup in turn and
 * stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.XfermodeView;

/**
 * 名字颜色
 */
public final class ColorNameBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the given root to FrameLayout, so a root of any
   * other type ends in a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final XfermodeView xfermodeView;

  public ColorNameBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg, @NonNull XfermodeView xfermodeView) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
    this.xfermodeView = xfermodeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for it; attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_color_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorNameBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view; e.g. with
    // iv_top_bg absent the message reads "Missing required view with ID: <package>:id/iv_top_bg".
    int id;
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.xfermode_view;
      XfermodeView xfermodeView = ViewBindings.findChildViewById(rootView, id);
      if (xfermodeView == null) {
        break missingId;
      }

      return new ColorNameBinding((FrameLayout) rootView, ivBottomBg, ivTopBg, xfermodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
