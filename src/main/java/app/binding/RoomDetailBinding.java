/*
 * Binds the include_yonghu_detail_room layout, a LinearLayout root, to twenty-four required child
 * views held in final fields. The ids form two parallel sets: twelve contain self and twelve do
 * not, giving matching door, room picture, lock, background, online-count, name, sex, state and
 * type views. Both inflate overloads end in bind, which looks up all twenty-four in a fixed order
 * and either passes them to the constructor or throws for the first missing one. The class keeps
 * no other state; each binding only holds references into its own view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * doorDynamic and doorSelfDynamic are SVGAImageView from the svgaplayer library, so the views
   * with door_dynamic and door_self_dynamic must be of that class.
   */
  @NonNull
  public final SVGAImageView doorDynamic;

  @NonNull
  public final SVGAImageView doorSelfDynamic;

  @NonNull
  public final ImageView doorSelfStatic;

  @NonNull
  public final ImageView doorStatic;

  @NonNull
  public final ImageView ivDefaultRoomBg;

  @NonNull
  public final ImageView ivRoomLock;

  /**
   * ivRoomPic and ivSelfRoomPic use NiceImageView; a plain ImageView with these ids would fail the
   * typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final NiceImageView ivRoomPic;

  /**
   * Despite the iv prefix, this field is a TextView, and bind types its lookup of iv_room_type the
   * same way.
   */
  @NonNull
  public final TextView ivRoomType;

  @NonNull
  public final ImageView ivSelfDefaultRoomBg;

  @NonNull
  public final ImageView ivSelfRoomLock;

  @NonNull
  public final NiceImageView ivSelfRoomPic;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llSelfOnlineNum;

  @NonNull
  public final LinearLayout llSelfRoom;

  /**
   * Filled from the id ll_voice_room_info, not from an id matching the field name; renaming either
   * side means keeping the lookup in bind in step.
   */
  @NonNull
  public final LinearLayout llLantaRenInfo;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final TextView tvRoomSex;

  /**
   * Despite the tv prefix, this is an ImageView; tvSelfRoomState follows the same pattern.
   */
  @NonNull
  public final ImageView tvRoomState;

  @NonNull
  public final TextView tvSelfOnlineNum;

  @NonNull
  public final FontTextView tvSelfRoomName;

  @NonNull
  public final TextView tvSelfRoomSex;

  @NonNull
  public final ImageView tvSelfRoomState;

  @NonNull
  public final TextView tvSelfRoomType;

  /**
   * Twenty-five parameters in a fixed order where many neighbours share a type, such as the
   * ImageViews and TextViews, so swapping two arguments still compiles but binds the wrong views;
   * bind passes them in matching order.
   */
  public RoomDetailBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView doorDynamic,
      @NonNull SVGAImageView doorSelfDynamic, @NonNull ImageView doorSelfStatic,
      @NonNull ImageView doorStatic, @NonNull ImageView ivDefaultRoomBg,
      @NonNull ImageView ivRoomLock, @NonNull NiceImageView ivRoomPic,
      @NonNull TextView ivRoomType, @NonNull ImageView ivSelfDefaultRoomBg,
      @NonNull ImageView ivSelfRoomLock, @NonNull NiceImageView ivSelfRoomPic,
      @NonNull LinearLayout llOnlineNum, @NonNull LinearLayout llSelfOnlineNum,
      @NonNull LinearLayout llSelfRoom, @NonNull LinearLayout llLantaRenInfo,
      @NonNull TextView tvOnlineNum, @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomSex,
      @NonNull ImageView tvRoomState, @NonNull TextView tvSelfOnlineNum,
      @NonNull FontTextView tvSelfRoomName, @NonNull TextView tvSelfRoomSex,
      @NonNull ImageView tvSelfRoomState, @NonNull TextView tvSelfRoomType) {
    this.rootView = rootView;
    this.doorDynamic = doorDynamic;
    this.doorSelfDynamic = doorSelfDynamic;
    this.doorSelfStatic = doorSelfStatic;
    this.doorStatic = doorStatic;
    this.ivDefaultRoomBg = ivDefaultRoomBg;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomPic = ivRoomPic;
    this.ivRoomType = ivRoomType;
    this.ivSelfDefaultRoomBg = ivSelfDefaultRoomBg;
    this.ivSelfRoomLock = ivSelfRoomLock;
    this.ivSelfRoomPic = ivSelfRoomPic;
    this.llOnlineNum = llOnlineNum;
    this.llSelfOnlineNum = llSelfOnlineNum;
    this.llSelfRoom = llSelfRoom;
    this.llLantaRenInfo = llLantaRenInfo;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomSex = tvRoomSex;
    this.tvRoomState = tvRoomState;
    this.tvSelfOnlineNum = tvSelfOnlineNum;
    this.tvSelfRoomName = tvSelfRoomName;
    this.tvSelfRoomSex = tvSelfRoomSex;
    this.tvSelfRoomState = tvSelfRoomState;
    this.tvSelfRoomType = tvSelfRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind casts; the
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.include_yonghu_detail_room, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // All twenty-four lookups run before any object is created, so a layout missing any single id
    // yields no binding at all.
    missingId: {
      id = R.id.door_dynamic;
      SVGAImageView doorDynamic = ViewBindings.findChildViewById(rootView, id);
      if (doorDynamic == null) {
        break missingId;
      }

      id = R.id.door_self_dynamic;
      SVGAImageView doorSelfDynamic = ViewBindings.findChildViewById(rootView, id);
      if (doorSelfDynamic == null) {
        break missingId;
      }

      id = R.id.door_self_static;
      ImageView doorSelfStatic = ViewBindings.findChildViewById(rootView, id);
      if (doorSelfStatic == null) {
        break missingId;
      }

      id = R.id.door_static;
      ImageView doorStatic = ViewBindings.findChildViewById(rootView, id);
      if (doorStatic == null) {
        break missingId;
      }

      id = R.id.iv_default_room_bg;
      ImageView ivDefaultRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      NiceImageView ivRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      // The variable type must match the view class in the layout; a view of another class under
      // iv_room_type throws ClassCastException at this assignment rather than breaking out.
      TextView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_self_default_room_bg;
      ImageView ivSelfDefaultRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDefaultRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_self_room_lock;
      ImageView ivSelfRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_self_room_pic;
      NiceImageView ivSelfRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.ll_self_online_num;
      LinearLayout llSelfOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (llSelfOnlineNum == null) {
        break missingId;
      }

      id = R.id.ll_self_room;
      LinearLayout llSelfRoom = ViewBindings.findChildViewById(rootView, id);
      if (llSelfRoom == null) {
        break missingId;
      }

      // The lookup id differs from the variable name llLantaRenInfo; this line is where that field
      // gets its view.
      id = R.id.ll_voice_room_info;
      LinearLayout llLantaRenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLantaRenInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_sex;
      TextView tvRoomSex = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSex == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      ImageView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_self_online_num;
      TextView tvSelfOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_self_room_name;
      FontTextView tvSelfRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRoomName == null) {
        break missingId;
      }

      id = R.id.tv_self_room_sex;
      TextView tvSelfRoomSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRoomSex == null) {
        break missingId;
      }

      id = R.id.tv_self_room_state;
      ImageView tvSelfRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRoomState == null) {
        break missingId;
      }

      id = R.id.tv_self_room_type;
      TextView tvSelfRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRoomType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the argument order here must
      // match the constructor's parameter order.
      return new RoomDetailBinding((LinearLayout) rootView, doorDynamic, doorSelfDynamic,
          doorSelfStatic, doorStatic, ivDefaultRoomBg, ivRoomLock, ivRoomPic, ivRoomType,
          ivSelfDefaultRoomBg, ivSelfRoomLock, ivSelfRoomPic, llOnlineNum, llSelfOnlineNum,
          llSelfRoom, llLantaRenInfo, tvOnlineNum, tvRoomName, tvRoomSex, tvRoomState,
          tvSelfOnlineNum, tvSelfRoomName, tvSelfRoomSex, tvSelfRoomState, tvSelfRoomType);
    }
    // For example, if door_dynamic through iv_room_type are present but iv_self_default_room_bg is
    // absent, the ninth lookup breaks out and the message names iv_self_default_room_bg; the later
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
