package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code view_pager_rings_tokens_preview}.
 * <p>
 * The root {@code androidx.constraintlayout.widget.ConstraintLayout} is held in {@link #root}; an
 * instance is obtained from the {@code inflate} or {@code bind} methods.
 */
public final class ViewPagerRingsTokensPreviewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final Group group;

  @p0_2
  public final ImageView dataError;

  @p0_2
  public final ImageView leftArrow;

  @p0_2
  public final ImageView rightArrow;

  @p0_2
  public final TextView goodsType;

  @p0_2
  public final View background;

  @p0_2
  public final ViewPager2 viewPager;

  /**
   * All eight views are required; bind fails rather than building a binding with any of them
   * absent.
   */
  public ViewPagerRingsTokensPreviewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 Group group, @p0_2 ImageView ivDataError, @p0_2 ImageView leftArrow,
      @p0_2 ImageView rightArrow, @p0_2 TextView tvGoodsType, @p0_2 View viewBg,
      @p0_2 ViewPager2 viewPager) {
    this.root = rootView;
    this.group = group;
    this.dataError = ivDataError;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.goodsType = tvGoodsType;
    this.background = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @p0_2
  public ConstraintLayout a() {
    return root;
  }

  @p0_2
  public static ViewPagerRingsTokensPreviewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewPagerRingsTokensPreviewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_rings_tokens_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven children are looked up in a fixed order; the first null stops the scan and its id is
   * named in the exception.
   */
  @p0_2
  public static ViewPagerRingsTokensPreviewBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.group;
      Group group = (Group) c_2.a(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivDataError;
      ImageView ivDataError = (ImageView) c_2.a(rootView, id);
      if (ivDataError == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) c_2.a(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) c_2.a(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = (TextView) c_2.a(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast, since the background field is typed as plain View and any view type with this id
      // is accepted.
      View viewBg = c_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ViewPagerRingsTokensPreviewBinding((ConstraintLayout) rootView, group, ivDataError,
          leftArrow, rightArrow, tvGoodsType, viewBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
