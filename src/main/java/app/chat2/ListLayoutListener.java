package app.chat2;

import android.view.View;

/**
 * Waits for the next layout of the horn message list, then scrolls to the last item unless the
 * user has scrolled up. It runs once and removes itself.
 */
public final class ListLayoutListener implements View.OnLayoutChangeListener {
    public final MegaphoneListFragment fragment;

    public ListLayoutListener(MegaphoneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (!fragment.getCanScrollDown()) {
            fragment.binding.recycleView.post(new ListScrollTask(fragment));
        }
    }
}
