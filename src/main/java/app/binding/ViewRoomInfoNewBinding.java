/*
 * Binds the view_room_info_new layout: a ConstraintLayout root plus twenty-three more references.
 * These are images (one SVGAImageView and three NiceImageView among them), FrameLayout and
 * LinearLayout containers, and text views, one of which is a FontTextView. Both inflate overloads
 * pass the new tree to bind. bind finds twenty-two children by ID in field order, takes
 * containerLayout from the root by cast, and calls the constructor with all twenty-four views. The
 * first ID not found ends binding with a NullPointerException that names it, so a caller gets
 * either a fully filled holder or nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomInfoNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SVGAImageView from the svgaplayer library; whatever sits under door_dynamic is
   * assigned to this type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView doorDynamicImage;

  @NonNull
  public final ImageView doorStaticImage;

  @NonNull
  public final FrameLayout roomHeaderLayout;

  @NonNull
  public final FrameLayout roomPicLayout;

  @NonNull
  public final ImageView defaultRoomBgImage;

  @NonNull
  public final ImageView footprintImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView redTipImage;

  @NonNull
  public final NiceImageView roomPicImage;

  @NonNull
  public final NiceImageView roomPic1Image;

  @NonNull
  public final NiceImageView roomPic2Image;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The same ConstraintLayout as rootView under a second name; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView downgradeText;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final TextView resetNameText;

  @NonNull
  public final FontTextView roomNameText;

  @NonNull
  public final TextView roomStateText;

  @NonNull
  public final TextView roomTagText;

  @NonNull
  public final TextView serverRegionText;

  @NonNull
  public final TextView tierText;

  /**
   * The parameter order must match the argument order in bind's return. Many neighbours share a
   * type (five ImageView, three NiceImageView, seven TextView, three LinearLayout, two
   * FrameLayout), so two swapped arguments would still compile but fill the wrong fields.
   */
  public ViewRoomInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView doorDynamic, @NonNull ImageView doorStatic,
      @NonNull FrameLayout flRoomHeader, @NonNull FrameLayout flRoomPic,
      @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivFootprint,
      @NonNull ImageView ivLock, @NonNull ImageView ivRedTip, @NonNull NiceImageView ivRoomPic,
      @NonNull NiceImageView ivRoomPic1, @NonNull NiceImageView ivRoomPic2,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llContainer,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llTop, @NonNull TextView tvDowngrade,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvResetName,
      @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomState,
      @NonNull TextView tvRoomTag, @NonNull TextView tvServerRegion, @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.doorDynamicImage = doorDynamic;
    this.doorStaticImage = doorStatic;
    this.roomHeaderLayout = flRoomHeader;
    this.roomPicLayout = flRoomPic;
    this.defaultRoomBgImage = ivDefaultRoomBg;
    this.footprintImage = ivFootprint;
    this.lockImage = ivLock;
    this.redTipImage = ivRedTip;
    this.roomPicImage = ivRoomPic;
    this.roomPic1Image = ivRoomPic1;
    this.roomPic2Image = ivRoomPic2;
    this.bottomLayout = llBottom;
    this.containerLayout = llContainer;
    this.gameLayout = llGame;
    this.topLayout = llTop;
    this.downgradeText = tvDowngrade;
    this.onlineNumText = tvOnlineNum;
    this.resetNameText = tvResetName;
    this.roomNameText = tvRoomName;
    this.roomStateText = tvRoomState;
    this.roomTagText = tvRoomTag;
    this.serverRegionText = tvServerRegion;
    this.tierText = tvTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent the root gets no parent-derived layout params. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_room_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomInfoNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field declaration order, starting at door_dynamic; when several IDs are
      // absent, only the first in this order is reported.
      id = R.id.door_dynamic;
      SVGAImageView doorDynamic = ViewBindings.findChildViewById(rootView, id);
      if (doorDynamic == null) {
        break missingId;
      }

      id = R.id.door_static;
      ImageView doorStatic = ViewBindings.findChildViewById(rootView, id);
      if (doorStatic == null) {
        break missingId;
      }

      // The ID constants mix camelCase (flRoomHeader) and snake_case (fl_room_pic). Each must
      // match the view's id in the layout exactly, or the lookup returns null and binding stops
      // here.
      id = R.id.flRoomHeader;
      FrameLayout flRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (flRoomHeader == null) {
        break missingId;
      }

      id = R.id.fl_room_pic;
      FrameLayout flRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (flRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_default_room_bg;
      ImageView ivDefaultRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_footprint;
      ImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprint == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_red_tip;
      ImageView ivRedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTip == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      NiceImageView ivRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      // iv_room_pic, iv_room_pic_1 and iv_room_pic_2 are three separate required children, so a
      // layout that has only the first still fails at iv_room_pic_1.
      id = R.id.iv_room_pic_1;
      NiceImageView ivRoomPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPic1 == null) {
        break missingId;
      }

      id = R.id.iv_room_pic_2;
      NiceImageView ivRoomPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPic2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast instead of looked up because the child search covers only views below the root. The
      // cast comes after twelve successful lookups, so a root that is some other ViewGroup passes
      // them and only then fails here with ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.llGame;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvDowngrade;
      TextView tvDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (tvDowngrade == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvResetName;
      TextView tvResetName = ViewBindings.findChildViewById(rootView, id);
      if (tvResetName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      // The only text reference typed as FontTextView rather than plain TextView, so the view
      // under tv_room_name must be of that class.
      FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tvServerRegion;
      TextView tvServerRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvServerRegion == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. llContainer and the cast rootView are
      // the same object and fill two separate parameters.
      return new ViewRoomInfoNewBinding((ConstraintLayout) rootView, doorDynamic, doorStatic,
          flRoomHeader, flRoomPic, ivDefaultRoomBg, ivFootprint, ivLock, ivRedTip, ivRoomPic,
          ivRoomPic1, ivRoomPic2, llBottom, llContainer, llGame, llTop, tvDowngrade, tvOnlineNum,
          tvResetName, tvRoomName, tvRoomState, tvRoomTag, tvServerRegion, tvTier);
    }
    // Reached only through a break; id then holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
