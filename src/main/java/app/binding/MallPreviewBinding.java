/*
 * Binds one preview dialog layout whose LinearLayout root holds thirty-one required children, and
 * exposes each as a typed final field. Several of these fields use app view classes such as
 * AppAnimView, ColorNameView, UserPicView and UserInfoExtraView, and one uses the library's
 * ShapeTextView. inflate turns the layout resource into a view tree and passes it to bind. bind
 * resolves the children one at a time and builds the binding only after all are found, so no field
 * of a returned instance is null. A layout that lacks any of these ids fails at bind time with an
 * exception naming the first absent id.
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
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.hjq.shape.view.ShapeTextView;

public final class MallPreviewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Declared as AppAnimView so callers reach its own methods directly; bind's lookup fails with
   * ClassCastException if the layout uses another class for this id.
   */
  @NonNull
  public final AppAnimView animView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final ColorNameView colorName;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Declared as FontTextView, so the layout must use that class or a subclass for tv_fragment_num.
   */
  @NonNull
  public final FontTextView fragmentNum;

  @NonNull
  public final ConstraintLayout glitzyNameLayout;

  @NonNull
  public final ImageView glitzyNameIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView labelTag;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout previewHeaderLayout;

  @NonNull
  public final ConstraintLayout moundLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout previewCarteLayout;

  /**
   * userHeader and userPicture are both UserPicView, from iv_user_header and iv_user_pic; they
   * arrive as adjacent same-typed constructor arguments, so their order there matters.
   */
  @NonNull
  public final UserPicView userHeader;

  @NonNull
  public final UserPicView userPicture;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView source;

  /**
   * Typed as the library's ShapeTextView and bound from the tvTitle id.
   */
  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final UserInfoExtraView userInfoExtra;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final LinearLayout buyLayout;

  /**
   * line and background are plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View background;

  /**
   * Parameters come in the same order as bind's thirty-one lookups, while fields are declared in
   * another order. Many parameters share a type: ten are declared TextView, six ImageView, three
   * ConstraintLayout and three LinearLayout besides the root. A reordered argument list therefore
   * still compiles and silently binds wrong views. The assignments below pin each parameter to one
   * field, for example imageIcon to icon, viewBg to background and tvSend to sendText.
   */
  public MallPreviewBinding(@NonNull LinearLayout rootView, @NonNull AppAnimView appAnimView,
      @NonNull ConstraintLayout clGlitzyName, @NonNull ConstraintLayout clMound,
      @NonNull ConstraintLayout clPreviewCarte, @NonNull ColorNameView colorNameView,
      @NonNull ImageView imageIcon, @NonNull ImageView ivClose, @NonNull ImageView ivGlitzyName,
      @NonNull ImageView ivLabelTag, @NonNull ImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llData,
      @NonNull LinearLayout llPreviewHeader, @NonNull TextView tvBuy,
      @NonNull TextView tvCollectNum, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvHeaderName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSend, @NonNull TextView tvSource, @NonNull ShapeTextView tvTitle,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName,
      @NonNull TextView tvVip, @NonNull View vLine, @NonNull View viewBg) {
    this.root = rootView;
    this.animView = appAnimView;
    this.buyText = tvBuy;
    this.closeIcon = ivClose;
    this.collectNum = tvCollectNum;
    this.colorName = colorNameView;
    this.dataLayout = llData;
    this.fragmentNum = tvFragmentNum;
    this.glitzyNameLayout = clGlitzyName;
    this.glitzyNameIcon = ivGlitzyName;
    this.goodsName = tvGoodsName;
    this.goodsType = tvGoodsType;
    this.icon = imageIcon;
    this.headerName = tvHeaderName;
    this.labelTag = ivLabelTag;
    this.picture = ivPic;
    this.previewHeaderLayout = llPreviewHeader;
    this.moundLayout = clMound;
    this.playIcon = ivPlay;
    this.previewCarteLayout = clPreviewCarte;
    this.userHeader = ivUserHeader;
    this.userPicture = ivUserPic;
    this.originalPrice = tvOriginalPrice;
    this.sendText = tvSend;
    this.source = tvSource;
    this.title = tvTitle;
    this.userInfoExtra = tvUserInfoExtra;
    this.userName = tvUserName;
    this.vipText = tvVip;
    this.buyLayout = llBuy;
    this.line = vLine;
    this.background = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only. Attaching is done by addView below, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_mall_priveview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPreviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after the labeled block, so on a break it names
    // the first missing child. Reordering the lookups changes which id is reported when several
    // are missing.
    int id;
    missingId: {
      id = R.id.appAnimView;
      // findChildViewById takes its type from this variable; if appAnimView exists but is not an
      // AppAnimView, this assignment throws ClassCastException rather than reaching the missing-id
      // path.
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clGlitzyName;
      ConstraintLayout clGlitzyName = ViewBindings.findChildViewById(rootView, id);
      if (clGlitzyName == null) {
        break missingId;
      }

      id = R.id.clMound;
      ConstraintLayout clMound = ViewBindings.findChildViewById(rootView, id);
      if (clMound == null) {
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

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGlitzyName;
      ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
      if (ivGlitzyName == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_preview_header;
      LinearLayout llPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewHeader == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_buy, the sixteen lookups above succeed and id stays
      // R.id.tv_buy. The break skips every later check and the constructor, and the exception
      // message ends with the resource name of tv_buy.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // A ShapeTextView is looked up here; a plain TextView with this id would fail the implicit
      // cast.
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast requires the layout's root element to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new MallPreviewBinding((LinearLayout) rootView, appAnimView, clGlitzyName, clMound,
          clPreviewCarte, colorNameView, imageIcon, ivClose, ivGlitzyName, ivLabelTag, ivPic,
          ivPlay, ivUserHeader, ivUserPic, llBuy, llData, llPreviewHeader, tvBuy, tvCollectNum,
          tvFragmentNum, tvGoodsName, tvGoodsType, tvHeaderName, tvOriginalPrice, tvSend, tvSource,
          tvTitle, tvUserInfoExtra, tvUserName, tvVip, vLine, viewBg);
    }
    // Only a break from the block above reaches here; getResourceName converts the numeric id into
    // its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
