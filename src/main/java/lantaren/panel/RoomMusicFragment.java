/*
 * Drives the room playlist panel: a song queue in a RecyclerView, a search box, playback and
 * volume seek bars, and play, next, mode and clear controls. initView creates a SongPresenter and
 * wires every view to it, so user actions go out as presenter calls. The presenter reports back
 * through the PlayerCallbacks.View2 methods showQueue, showProgress and showPosition. Those
 * callbacks store the queue, current index and play mode in fields that updateControls and the
 * adapter read. Play state and source type are not kept here; they are read from the
 * RoomMusicManager singleton each time. The panel also reacts to bus events for share, mute and
 * refresh.
 */
package lantaren.panel;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.activity.LocalMusicActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.binding.SliceRoomPlayListBinding;
import app.contract4.PlayerCallbacks;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.room.presenter.SongPresenter;
import app.session.UserSession;
import app.span.VerticalCenterSpan;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import app.util.TimeUtils;
import app.lantaren.event.GifEvent;
import app.lantaren.event.MuteEvent;
import app.lantaren.event.RoomShareEvent;

import dialog.ActionDialog;

import app.slice.Slice;

import app.thread.SafeHandler;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***************************************************************
 * 描述 ：房间里面的歌单的fragment
 ***************************************************************/
public class RoomMusicFragment extends Slice<RoomActivity, SliceRoomPlayListBinding> implements PlayerCallbacks.View2, Consumer<View> {

    /**
     * Created in initView, so every listener and callback here assumes initView has already run;
     * onDestroy casts it back to SongPresenter.
     */
    public PlayerCallbacks.Notify presenter;
    private List<SongInfo> songList = new ArrayList<>();
    private PlayListAdapter adapter;
    /**
     * Used only to post adapter refreshes, so they run after the current call returns rather than
     * inline.
     */
    private Handler handler = new SafeHandler();
    /**
     * Position of the playing song in songList; -1 matches no row, so no row shows its play-state
     * icon until showProgress sets a real index.
     */
    private int currentIndex = -1;
    private int playMode = 2; // 0 单曲循环 1 随机播放 2 列表循环
    /**
     * Last value from MuteEvent; while true the volume seek bar is disabled.
     */
    private boolean isMicMuted;

    @Override
    public SliceRoomPlayListBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomPlayListBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean hasCustomConstraints() {
        return true;
    }

    @Override
    public void initView() {
        // Registered here so the @Subscribe methods below receive share, mute and refresh events
        // once the views exist.
        registerEventBus();
        adapter = new PlayListAdapter();
        final TryLinearLayoutManager manager = new TryLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvPlayList.setLayoutManager(manager);
        binding.rvPlayList.setAdapter(adapter);

        presenter = new SongPresenter(this);
        binding.etSearchContent.addTextChangedListener(searchWatcher);
        //设置搜索监听
        binding.etSearchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                        @Override
                                                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                            // Either the keyboard's search action or a hardware
                                                            // Enter key runs the search, and returning true
                                                            // marks the action as handled.
                                                            if (actionId == EditorInfo.IME_ACTION_SEARCH
                                                                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                                                search();
                                                                return true;
                                                            }
                                                            return false;
                                                        }
                                                    }
        );

        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                presenter.setMode(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.sbPlayback.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress is kept in whole seconds, so it is scaled to milliseconds before
                // formatting; for example, progress 61 is passed as 61000.
                binding.tvTime.setText(TimeUtils.formatTime(progress * 1000, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.sbPlayback.setProgressDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.progress_73eeb2_d9d9d9));
                binding.sbPlayback.setThumb(getActivity().getResources().getDrawable(R.mipmap.ic_progress_thumb));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.sbPlayback.setProgressDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.progress_73eeb2_d9d9d9));
                binding.sbPlayback.setThumb(getActivity().getResources().getDrawable(R.mipmap.ic_progress_thumb));
                // The seek is sent only when the drag ends, and the seconds-based progress is
                // converted back to milliseconds, so 61 becomes seekTo(61000); during the drag
                // only the time label changes.
                presenter.seekTo(seekBar.getProgress() * 1000);
            }
        });
        binding.ivMode.setOnClickListener(view -> {
            presenter.resume();
        });
        // All of these clicks land in accept(View), which switches on the view id.
        ClickUtils.clicks(binding.sliceRoomPlayList, this);
        ClickUtils.clicks(binding.tvTrash, this);
        ClickUtils.clicks(binding.ivAdd, this);
        ClickUtils.clicks(binding.ivLast, this);
        ClickUtils.clicks(binding.ivPlay, this);
        ClickUtils.clicks(binding.ivNext, this);
        ClickUtils.clicks(binding.switchPlay, this);
        // Sets the play icon, switch and mode icon from the current manager state before any
        // presenter callback arrives.
        updateControls();
    }

    private void updateControls() {
        // The switch is checked and ic_play is shown only when the manager's play state is 2 and
        // its source type is 1002; any other combination unchecks the switch and shows ic_pause.
        if (RoomMusicManager.getInstance().getPlayStateValue() == 2
                && RoomMusicManager.getInstance().getSourceTypeValue() == 1002) {
            binding.ivPlay.setImageResource(R.mipmap.ic_play);
            binding.switchPlay.setChecked(true);
        } else {
            binding.switchPlay.setChecked(false);
            binding.ivPlay.setImageResource(R.mipmap.ic_pause);
        }
        if (playMode == 0) {
            binding.ivMode.setImageResource(R.mipmap.ic_circle);
        } else if (playMode == 1) {
            binding.ivMode.setImageResource(R.mipmap.ic_random);
        } else {
            binding.ivMode.setImageResource(R.mipmap.ic_loop);
        }
        // Each row depends on currentIndex and play state, so the list is redrawn every time the
        // controls are.
        notifyAdapterChanged();
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Fires whenever the box becomes empty, including through setText("") after a row
            // click, and then calls presenter.clearQueue().
            if (charSequence.length() == 0 || TextUtils.isEmpty(charSequence.toString())) {
                presenter.clearQueue();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private void search() {
        // The trimmed text goes to the presenter unchanged, and the keyboard is hidden afterwards.
        String url = binding.etSearchContent.getText().toString().trim();
        presenter.setUrl(url);
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
    }


    @Override
    public void applyConstraints(ConstraintSet constraintSet, int rootId) {
        super.applyConstraints(constraintSet, rootId);
        // Pins the slice to the bottom of its parent, which matches the slide-from-bottom show and
        // hide animations.
        constraintSet.connect(rootId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is typed as the interface, so this cast relies on initView assigning a
        // SongPresenter; the null check covers a destroy that happens before initView ran.
        if (presenter != null) {
            ((SongPresenter) presenter).unregisterEvents();
        }
    }

    public void refreshSlice() {
        show();
        // Syncs the volume seek bar to presenter.getStatus() after showing; if the value changes,
        // the seek bar listener fires and forwards it to presenter.setMode.
        binding.sbVolume.setProgress(presenter.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MuteEvent event) {
        isMicMuted = event.isMute;
        // The volume seek bar accepts input only while the mic is not muted.
        binding.sbVolume.setEnabled(!isMicMuted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifEvent event) {
        refreshSlice();
    }


    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_add:
                getNavigator().startActivity(LocalMusicActivity.class);
                break;
            case R.id.iv_last:
                presenter.start();
                break;
            case R.id.iv_play:
                // With play state 2 the button pauses; otherwise it first checks the current
                // user's mic seat before starting.
                if (RoomMusicManager.getInstance().getPlayStateValue() == 2) {
                    presenter.pause();
                } else {
                    List<MicInfo> micInfoList = RoomManager.getInstance().getMicList();
                    for (MicInfo micInfo : micInfoList) {
                        UserInfo userInfo = micInfo.getMicUser();
                        // Matches the seat held by the logged-in user; if that seat's mic state is
                        // 3, a toast is shown and the method returns without calling the
                        // presenter.
                        if (userInfo != null && userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                            if (micInfo.getMicState() == 3) {
                                Toaster.show(AppCommonUtils.getString2(R.string.text_You_have_banned_wheat));
                                return;
                            }
                        }
                    }
                    // Reached when no seat of this user has mic state 3, including when the user
                    // holds no seat at all.
                    presenter.release();
                }
                break;
            case R.id.iv_next:
                presenter.next();
                break;
            case R.id.switch_play:
                if (RoomMusicManager.getInstance().getPlayStateValue() == 2) {
                    presenter.stop();
                } else {
                    presenter.release();
                }
                break;
            case R.id.tv_trash:
                //弹出确定是否删除
                new ActionDialog(getActivity())
                        .setMessageRes(R.string.text_clear_play_list)
                        .setConfirmListenerFor(confirmDialog -> {
                            // The presenter is called only when there is at least one song, so
                            // confirming on an empty list does nothing.
                            if (songList.size() > 0) {
                                presenter.prepare();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void showStart() {

    }

    @Override
    public void showProgress(int playMode, int currentIndex) {
        // Stores the values that the rows and the mode icon read, then redraws both.
        this.playMode = playMode;
        this.currentIndex = currentIndex;
        updateControls();
    }

    @Override
    public void showPosition(long duration, long currentPosition) {
        // Seek bar max and progress are in whole seconds: duration 215000 ms and position 61000 ms
        // give max 215 and progress 61, and the int cast drops any fraction.
        binding.sbPlayback.setMax((int) (duration / 1000));
        binding.sbPlayback.setProgress((int) (currentPosition / 1000));
        // A zero or negative position shows the fixed start-time string instead of a formatted
        // value.
        if (currentPosition <= 0) {
            binding.tvTime.setText(AppCommonUtils.getString2(R.string.text_time_start));
        } else {
            binding.tvTime.setText(TimeUtils.formatTime(currentPosition, "mm:ss"));
        }
        binding.tvTimeEnd.setText(TimeUtils.formatTime(duration, "mm:ss"));
    }


    @Override
    public void showError() {
        Toaster.show(R.string.text_room_op_error);

    }

    @Override
    public void showBuffering() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showEnd() {
    }


    public final void notifyAdapterChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showQueue(List<SongInfo> songList) {

        // For null or empty input only the empty view is shown; songList keeps its previous
        // contents and no refresh is posted.
        if (songList == null || songList.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvPlayList.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rvPlayList.setVisibility(View.VISIBLE);
            // The presenter's list is stored by reference, so the adapter reads that same list
            // object.
            this.songList = songList;
            notifyAdapterChanged();
        }

    }


    /**
     * Holds one playlist row and binds a song to it, wiring both the row click and the delete icon
     * click to the presenter.
     */
    public class PlayListViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteView;
        public TextView titleView;
        public TextView textView;
        public ImageView playStateView;

        public PlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id_tv_name);
            deleteView = itemView.findViewById(R.id.id_iv_delete);
            playStateView = itemView.findViewById(R.id.iv_play_state);
        }

        public void bind(int position, final SongInfo song, boolean isCurrent, boolean isPlaying) {
            //绑定数据
            if (isCurrent) {
                playStateView.setVisibility(View.VISIBLE);
            } else {
                playStateView.setVisibility(View.GONE);
            }
            titleView.setSelected(isCurrent);
            //span数据  歌名 - 歌手

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(song.getName());
            spannableString.append(" - " + song.getSinger());
            //设置歌曲名字加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, song.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置 - 前后垂直居中
            int startPosition = song.getName().length();
            // The centering span covers the separator and the singer, and the 3 is the length of "
            // - ". For name "Abc" and singer "Xy", the text "Abc - Xy" is bold on 0 to 3 and
            // centered on 3 to 8, its full length.
            int endPosition = song.getName().length() + song.getSinger().length() + 3;
            spannableString.setSpan(new VerticalCenterSpan(DensityUtils.dp2px(12.0F)), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableString);


            //设置删除事件
            ClickUtils.clicks(deleteView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    presenter.addToQueue(song);
                }
            });
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    //切换音乐
                    presenter.playSong(song);
                    // Clearing the search box fires searchWatcher with empty text, so playing a
                    // song also calls presenter.clearQueue().
                    binding.etSearchContent.setText("");
                }
            });
        }
    }

    public class PlayListAdapter extends RecyclerView.Adapter<PlayListViewHolder> {

        @Override
        public int getItemCount() {
            // Null-safe, although songList starts as an empty list and showQueue only assigns
            // non-empty lists.
            return songList == null ? 0 : songList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PlayListViewHolder holder, int position) {
            // Guards against a stale position, since songList can be swapped before the posted
            // refresh runs.
            if (position >= songList.size()) return;
            // A row is current when its position equals currentIndex, so the initial -1 marks no
            // row.
            holder.bind(position, songList.get(position), currentIndex == position, RoomMusicManager.getInstance().getPlayStateValue() == 2);
        }

        @NonNull
        @Override
        public PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with attachToRoot set to false, because RecyclerView attaches the row
            // itself.
            final LayoutInflater inflater = getActivity().getLayoutInflater();
            final View view = inflater.inflate(R.layout.item_play_list, parent, false);
            return new PlayListViewHolder(view);
        }
    }


}
