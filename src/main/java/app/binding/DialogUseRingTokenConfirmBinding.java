/*
 * Gives typed access to the dialog_use_ring_token_confirm layout: a ShapeConstraintLayout root and
 * thirteen named children such as tvOk, tvCancel and ivGoodsIcon. Both inflate overloads end in
 * bind, which resolves every child by id and calls the constructor only once all of them are
 * found; the constructor just stores the references. If any child is absent, bind throws instead
 * of returning a partly filled object, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every field is public final and set once in the constructor, so an instance keeps pointing at
 * the same view objects for its whole life.
 */
public final class DialogUseRingTokenConfirmBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flGoods;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTypeName;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitleGoodsName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are positional and must line up with the call in bind; the ll1, ll2, text1 and
   * text2 arguments are stored as llFirst, llSecond, textFirst and textSecond, matching the layout
   * ids of the same short names.
   */
  public DialogUseRingTokenConfirmBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeFrameLayout flGoods, @NonNull ImageView ivGoodsIcon,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ShapeTextView tvCancel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsTypeName, @NonNull TextView tvIntimacy,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvTitleGoodsName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flGoods = flGoods;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llFirst = ll1;
    this.llSecond = ll2;
    this.textFirst = text1;
    this.textSecond = text2;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTypeName = tvGoodsTypeName;
    this.tvIntimacy = tvIntimacy;
    this.tvOk = tvOk;
    this.tvTitleGoodsName = tvTitleGoodsName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseRingTokenConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseRingTokenConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because with true inflate
    // would return the parent rather than the layout root, and bind would then search and cast the
    // wrong view; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dialog_use_ring_token_confirm, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseRingTokenConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failing id; for
      // example, if tvIntimacy is absent, the first nine lookups pass, id is R.id.tvIntimacy, and
      // the exception names that view.
      id = R.id.flGoods;
      ShapeFrameLayout flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsTypeName;
      TextView tvGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitleGoodsName;
      TextView tvTitleGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoodsName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogUseRingTokenConfirmBinding((ShapeConstraintLayout) rootView, flGoods,
          ivGoodsIcon, llFirst, llSecond, textFirst, textSecond, tvCancel, tvGoodsName,
          tvGoodsTypeName, tvIntimacy, tvOk, tvTitleGoodsName, tvUserName);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
