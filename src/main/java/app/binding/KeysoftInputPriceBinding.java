/*
 * Binds the item_keysoft_input_price layout, whose root is itself a TextView, so there are no
 * child lookups. bind casts the root and stores it both as rootView and as tvContent, which are
 * the same object.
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

public final class KeysoftInputPriceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvContent;

  public KeysoftInputPriceBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static KeysoftInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static KeysoftInputPriceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_keysoft_input_price, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static KeysoftInputPriceBinding bind(@NonNull View rootView) {
    // No view has to be found, so the only checks are this null test, which throws with the name
    // rootView, and the TextView cast below, which throws ClassCastException for another root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new KeysoftInputPriceBinding((TextView) rootView, tvContent);
  }
}
