package popup2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that aligns the target view with the start of the list.
 */
public class NoSnapLayoutManager extends LinearSmoothScroller {

  /**
   * Despite the name, this is a smooth scroller and not a layout manager.
   */
  public NoSnapLayoutManager(Context context) {
    super(context);
  }

  /**
   * Start alignment on both axes puts the target at the leading edge.
   */
  @Override public int getHorizontalSnapPreference() {
    return SNAP_TO_START;
  }

  @Override public int getVerticalSnapPreference() {
    return SNAP_TO_START;
  }
}
