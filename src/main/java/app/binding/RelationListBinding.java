/*
 * Binds a layout whose root is the RecyclerView itself. rootView and rlList are one object, and no
 * child lookup takes place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_yonghu_relation.xml'.
 */
public final class RelationListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rlList;

  public RelationListBinding(@androidx.annotation.NonNull RecyclerView rootView, @androidx.annotation.NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.rlList = rlList;
  }

  @Override
  @androidx.annotation.NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RelationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout parameters but attaches only through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @androidx.annotation.NonNull
  public static RelationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yonghu_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a null root and ClassCastException if the root is not a
   * RecyclerView. Otherwise it cannot fail, because nothing is searched.
   */
  @androidx.annotation.NonNull
  public static RelationListBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rlList = (RecyclerView) rootView;

    return new RelationListBinding((RecyclerView) rootView, rlList);
  }
}
