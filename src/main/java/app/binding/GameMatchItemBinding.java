/*
 * Binds the item_game_match_view layout, a ConstraintLayout root with a single game-name TextView.
 * Both inflate methods funnel into bind, which finds the text view by id and throws naming it if
 * absent. Otherwise it returns a holder in which clContent and rootView refer to the same root
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GameMatchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvGameName;

  public GameMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvGameName = tvGameName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static GameMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GameMatchItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params for the root. The optional addView
    // then attaches it, and needs a non-null parent.
    View view = inflater.inflate(R.layout.item_game_match_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GameMatchItemBinding bind(@NonNull View rootView) {
    // clContent is simply the root cast to its layout type, so it costs no search, and this cast
    // fails first if the root is some other view type.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, R.id.tvGameName);
      if (tvGameName == null) {
        break missingId;
      }

      return new GameMatchItemBinding((ConstraintLayout) rootView, clContent, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
