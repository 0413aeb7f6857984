/*
 * Wraps the views of the dialog_achievements_level_up layout in one object, with one public final
 * field per required child view. Callers either use an inflate overload, which inflates the layout
 * and then delegates to bind, or pass an already inflated root to bind directly. bind looks up
 * thirteen child views by id in a fixed order and passes them to the constructor, so a built
 * instance has a non-null reference in each field. If any id is not found, bind throws rather than
 * returning a partial binding. getRoot returns the ConstraintLayout at the top of the layout.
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
import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AchievementsLevelUpBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to ConstraintLayout, so the layout must start
   * with that type.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppAnimView animView;

  @NonNull public final ImageView closeIcon;

  @NonNull public final ImageView promotionPicIcon;

  @NonNull public final ImageView turnIcon;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final LinearLayout promotionLayout;

  /**
   * rawerLayout is the LinearLayout found under R.id.llRawer; field names here differ from the
   * layout ids, so trace a field back to the XML through the id that bind uses.
   */
  @NonNull public final LinearLayout rawerLayout;

  /**
   * Bound from R.id.rlReward and typed as MaxHeightRecyclerView, so the layout must declare that
   * class for the id or the lookup in bind throws ClassCastException.
   */
  @NonNull public final MaxHeightRecyclerView rewardList;

  @NonNull public final SVGAImageView svgaView;

  @NonNull public final TextView depositText;

  @NonNull public final TextView levelText;

  @NonNull public final TextView promotionLevelText;

  /**
   * Comes from R.id.view_start, the only snake_case id among this layout's lookups.
   */
  @NonNull public final BiographyStartView startView;

  /**
   * Parameters arrive in the same order that bind passes them; the three ImageViews, three
   * LinearLayouts and three TextViews each share a type, so a reorder within a group still
   * compiles but puts views in the wrong fields.
   */
  public AchievementsLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPromotionPic, @NonNull ImageView ivTurn,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPromotion,
      @NonNull LinearLayout llRawer, @NonNull MaxHeightRecyclerView rlReward,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvDeposit,
      @NonNull TextView tvLevel, @NonNull TextView tvPromotionLevel,
      @NonNull BiographyStartView viewStart) {
    this.rootView = rootView;
    this.animView = appAnimView;
    this.closeIcon = ivClose;
    this.promotionPicIcon = ivPromotionPic;
    this.turnIcon = ivTurn;
    this.contentLayout = llContent;
    this.promotionLayout = llPromotion;
    this.rawerLayout = llRawer;
    this.rewardList = rlReward;
    this.svgaView = svgaImageView;
    this.depositText = tvDeposit;
    this.levelText = tvLevel;
    this.promotionLevelText = tvPromotionLevel;
    this.startView = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated view itself rather than the parent,
    // while still using the parent, when given, to build layout params; bind needs that inflated
    // root.
    View root = inflater.inflate(R.layout.dialog_achievements_level_up, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsLevelUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was not found; only a full pass reaches the return.
    missingId: {
      // Lookups stop at the first miss. For example, if ivClose is found but ivPromotionPic is
      // not, id stays R.id.ivPromotionPic, the error names it, and the ten lookups after it never
      // run.
      id = R.id.appAnimView;
      // findChildViewById returns null when the id is absent under rootView, and its result type
      // is inferred from the local, so a view of another class under this id throws
      // ClassCastException instead of taking the null branch.
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPromotionPic;
      ImageView ivPromotionPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionPic == null) {
        break missingId;
      }

      id = R.id.ivTurn;
      ImageView ivTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPromotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.llRawer;
      LinearLayout llRawer = ViewBindings.findChildViewById(rootView, id);
      if (llRawer == null) {
        break missingId;
      }

      id = R.id.rlReward;
      MaxHeightRecyclerView rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPromotionLevel;
      TextView tvPromotionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLevel == null) {
        break missingId;
      }

      id = R.id.view_start;
      BiographyStartView viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException even when all thirteen children are present.
      return new AchievementsLevelUpBinding((ConstraintLayout) rootView, appAnimView, ivClose,
          ivPromotionPic, ivTurn, llContent, llPromotion, llRawer, rlReward, svgaImageView,
          tvDeposit, tvLevel, tvPromotionLevel, viewStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
