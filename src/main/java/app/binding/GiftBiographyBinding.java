/*
 * Wraps the view_gift_biography layout, a RelativeLayout root with six required child views, in
 * typed final fields. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that is already inflated. bind looks up each child by id in a fixed order and throws as
 * soon as one is missing, so a binding built through bind always holds a view in every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.font.fade.FadeTextView;

public final class GiftBiographyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FadeTextView biographyView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final FontTextView biographyText;

  @NonNull
  public final TextView numDesc;

  @NonNull
  public final FontTextView titleLock;

  @NonNull
  public final FontTextView titleUnlock;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public GiftBiographyBinding(@NonNull RelativeLayout rootView,
      @NonNull FadeTextView animBiographyView, @NonNull ImageView ivState,
      @NonNull FontTextView tvBiographyText, @NonNull TextView tvNumDesc,
      @NonNull FontTextView tvTitleLock, @NonNull FontTextView tvTitleUnlock) {
    this.rootView = rootView;
    this.biographyView = animBiographyView;
    this.stateImage = ivState;
    this.biographyText = tvBiographyText;
    this.numDesc = tvNumDesc;
    this.titleLock = tvTitleLock;
    this.titleUnlock = tvTitleUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_gift_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBiographyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the block can only end
    // normally through its return.
    missingId: {
      id = R.id.anim_biography_view;
      FadeTextView animBiographyView = ViewBindings.findChildViewById(rootView, id);
      if (animBiographyView == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_biography_text;
      FontTextView tvBiographyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBiographyText == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_lock;
      FontTextView tvTitleLock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLock == null) {
        break missingId;
      }

      id = R.id.tv_title_unlock;
      FontTextView tvTitleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnlock == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-view error.
      return new GiftBiographyBinding((RelativeLayout) rootView, animBiographyView, ivState,
          tvBiographyText, tvNumDesc, tvTitleLock, tvTitleUnlock);
    }
    // Only the first failed lookup is reported; if iv_state and tv_num_desc were both absent, the
    // message would name iv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
