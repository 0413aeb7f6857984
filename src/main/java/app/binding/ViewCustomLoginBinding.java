/*
 * Gives a typed reference to the single text child of the view_custom_login layout, whose root
 * must be a RelativeLayout. inflate builds the layout, optionally attaches it, and then calls
 * bind. bind returns a binding only if the child id is found, otherwise it throws, naming that id.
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

public final class ViewCustomLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherLoginType;

  public ViewCustomLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherLoginType) {
    this.rootView = rootView;
    this.tvOtherLoginType = tvOtherLoginType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_other_login_type;
      TextView tvOtherLoginType = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this id, and the code after the block reports it.
      if (tvOtherLoginType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ViewCustomLoginBinding((RelativeLayout) rootView, tvOtherLoginType);
    }
    // Runs only after the break, when id still holds tv_other_login_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
