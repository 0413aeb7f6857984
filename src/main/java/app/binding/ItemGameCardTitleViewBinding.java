/*
 * Binds the item_game_card_title_view layout: its ConstraintLayout root, exposed a second time as
 * contentLayout, and one TextView below it. The inflate overloads inflate without attaching and
 * delegate to bind, which throws with the resource name if the title view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemGameCardTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ItemGameCardTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.contentLayout = clContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameCardTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated root itself;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_game_card_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardTitleViewBinding bind(@NonNull View rootView) {
    // The root serves as the content layout, so root and contentLayout are one object; this cast
    // runs before the lookup and throws ClassCastException for a root that is not a
    // ConstraintLayout.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGameCardTitleViewBinding((ConstraintLayout) rootView, clContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
