/*
 * Holds typed references to the views of the item_header_announment_two layout, so callers reach
 * them through fields instead of repeated lookups. An instance comes from one of the inflate
 * methods, which both end in bind, or from calling bind directly on a view tree inflated
 * elsewhere. bind resolves every required child id under the root in a fixed order and builds the
 * object only when all are found; otherwise it throws with the name of the first missing id. Once
 * built, the object exposes the views through public final fields and the root through getRoot,
 * and it holds no other state.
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
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;

public final class ItemHeaderAnnouncementTwoBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout, or bind throws
   * ClassCastException after all child lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgCenter, bgLeft and bgRight are plain ImageViews found by ids spelled the same as the fields.
   * Like every field here, each is final, is assigned once in the constructor, and refers to the
   * live view in the tree rather than a copy.
   */
  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final ImageView bgLeft;

  @NonNull
  public final ImageView bgRight;

  /**
   * clHeader1 to clHeader3 are ConstraintLayout containers. findChildViewById searches the root's
   * children and everything below them, so these may sit at any depth under rootView, not only
   * directly beneath it.
   */
  @NonNull
  public final ConstraintLayout clHeader1;

  @NonNull
  public final ConstraintLayout clHeader2;

  @NonNull
  public final ConstraintLayout clHeader3;

  /**
   * Six ColorNameView fields named by side (Left, Center, Right) and index (1, 2). The same
   * pattern repeats for the ivAnn, ivPic, tvName, vipLevel and wealthAndCharm groups.
   */
  @NonNull
  public final ColorNameView colorNameViewCenter1;

  @NonNull
  public final ColorNameView colorNameViewCenter2;

  @NonNull
  public final ColorNameView colorNameViewLeft1;

  @NonNull
  public final ColorNameView colorNameViewLeft2;

  @NonNull
  public final ColorNameView colorNameViewRight1;

  @NonNull
  public final ColorNameView colorNameViewRight2;

  /**
   * The result of findChildViewById is generic, so a view that has this id but belongs to another
   * class fails with ClassCastException at the assignment in bind. It does not produce the
   * missing-id error.
   */
  @NonNull
  public final ImageView ivAnnCenter1;

  @NonNull
  public final ImageView ivAnnCenter2;

  @NonNull
  public final ImageView ivAnnLeft1;

  @NonNull
  public final ImageView ivAnnLeft2;

  @NonNull
  public final ImageView ivAnnRight1;

  @NonNull
  public final ImageView ivAnnRight2;

  /**
   * Unlike most fields, these OvalImageView fields come from snake_case ids. For example,
   * ivPicRight1 is read from R.id.iv_pic_Right_1, with a capital R. Renaming those ids in the
   * layout means changing the lookups in bind, not the fields.
   */
  @NonNull
  public final OvalImageView ivPicCenter1;

  @NonNull
  public final OvalImageView ivPicCenter2;

  @NonNull
  public final OvalImageView ivPicLeft1;

  @NonNull
  public final OvalImageView ivPicLeft2;

  @NonNull
  public final OvalImageView ivPicRight1;

  @NonNull
  public final OvalImageView ivPicRight2;

  /**
   * Typed as ConstraintLayout, as are llLeft and llRight, although the name starts with ll. The
   * declared class, not the name, decides which cast the lookup in bind performs.
   */
  @NonNull
  public final ConstraintLayout llCenter;

  /**
   * llCenterName1 and llCenterName2 are LinearLayouts whose word order differs from llNameLeft1
   * and llNameRight1. Each field is bound to the id spelled exactly as its own name.
   */
  @NonNull
  public final LinearLayout llCenterName1;

  @NonNull
  public final LinearLayout llCenterName2;

  @NonNull
  public final ConstraintLayout llLeft;

  /**
   * Four LinearLayout fields, two per side, found by the ids llNameLeft1, llNameLeft2,
   * llNameRight1 and llNameRight2.
   */
  @NonNull
  public final LinearLayout llNameLeft1;

  @NonNull
  public final LinearLayout llNameLeft2;

  @NonNull
  public final LinearLayout llNameRight1;

  @NonNull
  public final LinearLayout llNameRight2;

  @NonNull
  public final ConstraintLayout llRight;

  /**
   * Only two tvDiffer views exist, Left1 and Right1. There is no Center, Left2 or Right2
   * counterpart, so code that treats all sides alike must not expect one.
   */
  @NonNull
  public final TextView tvDifferLeft1;

  @NonNull
  public final TextView tvDifferRight1;

  /**
   * Six TextViews following the side-and-index pattern. They are separate fields from the
   * ColorNameView of the same side and index, and the binding keeps no link between the two.
   */
  @NonNull
  public final TextView tvNameCenter1;

  @NonNull
  public final TextView tvNameCenter2;

  @NonNull
  public final TextView tvNameLeft1;

  @NonNull
  public final TextView tvNameLeft2;

  @NonNull
  public final TextView tvNameRight1;

  @NonNull
  public final TextView tvNameRight2;

  /**
   * VipLevelView references for each side and index. Like all fields, they are non-null only
   * because bind refuses to construct the object while any lookup returns null.
   */
  @NonNull
  public final VipLevelView vipLevelCenter1;

  @NonNull
  public final VipLevelView vipLevelCenter2;

  @NonNull
  public final VipLevelView vipLevelLeft1;

  @NonNull
  public final VipLevelView vipLevelLeft2;

  @NonNull
  public final VipLevelView vipLevelRight1;

  @NonNull
  public final VipLevelView vipLevelRight2;

  /**
   * This is the last group of six and also the last ids checked in bind. A layout missing one of
   * these is reported only after every earlier lookup has succeeded.
   */
  @NonNull
  public final WealthAndCharmView wealthAndCharmViewCenter1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewCenter2;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewLeft1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewLeft2;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewRight1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewRight2;

  public ItemHeaderAnnouncementTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCenter, @NonNull ImageView bgLeft, @NonNull ImageView bgRight,
      @NonNull ConstraintLayout clHeader1, @NonNull ConstraintLayout clHeader2,
      @NonNull ConstraintLayout clHeader3, @NonNull ColorNameView colorNameViewCenter1,
      @NonNull ColorNameView colorNameViewCenter2, @NonNull ColorNameView colorNameViewLeft1,
      @NonNull ColorNameView colorNameViewLeft2, @NonNull ColorNameView colorNameViewRight1,
      @NonNull ColorNameView colorNameViewRight2, @NonNull ImageView ivAnnCenter1,
      @NonNull ImageView ivAnnCenter2, @NonNull ImageView ivAnnLeft1,
      @NonNull ImageView ivAnnLeft2, @NonNull ImageView ivAnnRight1,
      @NonNull ImageView ivAnnRight2, @NonNull OvalImageView ivPicCenter1,
      @NonNull OvalImageView ivPicCenter2, @NonNull OvalImageView ivPicLeft1,
      @NonNull OvalImageView ivPicLeft2, @NonNull OvalImageView ivPicRight1,
      @NonNull OvalImageView ivPicRight2, @NonNull ConstraintLayout llCenter,
      @NonNull LinearLayout llCenterName1, @NonNull LinearLayout llCenterName2,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llNameLeft1,
      @NonNull LinearLayout llNameLeft2, @NonNull LinearLayout llNameRight1,
      @NonNull LinearLayout llNameRight2, @NonNull ConstraintLayout llRight,
      @NonNull TextView tvDifferLeft1, @NonNull TextView tvDifferRight1,
      @NonNull TextView tvNameCenter1, @NonNull TextView tvNameCenter2,
      @NonNull TextView tvNameLeft1, @NonNull TextView tvNameLeft2,
      @NonNull TextView tvNameRight1, @NonNull TextView tvNameRight2,
      @NonNull VipLevelView vipLevelCenter1, @NonNull VipLevelView vipLevelCenter2,
      @NonNull VipLevelView vipLevelLeft1, @NonNull VipLevelView vipLevelLeft2,
      @NonNull VipLevelView vipLevelRight1, @NonNull VipLevelView vipLevelRight2,
      @NonNull WealthAndCharmView wealthAndCharmViewCenter1,
      @NonNull WealthAndCharmView wealthAndCharmViewCenter2,
      @NonNull WealthAndCharmView wealthAndCharmViewLeft1,
      @NonNull WealthAndCharmView wealthAndCharmViewLeft2,
      @NonNull WealthAndCharmView wealthAndCharmViewRight1,
      @NonNull WealthAndCharmView wealthAndCharmViewRight2) {
    // Plain reference assignments. Since every field is final, none can be reassigned once the
    // constructor returns.
    this.rootView = rootView;
    this.bgCenter = bgCenter;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.clHeader1 = clHeader1;
    this.clHeader2 = clHeader2;
    this.clHeader3 = clHeader3;
    this.colorNameViewCenter1 = colorNameViewCenter1;
    this.colorNameViewCenter2 = colorNameViewCenter2;
    this.colorNameViewLeft1 = colorNameViewLeft1;
    this.colorNameViewLeft2 = colorNameViewLeft2;
    this.colorNameViewRight1 = colorNameViewRight1;
    this.colorNameViewRight2 = colorNameViewRight2;
    this.ivAnnCenter1 = ivAnnCenter1;
    this.ivAnnCenter2 = ivAnnCenter2;
    this.ivAnnLeft1 = ivAnnLeft1;
    this.ivAnnLeft2 = ivAnnLeft2;
    this.ivAnnRight1 = ivAnnRight1;
    this.ivAnnRight2 = ivAnnRight2;
    this.ivPicCenter1 = ivPicCenter1;
    this.ivPicCenter2 = ivPicCenter2;
    this.ivPicLeft1 = ivPicLeft1;
    this.ivPicLeft2 = ivPicLeft2;
    this.ivPicRight1 = ivPicRight1;
    this.ivPicRight2 = ivPicRight2;
    this.llCenter = llCenter;
    this.llCenterName1 = llCenterName1;
    this.llCenterName2 = llCenterName2;
    this.llLeft = llLeft;
    this.llNameLeft1 = llNameLeft1;
    this.llNameLeft2 = llNameLeft2;
    this.llNameRight1 = llNameRight1;
    this.llNameRight2 = llNameRight2;
    this.llRight = llRight;
    this.tvDifferLeft1 = tvDifferLeft1;
    this.tvDifferRight1 = tvDifferRight1;
    this.tvNameCenter1 = tvNameCenter1;
    this.tvNameCenter2 = tvNameCenter2;
    this.tvNameLeft1 = tvNameLeft1;
    this.tvNameLeft2 = tvNameLeft2;
    this.tvNameRight1 = tvNameRight1;
    this.tvNameRight2 = tvNameRight2;
    this.vipLevelCenter1 = vipLevelCenter1;
    this.vipLevelCenter2 = vipLevelCenter2;
    this.vipLevelLeft1 = vipLevelLeft1;
    this.vipLevelLeft2 = vipLevelLeft2;
    this.vipLevelRight1 = vipLevelRight1;
    this.vipLevelRight2 = vipLevelRight2;
    this.wealthAndCharmViewCenter1 = wealthAndCharmViewCenter1;
    this.wealthAndCharmViewCenter2 = wealthAndCharmViewCenter2;
    this.wealthAndCharmViewLeft1 = wealthAndCharmViewLeft1;
    this.wealthAndCharmViewLeft2 = wealthAndCharmViewLeft2;
    this.wealthAndCharmViewRight1 = wealthAndCharmViewRight1;
    this.wealthAndCharmViewRight2 = wealthAndCharmViewRight2;
  }

  /**
   * Fulfils ViewBinding by returning the same ConstraintLayout that was passed to bind, so it is
   * the view a caller adds to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form. The view is inflated unattached, and the layout_ attributes on the layout's
   * root element are not resolved against any parent, so the caller supplies layout parameters
   * when adding it.
   */
  @NonNull
  public static ItemHeaderAnnouncementTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAnnouncementTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. That way inflate returns the
    // layout's own root rather than the parent, while a non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_header_announment_two, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException on this call, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root whether or not it was attached, so getRoot always returns the
    // inflated root and not the parent.
    return bind(root);
  }

  /**
   * Resolves every required child id and returns a binding only if all are present. Both inflate
   * methods build the object through this method. It can also bind a tree inflated elsewhere, as
   * long as the root is a ConstraintLayout holding views with all these ids.
   */
  @NonNull
  public static ItemHeaderAnnouncementTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so a break leaves it
    // holding the id that failed. For example, if R.id.llLeft is absent, every lookup before it
    // succeeded, and id equals R.id.llLeft when the message is built.
    int id;
    // A labeled block used as an early exit. Each null result breaks to the error path after the
    // block, while a full pass reaches the return inside it and never reaches the throw.
    missingId: {
      id = R.id.bgCenter;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // is the only signal the checks below act on.
      ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bgLeft;
      ImageView bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bgRight;
      ImageView bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.clHeader1;
      ConstraintLayout clHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader1 == null) {
        break missingId;
      }

      id = R.id.clHeader2;
      ConstraintLayout clHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader2 == null) {
        break missingId;
      }

      id = R.id.clHeader3;
      ConstraintLayout clHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader3 == null) {
        break missingId;
      }

      id = R.id.colorNameViewCenter1;
      ColorNameView colorNameViewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewCenter1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewCenter2;
      ColorNameView colorNameViewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewCenter2 == null) {
        break missingId;
      }

      id = R.id.colorNameViewLeft1;
      ColorNameView colorNameViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewLeft1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewLeft2;
      ColorNameView colorNameViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewLeft2 == null) {
        break missingId;
      }

      id = R.id.colorNameViewRight1;
      ColorNameView colorNameViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewRight1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewRight2;
      ColorNameView colorNameViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewRight2 == null) {
        break missingId;
      }

      id = R.id.ivAnnCenter1;
      ImageView ivAnnCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnCenter1 == null) {
        break missingId;
      }

      id = R.id.ivAnnCenter2;
      ImageView ivAnnCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnCenter2 == null) {
        break missingId;
      }

      id = R.id.ivAnnLeft1;
      ImageView ivAnnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnLeft1 == null) {
        break missingId;
      }

      id = R.id.ivAnnLeft2;
      ImageView ivAnnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnLeft2 == null) {
        break missingId;
      }

      id = R.id.ivAnnRight1;
      ImageView ivAnnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnRight1 == null) {
        break missingId;
      }

      id = R.id.ivAnnRight2;
      ImageView ivAnnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnRight2 == null) {
        break missingId;
      }

      // These six lookups use snake_case resource ids while the locals and fields use camelCase.
      // The two Right ids keep the capital R as spelled in R.id.
      id = R.id.iv_pic_center_1;
      OvalImageView ivPicCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCenter1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_center_2;
      OvalImageView ivPicCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCenter2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_left_1;
      OvalImageView ivPicLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_left_2;
      OvalImageView ivPicLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_Right_1;
      OvalImageView ivPicRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_Right_2;
      OvalImageView ivPicRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight2 == null) {
        break missingId;
      }

      // Declaring the local as ConstraintLayout makes the generic lookup cast the found view to
      // that class. A view with this id but of another type fails here with ClassCastException
      // rather than going through missingId.
      id = R.id.llCenter;
      ConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llCenterName1;
      LinearLayout llCenterName1 = ViewBindings.findChildViewById(rootView, id);
      if (llCenterName1 == null) {
        break missingId;
      }

      id = R.id.llCenterName2;
      LinearLayout llCenterName2 = ViewBindings.findChildViewById(rootView, id);
      if (llCenterName2 == null) {
        break missingId;
      }

      id = R.id.llLeft;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llNameLeft1;
      LinearLayout llNameLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (llNameLeft1 == null) {
        break missingId;
      }

      id = R.id.llNameLeft2;
      LinearLayout llNameLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (llNameLeft2 == null) {
        break missingId;
      }

      id = R.id.llNameRight1;
      LinearLayout llNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llNameRight1 == null) {
        break missingId;
      }

      id = R.id.llNameRight2;
      LinearLayout llNameRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llNameRight2 == null) {
        break missingId;
      }

      id = R.id.llRight;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Only these two tvDiffer ids are required. A layout may add further views, but any id not
      // looked up here is never checked and has no field.
      id = R.id.tvDifferLeft1;
      TextView tvDifferLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferLeft1 == null) {
        break missingId;
      }

      id = R.id.tvDifferRight1;
      TextView tvDifferRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferRight1 == null) {
        break missingId;
      }

      id = R.id.tvNameCenter1;
      TextView tvNameCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter1 == null) {
        break missingId;
      }

      id = R.id.tvNameCenter2;
      TextView tvNameCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter2 == null) {
        break missingId;
      }

      id = R.id.tvNameLeft1;
      TextView tvNameLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft1 == null) {
        break missingId;
      }

      id = R.id.tvNameLeft2;
      TextView tvNameLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft2 == null) {
        break missingId;
      }

      id = R.id.tvNameRight1;
      TextView tvNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight1 == null) {
        break missingId;
      }

      id = R.id.tvNameRight2;
      TextView tvNameRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight2 == null) {
        break missingId;
      }

      id = R.id.vipLevelCenter1;
      VipLevelView vipLevelCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelCenter1 == null) {
        break missingId;
      }

      id = R.id.vipLevelCenter2;
      VipLevelView vipLevelCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelCenter2 == null) {
        break missingId;
      }

      id = R.id.vipLevelLeft1;
      VipLevelView vipLevelLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLeft1 == null) {
        break missingId;
      }

      id = R.id.vipLevelLeft2;
      VipLevelView vipLevelLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLeft2 == null) {
        break missingId;
      }

      id = R.id.vipLevelRight1;
      VipLevelView vipLevelRight1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRight1 == null) {
        break missingId;
      }

      id = R.id.vipLevelRight2;
      VipLevelView vipLevelRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRight2 == null) {
        break missingId;
      }

      // From here to the end of the block the checks follow the field order. Moving a lookup
      // changes which id is reported when several are missing, because only the first failure is
      // named.
      id = R.id.wealthAndCharmViewCenter1;
      WealthAndCharmView wealthAndCharmViewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewCenter1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewCenter2;
      WealthAndCharmView wealthAndCharmViewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewCenter2 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewLeft1;
      WealthAndCharmView wealthAndCharmViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewLeft1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewLeft2;
      WealthAndCharmView wealthAndCharmViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewLeft2 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewRight1;
      WealthAndCharmView wealthAndCharmViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewRight1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewRight2;
      WealthAndCharmView wealthAndCharmViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewRight2 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast of rootView to
      // ConstraintLayout is the one type check on the root itself, and since it comes last, a
      // wrong root type surfaces only once every child has been found.
      return new ItemHeaderAnnouncementTwoBinding((ConstraintLayout) rootView, bgCenter, bgLeft,
          bgRight, clHeader1, clHeader2, clHeader3, colorNameViewCenter1, colorNameViewCenter2,
          colorNameViewLeft1, colorNameViewLeft2, colorNameViewRight1, colorNameViewRight2,
          ivAnnCenter1, ivAnnCenter2, ivAnnLeft1, ivAnnLeft2, ivAnnRight1, ivAnnRight2,
          ivPicCenter1, ivPicCenter2, ivPicLeft1, ivPicLeft2, ivPicRight1, ivPicRight2, llCenter,
          llCenterName1, llCenterName2, llLeft, llNameLeft1, llNameLeft2, llNameRight1, llNameRight2,
          llRight, tvDifferLeft1, tvDifferRight1, tvNameCenter1, tvNameCenter2, tvNameLeft1,
          tvNameLeft2, tvNameRight1, tvNameRight2, vipLevelCenter1, vipLevelCenter2, vipLevelLeft1,
          vipLevelLeft2, vipLevelRight1, vipLevelRight2, wealthAndCharmViewCenter1,
          wealthAndCharmViewCenter2, wealthAndCharmViewLeft1, wealthAndCharmViewLeft2,
          wealthAndCharmViewRight1, wealthAndCharmViewRight2);
    }
    // Turns the failing integer id into its full resource name, so the message names the view
    // instead of a raw number. id always holds an R.id constant at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers of bind and of both
    // inflate methods are therefore not forced to catch it, and the failure surfaces at the call
    // site when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
