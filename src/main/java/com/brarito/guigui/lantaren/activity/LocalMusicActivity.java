/*
 * Lists local songs and lets the user mark each one as added or not, with an add-all button. On
 * start it asks for audio read permission. Success clears the presenter's songs and opens the song
 * list, and failure closes the screen. The presenter reports back through the View2 callbacks,
 * which update two lists: allSongs holds the rows, and addedSongs holds the songs marked as added.
 * The adapter pairs each row with an added entry by file path. Row taps send addSong or removeSong
 * to the presenter, and a removal is also posted on the default EventBus.
 */
package com.brarito.guigui.lantaren.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract4.SongListCallbacks;

import app.lantaren.event.SongInfoEvent;

import app.holder.BindingViewHolder;

import app.binding.ItemLocalSongBinding;
import app.binding.ActivityLocalSongListBinding;

import app.room.presenter.SongListPresenter;

import app.span.VerticalCenterSpan;

import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.SdkVersionChecker;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LocalMusicActivity extends BaseActivity<ActivityLocalSongListBinding> implements SongListCallbacks.View2, Consumer<View> {

    /**
     * One row per entry; entries are only appended, in showSongs.
     */
    public List<SongInfo> allSongs = new ArrayList<>();
    /**
     * Matched to allSongs by path through indexOfAddedSong, not by object identity.
     */
    public List<SongInfo> addedSongs = new ArrayList<>();
    public LocalMusicAdapter songAdapter;
    public SongListCallbacks.Notify presenter;

    /**
     * 选中项位置
     */
    public int selectedPosition = -1;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Vertical, non-reversed list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        songAdapter = new LocalMusicAdapter();
        binding.recyclerView.setAdapter(songAdapter);
        presenter = new SongListPresenter(this);
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(this);
        // The permission requested depends on the SDK check: READ_MEDIA_AUDIO when it passes,
        // READ_EXTERNAL_STORAGE otherwise.
        if (SdkVersionChecker.isTiramisuOrLater()) {
            builder.withPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            builder.withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        builder.build().startFragment(new CropLauncher.FallbackCallback() {
            @Override
            public void onFailure(Throwable e) {
                // Without the permission the screen cannot list songs, so it closes.
                finish();
            }

            @Override
            public void onSuccess() {
                // Clears first so reopening the list does not stack old results on new ones in the
                // presenter.
                getPresenter(LocalMusicActivity.this).clearSongs();
                getPresenter(LocalMusicActivity.this).openSongList(LocalMusicActivity.this);
            }
        });
        // This activity is itself the click consumer; accept below checks the view id.
        ClickUtils.clicks(binding.tvAddAll, this);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void showSong(SongInfo song) {
        // Uses List.remove, which matches by equals; the adapter passes addedSongs' own instance
        // to removeSong, so the same object comes back here. The removal is then broadcast as a
        // SongInfoEvent.
        addedSongs.remove(song);
        songAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new SongInfoEvent(song));
    }

    @Override
    public void showSongAdded(SongInfo song) {
        addedSongs.add(song);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSongs(List<SongInfo> songs) {
        // Adds to allSongs rather than replacing it.
        allSongs.addAll(songs);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSongsAppended(List<SongInfo> songs) {
        addedSongs.addAll(songs);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showSongsRemoved(List<SongInfo> songs) {
        addedSongs.addAll(songs);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.failedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public ActivityLocalSongListBinding createBinding() {
        return ActivityLocalSongListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the add-all button is handled; other views are ignored.
        if (view.getId() == R.id.tv_add_all) {
            List<SongInfo> songInfos = new ArrayList<>();
            for (SongInfo allSong : allSongs) {
                // A song counts as added when any addedSongs entry has the same path, so only
                // songs not yet added are sent.
                if (indexOfAddedSong(allSong) < 0) {
                    songInfos.add(allSong);
                }
            }
            // Called even when the list is empty, for example when every song is already added.
            presenter.addSongs(songInfos);
        }
    }


    public class LocalMusicViewHolder extends BindingViewHolder<SongInfo, ItemLocalSongBinding> {

        public LocalMusicViewHolder(ItemLocalSongBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Left empty; the adapter calls bindSongItem instead, because it also passes the added
         * flag.
         */
        @Override
        public void bind(SongInfo data, int position) {

        }

        public void bindSongItem(int position, SongInfo song, boolean added) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(song.getName());
            stringBuilder.append(" - " + song.getSinger());
            // For name "Ab" and singer "C" the text is "Ab - C" (length 6). The span runs from 2
            // to 2+1+3=6, covering " - C" in the singer size and colour.
            int startSpanBegin = song.getName().length();
            int spanEnd = song.getName().length() + song.getSinger().length() + 3;
            stringBuilder.setSpan(new VerticalCenterSpan(DensityUtils.spToPx(12.0F), getResources().getColor(R.color.c_music_author)),
                    startSpanBegin, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMusicName.setText(stringBuilder);

            // An added row shows "added" in white and removes the song on tap; otherwise it shows
            // "add" in the accent colour and adds the song on tap.
            if (added) {
                binding.tvAddMusic.setText(R.string.text_added);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.c_ffffff));
                // Listeners are replaced on each bind, so a recycled row acts on the song it
                // currently shows.
                ClickUtils.clicks(binding.tvAddMusic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        getPresenter(LocalMusicActivity.this).removeSong(song);
                    }
                });
            } else {
                binding.tvAddMusic.setText(R.string.text_add);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.c_73EEB2));
                ClickUtils.clicks(binding.tvAddMusic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        getPresenter(LocalMusicActivity.this).addSong(song);
                    }
                });
            }
            // Only the row whose position equals selectedPosition is selected; with -1, none is.
            binding.tvMusicName.setSelected(selectedPosition == position);

            ClickUtils.clicks(binding.tvMusicName, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Redraws every row so the previously selected row also loses its selected
                    // state.
                    selectedPosition = position;
                    songAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    public class LocalMusicAdapter extends RecyclerView.Adapter<LocalMusicViewHolder> {
        @Override
        public int getItemCount() {
            // Rows come only from allSongs; addedSongs just decides how each row looks.
            return allSongs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LocalMusicViewHolder holder, int position) {
            SongInfo song = allSongs.get(position);
            // A match by path binds the addedSongs instance, so removeSong gets the same object
            // that showSong later removes.
            int added = indexInAddedList(LocalMusicActivity.this, song);
            holder.bindSongItem(position, added >= 0 ? addedSongs.get(added) : song, added >= 0);
        }

        @NonNull
        @Override
        public LocalMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LocalMusicViewHolder(ItemLocalSongBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public final int indexOfAddedSong(SongInfo song) {
        for (int i = 0; i < addedSongs.size(); i++) {
            // Linear scan over addedSongs comparing paths with equals; the song passed in must
            // have a non-null path. Returns the first match, or -1.
            if (song.getPath().equals(addedSongs.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Static forwarder used by the inner adapter.
     */
    public static int indexInAddedList(LocalMusicActivity view, SongInfo song) {
        return view.indexOfAddedSong(song);
    }

    /**
     * Static forwarder giving the inner classes access to the presenter.
     */
    public static SongListCallbacks.Notify getPresenter(LocalMusicActivity view) {
        return view.presenter;
    }
}
