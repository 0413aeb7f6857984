/*
 * Inflates a layout with a LinearLayout and two TextViews under a ConstraintLayout root and holds
 * them in final fields. bind finds llRank, tvRank and tvTitleNum in that order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding always has all
 * three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file {@code res/layout/item_achievement_title.xml}.
 */
public final class ItemAchievementTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * The constructor stores the views without checks; bind is the path that ensures none of them is
   * null.
   */
  public ItemAchievementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRank, @NonNull TextView tvRank, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.tvRank = tvRank;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout's own root; it is attached
    // afterwards only when requested, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_achievement_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementTitleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup's value, so a break here reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new ItemAchievementTitleBinding((ConstraintLayout) rootView, llRank, tvRank,
          tvTitleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
