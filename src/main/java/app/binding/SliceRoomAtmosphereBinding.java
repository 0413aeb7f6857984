/*
 * Gives typed access to the slice_room_atmosphere layout: a volume SeekBar, a RecyclerView, and
 * the root LinearLayout, which is exposed again as atmosphere. The inflate overloads build the
 * view tree and defer to bind. bind checks the two children in order and throws with the resource
 * name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomAtmosphereBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar volumeBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final LinearLayout atmosphere;

  public SliceRoomAtmosphereBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar idSbVolume, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sliceRoomAtmosphere) {
    this.rootView = rootView;
    this.volumeBar = idSbVolume;
    this.recycler = recyclerView;
    this.atmosphere = sliceRoomAtmosphere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.slice_room_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // volumeBar is checked before recycler, so when both are absent the error names id_sb_volume.
    missingId: {
      id = R.id.id_sb_volume;
      SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      LinearLayout atmosphere = (LinearLayout) rootView;

      return new SliceRoomAtmosphereBinding((LinearLayout) rootView, volumeBar, recycler,
          atmosphere);
    }
    // id still holds whichever lookup failed, and that ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
