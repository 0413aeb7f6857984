package app.binding;

import com.brarito.guigui.R;

public final class PicCropBinding implements u4.b_2 {
  @k.p0_2
  public final android.widget.FrameLayout rootView;

  @k.p0_2
  public final android.widget.ImageView ivBack;

  @k.p0_2
  public final com.brarito.guigui.common.views.BigImageView picView;

  @k.p0_2
  public final android.widget.TextView tvFinish;

  public PicCropBinding(@k.p0_2 android.widget.FrameLayout rootView, @k.p0_2 android.widget.ImageView ivBack,
      @k.p0_2 com.brarito.guigui.common.views.BigImageView picView, @k.p0_2 android.widget.TextView tvFinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.picView = picView;
    this.tvFinish = tvFinish;
  }

  @Override
  @k.p0_2
  public android.widget.FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static PicCropBinding inflate(@k.p0_2 android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static PicCropBinding inflate(@k.p0_2 android.view.LayoutInflater inflater,
      @k.r0 android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_pic_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static PicCropBinding bind(@k.p0_2 android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      android.widget.ImageView ivBack = u4.c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_view;
      com.brarito.guigui.common.views.BigImageView picView = u4.c_2.a(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      android.widget.TextView tvFinish = u4.c_2.a(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new PicCropBinding((android.widget.FrameLayout) rootView, ivBack, picView, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
