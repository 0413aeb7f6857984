/*
 * Binds the view_cp_num layout: a FrameLayout root with three required descendants, an ImageView,
 * an SVGAImageView from the svgaplayer library and a TextView. bind looks them up in that order
 * and passes them, with the root, to the constructor; both inflate overloads end in bind. The
 * container field holds the root itself, so container and rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCpNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView cpNumIcon;

  @NonNull
  public final SVGAImageView cpNumSvga;

  @NonNull
  public final TextView cpNumText;

  public ViewCpNumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCpNum, @NonNull SVGAImageView svgaCpNum, @NonNull TextView tvCpNum) {
    this.rootView = rootView;
    this.container = flContainer;
    this.cpNumIcon = ivCpNum;
    this.cpNumSvga = svgaCpNum;
    this.cpNumText = tvCpNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_cp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpNumBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the id of the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-id error.
      final FrameLayout flContainer = (FrameLayout) rootView;

      // The lookup order decides which id is reported: if both iv_cp_num and tv_cp_num are absent,
      // only iv_cp_num is named, because the first miss breaks out.
      id = R.id.iv_cp_num;
      ImageView ivCpNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCpNum == null) {
        break missingId;
      }

      id = R.id.svga_cp_num;
      SVGAImageView svgaCpNum = ViewBindings.findChildViewById(rootView, id);
      if (svgaCpNum == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      return new ViewCpNumBinding((FrameLayout) rootView, flContainer, ivCpNum, svgaCpNum, tvCpNum);
    }
    // id still holds the id of the lookup that failed, and getResourceName resolves it to its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
