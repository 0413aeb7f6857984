/*
 * Wraps the user more-menu layout: a LinearLayout root holding sixteen RelativeLayout rows that
 * are looked up by id. bind checks the rows in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. If all are found, it passes them
 * with the root to the constructor. The root is stored in two fields, root and
 * idSliceRoomUserMoreMenu, which hold the same object, and the inflate overloads only create the
 * layout before deferring to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for R.layout.slice_room_yonghu_more_menu
 */
public final class SliceRoomUserMoreMenuBinding implements ViewBinding {
  /**
   * Outermost LinearLayout; it is identical to idSliceRoomUserMoreMenu because bind fills both
   * from the same rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Set from rootView by a cast rather than by an id lookup, so it can never be reported missing
   * and always equals root.
   */
  @NonNull
  public final LinearLayout idSliceRoomUserMoreMenu;

  @NonNull
  public final RelativeLayout rlAllowToWheat;

  @NonNull
  public final RelativeLayout rlBanMic;

  @NonNull
  public final RelativeLayout rlBanMicCancel;

  @NonNull
  public final RelativeLayout rlBanUserVoice;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlKickRoom;

  @NonNull
  public final RelativeLayout rlNoUpdateUser;

  @NonNull
  public final RelativeLayout rlNoWheat;

  @NonNull
  public final RelativeLayout rlOpenUserVoice;

  @NonNull
  public final RelativeLayout rlPublicClearTaboo;

  @NonNull
  public final RelativeLayout rlPublicTaboo;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlReportUser;

  @NonNull
  public final RelativeLayout rlUserMenuAllBan;

  @NonNull
  public final RelativeLayout rlUserMenuAllReset;

  @NonNull
  public final RelativeLayout rlUserMenuBan;

  /**
   * Stores the given views with no null or tree check; the argument order must match this
   * parameter list, and because most parameters share the RelativeLayout type, a swapped pair
   * would still compile.
   */
  public SliceRoomUserMoreMenuBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout idSliceRoomUserMoreMenu, @NonNull RelativeLayout rlAllowToWheat,
      @NonNull RelativeLayout rlBanMic, @NonNull RelativeLayout rlBanMicCancel,
      @NonNull RelativeLayout rlBanUserVoice, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlKickRoom, @NonNull RelativeLayout rlNoUpdateUser,
      @NonNull RelativeLayout rlNoWheat, @NonNull RelativeLayout rlOpenUserVoice,
      @NonNull RelativeLayout rlPublicClearTaboo, @NonNull RelativeLayout rlPublicTaboo,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlReportUser,
      @NonNull RelativeLayout rlUserMenuAllBan, @NonNull RelativeLayout rlUserMenuAllReset,
      @NonNull RelativeLayout rlUserMenuBan) {
    this.root = root;
    this.idSliceRoomUserMoreMenu = idSliceRoomUserMoreMenu;
    this.rlAllowToWheat = rlAllowToWheat;
    this.rlBanMic = rlBanMic;
    this.rlBanMicCancel = rlBanMicCancel;
    this.rlBanUserVoice = rlBanUserVoice;
    this.rlCancel = rlCancel;
    this.rlKickRoom = rlKickRoom;
    this.rlNoUpdateUser = rlNoUpdateUser;
    this.rlNoWheat = rlNoWheat;
    this.rlOpenUserVoice = rlOpenUserVoice;
    this.rlPublicClearTaboo = rlPublicClearTaboo;
    this.rlPublicTaboo = rlPublicTaboo;
    this.rlRemark = rlRemark;
    this.rlReportUser = rlReportUser;
    this.rlUserMenuAllBan = rlUserMenuAllBan;
    this.rlUserMenuAllReset = rlUserMenuAllReset;
    this.rlUserMenuBan = rlUserMenuBan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the result is detached, and its root
    // has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs to cast to
    // LinearLayout; attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_yonghu_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every row exists.
      LinearLayout idSliceRoomUserMoreMenu = (LinearLayout) rootView;

      // Rows are checked in this order, so when several are absent only the first is reported; for
      // example, rl_allow_to_wheat is reported ahead of rl_ban_mic.
      id = R.id.rl_allow_to_wheat;
      RelativeLayout rlAllowToWheat = ViewBindings.findChildViewById(rootView, id);
      if (rlAllowToWheat == null) {
        break missingId;
      }

      id = R.id.rl_ban_mic;
      RelativeLayout rlBanMic = ViewBindings.findChildViewById(rootView, id);
      if (rlBanMic == null) {
        break missingId;
      }

      id = R.id.rl_ban_mic_cancel;
      RelativeLayout rlBanMicCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlBanMicCancel == null) {
        break missingId;
      }

      id = R.id.rl_ban_user_voice;
      RelativeLayout rlBanUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlBanUserVoice == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_kick_room;
      RelativeLayout rlKickRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlKickRoom == null) {
        break missingId;
      }

      id = R.id.rl_no_update_user;
      RelativeLayout rlNoUpdateUser = ViewBindings.findChildViewById(rootView, id);
      if (rlNoUpdateUser == null) {
        break missingId;
      }

      id = R.id.rl_no_wheat;
      RelativeLayout rlNoWheat = ViewBindings.findChildViewById(rootView, id);
      if (rlNoWheat == null) {
        break missingId;
      }

      id = R.id.rl_open_user_voice;
      RelativeLayout rlOpenUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenUserVoice == null) {
        break missingId;
      }

      id = R.id.rl_public_clear_taboo;
      RelativeLayout rlPublicClearTaboo = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicClearTaboo == null) {
        break missingId;
      }

      id = R.id.rl_public_taboo;
      RelativeLayout rlPublicTaboo = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicTaboo == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_report_user;
      RelativeLayout rlReportUser = ViewBindings.findChildViewById(rootView, id);
      if (rlReportUser == null) {
        break missingId;
      }

      id = R.id.rl_user_menu_all_ban;
      RelativeLayout rlUserMenuAllBan = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMenuAllBan == null) {
        break missingId;
      }

      id = R.id.rl_user_menu_all_reset;
      RelativeLayout rlUserMenuAllReset = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMenuAllReset == null) {
        break missingId;
      }

      id = R.id.rl_user_menu_ban;
      RelativeLayout rlUserMenuBan = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMenuBan == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; rootView is cast again for root,
      // giving the same object as idSliceRoomUserMoreMenu.
      return new SliceRoomUserMoreMenuBinding((LinearLayout) rootView, idSliceRoomUserMoreMenu,
          rlAllowToWheat, rlBanMic, rlBanMicCancel, rlBanUserVoice, rlCancel, rlKickRoom,
          rlNoUpdateUser, rlNoWheat, rlOpenUserVoice, rlPublicClearTaboo, rlPublicTaboo, rlRemark,
          rlReportUser, rlUserMenuAllBan, rlUserMenuAllReset, rlUserMenuBan);
    }
    // id holds the last id assigned: if rl_cancel is absent but the four rows before it are found,
    // id is R.id.rl_cancel and the message ends with its package:id/rl_cancel name. The method
    // throws instead of returning null, so the @NonNull return is never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
