package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * Holds the layout whose root is itself the TextView, so there are no child views to look up.
 */
public final class AddPicItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AddPicItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while leaving the add to the
    // caller.
    View root = inflater.inflate(R.layout.item_yonghu_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPicItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller passing null, so this check names the argument
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new AddPicItemBinding((TextView) rootView);
  }
}
