/*
 * Binds a topic row layout to typed fields: a RelativeLayout root, a text view and two views kept
 * as plain View. The inflate overloads inflate the row and hand it to bind. bind resolves the
 * three children in a fixed order and returns a binding only when all are present. Otherwise it
 * throws with the resource name of the first child not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemTopicBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as View, so no cast is applied and any view type carrying this ID is accepted.
   */
  @NonNull
  public final View rlSelected;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View viewSelected;

  public ItemTopicBinding(
      @NonNull RelativeLayout relativeLayout,
      @NonNull View view,
      @NonNull TextView textView,
      @NonNull View view2) {
    this.rootView = relativeLayout;
    this.rlSelected = view;
    this.tvTopic = textView;
    this.viewSelected = view2;
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View view) {
    // Lookups run in the order id_rl_selected, id_tv_topic, view_selected. If the first two exist
    // but view_selected does not, id holds view_selected when the throw is reached.
    int id = R.id.id_rl_selected;
    View selectedLayout = ViewBindings.findChildViewById(view, id);
    if (selectedLayout != null) {
      id = R.id.id_tv_topic;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        id = R.id.view_selected;
        View selectedView = ViewBindings.findChildViewById(view, id);
        if (selectedView != null) {
          // The root is cast to RelativeLayout only on this success path.
          return new ItemTopicBinding((RelativeLayout) view, selectedLayout, textView, selectedView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached; attaching is left to the attachToParent branch, which needs a non-null
    // parent.
    View inflate = layoutInflater.inflate(R.layout.item_topic, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
