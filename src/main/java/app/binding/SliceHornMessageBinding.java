package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.NoScrollRecycleView;

import u4.ViewBinding;
import u4.ViewBindings;

/**
 * Binds the horn message slice, whose root is also exposed as clHornMsg.
 */
public final class SliceHornMessageBinding implements ViewBinding {
  @k.NonNull
  public final ConstraintLayout rootView;

  @k.NonNull
  public final ConstraintLayout clHornMsg;

  @k.NonNull
  public final NoScrollRecycleView recycleView;

  public SliceHornMessageBinding(@k.NonNull ConstraintLayout rootView,
      @k.NonNull ConstraintLayout clHornMsg, @k.NonNull NoScrollRecycleView recycleView) {
    this.rootView = rootView;
    this.clHornMsg = clHornMsg;
    this.recycleView = recycleView;
  }

  @Override
  @k.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.NonNull
  public static SliceHornMessageBinding inflate(@k.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.NonNull
  public static SliceHornMessageBinding inflate(@k.NonNull LayoutInflater inflater,
      @k.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.slice_horn_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.NonNull
  public static SliceHornMessageBinding bind(@k.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // The root itself is clHornMsg, so no lookup is needed and id stays unset until recycleView
      // is searched.
      ConstraintLayout clHornMsg = (ConstraintLayout) rootView;

      id = R.ViewIds.recycleView;
      NoScrollRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new SliceHornMessageBinding((ConstraintLayout) rootView, clHornMsg, recycleView);
    }
    // Reached only when recycleView is missing, so id always holds its value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
