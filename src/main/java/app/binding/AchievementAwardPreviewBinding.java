/*
 * Holds typed references to the views of the achievement award preview dialog layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up twenty-three child views by id and builds the
 * binding only if every one is present. Every field is final and set once by the constructor, so a
 * built binding never changes which views it points to. A partial binding is never returned: the
 * first absent id, in the order bind checks them, is turned into its resource name and thrown as
 * an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AchievementAwardPreviewBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to this type, so a root that is
   * not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout clPag;

  @NonNull
  public final ConstraintLayout clPreviewCarte;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ImageView ivColorPic;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivMedalPic;

  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final LinearLayout llPreviewColorName;

  @NonNull
  public final LinearLayout llPreviewGift;

  @NonNull
  public final LinearLayout llPreviewHeader;

  @NonNull
  public final LinearLayout llPreviewMedal;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Typed as SVGAImageView, unlike ivMedalPic, so its player methods are available without a cast.
   */
  @NonNull
  public final SVGAImageView svgMedalPic;

  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views without any null check, so the non-null promise on the fields holds only for
   * instances built through bind or for callers that pass real views.
   */
  public AchievementAwardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ConstraintLayout clPag,
      @NonNull ConstraintLayout clPreviewCarte, @NonNull ColorNameView colorNameView,
      @NonNull ImageView ivColorPic, @NonNull ImageView ivGiftPic, @NonNull ImageView ivMedalPic,
      @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
      @NonNull LinearLayout llPreviewColorName, @NonNull LinearLayout llPreviewGift,
      @NonNull LinearLayout llPreviewHeader, @NonNull LinearLayout llPreviewMedal,
      @NonNull LinearLayout llUserName, @NonNull SVGAImageView svgMedalPic,
      @NonNull TextView tvCareName, @NonNull TextView tvColorName, @NonNull TextView tvGiftName,
      @NonNull TextView tvHeaderName, @NonNull TextView tvMedalName, @NonNull TextView tvOk,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.clPag = clPag;
    this.clPreviewCarte = clPreviewCarte;
    this.colorNameView = colorNameView;
    this.ivColorPic = ivColorPic;
    this.ivGiftPic = ivGiftPic;
    this.ivMedalPic = ivMedalPic;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llPreviewColorName = llPreviewColorName;
    this.llPreviewGift = llPreviewGift;
    this.llPreviewHeader = llPreviewHeader;
    this.llPreviewMedal = llPreviewMedal;
    this.llUserName = llUserName;
    this.svgMedalPic = svgMedalPic;
    this.tvCareName = tvCareName;
    this.tvColorName = tvColorName;
    this.tvGiftName = tvGiftName;
    this.tvHeaderName = tvHeaderName;
    this.tvMedalName = tvMedalName;
    this.tvOk = tvOk;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root element are not applied; the caller
   * must add the returned root to a window or view itself.
   */
  @NonNull
  public static AchievementAwardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent even
   * though it never attaches; attachToParent true needs a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static AchievementAwardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach on it would return the parent
    // instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_achievement_award_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first missing one stops the search, so only that
   * id is reported even if later ones are also absent.
   */
  @NonNull
  public static AchievementAwardPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup jumps out of this labeled block to the error code below; control can't
    // fall off its end, because its last statement returns.
    missingId: {
      // id is set before each lookup. For example, if appAnimView is found but clPag is not, the
      // break leaves id equal to R.id.clPag, and the message names clPag.
      id = R.id.appAnimView;
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clPag;
      ConstraintLayout clPag = ViewBindings.findChildViewById(rootView, id);
      if (clPag == null) {
        break missingId;
      }

      id = R.id.cl_preview_carte;
      ConstraintLayout clPreviewCarte = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewCarte == null) {
        break missingId;
      }

      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.ivColorPic;
      ImageView ivColorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPic == null) {
        break missingId;
      }

      id = R.id.ivGiftPic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ivMedalPic;
      ImageView ivMedalPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalPic == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_preview_color_name;
      LinearLayout llPreviewColorName = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewColorName == null) {
        break missingId;
      }

      id = R.id.ll_preview_gift;
      LinearLayout llPreviewGift = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewGift == null) {
        break missingId;
      }

      id = R.id.ll_preview_header;
      LinearLayout llPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewHeader == null) {
        break missingId;
      }

      id = R.id.ll_preview_medal;
      LinearLayout llPreviewMedal = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewMedal == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.svgMedalPic;
      SVGAImageView svgMedalPic = ViewBindings.findChildViewById(rootView, id);
      if (svgMedalPic == null) {
        break missingId;
      }

      id = R.id.tvCareName;
      TextView tvCareName = ViewBindings.findChildViewById(rootView, id);
      if (tvCareName == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: seven TextViews and five
      // LinearLayouts sit side by side, and swapping two of the same type would still compile.
      return new AchievementAwardPreviewBinding((ConstraintLayout) rootView, appAnimView, clPag,
          clPreviewCarte, colorNameView, ivColorPic, ivGiftPic, ivMedalPic, ivUserHeader,
          ivUserPic, llPreviewColorName, llPreviewGift, llPreviewHeader, llPreviewMedal,
          llUserName, svgMedalPic, tvCareName, tvColorName, tvGiftName, tvHeaderName, tvMedalName,
          tvOk, tvUserInfoExtra, tvUserName);
    }
    // The numeric id becomes its package-qualified resource name so the message is readable; this
    // lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers of bind and both inflate overloads use the
    // result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
