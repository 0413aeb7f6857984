/*
 * Schedules, on the next animation frame, a layout pass on the given layout manager with simple
 * item animations enabled for that pass.
 */
package app.recycler3;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutRefresher {
    public static void refreshAfterAnimation(final RecyclerView.LayoutManager layoutManager) {
        layoutManager.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                layoutManager.requestLayout();
                layoutManager.requestSimpleAnimationsInNextLayout();
            }
        });
    }
}
