package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.font.fade.FadeTextView;

/**
 * Holds the views of one gift biography row, including the fading text view and the lock title.
 */
public final class GiftBiographyItemBinding implements u4.b_2 {
  @k.p0_2
  public final RelativeLayout rootView;

  @k.p0_2
  public final FadeTextView animBiographyView;

  @k.p0_2
  public final ImageView ivState;

  @k.p0_2
  public final FontTextView tvBiographyText;

  @k.p0_2
  public final TextView tvNumDesc;

  @k.p0_2
  public final FontTextView tvTitleLock;

  public GiftBiographyItemBinding(@k.p0_2 RelativeLayout rootView,
      @k.p0_2 FadeTextView animBiographyView, @k.p0_2 ImageView ivState,
      @k.p0_2 FontTextView tvBiographyText, @k.p0_2 TextView tvNumDesc,
      @k.p0_2 FontTextView tvTitleLock) {
    this.rootView = rootView;
    this.animBiographyView = animBiographyView;
    this.ivState = ivState;
    this.tvBiographyText = tvBiographyText;
    this.tvNumDesc = tvNumDesc;
    this.tvTitleLock = tvTitleLock;
  }

  @k.p0_2
  @Override
  public RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static GiftBiographyItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static GiftBiographyItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_gift_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static GiftBiographyItemBinding bind(@k.p0_2 View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw, with id always set before the
    // search so it names the missing view.
    missingId: {
      id = R.id.anim_biography_view;
      FadeTextView animBiographyView = u4.c_2.a(rootView, R.id.anim_biography_view);
      if (animBiographyView == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = u4.c_2.a(rootView, R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_biography_text;
      FontTextView tvBiographyText = u4.c_2.a(rootView, R.id.tv_biography_text);
      if (tvBiographyText == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = u4.c_2.a(rootView, R.id.tv_num_desc);
      if (tvNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_lock;
      FontTextView tvTitleLock = u4.c_2.a(rootView, R.id.tv_title_lock);
      if (tvTitleLock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new GiftBiographyItemBinding((RelativeLayout) rootView, animBiographyView, ivState,
          tvBiographyText, tvNumDesc, tvTitleLock);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
