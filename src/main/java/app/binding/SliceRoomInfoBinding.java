/*
 * Gives typed, non-null references to the views of the slice_room_info layout so callers can skip
 * repeated id lookups. An instance comes either from inflate, which builds the layout and then
 * hands its root to bind, or from bind directly on a view that is already inflated. Both paths end
 * in the same lookup sequence. That sequence resolves each id in a fixed order and throws on the
 * first absent one, so a returned binding never holds a null field. The root must be a
 * RelativeLayout, and that same object is exposed through both rootView and sliceRoomInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Every public field is final and assigned once in the constructor, so an instance stays tied to
 * the single view tree it was built from; binding a new tree needs a new instance.
 */
public final class SliceRoomInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGotoRank;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFire;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlRank;

  /**
   * This points at the same object as rootView, because bind passes the cast root for both, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout sliceRoomInfo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final FontTextView tvFollowNum;

  @NonNull
  public final TextView tvNoRankData;

  @NonNull
  public final FontTextView tvPopularity;

  @NonNull
  public final TextView tvRandomInvitation;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llRoomLevel;

  @NonNull
  public final FontTextView tvRoomLevel;

  @NonNull
  public final TextView tvRuleWarning;

  /**
   * Performs no lookups or null checks; the annotations only record what bind guarantees, so a
   * direct caller must supply non-null views in exactly this parameter order.
   */
  public SliceRoomInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout flRank, @NonNull ImageView ivClose, @NonNull ImageView ivGotoRank,
      @NonNull ImageView ivLock, @NonNull ImageView ivMore, @NonNull LinearLayout llFire,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout sliceRoomInfo, @NonNull TextView tvFollow,
      @NonNull FontTextView tvFollowNum, @NonNull TextView tvNoRankData,
      @NonNull FontTextView tvPopularity, @NonNull TextView tvRandomInvitation,
      @NonNull TextView tvRoomName, @NonNull ImageView ivRoomLevel, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llRoomLevel, @NonNull FontTextView tvRoomLevel,
      @NonNull TextView tvRuleWarning) {
    this.rootView = rootView;
    this.flFollow = flFollow;
    this.flRank = flRank;
    this.ivClose = ivClose;
    this.ivGotoRank = ivGotoRank;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.llFire = llFire;
    this.llName = llName;
    this.rlRank = rlRank;
    this.sliceRoomInfo = sliceRoomInfo;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvNoRankData = tvNoRankData;
    this.tvPopularity = tvPopularity;
    this.tvRandomInvitation = tvRandomInvitation;
    this.tvRoomName = tvRoomName;
    this.ivRoomLevel = ivRoomLevel;
    this.llFollow = llFollow;
    this.llRoomLevel = llRoomLevel;
    this.tvRoomLevel = tvRoomLevel;
    this.tvRuleWarning = tvRuleWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no container-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from parent without attaching it; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.slice_room_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root whether or not it was attached, since they search only below
    // it.
    return bind(root);
  }

  @NonNull
  public static SliceRoomInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed;
    // each step assigns id before its lookup for this reason.
    int id;
    // Each missing view breaks out of this block to the error path after it, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.flFollow;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; for example, if both id_iv_lock and tvRoomLevel were absent, the break at
      // id_iv_lock means only that id is reported.
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.id_fl_rank;
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.id_iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.id_iv_goto_rank;
      ImageView ivGotoRank = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoRank == null) {
        break missingId;
      }

      id = R.id.id_iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.id_iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.id_ll_fire;
      LinearLayout llFire = ViewBindings.findChildViewById(rootView, id);
      if (llFire == null) {
        break missingId;
      }

      id = R.id.id_ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.id_rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout sliceRoomInfo = (RelativeLayout) rootView;

      id = R.id.id_tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.id_tv_follow_num;
      FontTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.id_tv_no_rank_data;
      TextView tvNoRankData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRankData == null) {
        break missingId;
      }

      id = R.id.id_tv_popularity;
      FontTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.id_tv_random_invitation;
      TextView tvRandomInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomInvitation == null) {
        break missingId;
      }

      id = R.id.id_tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llRoomLevel;
      LinearLayout llRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLevel == null) {
        break missingId;
      }

      id = R.id.tvRoomLevel;
      FontTextView tvRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevel == null) {
        break missingId;
      }

      id = R.id.tv_rule_warning;
      TextView tvRuleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleWarning == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups returned views; the arguments must line up with
      // the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new SliceRoomInfoBinding((RelativeLayout) rootView, flFollow, flRank, ivClose,
          ivGotoRank, ivLock, ivMore, llFire, llName, rlRank, sliceRoomInfo, tvFollow, tvFollowNum,
          tvNoRankData, tvPopularity, tvRandomInvitation, tvRoomName, ivRoomLevel, llFollow,
          llRoomLevel, tvRoomLevel, tvRuleWarning);
    }
    // Turns the numeric id into its readable package:type/entry name for the message; Resources
    // throws NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout does not match this binding, naming only the first missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
