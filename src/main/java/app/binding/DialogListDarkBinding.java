/*
 * Binds the dialog_list_dark layout: a RelativeLayout root containing a LinearLayout container, a
 * ListView, a cancel TextView and a divider View. Each inflate overload ends in bind, which
 * fetches the four children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. rlContent is not looked up; it is the root itself, so
 * rootView and rlContent refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file R.layout.dialog_list_dark.
 */
public final class DialogListDarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ListView lvContentDialog;

  /**
   * Same object as rootView; it is assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final View viewLine;

  public DialogListDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ListView lvContentDialog,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancelDialog, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.lvContentDialog = lvContentDialog;
    this.rlContent = rlContent;
    this.tvCancelDialog = tvCancelDialog;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_content_dialog;
      ListView lvContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvContentDialog == null) {
        break missingId;
      }

      // The root is taken as rlContent by a cast instead of a lookup, so no ID check guards it. A
      // root that is not a RelativeLayout throws ClassCastException here, before tv_cancel_dialog
      // is searched.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is bound as a plain View, so a widget of any type that carries this ID satisfies
      // the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogListDarkBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
          rlContent, tvCancelDialog, viewLine);
    }
    // Reached only by a break. id then holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
