/*
 * Maps the dialog_common_titile_confirm layout to typed fields: a RelativeLayout root, the
 * TextViews cancel, confirm and confirmText, and a FontTextView title. Both inflate overloads
 * finish in bind, which looks up the four children in that order. A missing child stops the
 * lookup, and bind throws a NullPointerException whose message ends with that child's resource
 * name. Otherwise all fields are set once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class TitleConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final FontTextView title;

  public TitleConfirmDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmText, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = tvCancel;
    this.confirm = tvConfirm;
    this.confirmText = tvConfirmText;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_titile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Example: a layout lacking both tv_confirm_text and tv_title reports only tv_confirm_text,
    // since the break happens before tv_title is searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id );
      if (cancel == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id );
      if (confirm == null) {
        break missingId;
      }
      id = R.id.tv_confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id );
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id );
      if (title == null) {
        break missingId;
      }
      // bind fails with ClassCastException if the root view is not a RelativeLayout.
      return new TitleConfirmDialogBinding((RelativeLayout) rootView, cancel, confirm, confirmText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
