/*
 * Binds the item_title_text_holder layout, a LinearLayout root holding a PAGView and a title
 * TextView. Each inflate overload funnels into bind, which resolves pag before tvTitle and throws
 * a NullPointerException carrying the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class ItemTitleTextHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleTextHolderBinding(@NonNull LinearLayout rootView, @NonNull PAGView pag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pag = pag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attachment happens in the
    // next step, when requested.
    View root = inflater.inflate(R.layout.item_title_text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTextHolderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pag;
      // The lookup's generic result is assigned straight to PAGView, so a view with this id but of
      // another type fails with ClassCastException rather than being reported as missing.
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTitleTextHolderBinding((LinearLayout) rootView, pag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
