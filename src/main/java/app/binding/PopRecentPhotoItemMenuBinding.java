/*
 * Binds a small popup-menu layout: a FrameLayout root with two text views found by ID. Both
 * inflate paths finish in bind. bind requires tvDel and then tvTop. It throws naming the first one
 * missing, so a returned binding always has both text fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PopRecentPhotoItemMenuBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to the child with ID tvDel.
   */
  @NonNull
  public final TextView delText;

  /**
   * Bound to the child with ID tvTop.
   */
  @NonNull
  public final TextView topText;

  public PopRecentPhotoItemMenuBinding(
      @NonNull FrameLayout frameLayout,
      @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = frameLayout;
    this.delText = textView;
    this.topText = textView2;
  }

  @NonNull
  public static PopRecentPhotoItemMenuBinding bind(@NonNull View view) {
    // Searches tvDel first; if it is absent, tvTop is never looked up and the message names tvDel.
    int id = R.id.tvDel;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
    if (textView != null) {
      id = R.id.tvTop;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView2 != null) {
        // Constructor arguments are positional and both are TextView, so passing them in the other
        // order would compile but swap delText and topText.
        return new PopRecentPhotoItemMenuBinding((FrameLayout) view, textView, textView2);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static PopRecentPhotoItemMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static PopRecentPhotoItemMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflation always detaches; attachToParent true with a null parent fails at addView.
    View inflate = layoutInflater.inflate(R.layout.pop_recent_photo_item_menu, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
