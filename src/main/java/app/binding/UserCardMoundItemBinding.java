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

/**
 * Binds view_yonghu_card_mound_item. All six children are required, so a layout variant lacking
 * any of them cannot be bound.
 */
public final class UserCardMoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgGiftLastIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView textLastState;

  @NonNull
  public final TextView textLevelName;

  @NonNull
  public final TextView textReceiveState;

  public UserCardMoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgGiftLastIcon,
      @NonNull ImageView ivLabel, @NonNull TextView textLastState,
      @NonNull TextView textLevelName, @NonNull TextView textReceiveState) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgGiftLastIcon = imgGiftLastIcon;
    this.ivLabel = ivLabel;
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
  public static UserCardMoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardMoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true the root is added
    // after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_yonghu_card_mound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardMoundItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id set to that view's id, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.img_gift_last_icon;
      ImageView imgGiftLastIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLastIcon == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.text_last_state;
      TextView textLastState = ViewBindings.findChildViewById(rootView, id);
      if (textLastState == null) {
        break missingId;
      }

      id = R.id.text_level_name;
      TextView textLevelName = ViewBindings.findChildViewById(rootView, id);
      if (textLevelName == null) {
        break missingId;
      }

      id = R.id.text_receive_state;
      TextView textReceiveState = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveState == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. clBg is a separate child found by its id and
      // is not the root.
      return new UserCardMoundItemBinding((ConstraintLayout) rootView, clBg, imgGiftLastIcon,
          ivLabel, textLastState, textLevelName, textReceiveState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
