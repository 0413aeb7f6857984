/*
 * Binds the ItemSonAutographDialog layout. bind resolves five required children, including a
 * FontTextView and a nested RelativeLayout, and stores them in final fields next to the
 * RelativeLayout root. inflate builds the tree, optionally attaches it to a parent, and then calls
 * bind. The first missing child ends binding with a NullPointerException that names its id, and a
 * root of another type fails the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemSonAutographDialog implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final ImageView headgearIcon;

  /**
   * container is looked up from ll_container and is a RelativeLayout child, separate from root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FontTextView goodDay;

  /**
   * bind passes views that are already checked as non-null, in field order.
   */
  public ItemSonAutographDialog(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIvBgItemAutographSon, @NonNull TextView idTvGoodCount,
      @NonNull ImageView ivHeadgearIcon, @NonNull RelativeLayout llContainer,
      @NonNull FontTextView tvGoodDay) {
    this.root = rootView;
    this.bgImage = idIvBgItemAutographSon;
    this.goodCount = idTvGoodCount;
    this.headgearIcon = ivHeadgearIcon;
    this.container = llContainer;
    this.goodDay = tvGoodDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSonAutographDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonAutographDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the item root instead of parent, while parent still supplies
    // the layout params. Attaching is handled just after.
    View root = inflater.inflate(R.layout.item_son_autograph_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonAutographDialog bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step records id before looking it up, so the break leaves the failing id in place. For
    // example, if iv_headgear_icon is missing, that name is reported even when tv_good_day is
    // missing too.
    missingId: {
      id = R.id.id_iv_bg_item_autograph_son;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.id_tv_goodCount;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView headgearIcon = ViewBindings.findChildViewById(rootView, id);
      if (headgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      // The found view is typed as FontTextView, so the layout must use that class for
      // tv_good_day.
      FontTextView goodDay = ViewBindings.findChildViewById(rootView, id);
      if (goodDay == null) {
        break missingId;
      }

      return new ItemSonAutographDialog((RelativeLayout) rootView, bgImage, goodCount,
          headgearIcon, container, goodDay);
    }
    // Reached only after a break. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
