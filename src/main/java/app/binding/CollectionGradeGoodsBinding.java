/*
 * Holds the views of the item_collection_grade_goods_item layout as final fields: a
 * ConstraintLayout root, four ImageViews, two TextViews and a plain View. inflate builds the tree
 * and defers to bind, which checks that every child id resolves before calling the constructor. A
 * binding returned by bind or inflate therefore has no null field, and a layout lacking one of
 * these ids makes bind throw instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionGradeGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four ImageViews come from ids ivGoodsPicCard, ivGoodsPicColorName, ivGoodsPicDef and
   * ivGoodsPicMedal; the fields drop the ivGoodsPic prefix.
   */
  @NonNull
  public final ImageView cardPic;

  @NonNull
  public final ImageView colorNamePic;

  @NonNull
  public final ImageView defPic;

  @NonNull
  public final ImageView medalPic;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsNumText;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View bgView;

  public CollectionGradeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsPicCard, @NonNull ImageView ivGoodsPicColorName,
      @NonNull ImageView ivGoodsPicDef, @NonNull ImageView ivGoodsPicMedal,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cardPic = ivGoodsPicCard;
    this.colorNamePic = ivGoodsPicColorName;
    this.defPic = ivGoodsPicDef;
    this.medalPic = ivGoodsPicMedal;
    this.goodsNameText = tvGoodsName;
    this.goodsNumText = tvGoodsNum;
    this.bgView = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout params declared on the layout's root are dropped;
   * use the three-argument overload with the intended parent to keep them.
   */
  @NonNull
  public static CollectionGradeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionGradeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_grade_goods_item, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's own root,
    // because inflate with attach set returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionGradeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, and a full run returns
    // from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.ivGoodsPicCard;
      ImageView ivGoodsPicCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicCard == null) {
        break missingId;
      }

      id = R.id.ivGoodsPicColorName;
      ImageView ivGoodsPicColorName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicColorName == null) {
        break missingId;
      }

      id = R.id.ivGoodsPicDef;
      ImageView ivGoodsPicDef = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicDef == null) {
        break missingId;
      }

      id = R.id.ivGoodsPicMedal;
      ImageView ivGoodsPicMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicMedal == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new CollectionGradeGoodsBinding((ConstraintLayout) rootView, ivGoodsPicCard,
          ivGoodsPicColorName, ivGoodsPicDef, ivGoodsPicMedal, tvGoodsName, tvGoodsNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
