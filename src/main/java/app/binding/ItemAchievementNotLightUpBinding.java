/*
 * Gives code direct, typed references to the views of one achievement item layout. Callers should
 * not have to search the tree again. Both inflate methods build the tree and pass it to bind. bind
 * looks up each required child in a fixed order. It returns a fully populated binding, or it
 * throws on the first view it cannot find. The root view is used twice, once as rootView and once
 * as clUnRoot, so after bind both fields hold the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemAchievementNotLightUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clUnRoot;

  @NonNull
  public final ImageView ivAchievementPic;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvProgressBar;

  /**
   * Stores the arguments as given, with no null checks. Only bind makes sure that every view was
   * found and that clUnRoot is the root itself.
   */
  public ItemAchievementNotLightUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clUnRoot,
      @NonNull ImageView ivAchievementPic, @NonNull ImageView ivLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLevelName,
      @NonNull TextView tvProgressBar) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.clUnRoot = clUnRoot;
    this.ivAchievementPic = ivAchievementPic;
    this.ivLabel = ivLabel;
    this.progressBar = progressBar;
    this.tvLevelName = tvLevelName;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementNotLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementNotLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so bind works on the new tree alone. A non-null
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_achievement_not_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementNotLightUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id naming exactly the missing
    // view, and the views after it are never searched.
    missingId: {
      id = R.id.clProgressBar;
      // findChildViewById is generic, so this assignment throws ClassCastException if the view
      // with this id is not a ConstraintLayout.
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes clUnRoot. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. That only happens once
      // clProgressBar has been found.
      ConstraintLayout clUnRoot = (ConstraintLayout) rootView;

      id = R.id.ivAchievementPic;
      ImageView ivAchievementPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementPic == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      return new ItemAchievementNotLightUpBinding((ConstraintLayout) rootView, clProgressBar,
          clUnRoot, ivAchievementPic, ivLabel, progressBar, tvLevelName, tvProgressBar);
    }
    // Example: if both ivLabel and tvLevelName are absent, the block breaks at ivLabel. The
    // message then ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
