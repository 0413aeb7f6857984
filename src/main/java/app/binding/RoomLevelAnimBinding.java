/*
 * Binds the views of the room level animation layout to typed final fields, in the same pattern as
 * GiftPanelBinding. inflate produces the root and hands it to bind, which resolves each required
 * child by ID and constructs the binding only when all are present. The root FrameLayout is stored
 * twice, as root and as flRoomLevelChangeAnim. A missing ID ends in a NullPointerException naming
 * that ID, instead of a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

/**
 * ViewBinding for {@code view_room_level_anim}.
 */
public final class RoomLevelAnimBinding implements ViewBinding {
  /**
   * Same object as flRoomLevelChangeAnim; bind passes the cast rootView for both.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Taken from the root view itself, not found by a child lookup.
   */
  @NonNull
  public final FrameLayout flRoomLevelChangeAnim;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final ImageView ivProtectedNameplate;

  @NonNull
  public final OvalImageView ivProtectedPic;

  @NonNull
  public final ImageView ivWealthCharmIcon;

  @NonNull
  public final OvalImageView ivWealthCharmUpgradePic;

  @NonNull
  public final LinearLayout llWealthCharmUpgrade;

  @NonNull
  public final PAGView pagProtectedNameplate;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RelativeLayout rlNobleProtected;

  @NonNull
  public final FontTextView tvProtectedDesc;

  @NonNull
  public final FontTextView tvProtectedName;

  @NonNull
  public final FontTextView tvUpgradeDesc;

  @NonNull
  public final FontTextView tvWealthCharmDesc;

  @NonNull
  public final FontTextView tvWealthCharmUpgradeName;

  /**
   * Stores the views without checks, since bind guarantees none is null. Many adjacent parameters
   * share the FrameLayout, OvalImageView, PAGView or FontTextView type, so a reordered argument
   * would compile yet bind views to the wrong fields.
   */
  public RoomLevelAnimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoomLevelChangeAnim, @NonNull FrameLayout flUpgrade,
      @NonNull ImageView ivProtectedNameplate, @NonNull OvalImageView ivProtectedPic,
      @NonNull ImageView ivWealthCharmIcon, @NonNull OvalImageView ivWealthCharmUpgradePic,
      @NonNull LinearLayout llWealthCharmUpgrade, @NonNull PAGView pagProtectedNameplate,
      @NonNull PAGView pagView, @NonNull RelativeLayout rlNobleProtected,
      @NonNull FontTextView tvProtectedDesc, @NonNull FontTextView tvProtectedName,
      @NonNull FontTextView tvUpgradeDesc, @NonNull FontTextView tvWealthCharmDesc,
      @NonNull FontTextView tvWealthCharmUpgradeName) {
    this.root = rootView;
    this.flRoomLevelChangeAnim = flRoomLevelChangeAnim;
    this.flUpgrade = flUpgrade;
    this.ivProtectedNameplate = ivProtectedNameplate;
    this.ivProtectedPic = ivProtectedPic;
    this.ivWealthCharmIcon = ivWealthCharmIcon;
    this.ivWealthCharmUpgradePic = ivWealthCharmUpgradePic;
    this.llWealthCharmUpgrade = llWealthCharmUpgrade;
    this.pagProtectedNameplate = pagProtectedNameplate;
    this.pagView = pagView;
    this.rlNobleProtected = rlNobleProtected;
    this.tvProtectedDesc = tvProtectedDesc;
    this.tvProtectedName = tvProtectedName;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.tvWealthCharmDesc = tvWealthCharmDesc;
    this.tvWealthCharmUpgradeName = tvWealthCharmUpgradeName;
  }

  /**
   * Returns the FrameLayout root type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws. Inflation itself
   * never attaches, so the returned view is the layout root.
   */
  @NonNull
  public static RoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_level_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a bind failure leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static RoomLevelAnimBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a FrameLayout throws ClassCastException
    // before any child is looked up.
    FrameLayout flRoomLevelChangeAnim = (FrameLayout) rootView;
    int id;
    // Each lookup records its ID first. On the first null, the break skips the return and lands on
    // the error below, with id naming that view.
    missingId: {
      id = R.id.fl_upgrade;
      FrameLayout flUpgrade = ViewBindings.findChildViewById(rootView, R.id.fl_upgrade);
      if (flUpgrade == null) {
        break missingId;
      }
      id = R.id.iv_protected_nameplate;
      ImageView ivProtectedNameplate = ViewBindings.findChildViewById(rootView,
          R.id.iv_protected_nameplate);
      if (ivProtectedNameplate == null) {
        break missingId;
      }
      id = R.id.iv_protected_pic;
      OvalImageView ivProtectedPic = ViewBindings.findChildViewById(rootView, R.id.iv_protected_pic);
      if (ivProtectedPic == null) {
        break missingId;
      }
      id = R.id.iv_wealth_charm_icon;
      ImageView ivWealthCharmIcon = ViewBindings.findChildViewById(rootView, R.id.iv_wealth_charm_icon);
      if (ivWealthCharmIcon == null) {
        break missingId;
      }
      id = R.id.iv_wealth_charm_upgrade_pic;
      OvalImageView ivWealthCharmUpgradePic = ViewBindings.findChildViewById(rootView,
          R.id.iv_wealth_charm_upgrade_pic);
      if (ivWealthCharmUpgradePic == null) {
        break missingId;
      }
      id = R.id.ll_wealth_charm_upgrade;
      LinearLayout llWealthCharmUpgrade = ViewBindings.findChildViewById(rootView,
          R.id.ll_wealth_charm_upgrade);
      if (llWealthCharmUpgrade == null) {
        break missingId;
      }
      id = R.id.pag_protected_nameplate;
      PAGView pagProtectedNameplate = ViewBindings.findChildViewById(rootView,
          R.id.pag_protected_nameplate);
      if (pagProtectedNameplate == null) {
        break missingId;
      }
      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, R.id.pag_view);
      if (pagView == null) {
        break missingId;
      }
      id = R.id.rl_noble_protected;
      RelativeLayout rlNobleProtected = ViewBindings.findChildViewById(rootView,
          R.id.rl_noble_protected);
      if (rlNobleProtected == null) {
        break missingId;
      }
      id = R.id.tv_protected_desc;
      FontTextView tvProtectedDesc = ViewBindings.findChildViewById(rootView, R.id.tv_protected_desc);
      if (tvProtectedDesc == null) {
        break missingId;
      }
      id = R.id.tv_protected_name;
      FontTextView tvProtectedName = ViewBindings.findChildViewById(rootView, R.id.tv_protected_name);
      if (tvProtectedName == null) {
        break missingId;
      }
      id = R.id.tv_upgrade_desc;
      FontTextView tvUpgradeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_upgrade_desc);
      if (tvUpgradeDesc == null) {
        break missingId;
      }
      id = R.id.tv_wealth_charm_desc;
      FontTextView tvWealthCharmDesc = ViewBindings.findChildViewById(rootView,
          R.id.tv_wealth_charm_desc);
      if (tvWealthCharmDesc == null) {
        break missingId;
      }
      id = R.id.tv_wealth_charm_upgrade_name;
      FontTextView tvWealthCharmUpgradeName = ViewBindings.findChildViewById(rootView,
          R.id.tv_wealth_charm_upgrade_name);
      if (tvWealthCharmUpgradeName == null) {
        break missingId;
      }
      // Reached only if every lookup succeeded. rootView is cast again for root, giving the same
      // object as flRoomLevelChangeAnim.
      return new RoomLevelAnimBinding((FrameLayout) rootView, flRoomLevelChangeAnim, flUpgrade,
          ivProtectedNameplate, ivProtectedPic, ivWealthCharmIcon, ivWealthCharmUpgradePic,
          llWealthCharmUpgrade, pagProtectedNameplate, pagView, rlNobleProtected, tvProtectedDesc,
          tvProtectedName, tvUpgradeDesc, tvWealthCharmDesc, tvWealthCharmUpgradeName);
    }
    // If pag_view is absent, for example, id is R.id.pag_view here and the message ends with that
    // resource's id/pag_view name; the IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
