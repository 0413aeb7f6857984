package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView2;

/**
 * Binds the views of R.layout.dialog_ring_token_preview; all seven child fields are guaranteed
 * non-null.
 */
public final class DialogRingTokenPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabelTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final RingsAndTokensPreviewView2 goodsPreview;

  public DialogRingTokenPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivLabelTag,
      @NonNull TextView tvTitle,
      @NonNull TextView tvGoodsName,
      @NonNull TextView tvDescription,
      @NonNull TextView tvCollectNum,
      @NonNull RingsAndTokensPreviewView2 goodsPreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLabelTag = ivLabelTag;
    this.tvTitle = tvTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvDescription = tvDescription;
    this.tvCollectNum = tvCollectNum;
    this.goodsPreview = goodsPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ring_token_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRingTokenPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.goodsPreview;
      RingsAndTokensPreviewView2 goodsPreview = ViewBindings.findChildViewById(rootView, id);
      if (goodsPreview == null) {
        break missingId;
      }

      return new DialogRingTokenPreviewBinding((ConstraintLayout) rootView, ivClose, ivLabelTag, tvTitle, tvGoodsName, tvDescription, tvCollectNum, goodsPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
