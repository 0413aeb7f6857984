/*
 * Binds the kick-menu layout, whose root is a LinearLayout holding three menu rows and a cancel
 * row, all of them RelativeLayouts. Callers inflate through either inflate overload, which hands
 * the new tree to bind. bind resolves the four rows by id, in order, and builds the binding, or
 * throws with the resource name of the first row it could not find. The root is stored twice, as
 * root and as kickMenu.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code slice_room_kick_menu}.
 * <p>
 * The root {@code android.widget.LinearLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class SliceRoomKickMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout menuItem1;

  @NonNull
  public final RelativeLayout menuItem2;

  @NonNull
  public final RelativeLayout menuItem3;

  @NonNull
  public final RelativeLayout menuItemCancel;

  /**
   * Same object as root; bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout kickMenu;

  public SliceRoomKickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMenuItem1, @NonNull RelativeLayout rlMenuItem2,
      @NonNull RelativeLayout rlMenuItem3, @NonNull RelativeLayout rlMenuItemCancel,
      @NonNull LinearLayout sliceRoomKickMenu) {
    this.root = rootView;
    this.menuItem1 = rlMenuItem1;
    this.menuItem2 = rlMenuItem2;
    this.menuItem3 = rlMenuItem3;
    this.menuItemCancel = rlMenuItemCancel;
    this.kickMenu = sliceRoomKickMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only shapes the layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.slice_room_kick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomKickMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the missing row. If items 1 and 2
    // exist but rl_menu_item_3 does not, the cancel row is never searched and the exception names
    // rl_menu_item_3.
    missingId: {
      id = R.id.rl_menu_item_1;
      RelativeLayout rlMenuItem1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenuItem1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_2;
      RelativeLayout rlMenuItem2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenuItem2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_3;
      RelativeLayout rlMenuItem3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenuItem3 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_cancel;
      RelativeLayout rlMenuItemCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenuItemCancel == null) {
        break missingId;
      }

      // The menu container is the root itself and is not looked up, because findChildViewById
      // searches only the children below rootView.
      LinearLayout llKickMenu = (LinearLayout) rootView;

      return new SliceRoomKickMenuBinding((LinearLayout) rootView, rlMenuItem1, rlMenuItem2,
          rlMenuItem3, rlMenuItemCancel, llKickMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
