/*
 * Binds item_pop_gift_num, keeping its RelativeLayout root, two text views and a bottom line view.
 * The inflate overloads create the view and route it into bind. bind looks up tv_num, tv_num_str
 * and view_bottom_line beneath the root in that order, and builds the binding only when all three
 * are present.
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

/**
 * View binding for the {@code item_pop_gift_num} layout.
 */
public final class PopGiftNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView numStrText;

  /**
   * Typed as a plain View, so only base View operations such as visibility are available through
   * it without a cast.
   */
  @NonNull
  public final View bottomLine;

  public PopGiftNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvNumStr, @NonNull View viewBottomLine) {
    this.root = rootView;
    this.numText = tvNum;
    this.numStrText = tvNumStr;
    this.bottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and ready for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_str;
      TextView tvNumStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStr == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new PopGiftNumBinding((RelativeLayout) rootView, tvNum, tvNumStr, viewBottomLine);
    }
    // After a break, id holds the first absent view in lookup order. For example, with tv_num
    // present but tv_num_str and view_bottom_line absent, the message names only tv_num_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
