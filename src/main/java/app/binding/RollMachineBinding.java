/*
 * Binds activity_roll_machine, a FrameLayout root holding a MarqueeView, a ShopToolBar, one and
 * ten image views with resource icons and count labels, three SVGAImageView animation views, and
 * several containers and a help row. inflate builds the tree and passes it to bind. bind resolves
 * fifteen child ids in a fixed order and stores them in final fields for the binding's lifetime.
 * The first absent id aborts binding with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class RollMachineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * FrameLayout from fl_roll_container. Do not confuse it with rollContainerLayout, the
   * LinearLayout from ll_roll_container.
   */
  @NonNull
  public final FrameLayout rollContainer;

  @NonNull
  public final ImageView rollOne;

  @NonNull
  public final FontTextView rollOneNum;

  @NonNull
  public final ImageView rollOneResource;

  @NonNull
  public final FontTextView rollTenNum;

  @NonNull
  public final ImageView rollTen;

  @NonNull
  public final ImageView rollTenResource;

  /**
   * Unlike most fields here, this one keeps its ll prefix, matching its id ll_prize_preview.
   */
  @NonNull
  public final LinearLayout llPrizePreview;

  /**
   * LinearLayout from ll_roll_container. It is distinct from the FrameLayout in rollContainer
   * despite the shared id stem.
   */
  @NonNull
  public final LinearLayout rollContainerLayout;

  @NonNull
  public final LinearLayout rollHelp;

  /**
   * The three SVGAImageView fields map to svga_roll_play_one, svga_roll_play_ten and
   * svga_roll_ready. rollReady keeps neither the svga nor the roll part of its id.
   */
  @NonNull
  public final SVGAImageView rollPlayOne;

  @NonNull
  public final SVGAImageView rollPlayTen;

  @NonNull
  public final SVGAImageView rollReady;

  @NonNull
  public final ShopToolBar shopToolbar;

  /**
   * The sixteen parameters follow bind's alphabetical id order, not field order. Four are
   * ImageViews, three LinearLayouts, three SVGAImageViews and two FontTextViews, so swapping any
   * two of the same type compiles unnoticed.
   */
  public RollMachineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRollContainer,
      @NonNull ImageView ivRollOne, @NonNull ImageView ivRollOneResource,
      @NonNull ImageView ivRollTen, @NonNull ImageView ivRollTenResource,
      @NonNull LinearLayout llPrizePreview, @NonNull LinearLayout llRollContainer,
      @NonNull LinearLayout llRollHelp, @NonNull MarqueeView marqueeView,
      @NonNull ShopToolBar shopToolbar, @NonNull SVGAImageView svgaRollPlayOne,
      @NonNull SVGAImageView svgaRollPlayTen, @NonNull SVGAImageView svgaRollReady,
      @NonNull FontTextView tvRollOneNum, @NonNull FontTextView tvRollTenNum) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.rollContainer = flRollContainer;
    this.rollOne = ivRollOne;
    this.rollOneNum = tvRollOneNum;
    this.rollOneResource = ivRollOneResource;
    this.rollTenNum = tvRollTenNum;
    this.rollTen = ivRollTen;
    this.rollTenResource = ivRollTenResource;
    this.llPrizePreview = llPrizePreview;
    this.rollContainerLayout = llRollContainer;
    this.rollHelp = llRollHelp;
    this.rollPlayOne = svgaRollPlayOne;
    this.rollPlayTen = svgaRollPlayTen;
    this.rollReady = svgaRollReady;
    this.shopToolbar = shopToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the parent's layout params without
    // letting the inflater attach. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_roll_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollMachineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. When a search returns null, the break leaves
      // id naming exactly that view for the error below.
      id = R.id.fl_roll_container;
      FrameLayout rollContainer = ViewBindings.findChildViewById(rootView, id);
      if (rollContainer == null) {
        break missingId;
      }

      id = R.id.iv_roll_one;
      ImageView rollOne = ViewBindings.findChildViewById(rootView, id);
      if (rollOne == null) {
        break missingId;
      }

      id = R.id.iv_roll_one_resource;
      ImageView rollOneResource = ViewBindings.findChildViewById(rootView, id);
      if (rollOneResource == null) {
        break missingId;
      }

      id = R.id.iv_roll_ten;
      ImageView rollTen = ViewBindings.findChildViewById(rootView, id);
      if (rollTen == null) {
        break missingId;
      }

      id = R.id.iv_roll_ten_resource;
      ImageView rollTenResource = ViewBindings.findChildViewById(rootView, id);
      if (rollTenResource == null) {
        break missingId;
      }

      id = R.id.ll_prize_preview;
      LinearLayout llPrizePreview = ViewBindings.findChildViewById(rootView, id);
      if (llPrizePreview == null) {
        break missingId;
      }

      id = R.id.ll_roll_container;
      LinearLayout rollContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollContainerLayout == null) {
        break missingId;
      }

      id = R.id.ll_roll_help;
      LinearLayout rollHelp = ViewBindings.findChildViewById(rootView, id);
      if (rollHelp == null) {
        break missingId;
      }

      // marqueeView is the only camelCase id in this layout. It still sorts between ll_roll_help
      // and shop_toolbar in the lookup order.
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.shop_toolbar;
      ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.svga_roll_play_one;
      SVGAImageView rollPlayOne = ViewBindings.findChildViewById(rootView, id);
      if (rollPlayOne == null) {
        break missingId;
      }

      id = R.id.svga_roll_play_ten;
      SVGAImageView rollPlayTen = ViewBindings.findChildViewById(rootView, id);
      if (rollPlayTen == null) {
        break missingId;
      }

      id = R.id.svga_roll_ready;
      SVGAImageView rollReady = ViewBindings.findChildViewById(rootView, id);
      if (rollReady == null) {
        break missingId;
      }

      id = R.id.tv_roll_one_num;
      FontTextView rollOneNum = ViewBindings.findChildViewById(rootView, id);
      if (rollOneNum == null) {
        break missingId;
      }

      id = R.id.tv_roll_ten_num;
      FontTextView rollTenNum = ViewBindings.findChildViewById(rootView, id);
      if (rollTenNum == null) {
        break missingId;
      }

      // This call reorders nothing. Each local goes to the parameter with the same position in the
      // constructor, so the constructor and this list must change together.
      return new RollMachineBinding((FrameLayout) rootView, rollContainer, rollOne,
          rollOneResource, rollTen, rollTenResource, llPrizePreview, rollContainerLayout,
          rollHelp, marqueeView, shopToolbar, rollPlayOne, rollPlayTen, rollReady, rollOneNum,
          rollTenNum);
    }
    // This is reached only through a break, so id always holds the first absent view's id at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
