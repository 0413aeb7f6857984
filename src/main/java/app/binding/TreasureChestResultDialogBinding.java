/*
 * Gives typed access to the dialog_treasure_chest_result layout: a RelativeLayout root, an
 * EasyRecyclerAndHolderView, a FontTextView title, a FrameLayout content area and a LinearLayout
 * treasureContent. inflate builds the tree and calls bind, which can also take a tree inflated
 * elsewhere. bind looks up four children and fills giftCast from the root itself, so rootView and
 * giftCast refer to the same view. bind throws a NullPointerException naming the first missing id;
 * otherwise every field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class TreasureChestResultDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout giftCast;

  @NonNull
  public final LinearLayout treasureContent;

  /**
   * The constructor keeps rootView and llGiftCast as separate fields, even though bind passes the
   * same object for both.
   */
  public TreasureChestResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull FontTextView ftvTitle,
      @NonNull FrameLayout idRlContent, @NonNull RelativeLayout llGiftCast,
      @NonNull LinearLayout llTreasureContent) {
    this.rootView = rootView;
    this.recyclerView = easyrecyclerandholderview;
    this.title = ftvTitle;
    this.content = idRlContent;
    this.giftCast = llGiftCast;
    this.treasureContent = llTreasureContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureChestResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureChestResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_treasure_chest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureChestResultDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.ftv_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.id_rl_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // giftCast has no lookup and no null check: it is the root cast to RelativeLayout. A root of
      // any other type therefore throws ClassCastException here, before ll_treasure_content is
      // searched.
      RelativeLayout giftCast = (RelativeLayout) rootView;

      id = R.id.ll_treasure_content;
      LinearLayout treasureContent = ViewBindings.findChildViewById(rootView, id);
      if (treasureContent == null) {
        break missingId;
      }

      return new TreasureChestResultDialogBinding((RelativeLayout) rootView, recyclerView, title,
          content, giftCast, treasureContent);
    }
    // If ll_treasure_content is absent, id holds R.id.ll_treasure_content here. giftCast never
    // reaches this path because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
