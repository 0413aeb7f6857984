/*
 * Binds the activity_pay_result layout, a RelativeLayout root with one PAGView, so callers reach
 * that view through pagLoading. inflate builds the tree and defers to bind, which looks up the
 * single child and throws naming its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView pagLoading;

  public PayResultBinding(@NonNull RelativeLayout rootView, @NonNull PAGView pagLoading) {
    this.rootView = rootView;
    this.pagLoading = pagLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only provides layout params, and addView
    // below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pag_loading;
      PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
      if (pagLoading == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new PayResultBinding((RelativeLayout) rootView, pagLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
