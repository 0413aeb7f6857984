/*
 * Binds a LinearLayout root and its four required TextViews, inflating the layout first when
 * asked; bind fills every field or throws, naming the first absent id.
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

public final class DialogRkskStatementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView tvContextContent;

  @NonNull
  public final TextView tvTitle;

  public DialogRkskStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull TextView tvContextContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvContextContent = tvContextContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and its XML layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; it is added to parent only
    // afterwards, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rksk_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRkskStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; the later ids are never checked.
      id = R.id.id_tv_cancel;
      TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_context_content;
      TextView tvContextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContextContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws, even after all four children
      // were found.
      return new DialogRkskStatementBinding((LinearLayout) rootView, idTvCancel, idTvConfirm,
          tvContextContent, tvTitle);
    }
    // Example: if tv_context_content is missing, the first two lookups succeed, the third breaks
    // out, and its name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
