package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code slice_room_kick_menu}.
 * <p>
 * The root {@code android.widget.LinearLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class SliceRoomKickMenuBinding implements b_2 {
  @p0_2
  public final LinearLayout root;

  @p0_2
  public final RelativeLayout menuItem1;

  @p0_2
  public final RelativeLayout menuItem2;

  @p0_2
  public final RelativeLayout menuItem3;

  @p0_2
  public final RelativeLayout menuItemCancel;

  @p0_2
  public final LinearLayout kickMenu;

  /**
   * kickMenu and root are passed separately but bind supplies the same LinearLayout for both.
   */
  public SliceRoomKickMenuBinding(@p0_2 LinearLayout rootView,
      @p0_2 RelativeLayout rlMenuItem1, @p0_2 RelativeLayout rlMenuItem2,
      @p0_2 RelativeLayout rlMenuItem3, @p0_2 RelativeLayout rlMenuItemCancel,
      @p0_2 LinearLayout sliceRoomKickMenu) {
    this.root = rootView;
    this.menuItem1 = rlMenuItem1;
    this.menuItem2 = rlMenuItem2;
    this.menuItem3 = rlMenuItem3;
    this.menuItemCancel = rlMenuItemCancel;
    this.kickMenu = sliceRoomKickMenu;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return root;
  }

  @p0_2
  public static SliceRoomKickMenuBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomKickMenuBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_kick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order item 1, 2, 3, cancel; the exception names the first
   * missing one, so with several missing only one is reported.
   */
  @p0_2
  public static SliceRoomKickMenuBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_menu_item_1;
      RelativeLayout rlMenuItem1 = (RelativeLayout) c_2.a(rootView, id);
      if (rlMenuItem1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_2;
      RelativeLayout rlMenuItem2 = (RelativeLayout) c_2.a(rootView, id);
      if (rlMenuItem2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_3;
      RelativeLayout rlMenuItem3 = (RelativeLayout) c_2.a(rootView, id);
      if (rlMenuItem3 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_cancel;
      RelativeLayout rlMenuItemCancel = (RelativeLayout) c_2.a(rootView, id);
      if (rlMenuItemCancel == null) {
        break missingId;
      }

      // The kick menu is the root view itself, not a looked-up child, so it can never be reported
      // missing.
      LinearLayout llKickMenu = (LinearLayout) rootView;

      // Both the root and kickMenu arguments are rootView, so the two fields refer to one view.
      return new SliceRoomKickMenuBinding((LinearLayout) rootView, rlMenuItem1, rlMenuItem2,
          rlMenuItem3, rlMenuItemCancel, llKickMenu);
    }
    // id here is the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
