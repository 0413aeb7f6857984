/*
 * Binds the white-title dialog title-bar layout, a LinearLayout root with cancel, confirm and
 * title TextViews plus a FontTextView description. inflate inflates the layout resource and
 * delegates to bind. bind looks up tv_cancel, tv_confirm, tv_desc and tv_title in that order and
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleBarWhiteTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as FontTextView rather than TextView, so the view under tv_desc must be that class.
   */
  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogTitleBarWhiteTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters derived from its attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_title_bar_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // For example, if tv_cancel and tv_confirm exist but tv_desc does not, id is R.id.tv_desc at
      // the break and the exception names it.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The generic result is cast to FontTextView on assignment, so a plain TextView under this
      // id throws ClassCastException rather than taking the missing-view path.
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four children are found.
      return new DialogTitleBarWhiteTitleBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
