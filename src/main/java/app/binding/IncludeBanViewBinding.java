/*
 * Binds the include_ban_view layout, a FrameLayout root with two ImageView children found by id.
 * inflate creates the layout and goes through bind, which throws when either child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class IncludeBanViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind casts the root itself for this
   * field instead of looking up a child.
   */
  @NonNull
  public final FrameLayout banDescLayout;

  @NonNull
  public final ImageView banBackIcon;

  @NonNull
  public final ImageView banRightIcon;

  public IncludeBanViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserBanDesc,
      @NonNull ImageView ivBanBack, @NonNull ImageView ivBanRight) {
    this.rootView = rootView;
    this.banDescLayout = flUserBanDesc;
    this.banBackIcon = ivBanBack;
    this.banRightIcon = ivBanRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent only when attachToParent is true; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.include_ban_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBanViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No id lookup here: the root view is the description layout, so a root that is not a
      // FrameLayout throws ClassCastException before any child is checked.
      FrameLayout flUserBanDesc = (FrameLayout) rootView;

      // iv_ban_back is checked before iv_ban_right, which decides which id the exception names if
      // both are missing.
      id = R.id.iv_ban_back;
      ImageView ivBanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBanBack == null) {
        break missingId;
      }

      id = R.id.iv_ban_right;
      ImageView ivBanRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBanRight == null) {
        break missingId;
      }

      return new IncludeBanViewBinding((FrameLayout) rootView, flUserBanDesc, ivBanBack, ivBanRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
