/*
 * Binds the views of the announcement_your_self_pic_one layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up nineteen child views by id, stops at the first one that is absent,
 * and otherwise builds the binding through the constructor. The object holds only references to
 * views owned by the inflated hierarchy, and getRoot returns the root ConstraintLayout to be put
 * on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * The constructor checks nothing itself; bind is the path that verifies every view exists before
 * calling it, so building an instance directly skips that check.
 */
public final class AnnouncementYourSelfPicOneBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  /**
   * Despite its name this holds a FrameLayout, because bind looks up R.id.clTwo with that type.
   */
  @NonNull
  public final FrameLayout clTwo;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ColorNameView colorNameViewTwo;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  /**
   * Found under the id iv_pic, whose spelling differs from the field name.
   */
  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiffer;

  @NonNull
  public final TextView tvDifferNum;

  /**
   * Typed as FontTextView rather than plain TextView, so the layout must declare that class for
   * this id or bind fails with a cast error.
   */
  @NonNull
  public final FontTextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final VipLevelView vipLevelTwo;

  @NonNull
  public final WealthAndCharmView wealthAndCharmView;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewTwo;

  /**
   * Stores the given references as they are, in parameter order; the non-null annotations are not
   * enforced here.
   */
  public AnnouncementYourSelfPicOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull FrameLayout clTwo,
      @NonNull ColorNameView colorNameView, @NonNull ColorNameView colorNameViewTwo,
      @NonNull FrameLayout flOne, @NonNull FrameLayout flTwo, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llOne, @NonNull TextView tvDescription,
      @NonNull TextView tvDiffer, @NonNull TextView tvDifferNum, @NonNull FontTextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvNameTwo, @NonNull VipLevelView vipLevel,
      @NonNull VipLevelView vipLevelTwo, @NonNull WealthAndCharmView wealthAndCharmView,
      @NonNull WealthAndCharmView wealthAndCharmViewTwo) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.colorNameView = colorNameView;
    this.colorNameViewTwo = colorNameViewTwo;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.ivPic = ivPic;
    this.llNum = llNum;
    this.llOne = llOne;
    this.tvDescription = tvDescription;
    this.tvDiffer = tvDiffer;
    this.tvDifferNum = tvDifferNum;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
    this.vipLevel = vipLevel;
    this.vipLevelTwo = vipLevelTwo;
    this.wealthAndCharmView = wealthAndCharmView;
    this.wealthAndCharmViewTwo = wealthAndCharmViewTwo;
  }

  /**
   * The caller sets or adds this view; the other fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static AnnouncementYourSelfPicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementYourSelfPicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.announcement_your_self_pic_one, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementYourSelfPicOneBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the view that was not found; the block only completes by returning.
    missingId: {
      id = R.id.clOne;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException instead of yielding null.
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      FrameLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.colorNameViewTwo;
      ColorNameView colorNameViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewTwo == null) {
        break missingId;
      }

      id = R.id.flOne;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.flTwo;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiffer;
      TextView tvDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffer == null) {
        break missingId;
      }

      id = R.id.tvDifferNum;
      TextView tvDifferNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferNum == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      FontTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vipLevelTwo;
      VipLevelView vipLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTwo == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmView;
      WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmView == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewTwo;
      WealthAndCharmView wealthAndCharmViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new AnnouncementYourSelfPicOneBinding((ConstraintLayout) rootView, clOne, clTwo,
          colorNameView, colorNameViewTwo, flOne, flTwo, ivPic, llNum, llOne, tvDescription,
          tvDiffer, tvDifferNum, tvIndex, tvName, tvNameTwo, vipLevel, vipLevelTwo,
          wealthAndCharmView, wealthAndCharmViewTwo);
    }
    // Turns the numeric id into its package:type/entry form, so an absent tvName, for example,
    // gives a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
