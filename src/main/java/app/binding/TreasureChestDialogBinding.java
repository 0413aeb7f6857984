/*
 * Inflates or binds the dialog_treasure_chest layout and keeps typed references to its
 * RelativeLayout root and seven children found by id. The root itself also fills the giftCast
 * field, so only seven lookups can fail. Inflation ends in bind, which stops at the first child
 * not found and throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class TreasureChestDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final EasyRecyclerAndHolderView recycler;

  @androidx.annotation.NonNull
  public final FontTextView title;

  /**
   * Holds the same object as rootView; bind never searches for it by id.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout giftCast;

  @androidx.annotation.NonNull
  public final RelativeLayout treasureContent;

  @androidx.annotation.NonNull
  public final FontTextView maxNum;

  @androidx.annotation.NonNull
  public final FontTextView selectNum;

  /**
   * This field and closeView are kept as plain View, so bind casts neither and accepts any view
   * class with the matching id.
   */
  @androidx.annotation.NonNull
  public final View bottomView;

  @androidx.annotation.NonNull
  public final View closeView;

  /**
   * rootView and llGiftCast are both RelativeLayout and, when built by bind, the same instance.
   * Argument order must match bind's because several parameters share a type, such as the three
   * FontTextView ones.
   */
  public TreasureChestDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull EasyRecyclerAndHolderView recycler, @androidx.annotation.NonNull FontTextView ftvTitle,
      @androidx.annotation.NonNull RelativeLayout llGiftCast, @androidx.annotation.NonNull RelativeLayout llTreasureContent,
      @androidx.annotation.NonNull FontTextView tvMaxNum, @androidx.annotation.NonNull FontTextView tvSelectNum, @androidx.annotation.NonNull View vButtom,
      @androidx.annotation.NonNull View vClose) {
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
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TreasureChestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TreasureChestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TreasureChestDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The recycler is found under the id easyrecyclerandholderview. If it is absent, the error
      // names that id, not the field name recycler.
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView recycler = (EasyRecyclerAndHolderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ftv_title;
      FontTextView ftvTitle = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if a later child would have been missing.
      RelativeLayout llGiftCast = (RelativeLayout) rootView;

      id = R.id.ll_treasure_content;
      RelativeLayout llTreasureContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTreasureContent == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      FontTextView tvMaxNum = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      FontTextView tvSelectNum = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.v_buttom;
      // Plain View fields need no cast, so only a missing id can fail this step.
      View vButtom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vButtom == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // llGiftCast is passed twice, as rootView and as giftCast, so both fields refer to one view.
      return new TreasureChestDialogBinding(llGiftCast, recycler, ftvTitle,
          llGiftCast, llTreasureContent, tvMaxNum, tvSelectNum, vButtom, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
