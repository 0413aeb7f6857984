/*
 * Binds a layout whose RelativeLayout root holds two required text views. bind checks tvData, then
 * tvRebate, and either returns a binding with both or throws naming the first one absent; both
 * inflate overloads funnel through it.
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

public final class ItemDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView rebate;

  public ItemDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView data,
      @NonNull TextView rebate) {
    this.rootView = rootView;
    this.data = data;
    this.rebate = rebate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvData;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView rebate = ViewBindings.findChildViewById(rootView, id);
      if (rebate == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. A root of any type other than RelativeLayout
      // makes the cast throw.
      return new ItemDataBinding((RelativeLayout) rootView, data, rebate);
    }
    // For example, if tvData is absent the message names tvData, even when tvRebate is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
