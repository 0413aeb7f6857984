/*
 * Binds the item_play_list layout, a ConstraintLayout root with two ImageViews and a TextView, to
 * final fields so callers can use them without further lookups. inflate builds the tree and hands
 * it to bind. bind resolves the three ids in order and throws with the resource name of the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PlayListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playState;

  public PlayListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idIvDelete,
      @NonNull TextView idTvName, @NonNull ImageView ivPlayState) {
    this.root = rootView;
    this.deleteIcon = idIvDelete;
    this.name = idTvName;
    this.playState = ivPlayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      // deleteIcon and playState are both ImageViews, so only the argument order keeps each in its
      // intended field. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PlayListItemBinding((ConstraintLayout) rootView, deleteIcon, name, playState);
    }
    // After a break, id holds the failed lookup, for example id_tv_name when only that view is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
