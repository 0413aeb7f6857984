/*
 * Wraps the layout_achievement_rank_empty_view layout, whose only bound view is its
 * ConstraintLayout root, so bind has no child lookups that can fail and only checks the root for
 * null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class LayoutAchievementRankEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutAchievementRankEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchievementRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; the add below is the only way
    // the root gets attached.
    View root = inflater.inflate(R.layout.layout_achievement_rank_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementRankEmptyViewBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the per-id lookups used by the other bindings: a null
    // root throws with the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new LayoutAchievementRankEmptyViewBinding((ConstraintLayout) rootView);
  }
}
