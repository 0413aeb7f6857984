/*
 * Binds a preview layout built on a ConstraintLayout that holds a ConstraintLayout Group, an error
 * image, left and right arrow images, a goods-type label, a plain background view and a
 * ViewPager2. inflate produces the view tree and passes it to bind, which resolves the seven
 * children by id in a fixed order and stores them in final fields. If any lookup fails, bind stops
 * at that point and throws a NullPointerException carrying the resource name of that id, so no
 * partly filled binding is returned.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code view_pager_rings_tokens_preview}.
 * <p>
 * The root {@code androidx.constraintlayout.widget.ConstraintLayout} is held in {@link #root}; an
 * instance is obtained from the {@code inflate} or {@code bind} methods.
 */
public final class ViewPagerRingsTokensPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView dataError;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView goodsType;

  /**
   * Held as a plain View, so bind casts nothing for it and the layout may use any View subclass
   * here.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewPagerRingsTokensPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView ivDataError, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull TextView tvGoodsType, @NonNull View viewBg,
      @NonNull ViewPager2 viewPager) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only uses parent for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_pager_rings_tokens_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order of the seven lookups decides which id is reported: if both tvGoodsType and
    // viewPager are missing, the search breaks at tvGoodsType and viewPager is never checked.
    missingId: {
      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivDataError;
      ImageView ivDataError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDataError == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ViewPagerRingsTokensPreviewBinding((ConstraintLayout) rootView, group, ivDataError,
          leftArrow, rightArrow, tvGoodsType, viewBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
