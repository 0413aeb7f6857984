/*
 * Holds the two text views of the item_contract_wait_process_no_data layout, whose root is a
 * RelativeLayout. inflate turns the resource into a tree and passes its root to bind. bind
 * resolves tv_no_data and then tv_title, throwing on the first missing one before any holder
 * exists.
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

public final class ItemContractWaitProcessNoDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  public ItemContractWaitProcessNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractWaitProcessNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractWaitProcessNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens just below; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_contract_wait_process_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractWaitProcessNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A missing view breaks out with id still set, so the message names the first absent view. For
    // example, a missing tv_title is reported after tv_no_data was found.
    missingId: {
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails here with a ClassCastException.
      return new ItemContractWaitProcessNoDataBinding((RelativeLayout) rootView, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
