/*
 * Binds the views of the pop_gift_history_select layout to typed fields. inflate creates the view
 * tree, optionally attaches it, and passes the root to bind, which looks up five required children
 * in a fixed order. The first child that cannot be found ends the search with an exception naming
 * its resource ID. Once built, the binding holds only final references and does no further
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GiftHistorySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout selectFrame;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final LinearLayout selectCondition;

  @NonNull
  public final TextView allGiftText;

  @NonNull
  public final TextView oneGoldText;

  public GiftHistorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llSelectCondition, @NonNull TextView tvAllGift,
      @NonNull TextView tvOneGold) {
    this.rootView = rootView;
    this.selectFrame = flSelect;
    this.selectAll = llSelectAll;
    this.selectCondition = llSelectCondition;
    this.allGiftText = tvAllGift;
    this.oneGoldText = tvOneGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHistorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHistorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params, while bind
    // still receives the root itself.
    View root = inflater.inflate(R.layout.pop_gift_history_select, parent, false);
    // addView is called on parent, so this branch requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHistorySelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order the fields are declared. Any null result breaks out here and skips
    // the constructor.
    missingId: {
      id = R.id.flSelect;
      FrameLayout selectFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectFrame == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_condition;
      LinearLayout selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.tvAllGift;
      TextView allGiftText = ViewBindings.findChildViewById(rootView, id);
      if (allGiftText == null) {
        break missingId;
      }

      id = R.id.tvOneGold;
      TextView oneGoldText = ViewBindings.findChildViewById(rootView, id);
      if (oneGoldText == null) {
        break missingId;
      }

      // rootView is cast only here, after all five children are found, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new GiftHistorySelectBinding((LinearLayout) rootView, selectFrame, selectAll,
          selectCondition, allGiftText, oneGoldText);
    }
    // Resolves the ID of the first missing child to its resource name, so the message reads as a
    // layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
