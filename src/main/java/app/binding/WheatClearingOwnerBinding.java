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

/**
 * Binds item_wheat_clearing_owner, rooted in a ConstraintLayout. The six child views are required;
 * any missing one makes bind throw.
 */
public final class WheatClearingOwnerBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView close;

  @k.p0_2
  public final OvalImageView header;

  @k.p0_2
  public final TextView applyUpMai;

  @k.p0_2
  public final TextView index;

  @k.p0_2
  public final TextView nickName;

  @k.p0_2
  public final UserInfoExtraView userInfoExtra;

  public WheatClearingOwnerBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 ImageView ivClose, @k.p0_2 OvalImageView ivHeader,
      @k.p0_2 TextView tvBtmApplyUpMai, @k.p0_2 TextView tvIndex,
      @k.p0_2 TextView tvNickName, @k.p0_2 UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.close = ivClose;
    this.header = ivHeader;
    this.applyUpMai = tvBtmApplyUpMai;
    this.index = tvIndex;
    this.nickName = tvNickName;
    this.userInfoExtra = tvUserInfoExtra;
  }

  @Override
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static WheatClearingOwnerBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static WheatClearingOwnerBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind runs on it whether or not it is added to the
    // parent. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_wheat_clearing_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static WheatClearingOwnerBinding bind(@k.p0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id the error reports when more than one view is missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = u4.c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = u4.c_2.a(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_btm_apply_up_mai;
      TextView tvBtmApplyUpMai = u4.c_2.a(rootView, id);
      if (tvBtmApplyUpMai == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = u4.c_2.a(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = u4.c_2.a(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = u4.c_2.a(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Casting the root is unchecked and throws ClassCastException for any other root type.
      return new WheatClearingOwnerBinding((ConstraintLayout) rootView, ivClose, ivHeader,
          tvBtmApplyUpMai, tvIndex, tvNickName, tvUserInfoExtra);
    }
    // id still holds the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
