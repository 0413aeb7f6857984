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

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds every view of the slice_room_luckdraw_pannel layout, looked up once in bind; each field is
 * non-null once construction succeeds through bind.
 */
public final class SliceRoomLuckdrawPannelBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final FontTextView ftv100DrawTextQuan;

  @p0_2
  public final FontTextView ftv10DrawTextQuan;

  @p0_2
  public final FontTextView ftvFreeDrawQuan;

  @p0_2
  public final FontTextView ftvId100DrawText;

  @p0_2
  public final FontTextView ftvId10DrawText;

  @p0_2
  public final FontTextView ftvIdBlessedland;

  @p0_2
  public final FontTextView ftvIdFreeDraw;

  @p0_2
  public final FontTextView ftvIdFuxing;

  @p0_2
  public final FontTextView ftvIdGiftbackpack;

  @p0_2
  public final FontTextView ftvIdWinningrecord;

  @p0_2
  public final FontTextView idTvBalance;

  @p0_2
  public final FontTextView idTvCertificateNum;

  @p0_2
  public final FontTextView idTvIntegral;

  @p0_2
  public final ImageView ivBg;

  @p0_2
  public final ImageView ivIconSign;

  @p0_2
  public final ImageView ivMarquee;

  @p0_2
  public final LinearLayout ll100DrawText;

  @p0_2
  public final LinearLayout ll100DrawTextQuan;

  @p0_2
  public final LinearLayout ll10DrawText;

  @p0_2
  public final LinearLayout ll10DrawTextQuan;

  @p0_2
  public final LinearLayout llBottomBar;

  @p0_2
  public final LinearLayout llFreeDraw;

  @p0_2
  public final LinearLayout llFreeDrawQuan;

  @p0_2
  public final LinearLayout llLucyBottoms;

  @p0_2
  public final LinearLayout llMyBalance;

  @p0_2
  public final LinearLayout llMyGiftCertificate;

  @p0_2
  public final LinearLayout llMyIntegral;

  @p0_2
  public final LinearLayout llTitle;

  @p0_2
  public final MarqueeView marqueeView;

  @p0_2
  public final RelativeLayout rlLucy;

  @p0_2
  public final RelativeLayout rlTop;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * up a child.
   */
  @p0_2
  public final RelativeLayout sliceRoomLuckdraPannel;

  @p0_2
  public final LinearLayout tvJumpShop;

  @p0_2
  public final ImageView tvLuckdrawFreeButtom;

  @p0_2
  public final ImageView tvLuckdrawTwohundredButtom;

  @p0_2
  public final ImageView tvLuckdrawTwothousandButtom;

  @p0_2
  public final LinearLayout tvLucyExplain;

  @p0_2
  public final LinearLayout tvLucyExplain2;

  @p0_2
  public final TextView tvSurplusNum;

  @p0_2
  public final TextView tvUnRead;

  @p0_2
  public final ImageView vClose2;

  @p0_2
  public final WheelSurfView wheelSurfView;

  @p0_2
  public final ImageView wheelSurfViewBack;

  /**
   * Stores the arguments as given; bind is the path that checks each one for null first.
   */
  public SliceRoomLuckdrawPannelBinding(@p0_2 RelativeLayout rootView,
      @p0_2 FontTextView ftv100DrawTextQuan, @p0_2 FontTextView ftv10DrawTextQuan,
      @p0_2 FontTextView ftvFreeDrawQuan, @p0_2 FontTextView ftvId100DrawText,
      @p0_2 FontTextView ftvId10DrawText, @p0_2 FontTextView ftvIdBlessedland,
      @p0_2 FontTextView ftvIdFreeDraw, @p0_2 FontTextView ftvIdFuxing,
      @p0_2 FontTextView ftvIdGiftbackpack, @p0_2 FontTextView ftvIdWinningrecord,
      @p0_2 FontTextView idTvBalance, @p0_2 FontTextView idTvCertificateNum,
      @p0_2 FontTextView idTvIntegral, @p0_2 ImageView ivBg, @p0_2 ImageView ivIconSign,
      @p0_2 ImageView ivMarquee, @p0_2 LinearLayout ll100DrawText,
      @p0_2 LinearLayout ll100DrawTextQuan, @p0_2 LinearLayout ll10DrawText,
      @p0_2 LinearLayout ll10DrawTextQuan, @p0_2 LinearLayout llBottomBar,
      @p0_2 LinearLayout llFreeDraw, @p0_2 LinearLayout llFreeDrawQuan,
      @p0_2 LinearLayout llLucyBottoms, @p0_2 LinearLayout llMyBalance,
      @p0_2 LinearLayout llMyGiftCertificate, @p0_2 LinearLayout llMyIntegral,
      @p0_2 LinearLayout llTitle, @p0_2 MarqueeView marqueeView,
      @p0_2 RelativeLayout rlLucy, @p0_2 RelativeLayout rlTop,
      @p0_2 RelativeLayout sliceRoomLuckdraPannel, @p0_2 LinearLayout tvJumpShop,
      @p0_2 ImageView tvLuckdrawFreeButtom, @p0_2 ImageView tvLuckdrawTwohundredButtom,
      @p0_2 ImageView tvLuckdrawTwothousandButtom, @p0_2 LinearLayout tvLucyExplain,
      @p0_2 LinearLayout tvLucyExplain2, @p0_2 TextView tvSurplusNum,
      @p0_2 TextView tvUnRead, @p0_2 ImageView vClose2, @p0_2 WheelSurfView wheelSurfView,
      @p0_2 ImageView wheelSurfViewBack) {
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
  @p0_2
  public RelativeLayout a() {
    // Returns the layout's root, the view callers add to or remove from a hierarchy.
    return rootView;
  }

  @p0_2
  public static SliceRoomLuckdrawPannelBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomLuckdrawPannelBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view itself, yet the root still gets layout
    // params built from parent; attaching is done below only on request.
    View root = inflater.inflate(R.layout.slice_room_luckdraw_pannel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    // bind throws if any required view is absent, so inflating a layout that lacks one fails here
    // instead of returning a partial binding.
    return bind(root);
  }

  @p0_2
  public static SliceRoomLuckdrawPannelBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first missing view, which the thrown exception names.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was just missing. Lookups run in field order, and only the first absent view is reported
    // even if several are missing.
    missingId: {
      id = R.ViewIds.ftv_100_draw_text_quan;
      // Every lookup below follows the same pattern: a null result ends the search and names this
      // id in the exception.
      FontTextView ftv100DrawTextQuan = c_2.a(rootView, R.ViewIds.ftv_100_draw_text_quan);
      if (ftv100DrawTextQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_10_draw_text_quan;
      FontTextView ftv10DrawTextQuan = c_2.a(rootView, R.ViewIds.ftv_10_draw_text_quan);
      if (ftv10DrawTextQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_free_draw_quan;
      FontTextView ftvFreeDrawQuan = c_2.a(rootView, R.ViewIds.ftv_free_draw_quan);
      if (ftvFreeDrawQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_100_draw_text;
      FontTextView ftvId100DrawText = c_2.a(rootView, R.ViewIds.ftv_id_100_draw_text);
      if (ftvId100DrawText == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_10_draw_text;
      FontTextView ftvId10DrawText = c_2.a(rootView, R.ViewIds.ftv_id_10_draw_text);
      if (ftvId10DrawText == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_blessedland;
      FontTextView ftvIdBlessedland = c_2.a(rootView, R.ViewIds.ftv_id_blessedland);
      if (ftvIdBlessedland == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_free_draw;
      FontTextView ftvIdFreeDraw = c_2.a(rootView, R.ViewIds.ftv_id_free_draw);
      if (ftvIdFreeDraw == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_fuxing;
      FontTextView ftvIdFuxing = c_2.a(rootView, R.ViewIds.ftv_id_fuxing);
      if (ftvIdFuxing == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_giftbackpack;
      FontTextView ftvIdGiftbackpack = c_2.a(rootView, R.ViewIds.ftv_id_giftbackpack);
      if (ftvIdGiftbackpack == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_id_winningrecord;
      FontTextView ftvIdWinningrecord = c_2.a(rootView, R.ViewIds.ftv_id_winningrecord);
      if (ftvIdWinningrecord == null) {
        break missingId;
      }

      id = R.ViewIds.id_tv_balance;
      FontTextView idTvBalance = c_2.a(rootView, R.ViewIds.id_tv_balance);
      if (idTvBalance == null) {
        break missingId;
      }

      id = R.ViewIds.id_tv_certificate_num;
      FontTextView idTvCertificateNum = c_2.a(rootView, R.ViewIds.id_tv_certificate_num);
      if (idTvCertificateNum == null) {
        break missingId;
      }

      id = R.ViewIds.id_tv_integral;
      FontTextView idTvIntegral = c_2.a(rootView, R.ViewIds.id_tv_integral);
      if (idTvIntegral == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bg;
      ImageView ivBg = c_2.a(rootView, R.ViewIds.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.ViewIds.iv_icon_sign;
      ImageView ivIconSign = c_2.a(rootView, R.ViewIds.iv_icon_sign);
      if (ivIconSign == null) {
        break missingId;
      }

      id = R.ViewIds.iv_marquee;
      ImageView ivMarquee = c_2.a(rootView, R.ViewIds.iv_marquee);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.ViewIds.ll_100_draw_text;
      LinearLayout ll100DrawText = c_2.a(rootView, R.ViewIds.ll_100_draw_text);
      if (ll100DrawText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_100_draw_text_quan;
      LinearLayout ll100DrawTextQuan = c_2.a(rootView, R.ViewIds.ll_100_draw_text_quan);
      if (ll100DrawTextQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ll_10_draw_text;
      LinearLayout ll10DrawText = c_2.a(rootView, R.ViewIds.ll_10_draw_text);
      if (ll10DrawText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_10_draw_text_quan;
      LinearLayout ll10DrawTextQuan = c_2.a(rootView, R.ViewIds.ll_10_draw_text_quan);
      if (ll10DrawTextQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ll_bottom_bar;
      LinearLayout llBottomBar = c_2.a(rootView, R.ViewIds.ll_bottom_bar);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.ViewIds.ll_free_draw;
      LinearLayout llFreeDraw = c_2.a(rootView, R.ViewIds.ll_free_draw);
      if (llFreeDraw == null) {
        break missingId;
      }

      id = R.ViewIds.ll_free_draw_quan;
      LinearLayout llFreeDrawQuan = c_2.a(rootView, R.ViewIds.ll_free_draw_quan);
      if (llFreeDrawQuan == null) {
        break missingId;
      }

      id = R.ViewIds.ll_lucy_bottoms;
      LinearLayout llLucyBottoms = c_2.a(rootView, R.ViewIds.ll_lucy_bottoms);
      if (llLucyBottoms == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_balance;
      LinearLayout llMyBalance = c_2.a(rootView, R.ViewIds.ll_my_balance);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_gift_certificate;
      LinearLayout llMyGiftCertificate = c_2.a(rootView, R.ViewIds.ll_my_gift_certificate);
      if (llMyGiftCertificate == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_integral;
      LinearLayout llMyIntegral = c_2.a(rootView, R.ViewIds.ll_my_integral);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.ViewIds.ll_title;
      LinearLayout llTitle = c_2.a(rootView, R.ViewIds.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // The id here is camel case like the field, unlike the snake case ids around it, so renaming
      // it in the layout needs the same spelling here.
      id = R.ViewIds.marqueeView;
      MarqueeView marqueeView = c_2.a(rootView, R.ViewIds.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.ViewIds.rl_lucy;
      RelativeLayout rlLucy = c_2.a(rootView, R.ViewIds.rl_lucy);
      if (rlLucy == null) {
        break missingId;
      }

      id = R.ViewIds.rl_top;
      RelativeLayout rlTop = c_2.a(rootView, R.ViewIds.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      // Not looked up by id: the root itself fills this field, so the cast below and this one both
      // need a RelativeLayout root or fail with ClassCastException.
      RelativeLayout slice_room_luckdra_pannel = (RelativeLayout) rootView;

      id = R.ViewIds.tv_jump_shop;
      LinearLayout tvJumpShop = c_2.a(rootView, R.ViewIds.tv_jump_shop);
      if (tvJumpShop == null) {
        break missingId;
      }

      // This id has a capital letter unlike its neighbours, and must match the layout's spelling
      // exactly.
      id = R.ViewIds.tv_Luckdraw_free_buttom;
      ImageView tvLuckdrawFreeButtom = c_2.a(rootView, R.ViewIds.tv_Luckdraw_free_buttom);
      if (tvLuckdrawFreeButtom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_luckdraw_twohundred_buttom;
      ImageView tvLuckdrawTwohundredButtom = c_2.a(rootView, R.ViewIds.tv_luckdraw_twohundred_buttom);
      if (tvLuckdrawTwohundredButtom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_luckdraw_twothousand_buttom;
      ImageView tvLuckdrawTwothousandButtom = c_2.a(rootView, R.ViewIds.tv_luckdraw_twothousand_buttom);
      if (tvLuckdrawTwothousandButtom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_lucy_explain;
      LinearLayout tvLucyExplain = c_2.a(rootView, R.ViewIds.tv_lucy_explain);
      if (tvLucyExplain == null) {
        break missingId;
      }

      id = R.ViewIds.tv_lucy_explain2;
      LinearLayout tvLucyExplain2 = c_2.a(rootView, R.ViewIds.tv_lucy_explain2);
      if (tvLucyExplain2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_surplus_num;
      TextView tvSurplusNum = c_2.a(rootView, R.ViewIds.tv_surplus_num);
      if (tvSurplusNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unRead;
      TextView tvUnRead = c_2.a(rootView, R.ViewIds.tv_unRead);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.ViewIds.v_close2;
      ImageView vClose2 = c_2.a(rootView, R.ViewIds.v_close2);
      if (vClose2 == null) {
        break missingId;
      }

      id = R.ViewIds.wheelSurfView;
      WheelSurfView wheelSurfView = c_2.a(rootView, R.ViewIds.wheelSurfView);
      if (wheelSurfView == null) {
        break missingId;
      }

      id = R.ViewIds.wheelSurfView_back;
      ImageView wheelSurfViewBack = c_2.a(rootView, R.ViewIds.wheelSurfView_back);
      if (wheelSurfViewBack == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument passed here is null.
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
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
