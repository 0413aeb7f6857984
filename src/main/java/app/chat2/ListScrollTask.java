package app.chat2;

/**
 * Scrolls the horn message list to its last item.
 */
public final class ListScrollTask implements Runnable {
    public final MegaphoneListFragment fragment;

    public ListScrollTask(MegaphoneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.adapter != null && fragment.adapter.getItemCount() > 0) {
            fragment.binding.recycleView.smoothScrollToPosition(fragment.adapter.getItemCount() - 1);
        }
    }
}
