/*
 * Inflates or wraps item_view_pager_rings_tokens_perview2 and exposes its FrameLayout root and
 * twenty child views as final fields. Many ids come in pairs split by the suffixes Cp and Other,
 * such as ivBgCp and ivBgOther. There are also several views with only a Cp variant, plus the
 * containers clCp, clKeepsake and llDay. Each inflate call delegates to bind, which looks up every
 * id in a fixed sequence and returns a binding only when none are missing. The constructor then
 * copies each found view into its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Binding for {@code R.layout.item_view_pager_rings_tokens_perview2}
 */
public final class RingsTokensBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds clCp. Field names drop the type prefixes and move the Cp or Other suffix to the front,
   * so clKeepsake becomes keepsakeLayout and ivBgCp becomes cpBackground.
   */
  @NonNull
  public final ConstraintLayout cpLayout;

  @NonNull
  public final ConstraintLayout keepsakeLayout;

  @NonNull
  public final ImageView cpBackground;

  @NonNull
  public final ImageView otherBackground;

  @NonNull
  public final ImageView cpGoodsIcon;

  @NonNull
  public final ImageView otherGoodsIcon;

  /**
   * cpHeader and otherHeader are the only OvalImageView fields; the other images are plain
   * ImageView.
   */
  @NonNull
  public final OvalImageView cpHeader;

  @NonNull
  public final OvalImageView otherHeader;

  /**
   * Holds llDay, the only LinearLayout child here.
   */
  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView cpDay;

  @NonNull
  public final TextView cpGoodsName;

  @NonNull
  public final TextView cpGrade;

  @NonNull
  public final TextView otherGrade;

  @NonNull
  public final TextView cpIntimacy;

  /**
   * Holds tvIntimacyNumCp, kept apart from cpIntimacy, which holds tvIntimacyCp.
   */
  @NonNull
  public final TextView cpIntimacyNum;

  @NonNull
  public final TextView cpName;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final TextView cpRelationName;

  @NonNull
  public final TextView otherRelationName;

  /**
   * Holds tvTimeCp, the last id bind looks up, so it is reached only after all nineteen others are
   * found.
   */
  @NonNull
  public final TextView cpTime;

  /**
   * Takes twenty-one views in the order bind finds them, root first. Two arguments of the same
   * type can be swapped and still compile, which assigns the wrong views to those fields.
   */
  public RingsTokensBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clCp,
      @NonNull ConstraintLayout clKeepsake, @NonNull ImageView ivBgCp, @NonNull ImageView ivBgOther,
      @NonNull ImageView ivGoodsIconCp, @NonNull ImageView ivGoodsIconOther,
      @NonNull OvalImageView ivHeaderCp, @NonNull OvalImageView ivHeaderOther,
      @NonNull LinearLayout llDay, @NonNull TextView tvDayCp, @NonNull TextView tvGoodsNameCp,
      @NonNull TextView tvGradeCp, @NonNull TextView tvGradeOther, @NonNull TextView tvIntimacyCp,
      @NonNull TextView tvIntimacyNumCp, @NonNull TextView tvNameCp, @NonNull TextView tvNameOther,
      @NonNull TextView tvRelationNameCp, @NonNull TextView tvRelationNameOther,
      @NonNull TextView tvTimeCp) {
    this.root = root;
    this.cpLayout = clCp;
    this.keepsakeLayout = clKeepsake;
    this.cpBackground = ivBgCp;
    this.otherBackground = ivBgOther;
    this.cpGoodsIcon = ivGoodsIconCp;
    this.otherGoodsIcon = ivGoodsIconOther;
    this.cpHeader = ivHeaderCp;
    this.otherHeader = ivHeaderOther;
    this.dayLayout = llDay;
    this.cpDay = tvDayCp;
    this.cpGoodsName = tvGoodsNameCp;
    this.cpGrade = tvGradeCp;
    this.otherGrade = tvGradeOther;
    this.cpIntimacy = tvIntimacyCp;
    this.cpIntimacyNum = tvIntimacyNumCp;
    this.cpName = tvNameCp;
    this.otherName = tvNameOther;
    this.cpRelationName = tvRelationNameCp;
    this.otherRelationName = tvRelationNameOther;
    this.cpTime = tvTimeCp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingsTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingsTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingsTokensBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run from clCp to tvTimeCp, and the first null breaks out with id still set, so only
    // that one id is named even if several are missing. For example, if ivBgOther and tvTimeCp are
    // both absent, the error names ivBgOther and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.clCp;
      ConstraintLayout clCp = ViewBindings.findChildViewById(rootView, id);
      if (clCp == null) {
        break missingId;
      }

      id = R.id.clKeepsake;
      ConstraintLayout clKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (clKeepsake == null) {
        break missingId;
      }

      id = R.id.ivBgCp;
      ImageView ivBgCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCp == null) {
        break missingId;
      }

      id = R.id.ivBgOther;
      ImageView ivBgOther = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOther == null) {
        break missingId;
      }

      id = R.id.ivGoodsIconCp;
      ImageView ivGoodsIconCp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIconCp == null) {
        break missingId;
      }

      id = R.id.ivGoodsIconOther;
      ImageView ivGoodsIconOther = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIconOther == null) {
        break missingId;
      }

      // An OvalImageView is expected here. A view of another type under this id makes the
      // assignment fail with ClassCastException before the null check is reached.
      id = R.id.ivHeaderCp;
      OvalImageView ivHeaderCp = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderCp == null) {
        break missingId;
      }

      id = R.id.ivHeaderOther;
      OvalImageView ivHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderOther == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tvDayCp;
      TextView tvDayCp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCp == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameCp;
      TextView tvGoodsNameCp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameCp == null) {
        break missingId;
      }

      id = R.id.tvGradeCp;
      TextView tvGradeCp = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCp == null) {
        break missingId;
      }

      id = R.id.tvGradeOther;
      TextView tvGradeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeOther == null) {
        break missingId;
      }

      id = R.id.tvIntimacyCp;
      TextView tvIntimacyCp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyCp == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNumCp;
      TextView tvIntimacyNumCp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNumCp == null) {
        break missingId;
      }

      id = R.id.tvNameCp;
      TextView tvNameCp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCp == null) {
        break missingId;
      }

      id = R.id.tvNameOther;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tvRelationNameCp;
      TextView tvRelationNameCp = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationNameCp == null) {
        break missingId;
      }

      id = R.id.tvRelationNameOther;
      TextView tvRelationNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationNameOther == null) {
        break missingId;
      }

      id = R.id.tvTimeCp;
      TextView tvTimeCp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCp == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The root is cast to FrameLayout, which
      // fails if the layout's root is another type.
      return new RingsTokensBinding((FrameLayout) rootView, clCp, clKeepsake, ivBgCp, ivBgOther, ivGoodsIconCp, ivGoodsIconOther, ivHeaderCp, ivHeaderOther, llDay, tvDayCp, tvGoodsNameCp, tvGradeCp, tvGradeOther, tvIntimacyCp, tvIntimacyNumCp, tvNameCp, tvNameOther, tvRelationNameCp, tvRelationNameOther, tvTimeCp);
    }
    // Builds the message from the full resource name of the failing id; for example, the name ends
    // in id/clCp when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
