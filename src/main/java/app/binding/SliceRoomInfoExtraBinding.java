/*
 * Binds the room info extra layout under a ConstraintLayout root. Its children are a FrameLayout,
 * three ConstraintLayouts, four ImageViews, two TextViews and an SVGAImageView. inflate builds the
 * view tree and passes the root to bind. bind looks up eleven child ids in a fixed order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException with the
 * first missing id's resource name. idSliceRoomInfoExtra is the root itself, so it and rootView
 * are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class SliceRoomInfoExtraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGlobalTag;

  @NonNull
  public final ConstraintLayout idLlRules;

  /**
   * Filled by casting the root, not by a child lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomInfoExtra;

  @NonNull
  public final TextView idTvId;

  @NonNull
  public final ImageView ivIdBg;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final ImageView ivNotifyIcon;

  @NonNull
  public final ImageView ivRoomNotifyBg;

  @NonNull
  public final ConstraintLayout llMusicPlayer;

  @NonNull
  public final ConstraintLayout llRoomInvite;

  @NonNull
  public final SVGAImageView svgaMusicPlayer;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Assigns all thirteen references as passed; nothing here checks them for null or for belonging
   * to one layout.
   */
  public SliceRoomInfoExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGlobalTag, @NonNull ConstraintLayout idLlRules,
      @NonNull ConstraintLayout idSliceRoomInfoExtra, @NonNull TextView idTvId,
      @NonNull ImageView ivIdBg, @NonNull ImageView ivMusicBg, @NonNull ImageView ivNotifyIcon,
      @NonNull ImageView ivRoomNotifyBg, @NonNull ConstraintLayout llMusicPlayer,
      @NonNull ConstraintLayout llRoomInvite, @NonNull SVGAImageView svgaMusicPlayer,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.flGlobalTag = flGlobalTag;
    this.idLlRules = idLlRules;
    this.idSliceRoomInfoExtra = idSliceRoomInfoExtra;
    this.idTvId = idTvId;
    this.ivIdBg = ivIdBg;
    this.ivMusicBg = ivMusicBg;
    this.ivNotifyIcon = ivNotifyIcon;
    this.ivRoomNotifyBg = ivRoomNotifyBg;
    this.llMusicPlayer = llMusicPlayer;
    this.llRoomInvite = llRoomInvite;
    this.svgaMusicPlayer = svgaMusicPlayer;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_info_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomInfoExtraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first miss ends the search. For example, if fl_global_tag and tv_music_name are both
      // absent, only fl_global_tag appears in the message.
      id = R.id.fl_global_tag;
      FrameLayout flGlobalTag = ViewBindings.findChildViewById(rootView, id);
      if (flGlobalTag == null) {
        break missingId;
      }

      id = R.id.id_ll_rules;
      ConstraintLayout idLlRules = ViewBindings.findChildViewById(rootView, id);
      if (idLlRules == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing fl_global_tag or id_ll_rules is reported first,
      // but otherwise a non-ConstraintLayout root throws ClassCastException here, before id_tv_id
      // is checked.
      ConstraintLayout idSliceRoomInfoExtra = (ConstraintLayout) rootView;

      id = R.id.id_tv_id;
      TextView idTvId = ViewBindings.findChildViewById(rootView, id);
      if (idTvId == null) {
        break missingId;
      }

      id = R.id.iv_id_bg;
      ImageView ivIdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBg == null) {
        break missingId;
      }

      id = R.id.iv_music_bg;
      ImageView ivMusicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBg == null) {
        break missingId;
      }

      id = R.id.ivNotifyIcon;
      ImageView ivNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_notify_bg;
      ImageView ivRoomNotifyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNotifyBg == null) {
        break missingId;
      }

      id = R.id.ll_music_player;
      ConstraintLayout llMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlayer == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      ConstraintLayout llRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.svga_music_player;
      // The found view is cast to SVGAImageView on assignment, so a different view type under this
      // id throws ClassCastException rather than being reported as missing.
      SVGAImageView svgaMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as idSliceRoomInfoExtra.
      return new SliceRoomInfoExtraBinding((ConstraintLayout) rootView, flGlobalTag, idLlRules,
          idSliceRoomInfoExtra, idTvId, ivIdBg, ivMusicBg, ivNotifyIcon, ivRoomNotifyBg,
          llMusicPlayer, llRoomInvite, svgaMusicPlayer, tvMusicName);
    }
    // id holds the failed lookup's value, which getResourceName resolves to the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
