/*
 * Binds the slice_jump_lucy_buttom layout, whose LinearLayout root is exposed both as rootView and
 * as sliceJumpLucyButtom. inflate builds the tree and calls bind. bind finds six child views by id
 * and casts the root for the seventh field, then passes everything to the constructor. Lookups
 * stop at the first missing view, and that view's resource name is put in the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;

public final class SliceJumpLucyButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionEnterView awActivity;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final ActionEnterView ivJumpLucyButton;

  /**
   * Always the same object as rootView; bind fills both fields from one cast.
   */
  @NonNull
  public final LinearLayout sliceJumpLucyButtom;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView tvGameOpening;

  @NonNull
  public final ConstraintLayout viewGame;

  public SliceJumpLucyButtomBinding(@NonNull LinearLayout rootView,
      @NonNull ActionEnterView awActivity, @NonNull ImageView imgGame,
      @NonNull ActionEnterView ivJumpLucyButton, @NonNull LinearLayout sliceJumpLucyButtom,
      @NonNull TextView textGameName, @NonNull TextView tvGameOpening,
      @NonNull ConstraintLayout viewGame) {
    this.rootView = rootView;
    this.awActivity = awActivity;
    this.imgGame = imgGame;
    this.ivJumpLucyButton = ivJumpLucyButton;
    this.sliceJumpLucyButtom = sliceJumpLucyButtom;
    this.textGameName = textGameName;
    this.tvGameOpening = tvGameOpening;
    this.viewGame = viewGame;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below, so bind always gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.slice_jump_lucy_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id set to the view that
    // failed, and the order of lookups decides which missing view is reported.
    missingId: {
      id = R.id.aw_activity;
      ActionEnterView awActivity = ViewBindings.findChildViewById(rootView, id);
      if (awActivity == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.iv_jump_lucy_button;
      ActionEnterView ivJumpLucyButton = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpLucyButton == null) {
        break missingId;
      }

      // The root is bound directly, with no lookup and no change to id, so this field can never
      // trigger the missing-view error. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining three lookups run.
      LinearLayout sliceJumpLucyButtom = (LinearLayout) rootView;

      id = R.id.text_game_name;
      TextView textGameName = ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      // If only tvGameOpening were missing, the four earlier bindings succeed, id holds
      // R.id.tvGameOpening at the break, and the message names that resource.
      id = R.id.tvGameOpening;
      TextView tvGameOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOpening == null) {
        break missingId;
      }

      id = R.id.view_game;
      ConstraintLayout viewGame = ViewBindings.findChildViewById(rootView, id);
      if (viewGame == null) {
        break missingId;
      }

      return new SliceJumpLucyButtomBinding((LinearLayout) rootView, awActivity, imgGame,
          ivJumpLucyButton, sliceJumpLucyButtom, textGameName, tvGameOpening, viewGame);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
