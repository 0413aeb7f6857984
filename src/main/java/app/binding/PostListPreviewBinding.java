/*
 * Wraps activity_post_list_preview, a ConstraintLayout screen with a toolbar, a ViewPager,
 * LinearLayout containers, and image and text views. inflate builds the tree and passes its root
 * to bind. bind finds eleven children by id in a fixed order and returns a binding that holds them
 * with the root. If any child is absent, bind stops at that one and throws a NullPointerException
 * naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class PostListPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so only a view of that
   * type can back this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivLockState;

  @NonNull
  public final ImageView ivPraiseState;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoDetail;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * This is the androidx ViewPager, not ViewPager2, so code that sets its adapter must use the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  public PostListPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommon,
      @NonNull ImageView ivLockState, @NonNull ImageView ivPraiseState,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoDetail, @NonNull BaseToolBar toolbar, @NonNull TextView tvCommonNum,
      @NonNull TextView tvContent, @NonNull TextView tvPraiseNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.ivLockState = ivLockState;
    this.ivPraiseState = ivPraiseState;
    this.llBottomBar = llBottomBar;
    this.llContent = llContent;
    this.llGoDetail = llGoDetail;
    this.toolbar = toolbar;
    this.tvCommonNum = tvCommonNum;
    this.tvContent = tvContent;
    this.tvPraiseNum = tvPraiseNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using the parent for layout
    // params; addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the failing id.
    int id;
    missingId: {
      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_lock_state;
      ImageView ivLockState = ViewBindings.findChildViewById(rootView, id);
      if (ivLockState == null) {
        break missingId;
      }

      id = R.id.iv_praise_state;
      ImageView ivPraiseState = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseState == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_go_detail;
      LinearLayout llGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoDetail == null) {
        break missingId;
      }

      // Other layouts may use the same toolbar id, but the lookup stays inside this root, so only
      // this layout's toolbar is found.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_num;
      TextView tvCommonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast can still throw a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PostListPreviewBinding((ConstraintLayout) rootView, ivCommon, ivLockState,
          ivPraiseState, llBottomBar, llContent, llGoDetail, toolbar, tvCommonNum, tvContent,
          tvPraiseNum, viewPager);
    }
    // E.g. with ll_go_detail absent, the lookups from iv_common through ll_content succeed, the
    // break leaves id at R.id.ll_go_detail, and the message ends with "<package>:id/ll_go_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
