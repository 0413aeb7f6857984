/*
 * Binds item_dress_mall_carte, whose root is a ConstraintLayout, to seven required children held
 * in final fields: two ImageViews, two LinearLayouts, a FontTextView and two TextViews. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches
 * and then calls bind. bind looks up the children in a fixed order and either constructs the
 * binding or throws, so it never hands back a partly filled binding.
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

public final class DressMallCarteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llTagImage;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvOffShelfTime;

  @NonNull
  public final TextView tvPropsType;

  /**
   * Takes the views in the same order bind finds them; the constructor itself does no lookup or
   * checking.
   */
  public DressMallCarteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView ivImage, @NonNull LinearLayout llFragment,
      @NonNull LinearLayout llTagImage, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvOffShelfTime, @NonNull TextView tvPropsType) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivImage = ivImage;
    this.llFragment = llFragment;
    this.llTagImage = llTagImage;
    this.tvFragmentNum = tvFragmentNum;
    this.tvOffShelfTime = tvOffShelfTime;
    this.tvPropsType = tvPropsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressMallCarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressMallCarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_dress_mall_carte, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressMallCarteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The ids mix naming styles, such as ll_fragment beside llTagImage; each lookup must match the
    // id exactly as declared in the layout, or bind breaks out at that lookup.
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

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.llTagImage;
      LinearLayout llTagImage = ViewBindings.findChildViewById(rootView, id);
      if (llTagImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      // The lookup is generic, so if the view with tv_fragment_num is not a FontTextView this
      // assignment throws ClassCastException instead of breaking out.
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvOffShelfTime;
      TextView tvOffShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelfTime == null) {
        break missingId;
      }

      id = R.id.tvPropsType;
      TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DressMallCarteBinding((ConstraintLayout) rootView, imageIcon, ivImage, llFragment,
          llTagImage, tvFragmentNum, tvOffShelfTime, tvPropsType);
    }
    // Example: if only tvOffShelfTime is absent, the five earlier lookups pass, the sixth breaks
    // with id holding R.id.tvOffShelfTime, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
