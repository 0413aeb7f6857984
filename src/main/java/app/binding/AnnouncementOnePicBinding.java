/*
 * Holds typed references to the views of the item_announcement_one_pic layout, so callers reach
 * each view through a final field instead of looking it up by id. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id and builds the
 * instance. If a child it needs is not found, bind throws a NullPointerException that names that
 * id.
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
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class AnnouncementOnePicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clFather;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvDiffer;

  @NonNull
  public final TextView tvDifferNum;

  @NonNull
  public final FontTextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final WealthAndCharmView wealthAndCharmView;

  /**
   * Stores the views as given, with no checks. Only bind makes sure each one was actually found.
   */
  public AnnouncementOnePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFather, @NonNull ColorNameView colorNameView,
      @NonNull OvalImageView ivPic, @NonNull TextView tvDiffer, @NonNull TextView tvDifferNum,
      @NonNull FontTextView tvIndex, @NonNull TextView tvName, @NonNull VipLevelView vipLevel,
      @NonNull WealthAndCharmView wealthAndCharmView) {
    this.rootView = rootView;
    this.clFather = clFather;
    this.colorNameView = colorNameView;
    this.ivPic = ivPic;
    this.tvDiffer = tvDiffer;
    this.tvDifferNum = tvDifferNum;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.vipLevel = vipLevel;
    this.wealthAndCharmView = wealthAndCharmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_announcement_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementOnePicBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout clFather = (ConstraintLayout) rootView;

      id = R.id.colorNameView;
      // findChildViewById returns null when no view below the root has the id. The checks run in
      // field order, so only the first missing id is reported: with tvDiffer and tvName both
      // absent, the message names tvDiffer's id.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmView;
      WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmView == null) {
        break missingId;
      }

      return new AnnouncementOnePicBinding((ConstraintLayout) rootView, clFather, colorNameView,
          ivPic, tvDiffer, tvDifferNum, tvIndex, tvName, vipLevel, wealthAndCharmView);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
