/*
 * Binds the item_bach_decomposition layout, whose root is a LinearLayout, to typed fields for five
 * child views plus the root again under the name llContainer. A caller inflates through either
 * overload or binds an existing root. bind looks up the children by id and throws a
 * NullPointerException naming the first id not found; otherwise it passes everything to the
 * constructor. Because llContainer and rootView are the same object, a change made through one is
 * seen through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemBachDecompositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idRlSelected;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvHeadgearCount;

  @NonNull
  public final TextView tvIconName;

  /**
   * Stores its arguments unchecked. bind passes the root twice, as rootView and as llContainer,
   * but a direct caller could pass two different layouts and lose that identity.
   */
  public ItemBachDecompositionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idRlSelected, @NonNull ImageView ivHeadgearIcon,
      @NonNull LinearLayout llContainer, @NonNull FontTextView tvGoodDay,
      @NonNull TextView tvHeadgearCount, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.idRlSelected = idRlSelected;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llContainer = llContainer;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearCount = tvHeadgearCount;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters. Attachment is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bach_decomposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBachDecompositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.id_rl_selected;
      RelativeLayout idRlSelected = ViewBindings.findChildViewById(rootView, id);
      if (idRlSelected == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The root cast just above has no id, because the root cannot be missing. A root that is not
      // a LinearLayout throws ClassCastException there, before tv_good_day is ever searched.
      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_headgear_count;
      TextView tvHeadgearCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearCount == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, and the same object is also passed
      // as llContainer.
      return new ItemBachDecompositionBinding((LinearLayout) rootView, idRlSelected, ivHeadgearIcon,
          llContainer, tvGoodDay, tvHeadgearCount, tvIconName);
    }
    // id holds the child whose lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
