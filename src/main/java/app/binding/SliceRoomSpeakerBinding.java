/*
 * Binds the slice_room_speaker layout: a ConstraintLayout root holding one required RecyclerView,
 * exposed as recycleView. inflate builds the tree and hands its root to bind. bind looks the list
 * up and throws a NullPointerException naming its id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomSpeakerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  public SliceRoomSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.slice_room_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSpeakerBinding bind(@NonNull View rootView) {
    // Leaving the block early means missingId holds the id of the view that was not found.
    int missingId;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // R.id.recycleView would still count as missing.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        missingId = R.id.recycleView;
        break missingId;
      }
      // Casting to ConstraintLayout throws ClassCastException for any other root type.
      return new SliceRoomSpeakerBinding((ConstraintLayout) rootView, recycleView);
    }
    // With no list in the layout, the message ends in id/recycleView.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
