/*
 * Binds item_room_bg_content, whose FrameLayout root also serves as the flContainer field, plus
 * five children found by id. inflate creates the tree and delegates to bind. bind casts the root
 * first, then finds iv_pic, iv_select, tv_active, tv_title and view_select_state in that order. It
 * builds the instance, or throws an exception naming the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_room_bg_content.xml'.
 */
public final class RoomBgContentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching among the children.
   */
  @androidx.annotation.NonNull
  public final FrameLayout flContainer;

  @androidx.annotation.NonNull
  public final ImageView ivPic;

  @androidx.annotation.NonNull
  public final ImageView ivSelect;

  @androidx.annotation.NonNull
  public final TextView tvActive;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final View viewSelectState;

  public RoomBgContentBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameLayout flContainer, @androidx.annotation.NonNull ImageView ivPic,
      @androidx.annotation.NonNull ImageView ivSelect, @androidx.annotation.NonNull TextView tvActive, @androidx.annotation.NonNull TextView tvTitle,
      @androidx.annotation.NonNull View viewSelectState) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActive = tvActive;
    this.tvTitle = tvTitle;
    this.viewSelectState = viewSelectState;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomBgContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so only when attachToParent is true, and then parent
   * must not be null.
   */
  @androidx.annotation.NonNull
  public static RoomBgContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_bg_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same break-with-id pattern as the other bindings. The reported id is the first absent
   * one in lookup order, so if iv_select and tv_title are both missing, only iv_select is named.
   */
  @androidx.annotation.NonNull
  public static RoomBgContentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
      // before the missing-view check can run. id is still unassigned here, but every break comes
      // after an assignment.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select_state;
      // Kept as plain View, so any view class carrying this id is accepted without a cast.
      View viewSelectState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSelectState == null) {
        break missingId;
      }

      // rootView and flContainer are passed as the same object. All five children are known to be
      // non-null at this point.
      return new RoomBgContentBinding((FrameLayout) rootView, flContainer, ivPic, ivSelect,
          tvActive, tvTitle, viewSelectState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
