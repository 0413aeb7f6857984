/*
 * Binds item_relation_apply_empty: a FrameLayout root with three required descendants found by id.
 * inflate creates the tree, optionally attaches it, and calls bind. bind resolves ivAdd, iv_bg and
 * tvSendApply in that order and stops at the first absent one. It reports that one's resource name
 * in a NullPointerException, and casts the root and returns the binding only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemRelationApplyEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView add;

  /**
   * Found under id iv_bg; its field name differs from the id.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView sendApply;

  public ItemRelationApplyEmptyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull TextView tvSendApply) {
    this.root = rootView;
    this.add = ivAdd;
    this.background = ivBg;
    this.sendApply = tvSendApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRelationApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for the addView that
    // follows.
    View root = inflater.inflate(R.layout.item_relation_apply_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationApplyEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // Labelled single-exit search. For example, if ivAdd and iv_bg exist but tvSendApply does not,
    // id ends as R.id.tvSendApply and only that name is reported.
    missingId: {
      id = R.id.ivAdd;
      // Generic lookup: a view with this id of a non-ImageView class throws ClassCastException at
      // this assignment.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvSendApply;
      TextView tvSendApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSendApply == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is reached only after all three children are confirmed.
      return new ItemRelationApplyEmptyBinding((FrameLayout) rootView, ivAdd, ivBg, tvSendApply);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
