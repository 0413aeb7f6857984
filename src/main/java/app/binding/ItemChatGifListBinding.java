/*
 * Wraps the view tree inflated from item_chat_gif_list, whose top-level element is a single
 * ImageView. Both inflate overloads end in bind. bind rejects a null view and exposes the one
 * ImageView twice, as root and as gifImage, so writes through either field reach the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemChatGifListBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  /**
   * Holds the same ImageView as root, since bind passes the root for both parameters.
   */
  @NonNull
  public final ImageView gifImage;

  public ItemChatGifListBinding(@NonNull ImageView rootView, @NonNull ImageView ivGif) {
    this.root = rootView;
    this.gifImage = ivGif;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGifListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException before the binding is
    // built.
    ImageView ivGif = (ImageView) rootView;

    return new ItemChatGifListBinding((ImageView) rootView, ivGif);
  }
}
