/*
 * Binds the item_room_wealth_charm_message layout: a LinearLayout root with an ImageView and a
 * TextView found by id, plus llContent, which is the root itself. bind checks the two children in
 * order and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class WealthCharmMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as root; bind fills it by casting the root view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  public WealthCharmMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvMessage) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root handed to bind is this layout's own; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_wealth_charm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthCharmMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // id still holds iv_icon here, but that lookup succeeded; a cast failure throws
      // ClassCastException, never the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      // If iv_icon is present and tv_message is missing, id is reassigned here first, so the error
      // names tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new WealthCharmMessageBinding((LinearLayout) rootView, ivIcon, llContent, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
