/*
 * Binds the views of the item_yonghu_detail_title layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, then builds the binding through the constructor. The
 * fields are set once and then only read, and getRoot hands back the same root that bind received.
 * A layout that lacks any of the ten required children, or whose root is not a ConstraintLayout,
 * fails inside bind rather than yielding a partly filled binding.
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
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/** A view binding for resource layout/item_yonghu_detail_title. */
public final class ItemYonghuDetailTitleBinding implements ViewBinding {
  /**
   * The same object that bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imgRightArrow;

  @NonNull public final ImageView ivMenuIcon;

  @NonNull public final LinearLayout llMenu;

  @NonNull public final LinearLayout llStarInfo;

  /**
   * Typed as the project's RMSwitch, so the view with id switch_show must be that class; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull public final RMSwitch switchShow;

  @NonNull public final TextView tvAlreadyStarNum;

  @NonNull public final TextView tvLightGift;

  @NonNull public final TextView tvMenuDesc;

  @NonNull public final TextView tvReceiveTotalNum;

  @NonNull public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing itself; going through bind is what
   * guarantees every field is non-null.
   */
  public ItemYonghuDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull ImageView ivMenuIcon,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llStarInfo,
      @NonNull RMSwitch switchShow, @NonNull TextView tvAlreadyStarNum,
      @NonNull TextView tvLightGift, @NonNull TextView tvMenuDesc,
      @NonNull TextView tvReceiveTotalNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.ivMenuIcon = ivMenuIcon;
    this.llMenu = llMenu;
    this.llStarInfo = llStarInfo;
    this.switchShow = switchShow;
    this.tvAlreadyStarNum = tvAlreadyStarNum;
    this.tvLightGift = tvLightGift;
    this.tvMenuDesc = tvMenuDesc;
    this.tvReceiveTotalNum = tvReceiveTotalNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYonghuDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYonghuDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind must receive; parent still supplies the layout params when given.
    View root = inflater.inflate(R.layout.item_yonghu_detail_title, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, so the root that gets added keeps the params
      // computed from this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYonghuDetailTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    // The ten lookups run in declaration order, and id always holds the one just tried, so a break
    // leaves it naming the first missing view. For example, if tv_menu_desc is absent, the first
    // seven lookups succeed, id is R.id.tv_menu_desc, and the last two are never checked.
    missingId: {
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_star_info;
      LinearLayout llStarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStarInfo == null) {
        break missingId;
      }

      id = R.id.switch_show;
      RMSwitch switchShow = ViewBindings.findChildViewById(rootView, id);
      if (switchShow == null) {
        break missingId;
      }

      id = R.id.tv_already_star_num;
      TextView tvAlreadyStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyStarNum == null) {
        break missingId;
      }

      id = R.id.tvLightGift;
      TextView tvLightGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLightGift == null) {
        break missingId;
      }

      id = R.id.tv_menu_desc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tv_receive_total_num;
      TextView tvReceiveTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemYonghuDetailTitleBinding((ConstraintLayout) rootView, imgRightArrow, ivMenuIcon,
          llMenu, llStarInfo, switchShow, tvAlreadyStarNum, tvLightGift, tvMenuDesc,
          tvReceiveTotalNum, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
