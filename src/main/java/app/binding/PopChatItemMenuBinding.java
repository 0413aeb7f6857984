/*
 * Wraps the pop_chat_item_menu layout in a typed holder. inflate builds the view tree and passes
 * it to bind, and bind finds six required children under the FrameLayout root and gives them to
 * the constructor. Callers can inflate a new tree or bind one that is already inflated. Both paths
 * end in bind, so a layout that lacks any of the six IDs fails the same way, with a
 * NullPointerException that names the first absent ID.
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

public final class PopChatItemMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout copyContentLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout multipleChoicesLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView multipleChoicesText;

  /**
   * Only stores the views that bind has already resolved and does no lookup or checking, so
   * non-null arguments are up to the caller.
   */
  public PopChatItemMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCopyContent, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMultipleChoices, @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvDelete, @NonNull TextView tvMultipleChoices) {
    this.rootView = rootView;
    this.copyContentLayout = llCopyContent;
    this.deleteLayout = llDelete;
    this.multipleChoicesLayout = llMultipleChoices;
    this.withdrawLayout = llWithdraw;
    this.deleteText = tvDelete;
    this.multipleChoicesText = tvMultipleChoices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and it gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // happens only through the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatItemMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.ll_copy_content;
      LinearLayout llCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (llCopyContent == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llMultipleChoices;
      LinearLayout llMultipleChoices = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleChoices == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMultipleChoices;
      TextView tvMultipleChoices = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoices == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type ends in ClassCastException
      // instead of the missing-view error.
      return new PopChatItemMenuBinding((FrameLayout) rootView, llCopyContent, llDelete,
          llMultipleChoices, llWithdraw, tvDelete, tvMultipleChoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
