/*
 * Binds the slice_wheat_clear_room_match layout, whose ConstraintLayout root holds two images, a
 * LinearLayout and two text views, all required and found by ID. inflate always goes through bind.
 * bind collects the five children in a fixed order and passes them to the constructor, or it
 * throws a NullPointerException that names the first ID not found. wheatClearingLayout is the root
 * itself, so it is the same object as rootView.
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

public final class SliceWheatClearRoomMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout wheatClearingLayout;

  @NonNull
  public final ImageView cueRedImage;

  @NonNull
  public final ImageView wheatClearingImage;

  @NonNull
  public final LinearLayout contentNumLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numText;

  public SliceWheatClearRoomMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWheatClearing, @NonNull ImageView ivCueRed,
      @NonNull ImageView ivWheatClearing, @NonNull LinearLayout llContentNum,
      @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.wheatClearingLayout = clWheatClearing;
    this.cueRedImage = ivCueRed;
    this.wheatClearingImage = ivWheatClearing;
    this.contentNumLayout = llContentNum;
    this.contentText = tvContent;
    this.numText = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceWheatClearRoomMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceWheatClearRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, because attaching is done by addView afterwards; a true
    // flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.slice_wheat_clear_room_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceWheatClearRoomMatchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, because the child search does not match the
      // root's own ID. A root of another type therefore fails here first, with ClassCastException.
      ConstraintLayout wheatClearingLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if iv_cue_red and tv_num are both absent the message names
      // iv_cue_red.
      id = R.id.iv_cue_red;
      ImageView ivCueRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCueRed == null) {
        break missingId;
      }

      id = R.id.iv_wheat_clearing;
      ImageView ivWheatClearing = ViewBindings.findChildViewById(rootView, id);
      if (ivWheatClearing == null) {
        break missingId;
      }

      id = R.id.ll_content_num;
      LinearLayout llContentNum = ViewBindings.findChildViewById(rootView, id);
      if (llContentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new SliceWheatClearRoomMatchBinding((ConstraintLayout) rootView, wheatClearingLayout,
          ivCueRed, ivWheatClearing, llContentNum, tvContent, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
