/*
 * Binds a layout whose root is itself the only view needed: one TextView serves as both rootView
 * and tvNoDataDesc. bind therefore does no child lookup and has no missing-id error path.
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

public final class NoDataBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvNoDataDesc;

  public NoDataBinding(@NonNull TextView rootView, @NonNull TextView tvNoDataDesc) {
    this.rootView = rootView;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yonghu_detail_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would reject a null root before the constructor stored it, so
    // this check is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws ClassCastException; both fields then hold
    // the same object.
    TextView tvNoDataDesc = (TextView) rootView;
    return new NoDataBinding((TextView) rootView, tvNoDataDesc);
  }
}
