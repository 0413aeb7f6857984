/*
 * Binds the three views of the activity_pic_crop layout (a back image, a BigImageView and a finish
 * text) to typed fields. Either inflate overload builds the layout and delegates to bind. bind
 * finds each child by ID and throws if any is absent, so a returned binding always has all three
 * set.
 */
package app.binding;

import com.brarito.guigui.R;

public final class PicCropBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.common.views.BigImageView picView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFinish;

  public PicCropBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivBack,
      @androidx.annotation.NonNull com.brarito.guigui.common.views.BigImageView picView, @androidx.annotation.NonNull android.widget.TextView tvFinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.picView = picView;
    this.tvFinish = tvFinish;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PicCropBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PicCropBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. Attaching, if
    // asked, happens through addView, which throws when parent is null.
    android.view.View root = inflater.inflate(R.layout.activity_pic_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PicCropBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Checks run iv_back, pic_view, tv_finish in that order and stop at the first one not found.
    missingId: {
      id = R.id.iv_back;
      android.widget.ImageView ivBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_view;
      com.brarito.guigui.common.views.BigImageView picView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      android.widget.TextView tvFinish = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new PicCropBinding((android.widget.FrameLayout) rootView, ivBack, picView, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
