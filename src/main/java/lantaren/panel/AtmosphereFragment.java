/*
 * Shows the room owner a four-column grid of ambient sound items with a volume bar. Each item is
 * downloaded on its first tap and played or stopped on later taps. The item list comes from the
 * player created in initView. AtmosphereItemHolder moves its item through states 0 to 3: a tap in
 * state 0 starts a download whose callbacks set 1 and then 2, a tap in state 2 hands the file to
 * the player and sets 3, and a tap in state 3 stops the player. playingHolder lets a new selection
 * reset the previous one. Event bus messages hide the panel on share and reshow it for the owner
 * on room entry.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.slice.Slice;

import app.binding.ItemRoomAtmosphereBinding;
import app.binding.SliceRoomAtmosphereBinding;
import app.contract4.ServiceCallbacks;
import app.holder.BindingViewHolder;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.room.presenter.RoomMusicPresenter;
import app.util.DownloadUtil;
import app.util.AppCommonUtils;
import app.util.FileUtils;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.PathUtils;
import app.lantaren.event.RoomEnterEvent;
import app.lantaren.event.RoomShareEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * describe: 房间氛围音
 */
public class AtmosphereFragment extends Slice<RoomActivity, SliceRoomAtmosphereBinding> {
    /**
     * The holder switches on the same literal values 0 to 3 rather than on these names. 0 shows
     * the download icon, 1 the download animation, 2 no overlay after the file is downloaded, and
     * 3 the pause icon with the selection marker.
     */
    public static final short STATE_IDLE = 0;
    public static final short STATE_DOWNLOADING = 1;
    public static final short STATE_READY = 2;
    public static final short STATE_PLAYING = 3;

    public AtmosphereItemAdapter adapter;
    /**
     * Set in initView from player.getChildren(). The adapter reads it on every bind and count, and
     * treats null as empty.
     */
    public List<AtmosphereFragment.AtmosphereItem> items;
    public ServiceCallbacks.Request2 player;
    /**
     * The holder last switched to state 3, or null. A tap on a different cell resets it to 2, and
     * show() clears it when the music manager's play state and source type no longer match.
     */
    public AtmosphereFragment.AtmosphereItemHolder playingHolder;

    @Override
    public SliceRoomAtmosphereBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomAtmosphereBinding.inflate(inflater, parent, false);
    }

    /**
     * Only the room owner gets this panel, and the RoomEnterEvent handler checks the same rule
     * before showing.
     */
    @Override
    public boolean canShow() {
        return RoomManager.getInstance().isRoomOwnerSelf();
    }

    @Override
    public void initView() {
        registerEventBus();
        this.player = new RoomMusicPresenter();
        this.binding.volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change passes the raw progress value to the player's removeItem.
                // This includes the change caused by setProgress in show().
                AtmosphereFragment.this.player.removeItem(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Must run before the adapter is attached, because getItemCount and onBindViewHolder read
        // items.
        this.items = this.player.getChildren();
        this.binding.recycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        this.adapter = new AtmosphereFragment.AtmosphereItemAdapter();
        this.binding.recycler.setAdapter(this.adapter);
    }

    @Override
    public void show() {
        super.show();
        // Syncs the bar with the playlist's getMaxVolume each time the panel opens. If the value
        // differs, this also fires onProgressChanged.
        this.binding.volumeBar.setProgress(RoomMusicManager.getInstance().getPlaylistInstance().getMaxVolume());
        // Unless the manager reports play state 2 together with source type 1001, the holder shown
        // as playing is put back to state 2 and dropped, so a stale pause icon is not left on the
        // grid.
        if (RoomMusicManager.getInstance().getPlayStateValue() != 2 || RoomMusicManager.getInstance().getSourceTypeValue() != 1001) {
            if (this.playingHolder != null) {
                this.playingHolder.setState(2);
            }

            this.playingHolder = null;
        }
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(this.getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(this.getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int id) {
        super.applyConstraints(set, id);
        // Anchors the panel's bottom edge to the parent's bottom; 4 is ConstraintSet.BOTTOM and 0
        // is ConstraintSet.PARENT_ID.
        set.connect(id, 4, 0, 4);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomShareEvent event) {
        // Sharing closes the panel, using the slide-to-bottom animation.
        this.hide();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomEnterEvent event) {
        if (canShow()) {
            this.show();
        }
    }

    /**
     * Plain data for one grid cell. state holds 0 to 3 and is written through the holder, so it
     * survives rebinding and is read again at click time.
     */
    public static class AtmosphereItem {
        public String downloadUrl;
        public int iconRes;
        public int state;
        public String title;
    }

    public class AtmosphereItemHolder extends BindingViewHolder<AtmosphereItem, ItemRoomAtmosphereBinding> {
        public AtmosphereItem item;
        /**
         * Adapter position at bind time. Case 2 of the click handler compares it to tell whether
         * the previous playing holder is a different cell.
         */
        public int position;

        public AtmosphereItemHolder(ItemRoomAtmosphereBinding binding) {
            super(binding);
        }

        /**
         * Download callbacks keep the item they started for, but RecyclerView may have rebound
         * this holder to another item by the time they arrive. The state is always stored on the
         * target item, and the views change only if this holder still shows that item.
         */
        private void setItemState(AtmosphereItem target, int state) {
            target.state = state;
            if (this.item == target) {
                this.setState(state);
            }
        }

        @Override
        public void bind(final AtmosphereItem item, final int position) {
            this.item = item;
            this.position = position;
            this.binding.tvTitle.setText(item.title);
            this.binding.ivIcon.setImageResource(item.iconRes);
            // Restores the overlay from the stored state, so a recycled holder shows the state of
            // its new item.
            this.setState(item.state);
            this.binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads item.state at click time, so the branch follows whatever state the
                    // download callbacks or earlier taps have stored since bind.
                    switch(item.state) {
                        case 0:
                            // Downloads into the atmosphere directory under the URL's file name.
                            // Case 2 builds the same path to play the file, so the two must stay
                            // in step.
                            DownloadUtil.getInstance().download(item.downloadUrl, 
                            new File(PathUtils.atmosphereDir()), 
                            FileUtils.getNameFromPath(item.downloadUrl), 
                            new DownloadListener1() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                                    setItemState(item, 1);
                                }

                                @Override
                                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                                }

                                @Override
                                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                    // For example, 4,990 of 5,000 bytes gives 99.8, which
                                    // truncates to 99, so the item stays in state 1. 5,000 of
                                    // 5,000 gives 100, and the item turns ready before taskEnd
                                    // arrives.
                                    double progress = (double)currentOffset / (double)totalLength * 100.0;
                                    if ((int)progress == 100) {
                                        setItemState(item, 2);
                                    }

                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                                    // COMPLETED and SAME_TASK_BUSY both mark the item ready. Every
                                    // other end cause counts as a failure.
                                    if (cause != EndCause.COMPLETED && cause != EndCause.SAME_TASK_BUSY) {
                                        String errorMsg = cause.name();
                                        // The failure is logged only when an exception came with
                                        // the cause. Without one, the toast shows only the cause
                                        // name.
                                        if (realCause != null) {
                                            errorMsg = String.valueOf(errorMsg) + ": " + realCause.getMessage();
                                            Logger.INSTANCE.error("AtmosphereDownload", "下载失败: " + errorMsg, realCause);
                                        }

                                        Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Download_failure_s), errorMsg));
                                        // Returns the item to state 0 so the next tap downloads
                                        // again, then deletes whatever file the task left.
                                        setItemState(item, 0);
                                        if (task.getFile() != null) {
                                            MediaFileUtils.deleteRecursively(task.getFile());
                                        }

                                    } else {
                                        setItemState(item, 2);
                                    }
                                }

                                @Override
                                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                                }
                            });
                            break;
                        // Taps while downloading, and taps in any state outside 0 to 3, do
                        // nothing.
                        case 1:
                        default:
                            break;
                        case 2:
                            // Resets a different cell that is still marked playing, so that only
                            // the newly tapped cell shows the pause icon.
                            if (AtmosphereFragment.this.playingHolder != null && AtmosphereFragment.this.playingHolder.position != position) {
                                AtmosphereFragment.this.playingHolder.setState(2);
                                AtmosphereFragment.this.playingHolder = null;
                            }

                            AtmosphereItemHolder.this.setState(3);
                            AtmosphereFragment.this.playingHolder = AtmosphereItemHolder.this;
                            // Hands the player the local file path and the title. The path is
                            // built the same way the download named the file.
                            AtmosphereFragment.this.player.addItem(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(AtmosphereFragment.this.playingHolder.item.downloadUrl), item.title);
                            break;
                        // Tapping the playing cell shows it as ready again and stops the player.
                        // playingHolder keeps pointing at this holder.
                        case 3:
                            AtmosphereItemHolder.this.setState(2);
                            AtmosphereFragment.this.player.stop();
                    }

                }
            });
        }

        /**
         * Writes the state to the bound item first, then sets the four overlay views. ivMask is
         * hidden in every state, and ivDownloadState animates only in state 1. A value outside 0
         * to 3 is stored but changes no view.
         */
        public void setState(int state) {
            this.item.state = state;
            switch(state) {
                case 0:
                    this.binding.ivMusicState.setVisibility(View.VISIBLE);
                    this.binding.ivMusicState.setImageResource(R.mipmap.ic_atmosphere_download);
                    this.binding.ivDownloadState.pauseAnimation();
                    this.binding.ivDownloadState.setVisibility(View.INVISIBLE);
                    this.binding.ivMask.setVisibility(View.GONE);
                    this.binding.ivSelectState.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    this.binding.ivMask.setVisibility(View.GONE);
                    this.binding.ivDownloadState.playAnimation();
                    this.binding.ivDownloadState.setVisibility(View.VISIBLE);
                    this.binding.ivMusicState.setVisibility(View.INVISIBLE);
                    this.binding.ivSelectState.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    this.binding.ivMask.setVisibility(View.GONE);
                    this.binding.ivDownloadState.pauseAnimation();
                    this.binding.ivDownloadState.setVisibility(View.INVISIBLE);
                    this.binding.ivMusicState.setVisibility(View.INVISIBLE);
                    this.binding.ivSelectState.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    this.binding.ivMusicState.setVisibility(View.VISIBLE);
                    this.binding.ivMusicState.setImageResource(R.mipmap.ic_atm_pause);
                    this.binding.ivDownloadState.pauseAnimation();
                    this.binding.ivDownloadState.setVisibility(View.INVISIBLE);
                    this.binding.ivSelectState.setVisibility(View.VISIBLE);
                    this.binding.ivMask.setVisibility(View.GONE);
            }

        }
    }

    public class AtmosphereItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inner holder needs this fragment instance to reach player and playingHolder.
            return AtmosphereFragment.this.new AtmosphereItemHolder(ItemRoomAtmosphereBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 before initView has set items.
            return items == null ? 0 : items.size();
        }
    }
}
