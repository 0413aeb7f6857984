package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

/**
 * The whole pop_gift_num_select layout is a single RecyclerView, so the binding has no child views
 * to look up.
 */
public final class PopGiftNumSelectBinding implements u4.b_2 {
  @k.p0_2
  public final RecyclerView rootView;

  public PopGiftNumSelectBinding(@k.p0_2 RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @k.p0_2
  public RecyclerView a() {
    return rootView;
  }

  @k.p0_2
  public static PopGiftNumSelectBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static PopGiftNumSelectBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_gift_num_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static PopGiftNumSelectBinding bind(@k.p0_2 View rootView) {
    // This is the only view check here; no ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    return new PopGiftNumSelectBinding((RecyclerView) rootView);
  }
}
