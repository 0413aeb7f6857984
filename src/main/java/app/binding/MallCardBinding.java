/*
 * Binds the item_mall_card layout: eleven child views, including a FlexboxLayout from the flexbox
 * library and two FontTextViews, under a ConstraintLayout root. The inflate overloads create the
 * tree and call bind. bind resolves the children one by one and passes them to the constructor in
 * declaration order. Any missing id stops the sequence and raises an exception naming that id, so
 * no binding is ever built with absent views.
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

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class MallCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FlexboxLayout flexboxTags;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Set from the constructor argument ivGoodsPic, which bind reads from the ivGoodsPic id; the
   * field alone drops the iv prefix.
   */
  @NonNull
  public final ImageView goodsPic;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FontTextView fragmentNum;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView offShelfTime;

  @NonNull
  public final TextView source;

  @NonNull
  public final FontTextView tag;

  /**
   * Argument order must match the order bind passes the views in, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  public MallCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FlexboxLayout flexboxTags, @NonNull ImageView imageIcon,
      @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llFragment, @NonNull LinearLayout llTag,
      @NonNull FontTextView fragmentNum, @NonNull TextView goodsName,
      @NonNull TextView offShelfTime, @NonNull TextView source, @NonNull FontTextView tag) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flexboxTags = flexboxTags;
    this.imageIcon = imageIcon;
    this.goodsPic = ivGoodsPic;
    this.llFragment = llFragment;
    this.llTag = llTag;
    this.fragmentNum = fragmentNum;
    this.goodsName = goodsName;
    this.offShelfTime = offShelfTime;
    this.source = source;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so it behaves the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MallCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups precede the return. For example, if clBg through ll_fragment are found but
    // llTag is missing, the break leaves id at R.id.llTag, and the later ids are never searched.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.flexboxTags;
      FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTags == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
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

      id = R.id.tv_fragment_num;
      FontTextView fragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.tvOffShelfTime;
      TextView offShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (offShelfTime == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // tvTag must be a FontTextView, matching the type declared for the tag field.
      FontTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Both the root cast and the argument order follow the field layout of this class.
      return new MallCardBinding((ConstraintLayout) rootView, clBg, flexboxTags, imageIcon,
          ivGoodsPic, llFragment, llTag, fragmentNum, goodsName, offShelfTime, source, tag);
    }
    // getResourceName gives the package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
