/*
 * Wraps a layout whose root is itself the only bound view: a single ImageView exposed both as
 * rootView and as ivDelFace.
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

/**
 * A view binding class for the layout file {@code res/layout/item_chat_face_small_del.xml}.
 */
public final class ItemChatFaceSmallDelBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivDelFace;

  public ItemChatFaceSmallDelBinding(@NonNull ImageView rootView, @NonNull ImageView ivDelFace) {
    this.rootView = rootView;
    this.ivDelFace = ivDelFace;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the ImageView itself is returned and cast, rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_face_small_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this null test and the casts below are
    // the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivDelFace is the root cast again, so both fields refer to the same ImageView; a root of any
    // other type throws a ClassCastException.
    ImageView ivDelFace = (ImageView) rootView;

    return new ItemChatFaceSmallDelBinding((ImageView) rootView, ivDelFace);
  }
}
