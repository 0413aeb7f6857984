/*
 * Shows a horizontal strip of timed red packets in the room. Each ReadPackage is both model and
 * controller: it holds the packet's state and remaining time, runs its own CountDownTimer, and
 * draws itself into whichever holder currently shows it. Once a packet can no longer be opened, it
 * removes itself after a delay from RedPacketManager's shared list and from the recycler. The
 * slice fills the list from that shared list. Each ReadPackageEvent either inserts one packet at
 * the front and scrolls to it, or, with a null packet, rebuilds the whole list.
 */
package com.brarito.guigui.lantaren.slice;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RedInfoBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.manager2.RedPacketManager;
import app.dialog3.RedPacketOpenDialog;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import io.reactivex.functions.Consumer;

import app.binding.SkyReadPackageBinding;
import app.binding.SliceRoomSkyReadpackageShowBinding;

import app.thread.MainHandler;
import app.thread.SafeHandler;

import app.slice.Slice;

public class RoomSkyReadPackgeShowSlice extends Slice<RoomActivity, SliceRoomSkyReadpackageShowBinding> {

    /**
     * STATUS_COUNTDOWN and STATUS_OPENABLE keep a packet listed; the other three are terminal.
     * STATUS_EXPIRED shares the late display of STATUS_MISSED, and STATUS_OPENED falls through to
     * statusText.
     */
    public static final int STATUS_COUNTDOWN = 1; // 红包正在倒计时中
    public static final int STATUS_OPENABLE = 2; // 红包可以领取
    public static final int STATUS_MISSED = 3; // 手慢了
    public static final int STATUS_OPENED = 4;
    public static final int STATUS_EXPIRED = 5;

    /**
     * The packet itself is the item click handler: refreshView registers it on the item view, and
     * accept opens the open dialog for it.
     */
    public static class ReadPackage implements Consumer<View> {
        /**
         * The holder last bound to this packet, cleared by detachHolder. A recycled holder can
         * show another packet, so every write checks holder.readPackage == this first.
         */
        public ReadPackageHolderFactory.ReadPackageHolder holder;
        public EasyRecyclerAndHolderView recyclerView;
        /**
         * Updated on every tick, so a rebind or a restarted countdown continues from the last
         * reported value rather than from the start.
         */
        public long remainingMillis;
        public long expireTime;
        public int state = STATUS_COUNTDOWN;
        /**
         * Shown only for states outside the named branches in refreshView, such as STATUS_OPENED.
         */
        public String statusText;
        /**
         * Value 2 selects the super backgrounds in every branch of refreshView; any other value
         * gets the ordinary ones.
         */
        public int type;

        /**
         * refreshView reads info.user without a null check, so info must be set before the packet
         * is bound.
         */
        public RedInfoBean info;

        /**
         * 该红包的倒计时器
         *
         * @see #startCountdown()
         */
        public CountDownTimer countDownTimer;

        /**
         * 红包计时器回调监听器
         *
         * @see #setTimerListener(ReadPackageTimerListener)
         * @see #getTimerListener()
         * @see #timerListenerOf(ReadPackage)
         */
        public ReadPackageTimerListener timerListener;
        /**
         * Any message triggers removal; scheduleRemoval sends the only one, after
         * removeDelayMillis.
         */
        public Handler handler = new SafeHandler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                removeFromList();
            }
        };
        /**
         * 30 seconds between a packet entering a terminal state and leaving the list.
         */
        public long removeDelayMillis = 30000L;

        public ReadPackageTimerListener getTimerListener() {
            return timerListener;
        }

        /**
         * @see #timerListener
         */
        public void setTimerListener(ReadPackageTimerListener listener) {
            this.timerListener = listener;
        }

        public static ReadPackageTimerListener timerListenerOf(ReadPackage readPackage) {
            return readPackage.timerListener;
        }

        public static ReadPackageHolderFactory.ReadPackageHolder holderOf(ReadPackage readPackage) {
            return readPackage.holder;
        }

        /**
         * Cancels any running timer first, so one packet never has two timers writing to it. Ticks
         * come every 1000 ms counting down from remainingMillis. For example, 5000 gives ticks at
         * about 5, 4, 3, 2 and 1 second left; then onFinish moves the packet to STATUS_OPENABLE
         * and redraws it.
         */
        public void startCountdown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        remainingMillis = millisUntilFinished;
                        if (timerListenerOf(ReadPackage.this) != null) {
                            timerListenerOf(ReadPackage.this).onTick2(millisUntilFinished);
                        }
                        // The title is written only while the holder still shows this packet, so a
                        // tick cannot overwrite a recycled row that belongs to another one.
                        if (holderOf(ReadPackage.this) != null) {
                            if (holderOf(ReadPackage.this).readPackage != null) {
                                if (holderOf(ReadPackage.this).readPackage == ReadPackage.this) {
                                    String s = TimeUtils.formatTime(remainingMillis, TimeUtils.getTimePattern());
                                    holderOf(ReadPackage.this).binding.tvTitle.setText(s);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // State changes before refreshView so the redraw picks the openable
                        // branch; the listener is told first.
                        state = STATUS_OPENABLE;
                        if (timerListenerOf(ReadPackage.this) != null) {
                            timerListenerOf(ReadPackage.this).onFinish2();
                        }
                        refreshView();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }.start();
        }

        @Override
        public void accept(View view) throws Exception {
            // recyclerView is set in bindHolder and not cleared on detach, so a packet that was
            // never bound opens no dialog.
            if (recyclerView != null) {
                RedPacketOpenDialog dialog = new RedPacketOpenDialog(recyclerView.getContext(), this);
                dialog.show();
            }
        }

        /**
         * Clears title, name and picture first so a recycled row does not briefly show the
         * previous packet, then refreshView fills them. It draws only because bindItem set
         * holder.readPackage to this beforehand.
         */
        public void bindHolder(ReadPackageHolderFactory.ReadPackageHolder holder) {
            this.recyclerView = holder.getRecyclerAndHolderView();
            this.holder = holder;
            holder.binding.tvTitle.setText("");
            holder.binding.tvName.setText("");
            ImageUtil.loadObject(holder.binding.ivPic, "");
            refreshView();
        }

        /**
         * Calls cancel on countDownTimer with no null check, so startCountdown must have run
         * before a holder is detached.
         */
        public void detachHolder() {
            holder = null;
            countDownTimer.cancel();
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Dropping pending messages first restarts the delay instead of stacking removals: calls
         * at 0 s and 10 s give one removal at 40 s.
         */
        public void scheduleRemoval() {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, removeDelayMillis);
        }

        public void refreshView() {
            if (holder != null) {
                if (holder.readPackage == this) {
                    ImageUtil.loadUrl(holder.binding.ivPic, UrlManager.getImageUrl(info.user.getHeadPic()), R.mipmap.ic_default_main_oval);
                    holder.binding.tvName.setText(info.user.getNickName());
                    if (state == STATUS_COUNTDOWN) {
                        String time = TimeUtils.formatTime(remainingMillis, TimeUtils.getTimePattern());
                        holder.binding.tvTitle.setText(time);
                        holder.binding.tvTitle.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                        if (holder.readPackage.type == 2) {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                        } else {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                        }
                    } else if (state == STATUS_OPENABLE) {
                        holder.binding.tvTitle.setText(R.string.text_Open_a_red_envelope);
                        holder.binding.tvTitle.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                        if (holder.readPackage.type == 2) {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                        } else {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                        }
                    } else if (state == STATUS_MISSED || state == STATUS_EXPIRED) {
                        holder.binding.tvTitle.setText(R.string.text_Come_late);
                        // Each redraw in a terminal state restarts the 30 second delay.
                        scheduleRemoval();
                        holder.binding.tvTitle.setTextColor(AppCommonUtils.getColorValue(R.color.c_9c1111));
                        if (holder.readPackage.type == 2) {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper0);
                        } else {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage0);
                        }
                    } else {
                        holder.binding.tvTitle.setText(statusText);
                        scheduleRemoval();
                        holder.binding.tvTitle.setTextColor(AppCommonUtils.getColorValue(R.color.c_9c1111));
                        if (holder.readPackage.type == 2) {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper0);
                        } else {
                            holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage0);
                        }
                    }
                    // Re-registers the click handler on every redraw, since the holder's item view
                    // may have served another packet.
                    ClickUtils.clicks(holder.itemView, this);
                }
            }
        }

        public void removeFromList() {
            try {
                // Removes the packet from the shared manager list and from the adapter. removeData
                // gives a negative index when the packet is absent, and then no removal is
                // notified. Any exception is swallowed.
                RedPacketManager.getInstance().getRedPackets().remove(ReadPackage.this);
                if (recyclerView != null) {
                    int i = recyclerView.removeData(ReadPackage.this);
                    if (i >= 0) {
                        recyclerView.onItemRemoved(i);
                    }
                }
            } catch (Throwable th) {

            }
        }

        public interface ReadPackageTimerListener {
            /**
             * @see CountDownTimer#onTick(long)
             */
            void onTick2(long millisUntilFinished);

            /**
             * @see CountDownTimer#onFinish()
             */
            void onFinish2();
        }
    }

    /**
     * A null readPackage is a request to rebuild the whole list rather than add one packet.
     */
    public static class ReadPackageEvent {
        public ReadPackage readPackage;

        public ReadPackageEvent(ReadPackage readPackage) {
            this.readPackage = readPackage;
        }
    }

    public static void postReadPackageEvent(ReadPackage readPackage) {
        EventBus.getDefault().post(new ReadPackageEvent(readPackage));
    }

    @Override
    public SliceRoomSkyReadpackageShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSkyReadpackageShowBinding.inflate(inflater, container, false);
    }

    public static class ReadPackageHolderFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {
        public ReadPackageHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new ReadPackageHolder(SkyReadPackageBinding.inflate(inflater, parent, false));
        }

        /**
         * bindItem stores the packet before calling bindHolder; the reverse order would make
         * refreshView's identity check fail and leave the row blank.
         */
        public class ReadPackageHolder extends EasyRecyclerHolders.BaseItemHolder<ReadPackage, SkyReadPackageBinding> {
            public ReadPackage readPackage;

            public ReadPackageHolder(SkyReadPackageBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(ReadPackage item, int position) {
                this.readPackage = item;
                item.bindHolder(this);
            }
        }
    }

    /**
     * Iterates over a copy of the manager's list, keeping packets in countdown or openable state
     * and scheduling removal for the rest, then hides the section when nothing is kept. For
     * example, packets in states 1, 3 and 2 show two rows, and the state 3 packet leaves the
     * shared list 30 seconds later.
     */
    public void refreshPackageList() {
        ArrayList<ReadPackage> showPackages = new ArrayList<ReadPackage>();
        ArrayList<ReadPackage> readPackages = new ArrayList<ReadPackage>(RedPacketManager.getInstance().getRedPackets());
        for (ReadPackage aPackage : readPackages) {
            if (aPackage.state == STATUS_COUNTDOWN || aPackage.state == STATUS_OPENABLE) {
                showPackages.add(aPackage);
            } else {
                aPackage.scheduleRemoval();
            }
        }
        binding.recyclerView.setNewDate(showPackages);
        if (showPackages.size() == 0) {
            binding.idSliceRoomSkyReadpackageShow.setVisibility(View.GONE);
        } else {
            binding.idSliceRoomSkyReadpackageShow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {
        registerEventBus();
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new ReadPackageHolderFactory(parent).createHolder();
            }
        });
        // Horizontal with reverseLayout, so position 0, where new packets are inserted, is laid
        // out at the end of the strip.
        SmoothScrollLayoutManager scrollLayoutManager = new SmoothScrollLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true);
        binding.recyclerView.getRecyclerView().setLayoutManager(scrollLayoutManager);
        refreshPackageList();
    }

    public class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                // 毫秒 / 英寸
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel from 150 ms per inch: at 480 dpi this is about 0.31
                    // ms, so 1000 pixels take about 312 ms.
                    return 150f / (float) displayMetrics.densityDpi;
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadPackageEvent event) {
        if (event.readPackage != null) {
            // The section is hidden while the list is empty (refreshPackageList), so a packet that
            // arrives then shows it.
            binding.idSliceRoomSkyReadpackageShow.setVisibility(View.VISIBLE);
            // Inserts at index 0 and notifies that single position, rather than resetting the
            // whole data set.
            binding.recyclerView.addDataFirst(event.readPackage);
            binding.recyclerView.onItemInserted(0);

            // Scrolls to the new first item 100 ms later, after the insertion has been posted, and
            // only if the recycler view is still present.
            MainHandler.INSTANCE.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
                    }
                }
            }, 100);
        } else {
            // Null packet: rebuilds from the manager's list, which also hides the section when it
            // ends up empty.
            refreshPackageList();
        }
    }
}
