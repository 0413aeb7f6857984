/*
 * Binds the dialog_room_chat layout: inflate creates the view tree and optionally adds it to a
 * parent, then bind pulls out the single ViewPager2 child and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

public final class DialogRoomChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.viewPager2; the field and constructor parameter names differ from that id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public DialogRoomChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; a given parent only shapes the root's
    // LayoutParams until addView below.
    View root = inflater.inflate(R.layout.dialog_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChatBinding bind(@NonNull View rootView) {
    int id;
    // The label lets the absent-view case fall through to the throw with id still set to
    // R.id.viewPager2; otherwise the cast on the return requires a ConstraintLayout root.
    missingId: {
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogRoomChatBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
