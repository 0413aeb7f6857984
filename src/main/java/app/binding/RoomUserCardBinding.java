/*
 * Binds the slice_room_yonghu_card layout, a ConstraintLayout root whose children include a
 * UserCardViewNew, a llControl container, and six sets of a LinearLayout, an ImageView and a
 * TextView named for invite, mic lock, mic off, mic on, push mic down and push mic up. Both
 * inflate overloads end in bind, which resolves twenty children by id in a fixed order and throws
 * on the first one that is absent. clPartner is not looked up: it is the root view itself, so a
 * binding made by bind holds the same object in clPartner and rootView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardViewNew;

public final class RoomUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than to a child found by id, so it is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMicLock;

  @NonNull
  public final ImageView ivMicOff;

  @NonNull
  public final ImageView ivMicOn;

  @NonNull
  public final ImageView ivPushMicDown;

  @NonNull
  public final ImageView ivPushMicUp;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMicLock;

  @NonNull
  public final LinearLayout llMicOff;

  @NonNull
  public final LinearLayout llMicOn;

  @NonNull
  public final LinearLayout llPushMicDown;

  @NonNull
  public final LinearLayout llPushMicUp;

  @NonNull
  public final UserCardViewNew sliceRoomUserCard;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMicLock;

  @NonNull
  public final TextView tvMicOff;

  @NonNull
  public final TextView tvMicOn;

  @NonNull
  public final TextView tvPushMicDown;

  @NonNull
  public final TextView tvPushMicUp;

  /**
   * Takes the root and clPartner as separate parameters even though bind passes the same view for
   * both; no argument is checked here, so direct callers must supply real views themselves.
   */
  public RoomUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull ImageView ivInvite,
      @NonNull ImageView ivMicLock, @NonNull ImageView ivMicOff, @NonNull ImageView ivMicOn,
      @NonNull ImageView ivPushMicDown, @NonNull ImageView ivPushMicUp,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llMicLock, @NonNull LinearLayout llMicOff,
      @NonNull LinearLayout llMicOn, @NonNull LinearLayout llPushMicDown,
      @NonNull LinearLayout llPushMicUp, @NonNull UserCardViewNew sliceRoomUserCard,
      @NonNull TextView tvInvite, @NonNull TextView tvMicLock, @NonNull TextView tvMicOff,
      @NonNull TextView tvMicOn, @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.ivInvite = ivInvite;
    this.ivMicLock = ivMicLock;
    this.ivMicOff = ivMicOff;
    this.ivMicOn = ivMicOn;
    this.ivPushMicDown = ivPushMicDown;
    this.ivPushMicUp = ivPushMicUp;
    this.llControl = llControl;
    this.llInvite = llInvite;
    this.llMicLock = llMicLock;
    this.llMicOff = llMicOff;
    this.llMicOn = llMicOn;
    this.llPushMicDown = llPushMicDown;
    this.llPushMicUp = llPushMicUp;
    this.sliceRoomUserCard = sliceRoomUserCard;
    this.tvInvite = tvInvite;
    this.tvMicLock = tvMicLock;
    this.tvMicOff = tvMicOff;
    this.tvMicOn = tvMicOn;
    this.tvPushMicDown = tvPushMicDown;
    this.tvPushMicUp = tvPushMicUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to the parent
    // afterwards, which requires parent to be non-null, and bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.slice_room_yonghu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The root needs no lookup, so no id is recorded for it; the cast throws ClassCastException
      // if the view is not a ConstraintLayout, before any child is checked.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;

      // Each of the twenty lookups below sets id before searching, so a failure always reports the
      // view that was just searched for.
      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_mic_lock;
      ImageView ivMicLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMicLock == null) {
        break missingId;
      }

      id = R.id.iv_mic_off;
      ImageView ivMicOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOff == null) {
        break missingId;
      }

      id = R.id.iv_mic_on;
      ImageView ivMicOn = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOn == null) {
        break missingId;
      }

      id = R.id.iv_push_mic_down;
      ImageView ivPushMicDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPushMicDown == null) {
        break missingId;
      }

      id = R.id.iv_push_mic_up;
      ImageView ivPushMicUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPushMicUp == null) {
        break missingId;
      }

      // llControl is looked up before the six ll_ views, so if both it and ll_invite were missing,
      // llControl would be the one named.
      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_mic_lock;
      LinearLayout llMicLock = ViewBindings.findChildViewById(rootView, id);
      if (llMicLock == null) {
        break missingId;
      }

      id = R.id.ll_mic_off;
      LinearLayout llMicOff = ViewBindings.findChildViewById(rootView, id);
      if (llMicOff == null) {
        break missingId;
      }

      id = R.id.ll_mic_on;
      LinearLayout llMicOn = ViewBindings.findChildViewById(rootView, id);
      if (llMicOn == null) {
        break missingId;
      }

      id = R.id.ll_push_mic_down;
      LinearLayout llPushMicDown = ViewBindings.findChildViewById(rootView, id);
      if (llPushMicDown == null) {
        break missingId;
      }

      id = R.id.ll_push_mic_up;
      LinearLayout llPushMicUp = ViewBindings.findChildViewById(rootView, id);
      if (llPushMicUp == null) {
        break missingId;
      }

      // The user card is checked after all the LinearLayouts and before the TextViews; a layout
      // missing both it and tv_invite reports slice_room_user_card.
      id = R.id.slice_room_user_card;
      UserCardViewNew sliceRoomUserCard = ViewBindings.findChildViewById(rootView, id);
      if (sliceRoomUserCard == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_mic_lock;
      TextView tvMicLock = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLock == null) {
        break missingId;
      }

      id = R.id.tv_mic_off;
      TextView tvMicOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOff == null) {
        break missingId;
      }

      id = R.id.tv_mic_on;
      TextView tvMicOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOn == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_down;
      TextView tvPushMicDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicDown == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_up;
      TextView tvPushMicUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicUp == null) {
        break missingId;
      }

      // Reached only when all twenty children exist; the root is cast again here and passed twice,
      // once as rootView and once as clPartner.
      return new RoomUserCardBinding((ConstraintLayout) rootView, clPartner, ivInvite, ivMicLock,
          ivMicOff, ivMicOn, ivPushMicDown, ivPushMicUp, llControl, llInvite, llMicLock, llMicOff,
          llMicOn, llPushMicDown, llPushMicUp, sliceRoomUserCard, tvInvite, tvMicLock, tvMicOff,
          tvMicOn, tvPushMicDown, tvPushMicUp);
    }
    // getResourceName turns the recorded id into a package-qualified name ending in id/ and the
    // entry, for example id/tv_mic_on, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
