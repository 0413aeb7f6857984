/*
 * Binds the room background list item. inflate creates the view and bind resolves six children by
 * id, among them a ShapeImageView and a plain View, then stores them beside the ConstraintLayout
 * root. All six are required. The first one missing ends binding with a NullPointerException
 * naming its id, and a root that is not a ConstraintLayout fails the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class ItemRoomBgList implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeImageView pic;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView use;

  /**
   * Typed only as View, so it offers just the base View API.
   */
  @NonNull
  public final View selectState;

  /**
   * Only non-null views should be passed in. bind checks each one before it calls this.
   */
  public ItemRoomBgList(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull TextView tvActive, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull View viewSelectState) {
    this.root = rootView;
    this.pic = ivPic;
    this.select = ivSelect;
    this.active = tvActive;
    this.title = tvTitle;
    this.use = tvUse;
    this.selectState = viewSelectState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomBgList inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgList inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the item root and still applies parent's layout
    // params. The optional attach step follows.
    View root = inflater.inflate(R.layout.item_room_bg_list, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgList bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of lookups decides which id is reported. With tv_title and tv_use both missing,
    // tv_title is named, because the break happens while id holds it.
    missingId: {
      id = R.id.iv_pic;
      ShapeImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.view_select_state;
      // A generic lookup, so any view type with this id is accepted.
      View selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      // Only reached once all six lookups have returned views.
      return new ItemRoomBgList((ConstraintLayout) rootView, pic, select, active, title, use,
          selectState);
    }
    // The resource name gives the readable package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
