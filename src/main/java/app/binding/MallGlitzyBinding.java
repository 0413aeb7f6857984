/*
 * Binds the item_mall_glitzy layout: eleven required children under a ConstraintLayout root,
 * including a FlexboxLayout from the flexbox library and two FontTextViews. inflate creates the
 * tree and calls bind, which resolves the children one by one in a fixed order. It builds the
 * binding only after every one is found. The first id that fails to resolve stops bind with a
 * NullPointerException that names it, and later ids are not checked.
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
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallGlitzyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * tagsLayout (id flexboxTags, a FlexboxLayout) and tagLayout (id llTag, a LinearLayout) are
   * different views despite their near-identical names.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView goodsPic;

  /**
   * From id ll_fragment; this layout mixes snake_case and camelCase ids, and each R.id name must
   * match the layout exactly.
   */
  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * From id tv_fragment_num; it is a FontTextView, so the layout must declare that type for the
   * cast in bind to hold.
   */
  @NonNull
  public final FontTextView fragmentNumText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView offShelfTimeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final FontTextView tagText;

  /**
   * Twelve positional parameters, several of the same type; swapping two of the same type, such as
   * the TextViews, compiles but wires the wrong view to a field.
   */
  public MallGlitzyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FlexboxLayout flexboxTags, @NonNull ImageView imageIcon,
      @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llFragment, @NonNull LinearLayout llTag,
      @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOffShelfTime, @NonNull TextView tvSource, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.bgLayout = clBg;
    this.tagsLayout = flexboxTags;
    this.icon = imageIcon;
    this.goodsPic = ivGoodsPic;
    this.fragmentLayout = llFragment;
    this.tagLayout = llTag;
    this.fragmentNumText = tvFragmentNum;
    this.goodsNameText = tvGoodsName;
    this.offShelfTimeText = tvOffShelfTime;
    this.sourceText = tvSource;
    this.tagText = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGlitzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGlitzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; whether the root is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_mall_glitzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGlitzyBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks tvSource, the lookups from clBg through tvOffShelfTime succeed,
    // id becomes R.id.tvSource, its lookup returns null, and the break skips tvTag and the
    // constructor.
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
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOffShelfTime;
      TextView tvOffShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelfTime == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new MallGlitzyBinding((ConstraintLayout) rootView, clBg, flexboxTags, imageIcon,
          ivGoodsPic, llFragment, llTag, tvFragmentNum, tvGoodsName, tvOffShelfTime, tvSource,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
