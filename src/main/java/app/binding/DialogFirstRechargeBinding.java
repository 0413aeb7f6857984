/*
 * Binds the first-recharge dialog layout, a FrameLayout root holding three image views with the
 * ids iv_close, iv_desc_pic and iv_recharge_go. Callers either inflate the layout resource through
 * inflate, which delegates to bind, or call bind on a tree they already have. In both cases every
 * image view must exist, or bind throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDescPic;

  @NonNull
  public final ImageView ivRechargeGo;

  public DialogFirstRechargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDescPic, @NonNull ImageView ivRechargeGo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDescPic = ivDescPic;
    this.ivRechargeGo = ivRechargeGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the FrameLayout that bind cast from the root view, so it is what a host displays or
    // adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through addView when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each step overwrites id before searching, so at a break id holds the view that was not
      // found.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView ivDescPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDescPic == null) {
        break missingId;
      }

      id = R.id.iv_recharge_go;
      ImageView ivRechargeGo = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGo == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new DialogFirstRechargeBinding((FrameLayout) rootView, ivClose, ivDescPic,
          ivRechargeGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
