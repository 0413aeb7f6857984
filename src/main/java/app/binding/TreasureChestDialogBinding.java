package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds the views of the treasure chest dialog layout. Unlike the other bindings, giftCast is the
 * root itself, not a looked-up child.
 */
public final class TreasureChestDialogBinding implements u4.b_2 {
  @k.p0_2
  public final RelativeLayout rootView;

  @k.p0_2
  public final EasyRecyclerAndHolderView recycler;

  @k.p0_2
  public final FontTextView title;

  @k.p0_2
  public final RelativeLayout giftCast;

  @k.p0_2
  public final RelativeLayout treasureContent;

  @k.p0_2
  public final FontTextView maxNum;

  @k.p0_2
  public final FontTextView selectNum;

  @k.p0_2
  public final View bottomView;

  @k.p0_2
  public final View closeView;

  public TreasureChestDialogBinding(@k.p0_2 RelativeLayout rootView,
      @k.p0_2 EasyRecyclerAndHolderView recycler, @k.p0_2 FontTextView ftvTitle,
      @k.p0_2 RelativeLayout llGiftCast, @k.p0_2 RelativeLayout llTreasureContent,
      @k.p0_2 FontTextView tvMaxNum, @k.p0_2 FontTextView tvSelectNum, @k.p0_2 View vButtom,
      @k.p0_2 View vClose) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = ftvTitle;
    this.giftCast = llGiftCast;
    this.treasureContent = llTreasureContent;
    this.maxNum = tvMaxNum;
    this.selectNum = tvSelectNum;
    this.bottomView = vButtom;
    this.closeView = vClose;
  }

  @Override
  @k.p0_2
  public RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static TreasureChestDialogBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static TreasureChestDialogBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent id; the root must be a
   * RelativeLayout for the casts to hold.
   */
  @k.p0_2
  public static TreasureChestDialogBinding bind(@k.p0_2 View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.ViewIds.easyrecyclerandholderview;
      EasyRecyclerAndHolderView recycler = (EasyRecyclerAndHolderView) u4.c_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ViewIds.ftv_title;
      FontTextView ftvTitle = (FontTextView) u4.c_2.a(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      // No lookup here: the root view is reused, so id still holds the title id and giftCast can
      // never be reported missing.
      RelativeLayout llGiftCast = (RelativeLayout) rootView;

      id = R.ViewIds.ll_treasure_content;
      RelativeLayout llTreasureContent = (RelativeLayout) u4.c_2.a(rootView, id);
      if (llTreasureContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_num;
      FontTextView tvMaxNum = (FontTextView) u4.c_2.a(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_num;
      FontTextView tvSelectNum = (FontTextView) u4.c_2.a(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.ViewIds.v_buttom;
      // Kept as a plain View, so any view type with this id is accepted.
      View vButtom = u4.c_2.a(rootView, id);
      if (vButtom == null) {
        break missingId;
      }

      id = R.ViewIds.v_close;
      View vClose = u4.c_2.a(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and giftCast.
      return new TreasureChestDialogBinding(llGiftCast, recycler, ftvTitle,
          llGiftCast, llTreasureContent, tvMaxNum, tvSelectNum, vButtom, vClose);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
