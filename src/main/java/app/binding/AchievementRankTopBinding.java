package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 * Binds layout_achievement_rank_top. The root view itself fills the titleBar field, so rootView
 * and titleBar are the same object.
 */
public final class AchievementRankTopBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ConstraintLayout titleBar;

  @k.p0_2
  public final ImageView instructions;

  @k.p0_2
  public final ImageView leftBack;

  @k.p0_2
  public final TextView title;

  public AchievementRankTopBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 ConstraintLayout clTitle, @k.p0_2 ImageView ivInstructions,
      @k.p0_2 ImageView ivLeftBack, @k.p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = clTitle;
    this.instructions = ivInstructions;
    this.leftBack = ivLeftBack;
    this.title = tvTitle;
  }

  @Override
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static AchievementRankTopBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static AchievementRankTopBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the view afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_achievement_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static AchievementRankTopBinding bind(@k.p0_2 View rootView) {
    // The root view doubles as the title bar.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivInstructions;
      ImageView ivInstructions = u4.c_2.a(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = u4.c_2.a(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = u4.c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clTitle is passed twice, filling both rootView and titleBar.
      return new AchievementRankTopBinding(clTitle, clTitle, ivInstructions,
          ivLeftBack, tvTitle);
    }
    // Reached only after a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
