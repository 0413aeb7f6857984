/*
 * Binds the custom_tab_text_layout layout, whose root is itself the only view, a TextView. bind
 * does no child lookups; it casts the root and stores that single object in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CustomTabTextLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabTextView;

  /**
   * Both arguments are stored as given; bind passes the same TextView for each.
   */
  public CustomTabTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the per-child lookups used by other bindings, so a null
    // root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so rootView and tabTextView end up identical, and a root that is
    // not a TextView throws ClassCastException.
    TextView tabTextView = (TextView) rootView;

    return new CustomTabTextLayoutBinding((TextView) rootView, tabTextView);
  }
}
