/*
 * Binds a title bar layout to typed fields: inflate creates the view tree and hands its root to
 * bind, which resolves each required child by id and throws a NullPointerException naming the
 * first one absent. The root itself fills both rootView and titleBar, so those two fields refer to
 * one ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

public final class AchievementRankTopBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout titleBar;

  @androidx.annotation.NonNull
  public final ImageView instructions;

  @androidx.annotation.NonNull
  public final ImageView leftBack;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Stores the views as given without checking them; only bind verifies that each one was found.
   */
  public AchievementRankTopBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clTitle, @androidx.annotation.NonNull ImageView ivInstructions,
      @androidx.annotation.NonNull ImageView ivLeftBack, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = clTitle;
    this.instructions = ivInstructions;
    this.leftBack = ivLeftBack;
    this.title = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AchievementRankTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AchievementRankTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_achievement_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even if every child exists.
   */
  @androidx.annotation.NonNull
  public static AchievementRankTopBinding bind(@androidx.annotation.NonNull View rootView) {
    // The root view doubles as the title bar.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivInstructions;
      ImageView ivInstructions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AchievementRankTopBinding(clTitle, clTitle, ivInstructions,
          ivLeftBack, tvTitle);
    }
    // Example: if ivInstructions is found but ivLeftBack is not, id still holds R.id.ivLeftBack
    // here, so the message names that view and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
