/*
 * Wraps the message-delete popup layout, a LinearLayout root with a delete TextView. bind checks
 * only the tvDelete child. partnerLayout is never looked up: it is taken as the root itself, so
 * partnerLayout and rootView hold the same object. Each inflate call parses the layout and
 * finishes through bind.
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

public final class MessageDelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final TextView deleteView;

  public MessageDelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartner,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.partnerLayout = llPartner;
    this.deleteView = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_message_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new MessageDelBinding((LinearLayout) rootView, llPartner, tvDelete);
    }
    // Only the tvDelete lookup can break to this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
