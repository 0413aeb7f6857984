/*
 * Holds direct references to the views of the activity_view_flash layout, so callers read fields
 * instead of repeating ID lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves each child ID in a fixed order and fails fast on the first one it cannot
 * find. A FlashBinding is built only once every lookup has succeeded, so all its fields are
 * non-null views from one tree, topped by the rootView ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

public final class FlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArtwork;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final BigImageView ivOnePic;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * actually found.
   */
  public FlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArtwork, @NonNull ConstraintLayout clPrompt,
      @NonNull BigImageView ivOnePic, @NonNull ImageView ivPrompt,
      @NonNull TextView tvContent, @NonNull TextView tvPrompt, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clArtwork = clArtwork;
    this.clPrompt = clPrompt;
    this.ivOnePic = ivOnePic;
    this.ivPrompt = ivPrompt;
    this.tvContent = tvContent;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even with a parent, so the parent only supplies
    // layout params. Attaching is done explicitly below, and callers passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashBinding bind(@NonNull View rootView) {
    // id records the last ID tried, so a break out of the labelled block reports exactly the
    // missing view; e.g. if clArtwork is found but clPrompt is not, the message names clPrompt.
    int id;
    missingId: {
      id = R.id.clArtwork;
      ConstraintLayout clArtwork = ViewBindings.findChildViewById(rootView, id);
      if (clArtwork == null) {
        break missingId;
      }

      id = R.id.clPrompt;
      ConstraintLayout clPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      BigImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FlashBinding((ConstraintLayout) rootView, clArtwork, clPrompt, ivOnePic, ivPrompt,
          tvContent, tvPrompt, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
