/*
 * Binds a list item whose RelativeLayout root holds two required text views. Both inflate
 * overloads create the tree and call bind. bind fetches tv_add_music and then tv_music_name, and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemLocalSongBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvMusicName;

  public ItemLocalSongBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddMusic,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.tvAddMusic = tvAddMusic;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent while
    // still returning the item root itself. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_local_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups go in this fixed order, so with both text views absent only tv_add_music is
    // reported.
    missingId: {
      id = R.id.tv_add_music;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException
      // here.
      return new ItemLocalSongBinding((RelativeLayout) rootView, tvAddMusic, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
