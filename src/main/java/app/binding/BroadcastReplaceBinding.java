/*
 * Holds typed references to the views of the view_bordcast_replace layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent themselves if asked, and pass the root to bind. bind looks up ten descendant views by id
 * in a fixed order. It builds the binding only when all ten are found, and otherwise throws on the
 * first one that is absent, so a binding returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class BroadcastReplaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBroadcastTag;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final OvalImageView ivSenderPic;

  /**
   * Bound to the view whose id is ll_global_notify, not to an id matching the field's name.
   */
  @NonNull
  public final LinearLayout llGarriRa;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSongTag;

  /**
   * Only stores the given views and checks nothing. Existence is checked in bind, so code that
   * calls this constructor directly must supply non-null views itself.
   */
  public BroadcastReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBroadcastTag, @NonNull OvalImageView ivReceiverPic,
      @NonNull ImageView ivRight, @NonNull OvalImageView ivSenderPic,
      @NonNull LinearLayout llGarriRa, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSendName, @NonNull TextView tvSongTag) {
    this.rootView = rootView;
    this.ivBroadcastTag = ivBroadcastTag;
    this.ivReceiverPic = ivReceiverPic;
    this.ivRight = ivRight;
    this.ivSenderPic = ivSenderPic;
    this.llGarriRa = llGarriRa;
    this.rlContent = rlContent;
    this.tvGiftName = tvGiftName;
    this.tvReceiverName = tvReceiverName;
    this.tvSendName = tvSendName;
    this.tvSongTag = tvSongTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build the root's layout
    // params without attaching it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_bordcast_replace, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.iv_broadcast_tag;
      ImageView ivBroadcastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastTag == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      OvalImageView ivReceiverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sender_pic;
      OvalImageView ivSenderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderPic == null) {
        break missingId;
      }

      id = R.id.ll_global_notify;
      LinearLayout llGarriRa = ViewBindings.findChildViewById(rootView, id);
      if (llGarriRa == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_song_tag;
      TextView tvSongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all ten lookups have succeeded.
      return new BroadcastReplaceBinding((RelativeLayout) rootView, ivBroadcastTag, ivReceiverPic,
          ivRight, ivSenderPic, llGarriRa, rlContent, tvGiftName, tvReceiverName, tvSendName,
          tvSongTag);
    }
    // getResourceName turns the raw int into a name of the form package:id/entry. For example, if
    // iv_right is absent, the exception message ends with <package>:id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
