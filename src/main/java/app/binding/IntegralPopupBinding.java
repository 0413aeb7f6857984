/*
 * Binds a small popup layout whose LinearLayout root contains one FontTextView found by id. Both
 * inflate overloads end in bind, which returns the binding if that child exists and otherwise
 * throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class IntegralPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvIntegralNum;

  public IntegralPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvIntegralNum) {
    this.rootView = rootView;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, not by the inflater, so the returned view is the popup root
    // rather than parent.
    View root = inflater.inflate(R.layout.popu_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the block either passes through to the return or is left with id set
    // to tv_integral_num.
    missingId: {
      id = R.id.tv_integral_num;
      FontTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, R.id.tv_integral_num);
      if (tvIntegralNum == null) {
        break missingId;
      }

      return new IntegralPopupBinding((LinearLayout) rootView, tvIntegralNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
