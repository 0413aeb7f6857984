/*
 * Binds the slice_room_match_info_extra layout to typed final fields. The root is a
 * ConstraintLayout, and the children include several LinearLayout rows, text fields and an
 * SVGAImageView. Inflation routes into bind, which looks up nine children by id in order and
 * reuses the root itself for one more field, then calls the constructor. Fields are assigned once
 * and only read afterwards. A missing child makes bind throw with the missing view's resource name
 * instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

/** A view binding for resource layout/slice_room_match_info_extra. */
public final class SliceRoomMatchInfoExtraBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final LinearLayout idLlCp;

  @NonNull public final LinearLayout idLlGameplay;

  @NonNull public final LinearLayout idLlMusicPlayer;

  @NonNull public final LinearLayout idLlRules;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull public final ConstraintLayout idSliceRoomInfoExtra;

  @NonNull public final TextView idTvId;

  @NonNull public final LinearLayout llRoomInvite;

  /**
   * The view with id svga_music_player must be an SVGAImageView; another class there throws
   * ClassCastException during bind.
   */
  @NonNull public final SVGAImageView svgaMusicPlayer;

  @NonNull public final TextView tvCpNum;

  @NonNull public final TextView tvMusicName;

  /**
   * Takes the views as given without checks, so a direct caller must supply idSliceRoomInfoExtra
   * and the rest; bind passes the root twice.
   */
  public SliceRoomMatchInfoExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idLlCp, @NonNull LinearLayout idLlGameplay,
      @NonNull LinearLayout idLlMusicPlayer, @NonNull LinearLayout idLlRules,
      @NonNull ConstraintLayout idSliceRoomInfoExtra, @NonNull TextView idTvId,
      @NonNull LinearLayout llRoomInvite, @NonNull SVGAImageView svgaMusicPlayer,
      @NonNull TextView tvCpNum, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.idLlCp = idLlCp;
    this.idLlGameplay = idLlGameplay;
    this.idLlMusicPlayer = idLlMusicPlayer;
    this.idLlRules = idLlRules;
    this.idSliceRoomInfoExtra = idSliceRoomInfoExtra;
    this.idTvId = idTvId;
    this.llRoomInvite = llRoomInvite;
    this.svgaMusicPlayer = svgaMusicPlayer;
    this.tvCpNum = tvCpNum;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMatchInfoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMatchInfoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects, not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.slice_room_match_info_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMatchInfoExtraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    // Lookups go in declaration order, and id tracks the current one. If id_ll_rules and
    // tv_music_name are both missing, the first three succeed, the break happens at id_ll_rules,
    // and that is the only id reported.
    missingId: {
      id = R.id.id_ll_cp;
      LinearLayout idLlCp = ViewBindings.findChildViewById(rootView, id);
      if (idLlCp == null) {
        break missingId;
      }

      id = R.id.id_ll_gameplay;
      LinearLayout idLlGameplay = ViewBindings.findChildViewById(rootView, id);
      if (idLlGameplay == null) {
        break missingId;
      }

      id = R.id.id_ll_music_player;
      LinearLayout idLlMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (idLlMusicPlayer == null) {
        break missingId;
      }

      id = R.id.id_ll_rules;
      LinearLayout idLlRules = ViewBindings.findChildViewById(rootView, id);
      if (idLlRules == null) {
        break missingId;
      }

      // Needs no lookup and cannot break out; the cast runs before the remaining lookups, so a
      // non-ConstraintLayout root throws ClassCastException here even if later children are
      // missing.
      ConstraintLayout idSliceRoomInfoExtra = (ConstraintLayout) rootView;

      id = R.id.id_tv_id;
      TextView idTvId = ViewBindings.findChildViewById(rootView, id);
      if (idTvId == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      LinearLayout llRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.svga_music_player;
      SVGAImageView svgaMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast again for rootView; both arguments refer to the same view.
      return new SliceRoomMatchInfoExtraBinding((ConstraintLayout) rootView, idLlCp, idLlGameplay,
          idLlMusicPlayer, idLlRules, idSliceRoomInfoExtra, idTvId, llRoomInvite, svgaMusicPlayer,
          tvCpNum, tvMusicName);
    }
    // Runs only after a break, turning the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
