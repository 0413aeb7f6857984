/*
 * Binds the popu_scrore layout, a LinearLayout whose single looked-up child is an
 * ExcludeFontPaddingTextView. llWealthUpgrade is the root itself, so bind has just one id to check
 * before building the object.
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
import com.brarito.guigui.common.views.ExcludeFontPaddingTextView;

public final class PopuScroreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llWealthUpgrade;

  @NonNull
  public final ExcludeFontPaddingTextView tvWealthUpNum;

  public PopuScroreBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llWealthUpgrade,
      @NonNull ExcludeFontPaddingTextView tvWealthUpNum) {
    this.root = root;
    this.llWealthUpgrade = llWealthUpgrade;
    this.tvWealthUpNum = tvWealthUpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopuScroreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuScroreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.popu_scrore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuScroreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casts the root before any id is assigned. Because this step has no lookup it never breaks
      // out, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llWealthUpgrade = (LinearLayout) rootView;

      id = R.id.tvWealthUpNum;
      ExcludeFontPaddingTextView tvWealthUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthUpNum == null) {
        break missingId;
      }

      return new PopuScroreBinding((LinearLayout) rootView, llWealthUpgrade, tvWealthUpNum);
    }
    // Only reached when tvWealthUpNum is missing, since that is the one lookup that can break, so
    // id always holds R.id.tvWealthUpNum here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
