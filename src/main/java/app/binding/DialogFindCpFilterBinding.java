/*
 * Binds the dialog_find_cp_filter layout, whose LinearLayout root holds a LinearLayout filter
 * container and a RecyclerView. Inflation goes through the three-argument inflate into bind. bind
 * looks up both children in order and builds the binding only when both exist; otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file R.layout.dialog_find_cp_filter.
 */
public final class DialogFindCpFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  public DialogFindCpFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterContainer, @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindCpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindCpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the same root reaches bind whether or not it is added.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_find_cp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindCpFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a LinearLayout passes
      // both lookups and only then fails here with ClassCastException.
      return new DialogFindCpFilterBinding((LinearLayout) rootView, llFilterContainer,
          recyclerViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
