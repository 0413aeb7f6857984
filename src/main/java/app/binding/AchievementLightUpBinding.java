/*
 * Gives typed access to the views of the item_achievement_light_up layout through final fields.
 * Both inflate overloads build the view tree and pass it to bind, which looks up each required
 * child by id, reuses the root itself for rootLayout and hands everything to the constructor. bind
 * also accepts a tree inflated elsewhere. If a required child is absent, bind stops at the first
 * one in lookup order and throws a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementLightUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id clProgressBar; the field name differs from the id, so search the layout by
   * the id.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppAnimView achievementPic;

  @NonNull
  public final ImageView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BiographyStartView startView;

  public AchievementLightUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clRoot,
      @NonNull AppAnimView ivAchievementPic, @NonNull ImageView ivLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLevelName,
      @NonNull TextView tvProgressBar, @NonNull TextView tvTime,
      @NonNull BiographyStartView viewStart) {
    this.rootView = rootView;
    this.progressLayout = clProgressBar;
    this.rootLayout = clRoot;
    this.achievementPic = ivAchievementPic;
    this.label = ivLabel;
    this.progressBar = progressBar;
    this.levelNameText = tvLevelName;
    this.progressText = tvProgressBar;
    this.timeText = tvTime;
    this.startView = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attach is always false, so the root gets layout
   * params from the parent without being attached. Attaching then happens through addView below.
   * With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static AchievementLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achievement_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementLightUpBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so after any break this holds the id of the first
    // absent view.
    int id;
    missingId: {
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      // This cast runs right after the first lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when later children are absent.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAchievementPic;
      AppAnimView ivAchievementPic = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_start;
      BiographyStartView viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new AchievementLightUpBinding((ConstraintLayout) rootView, clProgressBar, clRoot,
          ivAchievementPic, ivLabel, progressBar, tvLevelName, tvProgressBar, tvTime, viewStart);
    }
    // Example: if tvTime is the first absent view, id equals R.id.tvTime and the message ends with
    // a resource name of the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
