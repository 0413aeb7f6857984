/*
 * Binds the relation header content item, a FrameLayout root with an icon, a FontTextView title
 * and a message count TextView. bind finds the three children in order (icon, title, count). It
 * either builds the binding from all of them or throws, naming the first id not found. Both
 * inflate overloads end in bind, so a binding made through them never has null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RelationHeaderContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final TextView messageNum;

  /**
   * Views are stored without checks: ivItemIcon becomes itemIcon, tvItemTitle becomes itemTitle
   * and tvMessageNum becomes messageNum.
   */
  public RelationHeaderContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull FontTextView tvItemTitle, @NonNull TextView tvMessageNum) {
    this.rootView = rootView;
    this.itemIcon = ivItemIcon;
    this.itemTitle = tvItemTitle;
    this.messageNum = tvMessageNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with no attachment here gives the root the parent's layout parameters. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relation_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationHeaderContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      // The variable's FontTextView type sets the expected class. A plain TextView under
      // tv_item_title raises ClassCastException here rather than the missing-view exception.
      FontTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children were found.
      return new RelationHeaderContentBinding((FrameLayout) rootView, ivItemIcon, tvItemTitle,
          tvMessageNum);
    }
    // For example, a layout without tv_message_num yields a message ending in a name of the form
    // package:id/tv_message_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
