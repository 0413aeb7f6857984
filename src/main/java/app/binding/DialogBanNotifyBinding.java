/*
 * Binds a layout whose root is a RelativeLayout holding four TextViews. inflate loads the layout
 * and passes the root to bind. bind resolves the four views by id in field order and stores them
 * in final fields. The first id it cannot find stops it with an exception, so no binding is
 * created.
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

public final class DialogBanNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idTvOk;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final TextView tvTitleNotify;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Four parameters share the TextView type. Swapping any two still compiles but attaches a field
   * to the wrong view, so the order must match the call in bind.
   */
  public DialogBanNotifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTvOk,
      @NonNull TextView tvTitleId, @NonNull TextView tvTitleNotify, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.idTvOk = idTvOk;
    this.tvTitleId = tvTitleId;
    this.tvTitleNotify = tvTitleNotify;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the addView below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ban_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first. If tv_title_notify is missing, id_tv_ok and tv_title_id
      // succeed and the message names tv_title_notify.
      id = R.id.id_tv_ok;
      TextView idTvOk = ViewBindings.findChildViewById(rootView, id);
      if (idTvOk == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleId == null) {
        break missingId;
      }

      id = R.id.tv_title_notify;
      TextView tvTitleNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotify == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown here after all four lookups have passed.
      return new DialogBanNotifyBinding((RelativeLayout) rootView, idTvOk, tvTitleId,
          tvTitleNotify, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
