/*
 * Binds the praise-list screen's layout to typed fields. inflate loads
 * R.layout.activity_get_praise_list and hands its root to bind. bind looks up the recycler view
 * and then the toolbar by id. It either builds the binding or throws with the first id it could
 * not find. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class ActivityGetPraiseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityGetPraiseListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to supply layout params, but the inflater is told not to attach, so
    // attaching happens only in the branch below. parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_get_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPraiseListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was not found. For
    // example, if the recycler view exists but the toolbar does not, id holds R.id.toolbar when
    // the block is left.
    missingId: {
      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of reporting a missing id.
      return new ActivityGetPraiseListBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
