/*
 * Binds item_package_room_door: a RelativeLayout root with five descendants found by id, plus a
 * container reference that is the root itself. inflate builds the tree and calls bind. bind looks
 * up children in order, stops at the first absent one, and reports its resource name in a
 * NullPointerException. It returns a binding only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemPackageRoomDoorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView doorPic;

  @NonNull
  public final NiceImageView userPic;

  /**
   * Same object as root; bind takes it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FontTextView doorName;

  @NonNull
  public final FontTextView goodDay;

  @NonNull
  public final TextView headgearCount;

  public ItemPackageRoomDoorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDoorPic, @NonNull NiceImageView ivUserPic,
      @NonNull RelativeLayout llContainer, @NonNull FontTextView tvDoorName,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearCount) {
    this.root = rootView;
    this.doorPic = ivDoorPic;
    this.userPic = ivUserPic;
    this.container = llContainer;
    this.doorName = tvDoorName;
    this.goodDay = tvGoodDay;
    this.headgearCount = tvHeadgearCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPackageRoomDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageRoomDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_room_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageRoomDoorBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // Each failed lookup breaks to the exception below with id naming what was being searched for.
    missingId: {
      id = R.id.iv_door_pic;
      // A view found under this id but not assignable to ImageView throws ClassCastException here,
      // from the generic lookup.
      ImageView ivDoorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPic == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      NiceImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // container has no id of its own, so it can never be the one reported missing. This cast
      // runs between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before tv_door_name and later ids are checked.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_door_name;
      FontTextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      // The last lookup. Example: with every earlier view present but tv_headgear_count absent, id
      // equals R.id.tv_headgear_count and the message names it.
      id = R.id.tv_headgear_count;
      TextView tvHeadgearCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearCount == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once through llContainer.
      return new ItemPackageRoomDoorBinding((RelativeLayout) rootView, ivDoorPic, ivUserPic,
          llContainer, tvDoorName, tvGoodDay, tvHeadgearCount);
    }
    // The numeric id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
