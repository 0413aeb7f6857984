/*
 * Binds a gift card item layout: a ConstraintLayout root containing an inner ConstraintLayout, an
 * ImageView, a NiceImageView, a LinearLayout and three TextViews. The inflate overloads create the
 * root detached and, if asked, add it to the parent themselves before calling bind. bind checks
 * the seven children by id in field order. It returns a fully populated binding or throws a
 * NullPointerException naming the first child it could not find.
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
import com.brarito.guigui.common.views.NiceImageView;

public final class YonghuCardGiftItemBinding implements ViewBinding {
  /**
   * The view getRoot returns and the one bind searched beneath.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgGiftLastIcon;

  @NonNull
  public final NiceImageView imgGiftLastSenderHead;

  @NonNull
  public final LinearLayout llLastState;

  @NonNull
  public final TextView textLastState;

  @NonNull
  public final TextView textLevelName;

  @NonNull
  public final TextView textReceiveState;

  public YonghuCardGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgGiftLastIcon,
      @NonNull NiceImageView imgGiftLastSenderHead, @NonNull LinearLayout llLastState,
      @NonNull TextView textLastState, @NonNull TextView textLevelName,
      @NonNull TextView textReceiveState) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgGiftLastIcon = imgGiftLastIcon;
    this.imgGiftLastSenderHead = imgGiftLastSenderHead;
    this.llLastState = llLastState;
    this.textLastState = textLastState;
    this.textLevelName = textLevelName;
    this.textReceiveState = textReceiveState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YonghuCardGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuCardGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the parent, if any, only
    // provides layout params here.
    View root = inflater.inflate(R.layout.view_yonghu_card_gift_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuCardGiftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in sequence and id is updated before each, so at a break it names exactly
    // the view that was null, and no later view is looked up.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, R.id.cl_bg);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.img_gift_last_icon;
      ImageView imgGiftLastIcon = ViewBindings.findChildViewById(rootView, R.id.img_gift_last_icon);
      if (imgGiftLastIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_last_sender_head;
      NiceImageView imgGiftLastSenderHead = ViewBindings.findChildViewById(rootView, R.id.img_gift_last_sender_head);
      if (imgGiftLastSenderHead == null) {
        break missingId;
      }

      id = R.id.llLastState;
      LinearLayout llLastState = ViewBindings.findChildViewById(rootView, R.id.llLastState);
      if (llLastState == null) {
        break missingId;
      }

      id = R.id.text_last_state;
      TextView textLastState = ViewBindings.findChildViewById(rootView, R.id.text_last_state);
      if (textLastState == null) {
        break missingId;
      }

      id = R.id.text_level_name;
      TextView textLevelName = ViewBindings.findChildViewById(rootView, R.id.text_level_name);
      if (textLevelName == null) {
        break missingId;
      }

      id = R.id.text_receive_state;
      TextView textReceiveState = ViewBindings.findChildViewById(rootView, R.id.text_receive_state);
      if (textReceiveState == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast throws ClassCastException for a root
      // of another type.
      return new YonghuCardGiftItemBinding((ConstraintLayout) rootView, clBg, imgGiftLastIcon,
          imgGiftLastSenderHead, llLastState, textLastState, textLevelName, textReceiveState);
    }
    // The message carries the resource name of the missing view rather than its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
