/*
 * Binds the item_city_list_header_black layout, whose root is itself a single TextView, so no
 * child lookups are needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemCityListHeaderBlackBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same TextView object as rootView, because bind uses the root for both fields.
   */
  @NonNull
  public final TextView pinYinText;

  public ItemCityListHeaderBlackBinding(@NonNull TextView rootView, @NonNull TextView tvPinYin) {
    this.rootView = rootView;
    this.pinYinText = tvPinYin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_list_header_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both @NonNull fields, so a null root is
    // rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvPinYin = (TextView) rootView;

    return new ItemCityListHeaderBlackBinding((TextView) rootView, tvPinYin);
  }
}
