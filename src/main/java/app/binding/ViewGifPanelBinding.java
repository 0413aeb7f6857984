package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code view_gif_panel}.
 * <p>
 * The root {@code android.widget.LinearLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class ViewGifPanelBinding implements b_2 {
  @p0_2
  public final LinearLayout root;

  @p0_2
  public final LinearLayout indicator;

  @p0_2
  public final ViewPager pager;

  /**
   * The indicator and pager must both be children of rootView; the constructor stores whatever it
   * is given.
   */
  public ViewGifPanelBinding(@p0_2 LinearLayout rootView, @p0_2 LinearLayout llIndicator,
      @p0_2 ViewPager viewPager) {
    this.root = rootView;
    this.indicator = llIndicator;
    this.pager = viewPager;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return root;
  }

  @p0_2
  public static ViewGifPanelBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewGifPanelBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gif_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The indicator is looked up before the pager, so if both are missing only the indicator id is
   * reported.
   */
  @p0_2
  public static ViewGifPanelBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) c_2.a(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
