/*
 * Binds the personality characteristics item, a LinearLayout root holding a WarpLinearLayout and a
 * title TextView. bind checks the warp container first and the title second, and returns a binding
 * only when both exist. Otherwise it throws, naming the first id not found. The inflate overloads
 * parse the layout and hand its root to bind.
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
import com.brarito.guigui.common.views.WarpLinearLayout;

public final class PersonalityCharacteristicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WarpLinearLayout warpLayout;

  @NonNull
  public final TextView title;

  /**
   * idWarp lands in warpLayout and tvTitle in title. Both are stored unchecked; only bind
   * guarantees they are non-null.
   */
  public PersonalityCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout idWarp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.warpLayout = idWarp;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attachment happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personality_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalityCharacteristicsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      id = R.id.id_warp;
      WarpLinearLayout warp = ViewBindings.findChildViewById(rootView, id);
      if (warp == null) {
        break missingId;
      }

      // This step is reached only if the warp container was found, so a layout lacking both views
      // reports id_warp, not tv_title.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PersonalityCharacteristicsBinding((LinearLayout) rootView, warp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
