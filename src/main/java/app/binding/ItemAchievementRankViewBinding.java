/*
 * Binds the item_achievement_rank_view layout, a ConstraintLayout root with twelve children, to
 * final fields. Either inflate overload produces a detached root, optionally adds it to parent,
 * and then calls bind. bind may also be given a row that was inflated elsewhere. It finds the
 * twelve children by id in declaration order and either builds the binding or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAchievementRankViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Declared as the app's OvalImageView; a view with id iv_pic of any other class makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  /**
   * Stores the views as given without checks; bind is what guarantees that none of them is null.
   */
  public ItemAchievementRankViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIndex, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivIndex, @NonNull ImageView ivLevel, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout ll1, @NonNull TextView tv1, @NonNull TextView tvAddFriend,
      @NonNull TextView tvIndex, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.flIndex = flIndex;
    this.ivAuthentication = ivAuthentication;
    this.ivIndex = ivIndex;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvAddFriend = tvAddFriend;
    this.tvIndex = tvIndex;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes are dropped; the three-argument overload
    // with attachToParent false keeps them while still leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false makes inflate return the row root rather than parent, which is the view
    // bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievement_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementRankViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries the id just tried down to the throw. flIndex is checked first and
    // tvRelation last, so when several children are absent, the earliest in this order is the one
    // reported.
    missingId: {
      id = R.id.flIndex;
      FrameLayout flIndex = ViewBindings.findChildViewById(rootView, id);
      if (flIndex == null) {
        break missingId;
      }

      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed. The root cast comes last, so a root that is
      // not a ConstraintLayout is detected only once every child has been found.
      return new ItemAchievementRankViewBinding((ConstraintLayout) rootView, flIndex,
          ivAuthentication, ivIndex, ivLevel, ivPic, ll1, tv1, tvAddFriend, tvIndex, tvLevel,
          tvName, tvRelation);
    }
    // getResourceName yields the package:type/entry form of id for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
