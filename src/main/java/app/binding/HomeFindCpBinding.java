/*
 * Holds typed references to the twelve views of the item_home_find_cp layout: a ConstraintLayout
 * root and eleven required children. inflate builds the view tree from the layout and hands it to
 * bind, which looks up each child by ID in a fixed order and constructs the binding only once all
 * are found. A missing child ends the lookup early and turns into an exception naming that ID, so
 * callers either get a complete binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class HomeFindCpBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flOnlineState;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvDesc;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LottieAnimationView ivOnlineAnim;

  @NonNull
  public final Space space;

  @NonNull
  public final TextViewDrawable tvActive;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  public HomeFindCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull FrameLayout flOnlineState, @NonNull UserPicView idIvHead,
      @NonNull TextView idTvDesc, @NonNull FontTextView idTvName, @NonNull ImageView ivMark,
      @NonNull LottieAnimationView ivOnlineAnim, @NonNull Space space,
      @NonNull TextViewDrawable tvActive, @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flName = flName;
    this.flOnlineState = flOnlineState;
    this.idIvHead = idIvHead;
    this.idTvDesc = idTvDesc;
    this.idTvName = idTvName;
    this.ivMark = ivMark;
    this.ivOnlineAnim = ivOnlineAnim;
    this.space = space;
    this.tvActive = tvActive;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFindCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFindCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent for layout params; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_find_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFindCpBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; each step sets it before the search, so after a break it
    // holds the first missing child's ID.
    int id;
    // Every lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the exception; the checks run in declaration order, so if flName and tvActive are
    // both absent only flName is reported.
    missingId: {
      id = R.id.colorNameView;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // ID.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, R.id.colorNameView);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, R.id.flName);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fl_online_state;
      FrameLayout flOnlineState = ViewBindings.findChildViewById(rootView, R.id.fl_online_state);
      if (flOnlineState == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, R.id.id_iv_head);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_desc;
      TextView idTvDesc = ViewBindings.findChildViewById(rootView, R.id.id_tv_desc);
      if (idTvDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewBindings.findChildViewById(rootView, R.id.id_tv_name);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, R.id.ivMark);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_online_anim;
      LottieAnimationView ivOnlineAnim = ViewBindings.findChildViewById(rootView, R.id.iv_online_anim);
      if (ivOnlineAnim == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextViewDrawable tvActive = ViewBindings.findChildViewById(rootView, R.id.tv_active);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new HomeFindCpBinding((ConstraintLayout) rootView, colorNameView, flName,
          flOnlineState, idIvHead, idTvDesc, idTvName, ivMark, ivOnlineAnim, space, tvActive,
          tvUserInfoExtra);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
