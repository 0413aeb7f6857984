/*
 * Holds the views of the item_dress_mall_props layout: two ImageViews, a LinearLayout, a
 * FontTextView and a TextView under a ConstraintLayout root. The inflate methods create the tree
 * and pass it to bind. bind resolves each child by id in field order and builds the binding only
 * once all five are found; otherwise it throws with the name of the first missing id. Two ids use
 * underscores while their fields are camelCase, so a field name cannot always be read off as its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DressMallPropsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvPropsType;

  /**
   * Keeps the references as given; callers are expected to pass views from one tree, as bind does.
   */
  public DressMallPropsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView ivImage, @NonNull LinearLayout llFragment,
      @NonNull FontTextView tvFragmentNum, @NonNull TextView tvPropsType) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivImage = ivImage;
    this.llFragment = llFragment;
    this.tvFragmentNum = tvFragmentNum;
    this.tvPropsType = tvPropsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressMallPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressMallPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by hand so bind always gets
    // the item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dress_mall_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressMallPropsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the exception below.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The id is ll_fragment although the field is llFragment; renaming the id in the layout
      // means changing this line too.
      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to FontTextView happens at this assignment. A
      // view with this id of another type throws ClassCastException here instead of breaking out.
      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvPropsType;
      TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      return new DressMallPropsBinding((ConstraintLayout) rootView, imageIcon, ivImage, llFragment,
          tvFragmentNum, tvPropsType);
    }
    // Builds the message from the id kept at the last failed lookup, for example the name ending
    // in id/tvPropsType when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
