/*
 * Binds dialog_room_match_gameplay, whose root is a NestedScrollView holding an ImageView named
 * ivGameplay. inflate creates the tree and calls bind, which finds ivGameplay by id and throws a
 * NullPointerException naming the id if it is not there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomMatchGameplayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivGameplay;

  public RoomMatchGameplayBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivGameplay) {
    this.rootView = rootView;
    this.ivGameplay = ivGameplay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMatchGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMatchGameplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand next and throws if the
    // flag is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_room_match_gameplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMatchGameplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.ivGameplay;
      // Only the children of rootView are searched, so the NestedScrollView itself is never
      // matched.
      ImageView ivGameplay = ViewBindings.findChildViewById(rootView, id);
      if (ivGameplay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new RoomMatchGameplayBinding((NestedScrollView) rootView, ivGameplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of ivGameplay, the only id
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
