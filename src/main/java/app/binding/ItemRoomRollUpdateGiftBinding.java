/*
 * Keeps typed references to the views of one list-row layout: a RelativeLayout root, an image view
 * and a text view. Both inflate methods end in bind. You can also pass an already inflated root
 * straight to bind. bind looks up each child by resource ID and casts the root. It throws as soon
 * as a required child is absent, so a returned binding never holds a null field. getRoot returns
 * the root so the object works anywhere a ViewBinding is expected.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemRoomRollUpdateGiftBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  public ItemRoomRollUpdateGiftBinding(
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = relativeLayout;
    this.ivGiftIcon = imageView;
    this.tvGiftName = textView;
  }

  @NonNull
  public static ItemRoomRollUpdateGiftBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so the exception below names whichever child was
    // missing first.
    int id = R.id.iv_gift_icon;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.tv_gift_name;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        // The root is cast only after both children are found; a root of another layout type
        // throws ClassCastException here.
        return new ItemRoomRollUpdateGiftBinding((RelativeLayout) view, imageView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemRoomRollUpdateGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemRoomRollUpdateGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false;
    // attachment happens below, and attachToParent true with a null parent fails at addView.
    View inflate = layoutInflater.inflate(R.layout.item_room_roll_update_gift, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
