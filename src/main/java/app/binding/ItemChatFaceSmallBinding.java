/*
 * Wraps the item_chat_face_small layout, whose root is itself a single TextView, so both fields
 * point at the same view. inflate builds the view detached, optionally adds it to parent, and
 * calls bind. bind does no id lookups; it only checks the given view for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatFaceSmallBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSmallFace;

  public ItemChatFaceSmallBinding(@NonNull TextView rootView, @NonNull TextView tvSmallFace) {
    this.rootView = rootView;
    this.tvSmallFace = tvSmallFace;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_face_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFaceSmallBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup here would otherwise fail on a null root; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the face text itself; this cast throws ClassCastException for any view that is
    // not a TextView.
    TextView tvSmallFace = (TextView) rootView;

    return new ItemChatFaceSmallBinding((TextView) rootView, tvSmallFace);
  }
}
