/*
 * Binds the item_guard_time layout: ten child views, of which the ConstraintLayout clTime, the
 * FontTextView fragmentNum and a plain View select are typed to match the layout. inflate creates
 * the tree and bind checks every child in order. The constructor then stores all of them with the
 * root, or bind throws naming the first absent id. Fields are final, so a new binding is needed
 * for a new view tree.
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

public final class GuardTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; bind finds it by the clTime id
   * below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * Filled from the tv1 id; the field name carries no more meaning than the id does.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView discount;

  @NonNull
  public final FontTextView fragmentNum;

  @NonNull
  public final TextView originalPrice;

  /**
   * Declared only as View, so the viewSelect id may sit on a view of any class without breaking
   * the binding.
   */
  @NonNull
  public final View select;

  public GuardTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ImageView imageIcon, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llFragment, @NonNull TextView text1, @NonNull TextView day,
      @NonNull TextView discount, @NonNull FontTextView fragmentNum,
      @NonNull TextView originalPrice, @NonNull View select) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.imageIcon = imageIcon;
    this.llDay = llDay;
    this.llFragment = llFragment;
    this.text1 = text1;
    this.day = day;
    this.discount = discount;
    this.fragmentNum = fragmentNum;
    this.originalPrice = originalPrice;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root LayoutParams come from parent when one is given, while attachment waits for the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_guard_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardTimeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is clTime, imageIcon, llDay, ll_fragment, tv1, tvDay, tvDiscount,
    // tv_fragment_num, tvOriginalPrice, viewSelect. If tvDay and tvDiscount are both missing, the
    // break at tvDay leaves id at R.id.tvDay, so only that one is reported.
    missingId: {
      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      // The generic findChildViewById returns whatever type is assigned to, so a view of another
      // class under tv_fragment_num would fail here with a ClassCastException.
      FontTextView fragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNum == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only with all ten children non-null; the root itself must be a ConstraintLayout
      // for the cast.
      return new GuardTimeItemBinding((ConstraintLayout) rootView, clTime, imageIcon, llDay,
          llFragment, text1, day, discount, fragmentNum, originalPrice, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
