/*
 * Binds item_room_menu_container: a LinearLayout root with two children found by id, and a
 * container reference that is the root itself. inflate builds the tree and calls bind. bind looks
 * up iv_pic, takes the root as container, then looks up tv_title. The first missing id's resource
 * name goes into a NullPointerException.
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

public final class ItemRoomMenuContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView pic;

  /**
   * Same object as root, obtained by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public ItemRoomMenuContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.pic = ivPic;
    this.container = llContainer;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMenuContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // Failed lookups break here with id holding the id just searched; success returns from inside.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This cast has no id, so it is never what the exception names. A root that is not a
      // LinearLayout throws ClassCastException here before tv_title is looked up.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Example: with iv_pic present and tv_title absent, id becomes R.id.tv_title and the message
      // names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomMenuContainerBinding((LinearLayout) rootView, ivPic, llContainer,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
