/*
 * Binds an item layout with a ConstraintLayout root to six typed child views. inflate creates the
 * tree and passes its root to bind, which finds each child by id in declaration order and throws a
 * NullPointerException naming the first missing id; otherwise it casts the root and returns the
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;

public final class WheatClearingOwnerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final OvalImageView header;

  @androidx.annotation.NonNull
  public final TextView applyUpMai;

  @androidx.annotation.NonNull
  public final TextView index;

  @androidx.annotation.NonNull
  public final TextView nickName;

  @androidx.annotation.NonNull
  public final UserInfoExtraView userInfoExtra;

  /**
   * Field names drop the view prefixes of the parameters, so tvBtmApplyUpMai lands in applyUpMai
   * and tvUserInfoExtra in userInfoExtra.
   */
  public WheatClearingOwnerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull OvalImageView ivHeader,
      @androidx.annotation.NonNull TextView tvBtmApplyUpMai, @androidx.annotation.NonNull TextView tvIndex,
      @androidx.annotation.NonNull TextView tvNickName, @androidx.annotation.NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.close = ivClose;
    this.header = ivHeader;
    this.applyUpMai = tvBtmApplyUpMai;
    this.index = tvIndex;
    this.nickName = tvNickName;
    this.userInfoExtra = tvUserInfoExtra;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WheatClearingOwnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WheatClearingOwnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root rather than the parent, so bind sees the
    // ConstraintLayout; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_wheat_clearing_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WheatClearingOwnerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // ivHeader must be an OvalImageView; a plain ImageView with this id throws
      // ClassCastException at the assignment.
      OvalImageView ivHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_btm_apply_up_mai;
      TextView tvBtmApplyUpMai = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBtmApplyUpMai == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      // The view under tv_user_info_extra is typed UserInfoExtraView despite the tv prefix, so the
      // layout must declare that class or a subclass for the cast to pass.
      UserInfoExtraView tvUserInfoExtra = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast to ConstraintLayout
      // happens only then.
      return new WheatClearingOwnerBinding((ConstraintLayout) rootView, ivClose, ivHeader,
          tvBtmApplyUpMai, tvIndex, tvNickName, tvUserInfoExtra);
    }
    // Example: if ivClose and ivHeader exist but tv_btm_apply_up_mai does not, id is
    // R.id.tv_btm_apply_up_mai and the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
