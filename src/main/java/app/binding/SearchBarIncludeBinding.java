/*
 * Binds the included search bar layout to typed fields. Here the root LinearLayout is itself one
 * of the bound views, so only the hint TextView needs a lookup. bind either returns a holder with
 * both references or throws naming the missing hint view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llSearchFriend;

  @NonNull
  public final TextView tvHin;

  public SearchBarIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchFriend, @NonNull TextView tvHin) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
    this.tvHin = tvHin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is cast directly; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llSearchFriend = (LinearLayout) rootView;

      id = R.id.tvHin;
      TextView tvHin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHin == null) {
        break missingId;
      }

      // rootView and llSearchFriend are the same view, passed twice.
      return new SearchBarIncludeBinding((LinearLayout) rootView, llSearchFriend, tvHin);
    }
    // The only break follows the tvHin assignment, so id is always R.id.tvHin when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
