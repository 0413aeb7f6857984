/*
 * Wraps the gift container layout so callers reach its views through fields instead of repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which checks the
 * one required child and builds the object. The root LinearLayout fills two fields, root and
 * llGiftContainer, so both refer to the same view.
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

public final class GiftContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView ftvGiftNum;

  @NonNull
  public final LinearLayout llGiftContainer;

  public GiftContainerBinding(@NonNull LinearLayout root, @NonNull FontTextView ftvGiftNum,
      @NonNull LinearLayout llGiftContainer) {
    this.root = root;
    this.ftvGiftNum = ftvGiftNum;
    this.llGiftContainer = llGiftContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root's layout parameters come from parent while
    // inflate still returns the layout root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_gift_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ftv_gift_num;
      FontTextView ftvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ftvGiftNum == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root that is not a LinearLayout
      // fails with a ClassCastException.
      LinearLayout llGiftContainer = (LinearLayout) rootView;

      return new GiftContainerBinding((LinearLayout) rootView, ftvGiftNum, llGiftContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
