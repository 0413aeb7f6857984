/*
 * Binds item_room_yonghu_no_data, a layout that is a single TextView exposed only as root. inflate
 * creates the view, optionally adds it to a parent, and calls bind.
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

public final class ItemRoomYonghuNoDataBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public ItemRoomYonghuNoDataBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomYonghuNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomYonghuNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_yonghu_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomYonghuNoDataBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the TextView cast below are the only
    // validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRoomYonghuNoDataBinding((TextView) rootView);
  }
}
