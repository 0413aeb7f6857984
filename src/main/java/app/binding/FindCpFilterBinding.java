/*
 * Wraps a layout whose root is a single TextView, so bind and both inflate overloads produce a
 * binding whose rootView and tvText hold the same view; inflate calls bind after building the view
 * from item_find_cp_filter.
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

public final class FindCpFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public FindCpFilterBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_cp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCpFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a TextView throws ClassCastException.
    TextView tvText = (TextView) rootView;

    return new FindCpFilterBinding((TextView) rootView, tvText);
  }
}
