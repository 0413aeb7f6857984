/*
 * Holds typed references to the five child views of a RelativeLayout-rooted item: a FadeTextView,
 * an ImageView, two FontTextView fields and a plain TextView. The inflate overloads inflate the
 * item layout, add it to a parent only on request, and hand the root to bind. bind resolves the
 * children by ID one at a time and returns a holder only if all of them exist; otherwise it throws
 * naming the first missing ID, so a returned holder never has a null field.
 */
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

public final class GiftBiographyItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final FadeTextView animBiographyView;

  @androidx.annotation.NonNull
  public final ImageView ivState;

  @androidx.annotation.NonNull
  public final FontTextView tvBiographyText;

  @androidx.annotation.NonNull
  public final TextView tvNumDesc;

  @androidx.annotation.NonNull
  public final FontTextView tvTitleLock;

  public GiftBiographyItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull FadeTextView animBiographyView, @androidx.annotation.NonNull ImageView ivState,
      @androidx.annotation.NonNull FontTextView tvBiographyText, @androidx.annotation.NonNull TextView tvNumDesc,
      @androidx.annotation.NonNull FontTextView tvTitleLock) {
    this.rootView = rootView;
    this.animBiographyView = animBiographyView;
    this.ivState = ivState;
    this.tvBiographyText = tvBiographyText;
    this.tvNumDesc = tvNumDesc;
    this.tvTitleLock = tvTitleLock;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GiftBiographyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GiftBiographyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent; the
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_gift_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GiftBiographyItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Updated before each lookup so that a break leaves it on the ID that failed.
    int id;
    missingId: {
      id = R.id.anim_biography_view;
      // The lookup's result type comes from the variable, so a view with this ID but of another
      // class fails with ClassCastException here instead of giving null.
      FadeTextView animBiographyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.anim_biography_view);
      if (animBiographyView == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_biography_text;
      FontTextView tvBiographyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_biography_text);
      if (tvBiographyText == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_num_desc);
      if (tvNumDesc == null) {
        break missingId;
      }

      // Example: with the first four views present and this one absent, id is R.id.tv_title_lock
      // when the block is left, and the thrown message ends with that ID's resource name.
      id = R.id.tv_title_lock;
      FontTextView tvTitleLock = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title_lock);
      if (tvTitleLock == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new GiftBiographyItemBinding((RelativeLayout) rootView, animBiographyView, ivState,
          tvBiographyText, tvNumDesc, tvTitleLock);
    }
    // Only a break reaches this line, and the NullPointerException carries the resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
