package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds the views of one signature reward row; ivGoodsName is a text view despite its prefix.
 */
public final class SignatureRewardBinding implements u4.b_2 {
  @k.p0_2
  public final RelativeLayout rootView;

  @k.p0_2
  public final FontTextView ivGoodsName;

  @k.p0_2
  public final ImageView ivGoodsPic;

  @k.p0_2
  public final TextView tvGoodsCount;

  @k.p0_2
  public final TextView tvGoodsPrescription;

  public SignatureRewardBinding(@k.p0_2 RelativeLayout rootView,
      @k.p0_2 FontTextView ivGoodsName, @k.p0_2 ImageView ivGoodsPic,
      @k.p0_2 TextView tvGoodsCount, @k.p0_2 TextView tvGoodsPrescription) {
    this.rootView = rootView;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrescription = tvGoodsPrescription;
  }

  @k.p0_2
  @Override
  public RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static SignatureRewardBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static SignatureRewardBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static SignatureRewardBinding bind(@k.p0_2 View rootView) {
    int id;
    // Lookups run in declaration order, and only the first missing view is reported.
    missingId: {
      id = R.id.iv_goods_name;
      FontTextView ivGoodsName = u4.c_2.a(rootView, R.id.iv_goods_name);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = u4.c_2.a(rootView, R.id.iv_goods_pic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = u4.c_2.a(rootView, R.id.tv_goods_count);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_prescription;
      TextView tvGoodsPrescription = u4.c_2.a(rootView, R.id.tv_goods_prescription);
      if (tvGoodsPrescription == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other.
      return new SignatureRewardBinding((RelativeLayout) rootView, ivGoodsName, ivGoodsPic,
          tvGoodsCount, tvGoodsPrescription);
    }
    // Maps the missing view's numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
