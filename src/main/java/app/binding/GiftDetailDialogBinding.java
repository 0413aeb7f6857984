/*
 * Gives typed access to the gift-detail dialog's views: two arrow images, a PAGView from libpag,
 * and a ParentViewPager. bind finds the four child views by ID. It reuses the root itself as
 * rlRootView instead of searching for it, and it throws on the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.ParentViewPager;

import org.libpag.PAGView;

public final class GiftDetailDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ParentViewPager viewPager;

  public GiftDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull PAGView pagView, @NonNull RelativeLayout rlRootView,
      @NonNull ParentViewPager viewPager) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.pagView = pagView;
    this.rlRootView = rlRootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, and attaching happens only in the branch below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // rlRootView is not searched for: ViewBindings.findChildViewById looks only at descendants,
      // so the root is taken directly, and rlRootView and rootView always refer to the same
      // object.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ParentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast twice, once for each of the two fields that share it; a root that is not
      // a RelativeLayout fails at the earlier cast, after pag_view has already been found.
      return new GiftDetailDialogBinding((RelativeLayout) rootView, ivLast, ivNext, pagView,
          rlRootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
