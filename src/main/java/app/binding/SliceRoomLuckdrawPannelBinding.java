/*
 * Holds typed references to the views of the slice_room_luckdraw_pannel layout, built in one pass
 * so callers never repeat id lookups. inflate creates the view tree and hands its root to bind.
 * bind looks up 42 children by id in a fixed order, stops at the first one missing, and otherwise
 * passes them all with the root to the constructor. The root is stored twice, as rootView and as
 * sliceRoomLuckdraPannel, so those two fields share one RelativeLayout. An instance is either
 * complete or never created, because bind throws instead of returning a binding with gaps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.brarito.guigui.R;
import com.sunfusheng.marqueeview.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomLuckdrawPannelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as
   * sliceRoomLuckdraPannel.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and the ones after it up to wheelSurfViewBack are final and set once in the
   * constructor. When built through bind, each holds the child found under its matching id.
   */
  @NonNull
  public final FontTextView ftv100DrawTextQuan;

  @NonNull
  public final FontTextView ftv10DrawTextQuan;

  @NonNull
  public final FontTextView ftvFreeDrawQuan;

  @NonNull
  public final FontTextView ftvId100DrawText;

  @NonNull
  public final FontTextView ftvId10DrawText;

  @NonNull
  public final FontTextView ftvIdBlessedland;

  @NonNull
  public final FontTextView ftvIdFreeDraw;

  @NonNull
  public final FontTextView ftvIdFuxing;

  @NonNull
  public final FontTextView ftvIdGiftbackpack;

  @NonNull
  public final FontTextView ftvIdWinningrecord;

  @NonNull
  public final FontTextView idTvBalance;

  @NonNull
  public final FontTextView idTvCertificateNum;

  @NonNull
  public final FontTextView idTvIntegral;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconSign;

  @NonNull
  public final ImageView ivMarquee;

  @NonNull
  public final LinearLayout ll100DrawText;

  @NonNull
  public final LinearLayout ll100DrawTextQuan;

  @NonNull
  public final LinearLayout ll10DrawText;

  @NonNull
  public final LinearLayout ll10DrawTextQuan;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llFreeDraw;

  @NonNull
  public final LinearLayout llFreeDrawQuan;

  @NonNull
  public final LinearLayout llLucyBottoms;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llMyGiftCertificate;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as the library's MarqueeView, so the view under marqueeView must be of that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlLucy;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Set from the root by cast rather than by id lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout sliceRoomLuckdraPannel;

  /**
   * Declared a LinearLayout despite its tv prefix, as are tvLucyExplain and tvLucyExplain2. The
   * three tvLuckdraw…Buttom fields are ImageViews, so callers must use these fields as their
   * declared types.
   */
  @NonNull
  public final LinearLayout tvJumpShop;

  @NonNull
  public final ImageView tvLuckdrawFreeButtom;

  @NonNull
  public final ImageView tvLuckdrawTwohundredButtom;

  @NonNull
  public final ImageView tvLuckdrawTwothousandButtom;

  @NonNull
  public final LinearLayout tvLucyExplain;

  @NonNull
  public final LinearLayout tvLucyExplain2;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final ImageView vClose2;

  /**
   * The layout must declare this exact custom class, or a subclass, under wheelSurfView, otherwise
   * bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final WheelSurfView wheelSurfView;

  @NonNull
  public final ImageView wheelSurfViewBack;

  public SliceRoomLuckdrawPannelBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView ftv100DrawTextQuan, @NonNull FontTextView ftv10DrawTextQuan,
      @NonNull FontTextView ftvFreeDrawQuan, @NonNull FontTextView ftvId100DrawText,
      @NonNull FontTextView ftvId10DrawText, @NonNull FontTextView ftvIdBlessedland,
      @NonNull FontTextView ftvIdFreeDraw, @NonNull FontTextView ftvIdFuxing,
      @NonNull FontTextView ftvIdGiftbackpack, @NonNull FontTextView ftvIdWinningrecord,
      @NonNull FontTextView idTvBalance, @NonNull FontTextView idTvCertificateNum,
      @NonNull FontTextView idTvIntegral, @NonNull ImageView ivBg, @NonNull ImageView ivIconSign,
      @NonNull ImageView ivMarquee, @NonNull LinearLayout ll100DrawText,
      @NonNull LinearLayout ll100DrawTextQuan, @NonNull LinearLayout ll10DrawText,
      @NonNull LinearLayout ll10DrawTextQuan, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llFreeDraw, @NonNull LinearLayout llFreeDrawQuan,
      @NonNull LinearLayout llLucyBottoms, @NonNull LinearLayout llMyBalance,
      @NonNull LinearLayout llMyGiftCertificate, @NonNull LinearLayout llMyIntegral,
      @NonNull LinearLayout llTitle, @NonNull MarqueeView marqueeView,
      @NonNull RelativeLayout rlLucy, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout sliceRoomLuckdraPannel, @NonNull LinearLayout tvJumpShop,
      @NonNull ImageView tvLuckdrawFreeButtom, @NonNull ImageView tvLuckdrawTwohundredButtom,
      @NonNull ImageView tvLuckdrawTwothousandButtom, @NonNull LinearLayout tvLucyExplain,
      @NonNull LinearLayout tvLucyExplain2, @NonNull TextView tvSurplusNum,
      @NonNull TextView tvUnRead, @NonNull ImageView vClose2, @NonNull WheelSurfView wheelSurfView,
      @NonNull ImageView wheelSurfViewBack) {
    // Assignment follows declaration order and stores references, so each field points at the live
    // view in the tree, not a copy.
    this.rootView = rootView;
    this.ftv100DrawTextQuan = ftv100DrawTextQuan;
    this.ftv10DrawTextQuan = ftv10DrawTextQuan;
    this.ftvFreeDrawQuan = ftvFreeDrawQuan;
    this.ftvId100DrawText = ftvId100DrawText;
    this.ftvId10DrawText = ftvId10DrawText;
    this.ftvIdBlessedland = ftvIdBlessedland;
    this.ftvIdFreeDraw = ftvIdFreeDraw;
    this.ftvIdFuxing = ftvIdFuxing;
    this.ftvIdGiftbackpack = ftvIdGiftbackpack;
    this.ftvIdWinningrecord = ftvIdWinningrecord;
    this.idTvBalance = idTvBalance;
    this.idTvCertificateNum = idTvCertificateNum;
    this.idTvIntegral = idTvIntegral;
    this.ivBg = ivBg;
    this.ivIconSign = ivIconSign;
    this.ivMarquee = ivMarquee;
    this.ll100DrawText = ll100DrawText;
    this.ll100DrawTextQuan = ll100DrawTextQuan;
    this.ll10DrawText = ll10DrawText;
    this.ll10DrawTextQuan = ll10DrawTextQuan;
    this.llBottomBar = llBottomBar;
    this.llFreeDraw = llFreeDraw;
    this.llFreeDrawQuan = llFreeDrawQuan;
    this.llLucyBottoms = llLucyBottoms;
    this.llMyBalance = llMyBalance;
    this.llMyGiftCertificate = llMyGiftCertificate;
    this.llMyIntegral = llMyIntegral;
    this.llTitle = llTitle;
    this.marqueeView = marqueeView;
    this.rlLucy = rlLucy;
    this.rlTop = rlTop;
    this.sliceRoomLuckdraPannel = sliceRoomLuckdraPannel;
    this.tvJumpShop = tvJumpShop;
    this.tvLuckdrawFreeButtom = tvLuckdrawFreeButtom;
    this.tvLuckdrawTwohundredButtom = tvLuckdrawTwohundredButtom;
    this.tvLuckdrawTwothousandButtom = tvLuckdrawTwothousandButtom;
    this.tvLucyExplain = tvLucyExplain;
    this.tvLucyExplain2 = tvLucyExplain2;
    this.tvSurplusNum = tvSurplusNum;
    this.tvUnRead = tvUnRead;
    this.vClose2 = vClose2;
    this.wheelSurfView = wheelSurfView;
    this.wheelSurfViewBack = wheelSurfViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the RelativeLayout passed in as the root.
    return rootView;
  }

  @NonNull
  public static SliceRoomLuckdrawPannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomLuckdrawPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned View is the layout's own root, which bind needs, rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.slice_room_luckdraw_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SliceRoomLuckdrawPannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the thrown exception names.
    int id;
    missingId: {
      // id is set before each lookup, so whichever lookup yields null breaks out with its own id
      // already in place for the message.
      id = R.id.ftv_100_draw_text_quan;
      // The result is cast to the type of the target variable, so a view of another class under
      // this id throws ClassCastException here rather than breaking out.
      FontTextView ftv100DrawTextQuan = ViewBindings.findChildViewById(rootView, R.id.ftv_100_draw_text_quan);
      if (ftv100DrawTextQuan == null) {
        break missingId;
      }

      id = R.id.ftv_10_draw_text_quan;
      FontTextView ftv10DrawTextQuan = ViewBindings.findChildViewById(rootView, R.id.ftv_10_draw_text_quan);
      if (ftv10DrawTextQuan == null) {
        break missingId;
      }

      id = R.id.ftv_free_draw_quan;
      FontTextView ftvFreeDrawQuan = ViewBindings.findChildViewById(rootView, R.id.ftv_free_draw_quan);
      if (ftvFreeDrawQuan == null) {
        break missingId;
      }

      id = R.id.ftv_id_100_draw_text;
      FontTextView ftvId100DrawText = ViewBindings.findChildViewById(rootView, R.id.ftv_id_100_draw_text);
      if (ftvId100DrawText == null) {
        break missingId;
      }

      id = R.id.ftv_id_10_draw_text;
      FontTextView ftvId10DrawText = ViewBindings.findChildViewById(rootView, R.id.ftv_id_10_draw_text);
      if (ftvId10DrawText == null) {
        break missingId;
      }

      id = R.id.ftv_id_blessedland;
      FontTextView ftvIdBlessedland = ViewBindings.findChildViewById(rootView, R.id.ftv_id_blessedland);
      if (ftvIdBlessedland == null) {
        break missingId;
      }

      id = R.id.ftv_id_free_draw;
      FontTextView ftvIdFreeDraw = ViewBindings.findChildViewById(rootView, R.id.ftv_id_free_draw);
      if (ftvIdFreeDraw == null) {
        break missingId;
      }

      id = R.id.ftv_id_fuxing;
      FontTextView ftvIdFuxing = ViewBindings.findChildViewById(rootView, R.id.ftv_id_fuxing);
      if (ftvIdFuxing == null) {
        break missingId;
      }

      id = R.id.ftv_id_giftbackpack;
      FontTextView ftvIdGiftbackpack = ViewBindings.findChildViewById(rootView, R.id.ftv_id_giftbackpack);
      if (ftvIdGiftbackpack == null) {
        break missingId;
      }

      id = R.id.ftv_id_winningrecord;
      FontTextView ftvIdWinningrecord = ViewBindings.findChildViewById(rootView, R.id.ftv_id_winningrecord);
      if (ftvIdWinningrecord == null) {
        break missingId;
      }

      id = R.id.id_tv_balance;
      FontTextView idTvBalance = ViewBindings.findChildViewById(rootView, R.id.id_tv_balance);
      if (idTvBalance == null) {
        break missingId;
      }

      id = R.id.id_tv_certificate_num;
      FontTextView idTvCertificateNum = ViewBindings.findChildViewById(rootView, R.id.id_tv_certificate_num);
      if (idTvCertificateNum == null) {
        break missingId;
      }

      id = R.id.id_tv_integral;
      FontTextView idTvIntegral = ViewBindings.findChildViewById(rootView, R.id.id_tv_integral);
      if (idTvIntegral == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if iv_bg were
      // absent while the 13 ids above it were found, the exception would name iv_bg and the 28
      // lookups after it would never run.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_sign;
      ImageView ivIconSign = ViewBindings.findChildViewById(rootView, R.id.iv_icon_sign);
      if (ivIconSign == null) {
        break missingId;
      }

      id = R.id.iv_marquee;
      ImageView ivMarquee = ViewBindings.findChildViewById(rootView, R.id.iv_marquee);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.ll_100_draw_text;
      LinearLayout ll100DrawText = ViewBindings.findChildViewById(rootView, R.id.ll_100_draw_text);
      if (ll100DrawText == null) {
        break missingId;
      }

      id = R.id.ll_100_draw_text_quan;
      LinearLayout ll100DrawTextQuan = ViewBindings.findChildViewById(rootView, R.id.ll_100_draw_text_quan);
      if (ll100DrawTextQuan == null) {
        break missingId;
      }

      id = R.id.ll_10_draw_text;
      LinearLayout ll10DrawText = ViewBindings.findChildViewById(rootView, R.id.ll_10_draw_text);
      if (ll10DrawText == null) {
        break missingId;
      }

      id = R.id.ll_10_draw_text_quan;
      LinearLayout ll10DrawTextQuan = ViewBindings.findChildViewById(rootView, R.id.ll_10_draw_text_quan);
      if (ll10DrawTextQuan == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_bar);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_free_draw;
      LinearLayout llFreeDraw = ViewBindings.findChildViewById(rootView, R.id.ll_free_draw);
      if (llFreeDraw == null) {
        break missingId;
      }

      id = R.id.ll_free_draw_quan;
      LinearLayout llFreeDrawQuan = ViewBindings.findChildViewById(rootView, R.id.ll_free_draw_quan);
      if (llFreeDrawQuan == null) {
        break missingId;
      }

      id = R.id.ll_lucy_bottoms;
      LinearLayout llLucyBottoms = ViewBindings.findChildViewById(rootView, R.id.ll_lucy_bottoms);
      if (llLucyBottoms == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewBindings.findChildViewById(rootView, R.id.ll_my_balance);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.id.ll_my_gift_certificate;
      LinearLayout llMyGiftCertificate = ViewBindings.findChildViewById(rootView, R.id.ll_my_gift_certificate);
      if (llMyGiftCertificate == null) {
        break missingId;
      }

      id = R.id.ll_my_integral;
      LinearLayout llMyIntegral = ViewBindings.findChildViewById(rootView, R.id.ll_my_integral);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rl_lucy;
      RelativeLayout rlLucy = ViewBindings.findChildViewById(rootView, R.id.rl_lucy);
      if (rlLucy == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      // The root is bound by cast, not lookup, so this step never breaks out and leaves id
      // unchanged until the next assignment. A root that is not a RelativeLayout throws
      // ClassCastException here, after the 31 lookups above have succeeded.
      RelativeLayout slice_room_luckdra_pannel = (RelativeLayout) rootView;

      id = R.id.tv_jump_shop;
      LinearLayout tvJumpShop = ViewBindings.findChildViewById(rootView, R.id.tv_jump_shop);
      if (tvJumpShop == null) {
        break missingId;
      }

      // The id keeps its capital L, and resource ids are case-sensitive, so this constant must
      // match the layout's spelling exactly.
      id = R.id.tv_Luckdraw_free_buttom;
      ImageView tvLuckdrawFreeButtom = ViewBindings.findChildViewById(rootView, R.id.tv_Luckdraw_free_buttom);
      if (tvLuckdrawFreeButtom == null) {
        break missingId;
      }

      id = R.id.tv_luckdraw_twohundred_buttom;
      ImageView tvLuckdrawTwohundredButtom = ViewBindings.findChildViewById(rootView, R.id.tv_luckdraw_twohundred_buttom);
      if (tvLuckdrawTwohundredButtom == null) {
        break missingId;
      }

      id = R.id.tv_luckdraw_twothousand_buttom;
      ImageView tvLuckdrawTwothousandButtom = ViewBindings.findChildViewById(rootView, R.id.tv_luckdraw_twothousand_buttom);
      if (tvLuckdrawTwothousandButtom == null) {
        break missingId;
      }

      id = R.id.tv_lucy_explain;
      LinearLayout tvLucyExplain = ViewBindings.findChildViewById(rootView, R.id.tv_lucy_explain);
      if (tvLucyExplain == null) {
        break missingId;
      }

      id = R.id.tv_lucy_explain2;
      LinearLayout tvLucyExplain2 = ViewBindings.findChildViewById(rootView, R.id.tv_lucy_explain2);
      if (tvLucyExplain2 == null) {
        break missingId;
      }

      // tvSurplusNum and tvUnRead are plain TextViews, unlike the FontTextView fields bound
      // earlier.
      id = R.id.tv_surplus_num;
      TextView tvSurplusNum = ViewBindings.findChildViewById(rootView, R.id.tv_surplus_num);
      if (tvSurplusNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, R.id.tv_unRead);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.v_close2;
      ImageView vClose2 = ViewBindings.findChildViewById(rootView, R.id.v_close2);
      if (vClose2 == null) {
        break missingId;
      }

      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, R.id.wheelSurfView);
      if (wheelSurfView == null) {
        break missingId;
      }

      // Last of the 42 lookups, so reaching the return below means every child was found.
      id = R.id.wheelSurfView_back;
      ImageView wheelSurfViewBack = ViewBindings.findChildViewById(rootView, R.id.wheelSurfView_back);
      if (wheelSurfViewBack == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and slice_room_luckdra_pannel fills
      // sliceRoomLuckdraPannel, the root's second reference.
      return new SliceRoomLuckdrawPannelBinding((RelativeLayout) rootView, ftv100DrawTextQuan,
          ftv10DrawTextQuan, ftvFreeDrawQuan, ftvId100DrawText, ftvId10DrawText, ftvIdBlessedland,
          ftvIdFreeDraw, ftvIdFuxing, ftvIdGiftbackpack, ftvIdWinningrecord, idTvBalance,
          idTvCertificateNum, idTvIntegral, ivBg, ivIconSign, ivMarquee, ll100DrawText,
          ll100DrawTextQuan, ll10DrawText, ll10DrawTextQuan, llBottomBar, llFreeDraw,
          llFreeDrawQuan, llLucyBottoms, llMyBalance, llMyGiftCertificate, llMyIntegral, llTitle,
          marqueeView, rlLucy, rlTop, slice_room_luckdra_pannel, tvJumpShop, tvLuckdrawFreeButtom,
          tvLuckdrawTwohundredButtom, tvLuckdrawTwothousandButtom, tvLucyExplain, tvLucyExplain2,
          tvSurplusNum, tvUnRead, vClose2, wheelSurfView, wheelSurfViewBack);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so dropping any of these ids
    // from the layout compiles fine and fails only when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
