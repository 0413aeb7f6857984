/*
 * Gives typed access to the dialog_first_silide_num layout: a RelativeLayout root holding an
 * EasyRecyclerAndHolderView and two ImageViews. inflate and bind follow one path: inflate the
 * tree, optionally attach it to the given parent, then resolve each child by ID. A binding is only
 * created once all three children are found, so none of its fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class DialogFirstSlideNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final ImageView ivButtom;

  @NonNull
  public final ImageView ivSlideTop;

  public DialogFirstSlideNumBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull ImageView ivButtom,
      @NonNull ImageView ivSlideTop) {
    this.rootView = rootView;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.ivButtom = ivButtom;
    this.ivSlideTop = ivSlideTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstSlideNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstSlideNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_first_silide_num, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstSlideNumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.easyrecyclerandholderview;
      // findChildViewById searches the root's descendants, so the match may sit at any depth under
      // rootView.
      EasyRecyclerAndHolderView easyrecyclerandholderview = ViewBindings.findChildViewById(rootView, id);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      id = R.id.iv_buttom;
      ImageView ivButtom = ViewBindings.findChildViewById(rootView, id);
      if (ivButtom == null) {
        break missingId;
      }

      id = R.id.iv_slide_top;
      ImageView ivSlideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideTop == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new DialogFirstSlideNumBinding((RelativeLayout) rootView, easyrecyclerandholderview,
          ivButtom, ivSlideTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
