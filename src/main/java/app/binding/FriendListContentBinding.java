/*
 * Binds the item_friend_list_content layout to one object, so list code can reach each view
 * through a field. The layout has a ConstraintLayout root with twelve required children. inflate
 * produces the root view and passes it to bind. bind resolves the children in a fixed order,
 * reuses the root itself for one field, and returns the filled binding. If any lookup comes back
 * empty, bind throws a NullPointerException naming the missing id instead of returning a partial
 * binding.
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
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class FriendListContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView ivDelSelect;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final LinearLayout llCpNum;

  /**
   * Refers to the same object as rootView. bind fills it with the cast root, not with a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvReadState;

  /**
   * Stores the references as passed. bind supplies the root for both rootView and rlContainer.
   */
  public FriendListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull ImageView ivDelSelect, @NonNull ImageView ivMessageState,
      @NonNull UserPicView ivPic, @NonNull LinearLayout llCpNum,
      @NonNull ConstraintLayout rlContainer, @NonNull TextViewDrawable tvActiveTime,
      @NonNull TextView tvContent, @NonNull TextView tvCpNum, @NonNull TextView tvMessageNum,
      @NonNull UserNameView tvName, @NonNull TextView tvReadState) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flName = flName;
    this.ivDelSelect = ivDelSelect;
    this.ivMessageState = ivMessageState;
    this.ivPic = ivPic;
    this.llCpNum = llCpNum;
    this.rlContainer = rlContainer;
    this.tvActiveTime = tvActiveTime;
    this.tvContent = tvContent;
    this.tvCpNum = tvCpNum;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent's
    // type.
    View root = inflater.inflate(R.layout.item_friend_list_content, parent, false);
    // addView runs before bind. If a child is missing, the exception is thrown after the view is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListContentBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to the error below.
    int id;
    // Every lookup stores its id in id before checking. A break leaves the block with id naming
    // the view that was not found.
    missingId: {
      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.ivDelSelect;
      ImageView ivDelSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSelect == null) {
        break missingId;
      }

      id = R.id.iv_message_state;
      ImageView ivMessageState = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageState == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_cp_num;
      LinearLayout llCpNum = ViewBindings.findChildViewById(rootView, id);
      if (llCpNum == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no null check. The cast comes after six lookups,
      // so a missing earlier child is reported before a wrong root type would be.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type. A view with this id that is not a
      // UserNameView fails with ClassCastException here.
      id = R.id.tv_name;
      UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_state;
      TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast for rootView, and once already held in
      // rlContainer.
      return new FriendListContentBinding((ConstraintLayout) rootView, colorNameView, flName,
          ivDelSelect, ivMessageState, ivPic, llCpNum, rlContainer, tvActiveTime, tvContent,
          tvCpNum, tvMessageNum, tvName, tvReadState);
    }
    // Reached only through a break. The full resource name of id makes the thrown message identify
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
