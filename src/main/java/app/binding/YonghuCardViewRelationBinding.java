/*
 * Binds the relation card layout, a LinearLayout root holding an included block and two
 * RecyclerViews. The included block is found by ID as a plain View and then passed to
 * RelationCpViewBinding.bind, so the holder exposes it as a nested binding rather than a single
 * view. Both inflate methods create the layout and defer to bind.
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

public final class YonghuCardViewRelationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding whose own fields reach the views inside the included layout.
   */
  @NonNull
  public final RelationCpViewBinding includeCp;

  @NonNull
  public final RecyclerView relationRecycler;

  @NonNull
  public final RecyclerView recycleView;

  public YonghuCardViewRelationBinding(@NonNull LinearLayout rootView,
      @NonNull RelationCpViewBinding includeCp, @NonNull RecyclerView relationRecycler,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.includeCp = includeCp;
    this.relationRecycler = relationRecycler;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YonghuCardViewRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuCardViewRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.yonghu_card_view_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuCardViewRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_cp;
      // Looked up as a plain View because the nested binding takes over from here; if it is
      // absent, id still holds include_cp, so the error names it.
      View includeCp = ViewBindings.findChildViewById(rootView, id);
      if (includeCp == null) {
        break missingId;
      }
      // Runs before both list lookups, so the nested bind happens even when a later list turns out
      // to be missing.
      RelationCpViewBinding includeCpBinding = RelationCpViewBinding.bind(includeCp);

      id = R.id.recycleRelation;
      RecyclerView relationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relationRecycler == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new YonghuCardViewRelationBinding((LinearLayout) rootView, includeCpBinding,
          relationRecycler, recycleView);
    }
    // Reports the last tried ID as a full resource name, naming the first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
