/*
 * Maps the dress-up mall header layout onto typed fields: a ConstraintLayout root plus ten
 * children of several view types. The inflate overloads inflate
 * R.layout.item_dress_up_mall_header, attach it to the parent only when asked, and then hand the
 * root to bind. bind walks the ten ids in a fixed order, assigning each result to a typed local.
 * It either constructs the binding or throws, naming the first id that is absent. The fields are
 * set once in the constructor and are not reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDressUpMallHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivHeadgearIcon;

  /**
   * Typed as ConstraintLayout, so the view under the ll id must be a ConstraintLayout, or bind
   * fails when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagImage;

  /**
   * FontTextView rather than plain TextView, as is tvTag. Both must be that class in the layout
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvHeadgearName;

  @NonNull
  public final TextView tvOffShelfTime;

  @NonNull
  public final FontTextView tvTag;

  /**
   * Three LinearLayout arguments and two FontTextView arguments sit next to each other. A swapped
   * pair would still compile, so bind's argument list has to follow this exact order.
   */
  public ItemDressUpMallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView ivHeadgearIcon,
      @NonNull ConstraintLayout ll, @NonNull LinearLayout llFragment, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTagImage, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvHeadgearName, @NonNull TextView tvOffShelfTime,
      @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.ll = ll;
    this.llFragment = llFragment;
    this.llTag = llTag;
    this.llTagImage = llTagImage;
    this.tvFragmentNum = tvFragmentNum;
    this.tvHeadgearName = tvHeadgearName;
    this.tvOffShelfTime = tvOffShelfTime;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpMallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no container-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpMallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent.
    // Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_dress_up_mall_header, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpMallHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      // The lookup's generic return is cast to the variable's type on assignment. If the view with
      // this id has a different class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llTagImage;
      LinearLayout llTagImage = ViewBindings.findChildViewById(rootView, id);
      if (llTagImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      TextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      id = R.id.tvOffShelfTime;
      TextView tvOffShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelfTime == null) {
        break missingId;
      }

      id = R.id.tvTag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached after all ten lookups have returned a view. The root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemDressUpMallHeaderBinding((ConstraintLayout) rootView, imageIcon, ivHeadgearIcon, ll, llFragment, llTag, llTagImage, tvFragmentNum, tvHeadgearName, tvOffShelfTime, tvTag);
    }
    // id still holds the first failed lookup. For example, if llTag is missing, the message names
    // llTag, and llTagImage and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
