/*
 * Wraps the dialog_list_item layout, whose LinearLayout root contains a TextView and a plain View,
 * and exposes both as final fields. inflate creates the tree and passes it to bind, which looks up
 * the two children and throws if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDialogItem;

  @NonNull
  public final View viewLine;

  public DialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDialogItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContentDialogItem = tvContentDialogItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the item's own root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_dialog_item;
      TextView tvContentDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogItem == null) {
        break missingId;
      }

      // viewLine is typed as View, so any view type carrying this ID is accepted.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogListItemBinding((LinearLayout) rootView, tvContentDialogItem, viewLine);
    }
    // Reached only after a break; id then holds tv_content_dialog_item or viewLine, whichever was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
