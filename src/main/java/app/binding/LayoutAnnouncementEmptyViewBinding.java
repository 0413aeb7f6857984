/*
 * Binds a layout that has no child views of interest, only its LinearLayout root. The inflate
 * overloads inflate it and delegate to bind. bind checks that the view is non-null and casts it;
 * getRoot hands that root back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class LayoutAnnouncementEmptyViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public LayoutAnnouncementEmptyViewBinding(@NonNull LinearLayout linearLayout) {
    this.rootView = linearLayout;
  }

  @NonNull
  public static LayoutAnnouncementEmptyViewBinding bind(@NonNull View view) {
    // This is the only check bind performs, since there are no children to look up; a null view
    // throws with the message rootView.
    if (view != null) {
      // A root that is not a LinearLayout throws ClassCastException.
      return new LayoutAnnouncementEmptyViewBinding((LinearLayout) view);
    }
    throw new NullPointerException("rootView");
  }

  @NonNull
  public static LayoutAnnouncementEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated without attaching; the branch below attaches it only when asked.
    View inflate = layoutInflater.inflate(R.layout.layout_announment_empty_view, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
