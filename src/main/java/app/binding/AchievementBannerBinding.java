/*
 * Holds typed references to the views of the achievement banner layout, so callers do not need to
 * look them up again. Both inflate overloads create the layout and pass the new root to bind. bind
 * finds each required child by ID, stops at the first one that is absent, and throws an exception
 * naming it. On success every field is final for the life of the binding, and the banner field is
 * the same LinearLayout as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class AchievementBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final OvalImageView picture;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView name;

  public AchievementBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull OvalImageView ivPic, @NonNull LinearLayout llBanner, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.levelIcon = ivLevel;
    this.picture = ivPic;
    this.banner = llBanner;
    this.desc = tvDesc;
    this.levelText = tvLevel;
    this.name = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout params
    // while inflate returns the inflated root rather than the parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_achievement_banner, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out of this block to the throw below, so the first missing
    // view in lookup order is the one reported.
    missingId: {
      id = R.id.ivLevel;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException before the
      // text views are looked up.
      LinearLayout banner = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AchievementBannerBinding((LinearLayout) rootView, levelIcon, picture, banner,
          desc, levelText, name);
    }
    // getResourceName turns the number left in id into its package:type/name form. For example, if
    // tvDesc is the first view missing, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
