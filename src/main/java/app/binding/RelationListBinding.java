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
public final class RelationListBinding implements u4.b_2 {
  @k.p0_2
  public final RecyclerView rootView;

  @k.p0_2
  public final RecyclerView rlList;

  public RelationListBinding(@k.p0_2 RecyclerView rootView, @k.p0_2 RecyclerView rlList) {
    this.rootView = rootView;
    this.rlList = rlList;
  }

  @Override
  @k.p0_2
  public RecyclerView a() {
    return rootView;
  }

  @k.p0_2
  public static RelationListBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RelationListBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yonghu_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RelationListBinding bind(@k.p0_2 View rootView) {
    // The explicit check gives a named exception instead of storing null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlList is the root, not a child. A non-RecyclerView root throws ClassCastException.
    RecyclerView rlList = (RecyclerView) rootView;

    return new RelationListBinding((RecyclerView) rootView, rlList);
  }
}
