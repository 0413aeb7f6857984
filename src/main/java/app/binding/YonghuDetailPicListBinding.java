/*
 * Binds item_yonghu_detail_pic_list, a FrameLayout root holding a picture view and a
 * picture-checking view. The inflate overloads create the view and pass it to bind. bind requires
 * both children beneath the root, looking up iv_pic first, and builds the binding only when both
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

/**
 * View binding for the {@code item_yonghu_detail_pic_list} layout.
 */
public final class YonghuDetailPicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NiceImageView picView;

  @NonNull
  public final PicCheckingView picCheckingView;

  public YonghuDetailPicListBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull PicCheckingView ivPicChecking) {
    this.root = rootView;
    this.picView = ivPic;
    this.picCheckingView = ivPicChecking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YonghuDetailPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuDetailPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yonghu_detail_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuDetailPicListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      PicCheckingView ivPicChecking = ViewBindings.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      return new YonghuDetailPicListBinding((FrameLayout) rootView, ivPic, ivPicChecking);
    }
    // If iv_pic is absent, the lookup of iv_pic_checking never runs, so the message names iv_pic
    // even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
