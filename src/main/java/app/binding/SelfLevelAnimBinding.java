/*
 * Binds view_self_level_anim, a FrameLayout root holding a PAGView, a noble container and its
 * content, a wealth-charm upgrade row with icon and description, and confirm and see text views.
 * inflate builds the tree and hands it to bind. bind resolves nine ids in a fixed order and builds
 * the binding only if all exist, otherwise throwing a NullPointerException with the missing id's
 * resource name. Fields are final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

/**
 * 自己等级升级时的动画
 */
public final class SelfLevelAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only field renamed from its id, tv_confirm. Every other field keeps its id-derived name
   * with prefix.
   */
  @NonNull
  public final TextView confirm;

  /**
   * FrameLayout from fl_noble_container. llNobleContent is a separate LinearLayout, and either may
   * be a descendant of the other.
   */
  @NonNull
  public final FrameLayout flNobleContainer;

  @NonNull
  public final ImageView ivWealthCharmIcon;

  @NonNull
  public final LinearLayout llNobleContent;

  @NonNull
  public final LinearLayout llWealthCharmUpgrade;

  /**
   * PAGView from pag_view. It is resolved like any other child, so a layout lacking it fails
   * binding even if no animation is shown.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final FontTextView tvWealthCharmDesc;

  /**
   * Parameters follow bind's alphabetical id order, so tvConfirm sits between pagView and tvDesc.
   * tvConfirm and tvSee are both TextViews, and tvDesc and tvWealthCharmDesc are both
   * FontTextViews, so swapping either pair compiles.
   */
  public SelfLevelAnimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNobleContainer, @NonNull ImageView ivWealthCharmIcon,
      @NonNull LinearLayout llNobleContent, @NonNull LinearLayout llWealthCharmUpgrade,
      @NonNull PAGView pagView, @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc,
      @NonNull TextView tvSee, @NonNull FontTextView tvWealthCharmDesc) {
    this.rootView = rootView;
    this.confirm = tvConfirm;
    this.flNobleContainer = flNobleContainer;
    this.ivWealthCharmIcon = ivWealthCharmIcon;
    this.llNobleContent = llNobleContent;
    this.llWealthCharmUpgrade = llWealthCharmUpgrade;
    this.pagView = pagView;
    this.tvDesc = tvDesc;
    this.tvSee = tvSee;
    this.tvWealthCharmDesc = tvWealthCharmDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached by the inflater. addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.view_self_level_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfLevelAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If fl_noble_container and tv_see are both absent, the reported id is fl_noble_container,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.fl_noble_container;
      FrameLayout flNobleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNobleContainer == null) {
        break missingId;
      }

      id = R.id.iv_wealth_charm_icon;
      ImageView ivWealthCharmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthCharmIcon == null) {
        break missingId;
      }

      id = R.id.ll_noble_content;
      LinearLayout llNobleContent = ViewBindings.findChildViewById(rootView, id);
      if (llNobleContent == null) {
        break missingId;
      }

      id = R.id.ll_wealth_charm_upgrade;
      LinearLayout llWealthCharmUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llWealthCharmUpgrade == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The local is named confirm while its id is tv_confirm. It is passed in the constructor's
      // tvConfirm slot.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_wealth_charm_desc;
      FontTextView tvWealthCharmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthCharmDesc == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after all nine lookups succeed. A mismatched root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new SelfLevelAnimBinding((FrameLayout) rootView, flNobleContainer,
          ivWealthCharmIcon, llNobleContent, llWealthCharmUpgrade, pagView, confirm, tvDesc,
          tvSee, tvWealthCharmDesc);
    }
    // getResourceName returns the package:type/entry form of id, so the message identifies the
    // exact resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
