/*
 * Wraps the slice_horn_message layout in a holder whose ConstraintLayout root also serves as the
 * clHornMsg field. The holder also keeps a NoScrollRecycleView child that is found by id.
 * Inflation always goes through bind, which casts the root and performs the single id lookup. When
 * recycleView is absent, bind throws a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.NoScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceHornMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clHornMsg;

  @androidx.annotation.NonNull
  public final NoScrollRecycleView recycleView;

  public SliceHornMessageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clHornMsg, @androidx.annotation.NonNull NoScrollRecycleView recycleView) {
    this.rootView = rootView;
    this.clHornMsg = clHornMsg;
    this.recycleView = recycleView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SliceHornMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root, so its XML size attributes
    // wait until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SliceHornMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand; with attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.slice_horn_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SliceHornMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // clHornMsg is not looked up: it is the root itself, so clHornMsg and rootView always refer
      // to the same object, and a root of any other type fails here with ClassCastException before
      // any lookup.
      ConstraintLayout clHornMsg = (ConstraintLayout) rootView;

      id = R.id.recycleView;
      // Only descendants of rootView are searched for R.id.recycleView.
      NoScrollRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new SliceHornMessageBinding((ConstraintLayout) rootView, clHornMsg, recycleView);
    }
    // This is reachable only when the recycleView lookup fails, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
