/*
 * Binds the membership detail dialog item layout, a NiceImageView and two TextViews under a
 * ConstraintLayout root, to typed fields. inflate produces the root, and bind resolves the three
 * children in order. bind either returns a holder with all of them or throws naming the first
 * child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set once in the constructor, so a binding always refers to the same
 * view tree it was built from.
 */
public final class DialogMembershipDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivVipBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public DialogMembershipDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivVipBg, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the layout params match parent and
    // the add below decides attachment.
    View root = inflater.inflate(R.layout.item_dialog_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // A view under iv_vip_bg that is not a NiceImageView makes this cast throw
      // ClassCastException rather than report a missing view.
      id = R.id.iv_vip_bg;
      NiceImageView ivVipBg = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DialogMembershipDetailItemBinding((ConstraintLayout) rootView, ivVipBg, tvDes,
          tvTitle);
    }
    // Only a break leads here, so id is the resource that was missing; an absent tv_des, for
    // example, produces a message naming tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
