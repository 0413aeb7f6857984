/*
 * Wraps the item_ex_list layout, whose root is a RelativeLayout, exposing its five required
 * children as final fields. inflate creates the tree, bind resolves each child by id in a fixed
 * order, and the constructor just stores them. Any unresolved id aborts bind with a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields map to ids id_iv_head, id_tv_break_time, id_tv_duration, id_tv_name and iv_user_ban;
   * the names differ, so the ids are what the layout must define.
   */
  @NonNull
  public final NiceImageView headImage;

  @NonNull
  public final TextView breakTimeText;

  @NonNull
  public final TextView durationText;

  /**
   * A FontTextView, not a plain TextView; the view under id_tv_name must be of that type for the
   * cast in bind to succeed.
   */
  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final ImageView banIcon;

  public ExListBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView idIvHead,
      @NonNull TextView idTvBreakTime, @NonNull TextView idTvDuration,
      @NonNull FontTextView idTvName, @NonNull ImageView ivUserBan) {
    this.rootView = rootView;
    this.headImage = idIvHead;
    this.breakTimeText = idTvBreakTime;
    this.durationText = idTvDuration;
    this.nameText = idTvName;
    this.banIcon = ivUserBan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as the root is a RelativeLayout and
   * all five ids resolve beneath it.
   */
  @NonNull
  public static ExListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_iv_head;
      NiceImageView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_break_time;
      TextView idTvBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvBreakTime == null) {
        break missingId;
      }

      id = R.id.id_tv_duration;
      TextView idTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (idTvDuration == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.iv_user_ban;
      ImageView ivUserBan = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBan == null) {
        break missingId;
      }

      return new ExListBinding((RelativeLayout) rootView, idIvHead, idTvBreakTime, idTvDuration,
          idTvName, ivUserBan);
    }
    // getResourceName turns the numeric id back into its entry name, so when the ban icon is
    // absent the message shows a name of the form package:id/iv_user_ban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
