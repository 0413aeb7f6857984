/*
 * Binds the views of the R.layout.dialog_room_sky_detail layout to typed final fields, so callers
 * reach them without doing their own lookups. The inflate overloads build the view tree, attach it
 * to a parent only when asked, and hand the root to bind. bind finds each of the seventeen child
 * views by ID in a fixed order and passes them, with the root, to the constructor. If any lookup
 * returns null, bind stops at that ID and throws, so no binding is ever built with a view missing.
 * The root must be a RelativeLayout, or the final cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogRoomSkyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAllContainer;

  @NonNull
  public final FrameLayout flControllerContainer;

  @NonNull
  public final FrameLayout flTimerContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgReady;

  @NonNull
  public final ImageView ivBgResult;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final FontTextView tvResultDesc;

  @NonNull
  public final FontTextView tvResultTile;

  @NonNull
  public final TextView tvSeeOtherLuck;

  @NonNull
  public final TextView tvThanks;

  /**
   * Holds an ImageView, the type bind looks up for R.id.tv_thanks_2.
   */
  @NonNull
  public final ImageView tvThanks2;

  @NonNull
  public final FontTextView tvTimerTime;

  @NonNull
  public final FontTextView tvTimerTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the given views, with no lookup or check of its own; bind calls it only after
   * every lookup has returned a non-null view.
   */
  public DialogRoomSkyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAllContainer, @NonNull FrameLayout flControllerContainer,
      @NonNull FrameLayout flTimerContainer, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgReady, @NonNull ImageView ivBgResult, @NonNull ImageView ivOpen,
      @NonNull OvalImageView ivUserPic, @NonNull ProgressBar pbTimer,
      @NonNull FontTextView tvResultDesc, @NonNull FontTextView tvResultTile,
      @NonNull TextView tvSeeOtherLuck, @NonNull TextView tvThanks, @NonNull ImageView tvThanks2,
      @NonNull FontTextView tvTimerTime, @NonNull FontTextView tvTimerTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAllContainer = flAllContainer;
    this.flControllerContainer = flControllerContainer;
    this.flTimerContainer = flTimerContainer;
    this.ivBg = ivBg;
    this.ivBgReady = ivBgReady;
    this.ivBgResult = ivBgResult;
    this.ivOpen = ivOpen;
    this.ivUserPic = ivUserPic;
    this.pbTimer = pbTimer;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTile = tvResultTile;
    this.tvSeeOtherLuck = tvSeeOtherLuck;
    this.tvThanks = tvThanks;
    this.tvThanks2 = tvThanks2;
    this.tvTimerTime = tvTimerTime;
    this.tvTimerTitle = tvTimerTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching. Attaching is done by hand below, so bind always gets the layout's own root and
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_room_sky_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSkyDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A labeled block: every failed lookup breaks out to the error path below, and the return
    // inside runs only when all seventeen views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both fl_all_container and
      // pb_timer are absent, only fl_all_container is reported.
      id = R.id.fl_all_container;
      FrameLayout flAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAllContainer == null) {
        break missingId;
      }

      id = R.id.fl_controller_container;
      FrameLayout flControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flControllerContainer == null) {
        break missingId;
      }

      id = R.id.fl_timer_container;
      FrameLayout flTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimerContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_ready;
      ImageView ivBgReady = ViewBindings.findChildViewById(rootView, id);
      if (ivBgReady == null) {
        break missingId;
      }

      id = R.id.iv_bg_result;
      ImageView ivBgResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBgResult == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      ProgressBar pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      FontTextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_tile;
      FontTextView tvResultTile = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTile == null) {
        break missingId;
      }

      id = R.id.tv_see_other_luck;
      TextView tvSeeOtherLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOtherLuck == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_thanks_2;
      ImageView tvThanks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks2 == null) {
        break missingId;
      }

      id = R.id.tv_timer_time;
      FontTextView tvTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      FontTextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout, even when every
      // child was found.
      return new DialogRoomSkyDetailBinding((RelativeLayout) rootView, flAllContainer,
          flControllerContainer, flTimerContainer, ivBg, ivBgReady, ivBgResult, ivOpen, ivUserPic,
          pbTimer, tvResultDesc, tvResultTile, tvSeeOtherLuck, tvThanks, tvThanks2, tvTimerTime,
          tvTimerTitle, tvUserName);
    }
    // Turns the numeric ID into its resource name for a readable message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
