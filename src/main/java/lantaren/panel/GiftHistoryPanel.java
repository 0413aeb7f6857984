/*
 * Displays gift history entries one at a time as animated item views, and opens a history dialog
 * when tapped. Entries arrive as GifHistoryEvent messages, and only those with a bean, a user and
 * a toUser are queued. The inner GiftHistoryQueue keeps the pending list and runs a SafeHandler
 * tick loop. The first tick fires 1000ms after an entry lands in an empty list, then one fires
 * every 3000ms while entries remain; each tick adds one view to globalTagLayout and shows the
 * panel. onDestroy cancels any pending tick.
 */
package lantaren.panel;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.lantaren.view.GiftHistoryItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.binding.SliceGiftHistoryBinding;
import app.dialog3.GiftHistoryDialog;
import app.manager2.GiftHistoryManager;
import app.util.ClickUtils;
import app.lantaren.event.GifHistoryEvent;
import app.lantaren.event.RoomBgEvent;
import app.thread.SafeHandler;
import io.reactivex.functions.Consumer;
import app.slice.Slice;

public class GiftHistoryPanel extends Slice<RoomActivity, SliceGiftHistoryBinding> implements Consumer<View> {

    private GiftHistoryDialog historyDialog;
    private GiftHistoryQueue historyQueue;
    /**
     * The gap between two shown entries once the loop is running; the first entry waits 1000ms
     * instead.
     */
    private static final long HISTORY_INTERVAL_MILLIS = 3000L;

    @Override
    public SliceGiftHistoryBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup container) {
        return SliceGiftHistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        // The queue must exist before the history post below, because onEvent dereferences it and
        // a MAIN-mode post made from the main thread is delivered at once.
        historyQueue = new GiftHistoryQueue();
        ClickUtils.clicks(binding.giftHistoryLayout, this);
        // Only the entry at index 0 of the stored history is replayed, through the same event path
        // as live entries, so it passes the same null checks.
        List<GifHistoryBean> history = GiftHistoryManager.getInstance().getHistory();
        if (history.size() > 0) {
            EventBus.getDefault().post(new GifHistoryEvent(history.get(0)));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.slice_gift_history:
                // The dialog is built on the first tap and kept; later taps call refreshGifts on
                // it before showing.
                if (historyDialog == null) {
                    historyDialog = new GiftHistoryDialog(getActivity());
                } else {
                    historyDialog.refreshGifts();
                }
                historyDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifHistoryEvent event) {
        if (event.gifHistory != null && event.gifHistory.getUser() != null && event.gifHistory.getToUser() != null) {
            historyQueue.enqueue(event.gifHistory);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so handleMessage cannot run and touch the layout after destroy.
        historyQueue.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomBgEvent event) {
        hide();
    }

    class GiftHistoryQueue implements Handler.Callback {

        private Handler handler;
        /**
         * Pending entries in arrival order; poll takes them from index 0.
         */
        private final List<GifHistoryBean> messages = new ArrayList<>();

        public GiftHistoryQueue() {
            handler = new SafeHandler(this);
        }

        public void enqueue(GifHistoryBean message) {
            // The timer is only started when the queue was empty; a running loop picks up later entries.
            if (messages.size() == 0) {
                messages.add(message);
                // Starts a tick only when none is pending so only one drain loop runs.
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else {
                messages.add(message);
            }
        }

        public void cancel() {
            handler.removeCallbacksAndMessages(null);
        }

        private GifHistoryBean poll() {
            try {
                // remove(0) on an empty list throws IndexOutOfBoundsException, which is caught and
                // turned into null.
                return messages.remove(0);
            } catch (Throwable e) {
                return null;
            }
        }

        private void showGift(GifHistoryBean gifHistoryMessage) {
            GiftHistoryItemView giftHistoryItemView = new GiftHistoryItemView(getActivity());
            giftHistoryItemView.setData(gifHistoryMessage);
            // Every existing child gets a hide listener that resets it and removes it from the
            // layout once the frame drawing it ends, so finished items do not accumulate.
            if (binding.globalTagLayout.getChildCount() > 0) {
                for (int i = 0; i < binding.globalTagLayout.getChildCount(); i++) {
                    ((GiftHistoryItemView) binding.globalTagLayout.getChildAt(i)).setListener(new GiftHistoryItemView.OnHideListener() {
                        @Override
                        public void onHide(GiftHistoryItemView view) {
                            view.reset();
                            binding.globalTagLayout.post(() -> binding.globalTagLayout.removeView(view));
                        }
                    });
                }
            }
            // The new view is added after the existing ones and gets its hide listener only when
            // the next entry is shown.
            binding.globalTagLayout.addView(giftHistoryItemView);
            giftHistoryItemView.show();
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Show the next queued entry and schedule the one after it.
            GifHistoryBean globalGift = poll();
            // Example: entries A, B and C arrive together at t=0. A shows at 1000ms, B at 4000ms
            // and C at 7000ms. The tick at 10000ms finds the list empty and schedules nothing
            // more, and the next enqueue restarts the loop.
            if (globalGift != null) {
                showGift(globalGift);
                handler.sendEmptyMessageDelayed(0, HISTORY_INTERVAL_MILLIS);
            }
            // This runs on every tick, including the final one that finds the list empty.
            show();
            return false;
        }
    }

}
