/*
 * Tracks what music is playing in a voice room and manages the logged-in user's saved song list.
 * Songs are stored in the local NewDbManager database under the current user id. The save, delete
 * and clear methods write the database first and change the in-memory Playlist only after that
 * succeeds. Playback goes through RoomManager's MediaEngine. When the user owns the room, starts
 * and stops are also reported with LantaRenApi, and the RCMusicPlayMessage handler rebuilds the
 * same state from a message's JSON extern. Changes are published on EventBus as SongPlayEvent,
 * PlaylistChangedEvent and ProgressTickEvent; Playlist steps through songs via a separate list of
 * indices, so order, shuffle and repeat-one share one cursor.
 */
package app.manager2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.bussinessModel.api.message.room.RCMusicPlayMessage;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.LantaRenApi;
import app.event3.PlaylistChangedEvent;
import app.event3.ProgressTickEvent;
import app.event3.RoomMusicInitEvent;
import app.event3.RoomMusicResetEvent;
import app.event3.SongPlayEvent;
import app.thread.SafeHandler;
import media.MediaEngine;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.LogUtils2;
import app.util.RxUtils;
import app.lantaren.event.BooleanStateEvent;
import app.lantaren.event.SongEvent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Used as a lazily created singleton; the constructor registers the object on EventBus, so any
 * instance that is built receives the room and player events handled below.
 */
public class RoomMusicManager {
    public static final String TAG = "RoomMusicManager_";

    /** 歌曲来源：氛围音效（按文件路径直接播放，无歌曲 id）。 */
    public static final int MODE_LOCAL = 1001;
    /** 歌曲来源：歌单中的歌曲。 */
    public static final int MODE_ROOM = 1002;
    /** 播放状态：已停止。 */
    public static final int STATE_STOPPED = 0;
    /** 播放状态：已暂停。 */
    public static final int STATE_PAUSED = 1;
    /** 播放状态：播放中。 */
    public static final int STATE_PLAYING = 2;
    /** 播放模式：列表顺序播放。 */
    public static final int PLAY_ORDER = 0;
    /** 播放模式：列表随机播放。 */
    public static final int PLAY_SHUFFLE = 1;
    /** 播放模式：单曲循环。 */
    public static final int PLAY_REPEAT_ONE = 2;

    public static final String KEY_MUSIC_ID = "music_id";
    public static final String KEY_SONG_NAME = "song_name";
    public static final String KEY_SINGER = "singer";

    /**
     * Queue owned by this manager; the outer save, delete and clear methods edit it only after the
     * matching database call reports success.
     */
    public Playlist playlist;

    /**
     * Song last started or announced; stopLocalMusic sets it to null, and the RCMusicPlayMessage
     * and RoomMusicInitEvent handlers rebuild it from JSON.
     */
    public SongInfo currentSong;

    /**
     * Holds one of the STATE_ constants; it starts at STATE_STOPPED because int fields default to
     * 0.
     */
    public int playState;

    /**
     * Holds MODE_LOCAL or MODE_ROOM once something has played and is 0 before that, in which case
     * resumeOrPlay does nothing. The progress ticker keeps rescheduling only while this equals
     * MODE_ROOM.
     */
    public int sourceType;

    // 单例
    public static RoomMusicManager instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static RoomMusicManager getInstance() {
        if (instance == null) {
            instance = new RoomMusicManager();
        }
        return instance;
    }

    public RoomMusicManager() {
        EventBusUtils.register(this);
        playlist = new Playlist();
    }

    /**
     * 重新加载当前用户歌单
     *
     * @param callback 回调
     */
    public final void loadUserSongs(final ApiSubscriber<List<SongInfo>> callback) {
        // Reads the user id at call time and forwards both outcomes to the caller unchanged.
        queryUserSongs(UserSession.getInstance().getUser().userId, new ApiSubscriber<List<SongInfo>>() {
            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }

            @Override
            public void onSuccess(List<SongInfo> samples) {
                callback.onSuccess(samples);
            }
        });
    }

    /**
     * 获取指定用户歌单
     *
     * @param userId   用户 id
     * @param callback 回调
     */
    public final void queryUserSongs(final int userId, ApiSubscriber<List<SongInfo>> callback) {
        // Runs the query on the calling thread and reports the result through onSuccess; onFailure
        // is not reached from this method.
        callback.onSuccess(NewDbManager.INSTANCE.getDbForever().song().queryByUserId(userId));
    }

    /**
     * 播放氛围音效文件。
     *
     * @param fileName 文件路径
     * @param songName 名称
     */
    public void playSongFile(String fileName, String songName) {
        // Delegates to Playlist.playSongFile, which marks the source as MODE_LOCAL.
        getPlaylistInstance().playSongFile(fileName, songName);
    }

    public void resumePlayback() {
        // Null guard only. What happens next depends on sourceType and play mode: repeat-one
        // resumes a room song, and the other modes advance to the next song.
        Playlist playlist2 = this.playlist;
        if (playlist2 != null) {
            playlist2.resumeOrPlay();
        }
    }

    /**
     * 删除歌曲
     *
     * @param songInfo 歌单
     * @param callback 回调
     */
    public void deleteSong(final SongInfo songInfo, final ApiSubscriber callback) {
        // The song leaves the queue only after the database delete succeeds; removeSong then
        // renumbers the order list and moves the cursors.
        deleteSongFromDb(songInfo, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                if (playlist != null) {
                    playlist.removeSong(songInfo);
                }
                callback.onSuccess(o);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * 从数据库删除歌单
     *
     * @param songInfo 歌单
     * @param callback 回调
     */
    public final void deleteSongFromDb(SongInfo songInfo, final ApiSubscriber callback) {
        // Synchronous; the callback receives the deleted SongInfo itself.
        NewDbManager.INSTANCE.getDbForever().song().delete(songInfo);
        callback.onSuccess(songInfo);
    }

    /**
     * 播放歌曲
     *
     * @param songInfo 歌曲信息
     */
    public final void playSongNow(SongInfo songInfo) {
        // Runs first, so the user's mic is paused before the song is announced.
        releaseMicIfNeeded();
        // Only the room owner reports the song to the server; both branches then set the same
        // local state and post the same SongPlayEvent.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            int roomId = RoomManager.getInstance().getRoomIdValue();
            int roomType = RoomManager.getInstance().getRoomType2();
            // The extern carries music_id, a song_name filled from the R.string.text_music
            // resource, and the singer. A non-null music_id makes the RCMusicPlayMessage handler
            // choose MODE_ROOM.
            JSONObject extern = new JSONObject();
            try {
                extern.put(KEY_MUSIC_ID, songInfo.getId());
                extern.put(KEY_SONG_NAME, AppCommonUtils.getString2(R.string.text_music));
                extern.put(KEY_SINGER, songInfo.getSinger());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both callbacks are empty, so the local state below is set whatever the server
            // answers.
            LantaRenApi.playMusic(roomId, roomType, 0, extern.toString(), new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
            currentSong = songInfo;
            playState = STATE_PLAYING;
            sourceType = MODE_ROOM;
            EventBus.getDefault().post(new SongPlayEvent(getCurrentSong(), playState, sourceType));
        } else {
            // 记录当前正在播放的歌曲
            currentSong = songInfo;
            playState = STATE_PLAYING;
            sourceType = MODE_ROOM;
            EventBus.getDefault().post(new SongPlayEvent(getCurrentSong(), playState, sourceType));
        }
    }

    /** 播放进度通知 handler（播放歌单歌曲时每秒触发一次）。 */
    public Handler handler = new SafeHandler();
    /**
     * Reschedules itself every 1000 ms only while sourceType is MODE_ROOM. Once the source
     * changes, the next run posts nothing and the chain ends.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (sourceType == MODE_ROOM) {
                EventBus.getDefault().post(new ProgressTickEvent());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public final void startProgressTicker() {
        // Removing the pending tick first keeps at most one in the queue, so calling this
        // repeatedly does not raise the tick rate.
        handler.removeCallbacks(progressTicker);
        handler.postDelayed(progressTicker, 1000);
    }

    public void stopLocalMusic() {
        // Acts on this device only: it clears the current song, stops the engine and the ticker,
        // and posts a stopped SongPlayEvent with sourceType left unchanged.
        LogUtils2.d(TAG, "playAtmosphere：停止本地音乐：" + "stopLocalMusic");
        currentSong = null;
        playState = STATE_STOPPED;
        RoomManager.getInstance().getMediaEngine().stop();
        stopProgressTicker();
        EventBus.getDefault().post(new SongPlayEvent(getCurrentSong(), playState, sourceType));
    }

    public final void stopRoomMusic() {
        // Non-owners skip the server call and only stop locally.
        if (!RoomManager.getInstance().isRoomOwnerSelf()) {
            stopLocalMusic();
            return;
        }
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        // The reply is ignored; stopLocalMusic runs right away without waiting for it.
        LantaRenApi.stopMusic(roomId, roomType, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
        stopLocalMusic();
    }

    /**
     * 终止安卓定时刷新
     */
    public final void stopProgressTicker() {
        handler.removeCallbacks(progressTicker);
    }

    /**
     * 点歌播歌的时候释放麦
     */
    public final void releaseMicIfNeeded() {
        // A pending mic is paused whenever this runs; an active mic is paused only when the user's
        // own mic reports state 3.
        if (RoomManager.getInstance().isMicPending()) {
            RoomManager.getInstance().pauseMic();
        }
        if (RoomManager.getInstance().isMicActive()) {
            int myMicId = RoomManager.getInstance().findMicIdByUser(UserSession.getInstance().getUser().userId);
            MicInfo selfMic = RoomManager.getInstance().getMicById(myMicId);
            if (selfMic != null && selfMic.getMicState() == 3) {
                RoomManager.getInstance().pauseMic();
            }
        }
    }

    /**
     * 保存多个歌单
     *
     * @param samples  歌单
     * @param callback 回调
     */
    public void saveSongs(final List<SongInfo> samples, final ApiSubscriber callback) {
        // The samples join the playlist only after insertSongs has written them and filled in
        // their row ids.
        insertSongs(UserSession.getInstance().getUser().userId, samples, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                playlist.addSongs(samples);
                callback.onSuccess(o);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    public final void insertSongs(final int userId, final List<SongInfo> samples, final ApiSubscriber callback) {
        // The work is handed to RxUtils.subscribeAsync. Each song gets the user id and the row id
        // returned by insert, and then the whole list is emitted to the callback.
        RxUtils.subscribeAsync(callback, new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                for (SongInfo song : samples) {
                    song.setUserId(userId);

                    long id = NewDbManager.INSTANCE.getDbForever().song().insert(song);
                    song.setId(id);
                }
                emitter.onNext(samples);
            }
        });
    }

    public void saveSong(final SongInfo song, final ApiSubscriber callback) {
        // Like saveSongs, but insertSong runs synchronously before the song is appended to the
        // queue.
        insertSong(UserSession.getInstance().getUser().userId, song, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                playlist.addSong(song);
                callback.onSuccess(o);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * 房间音乐播放消息
     *
     * @param object 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMusicPlayMessage object) {
        // An empty extern is ignored and the current state is kept.
        if (!TextUtils.isEmpty(object.messageExtern)) {
            SongInfo songInfo = new SongInfo();
            try {
                // Missing keys leave the matching fields unset. Invalid JSON is logged, and state
                // is left as it was because the assignments below are skipped.
                JSONObject extern = new JSONObject(object.messageExtern);
                if (extern.has(KEY_MUSIC_ID)) {
                    songInfo.setId(extern.getLong(KEY_MUSIC_ID));
                }
                if (extern.has(KEY_SONG_NAME)) {
                    songInfo.setName(extern.getString(KEY_SONG_NAME));
                }
                if (extern.has(KEY_SINGER)) {
                    songInfo.setSinger(extern.getString(KEY_SINGER));
                }
                currentSong = songInfo;
                // Playlist.playSongFile sends its extern without music_id. A message with no id is
                // treated as an atmosphere file (MODE_LOCAL), and any id means a playlist song.
                if (songInfo.getId() == null) {
                    sourceType = MODE_LOCAL;
                } else {
                    sourceType = MODE_ROOM;
                }
                playState = STATE_PLAYING;
                EventBus.getDefault().post(new SongPlayEvent(getCurrentSong(), playState, sourceType));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 保存歌单到数据库
     *
     * @param song     歌单
     * @param callback 回调
     */
    public final void insertSong(final int userId, final SongInfo song, final ApiSubscriber callback) {
        // Synchronous, unlike insertSongs; the same object is updated in place with the user id
        // and the generated id before it is passed to the callback.
        song.setUserId(userId);
        long id = NewDbManager.INSTANCE.getDbForever().song().insert(song);
        song.setId(id);

        callback.onSuccess(song);
    }

    /**
     * 清除所有歌单
     *
     * @param callback 回调
     */
    public void clearUserSongs(final ApiSubscriber callback) {
        // Once the rows are deleted, clearQueue empties the queue and also stops room music.
        deleteUserSongs(UserSession.getInstance().getUser().userId, new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }

            @Override
            public void onSuccess(Object o) {
                playlist.clearQueue();
                callback.onSuccess(o);
            }
        });
    }

    /**
     * 删除指定用户的所有歌曲
     */
    public final void deleteUserSongs(int userId, ApiSubscriber callback) {
        // The callback receives a new empty Object, not a count of deleted rows.
        NewDbManager.INSTANCE.getDbForever().song().deleteByUserId(userId);
        callback.onSuccess(new Object());
    }

    public SongInfo getCurrentSong() {
        return currentSong;
    }

    public int getPlayStateValue() {
        return playState;
    }

    public int getSourceTypeValue() {
        return sourceType;
    }

    public Playlist getPlaylistInstance() {
        return playlist;
    }

    public void release() {
    }

    /**
     * 从房间扩展信息解析当前点歌歌曲。
     *
     * @return 歌曲对象；解析失败返回 null
     */
    public final SongInfo readSongFromExtern() {
        // Returns null when the room has no music extern or its JSON cannot be parsed. A parsed
        // song may still lack its id, name or singer.
        if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomInfoValue().getMusicExtern())) {
            try {
                JSONObject extern = new JSONObject(RoomManager.getInstance().getRoomInfoValue().getMusicExtern());
                SongInfo songInfo = new SongInfo();
                if (extern.has(KEY_MUSIC_ID)) {
                    songInfo.setId(extern.getLong(KEY_MUSIC_ID));
                }
                if (extern.has(KEY_SONG_NAME)) {
                    songInfo.setName(extern.getString(KEY_SONG_NAME));
                }
                if (extern.has(KEY_SINGER)) {
                    songInfo.setSinger(extern.getString(KEY_SINGER));
                }
                return songInfo;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 扫描本地音频文件并回调歌曲列表。
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void scanLocalSongs(Context context, ApiSubscriber<List<SongInfo>> callback) {
        List<SongInfo> item = new ArrayList<>();
        // 获取ContentResolver对象来从本地媒体中获取数据
        ContentResolver resolver = context.getContentResolver();
        // 歌曲地址
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // 返回游标数据库
        Cursor cursor = resolver.query(uri, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        // A null cursor yields an empty list, which is still delivered through onSuccess. Rows
        // come sorted by TITLE_KEY.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    SongInfo song = new SongInfo();
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.MIME_TYPE));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                    // Skips FLAC entries whose display name contains ".flac".
                    if ("audio/flac".equals(mimeType) && !TextUtils.isEmpty(title) && title.contains(".flac")) {
                        continue;
                    }
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                    song.setName(title);
                    song.setSinger(artist);
                    song.setPath(path);
                    // 只把大于10KB的文件算作是歌曲
                    if (size > 1000 * 10) {
                        // The limit is 10,000 bytes: a 9,500-byte file is dropped and a
                        // 10,001-byte file is kept.
                        item.add(song);
                    }
                } catch (IllegalStateException e) {
                    // A row whose column lookup throws IllegalStateException is logged and
                    // skipped, and the scan continues with the next row.
                    LogUtils2.e("解析音乐文件崩溃");
                }
            }
            cursor.close();
        }
        callback.onSuccess(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMusicInitEvent event) {
        // Restores the song the room is already playing from its extern before reloading the list;
        // this gives null when there is none.
        currentSong = readSongFromExtern();
        loadUserSongs(new ApiSubscriber<List<SongInfo>>() {
            @Override
            public void onFailure(ApiException e) {
                // A failed load leaves an empty queue instead of keeping the old entries.
                playlist.replaceSongs(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<SongInfo> songInfoList) {
                // replaceSongs also resets the play mode to PLAY_ORDER and resets both cursors.
                playlist.replaceSongs(songInfoList);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMusicResetEvent event) {
        // Only stops the ticker and marks the state stopped; the engine, currentSong and the queue
        // are left as they are.
        if (playlist != null) {
            playlist.stopTicker();
        }
        playState = STATE_STOPPED;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanStateEvent event) {
        // A true state resumes only when the queue is active. A false state advances to the next
        // song even on an inactive queue, because playNext activates it.
        if (event.state) {
            if (playlist.active) {
                playlist.resumeOrPlay();
            }
        } else {
            playlist.playNext();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongEvent event) {
        // Ends queue playback, including the server stop request, but only when the queue is
        // active.
        if (playlist.active) {
            playlist.stopPlayback();
        }
    }

    /**
     * Posted after removals, additions, clears and replacements. Reorderings done by selectSong
     * and togglePlayMode post nothing.
     */
    public final void postQueueUpdated() {
        EventBus.getDefault().post(new PlaylistChangedEvent());
    }

    /**
     * 自定义播放队列。
     */
    public class Playlist {

        /**
         * Holds PLAY_ORDER, PLAY_SHUFFLE or PLAY_REPEAT_ONE. It shapes playOrder on rebuild and
         * decides whether resumeOrPlay resumes or advances.
         */
        public int playMode;
        /**
         * Songs in insertion order; playOrder stores indices into this list, so every removal must
         * renumber playOrder.
         */
        public List<SongInfo> songs;
        /**
         * Index into songs of the current song, or -1 when there is none.
         */
        public int songIndex;
        /**
         * True while the queue counts as playing; pause, stopWithRequest, clearQueue and
         * replaceSongs clear it.
         */
        public boolean active;
        /**
         * Cursor into playOrder. It starts at 0 because the constructor does not set it, becomes
         * -1 after clearQueue, and after replaceSongs becomes 0 for a non-empty list or -1 for an
         * empty one.
         */
        public int orderPosition;
        /**
         * Play sequence in which each entry is an index into songs, so
         * playOrder.get(orderPosition) gives songIndex. Example: songs [A,B,C] shuffled may give
         * [2,0,1].
         */
        public List<Integer> playOrder;

        public Playlist() {
            songs = new ArrayList<>();
            songIndex = -1;
            playOrder = new ArrayList<>();
        }

        public void stopWithRequest(boolean sendStopRequest) {
            // true also asks the server to stop (owner only, through stopRoomMusic); false stops
            // only on this device.
            LogUtils2.d(TAG, "playAtmosphere：停止播放：" + "isRequestServer:" + sendStopRequest);
            active = false;
            if (sendStopRequest) {
                stopRoomMusic();
            } else {
                stopLocalMusic();
            }
        }

        public void pause() {
            LogUtils2.d(TAG, "playAtmosphere：暂停");
            // Does nothing on an inactive or empty queue, so a second pause changes nothing.
            if (active && songs.size() != 0) {
                RoomManager.getInstance().getMediaEngine().pause();
                stopProgressTicker();
                active = false;
                playState = STATE_PAUSED;
                EventBus.getDefault().post(new SongPlayEvent(RoomMusicManager.this.getCurrentSong(), playState, sourceType));
            }
        }

        public void playSongFile(String path, String name) {
            LogUtils2.d(TAG, "playAtmosphere：用户操作：播放氛围");
            active = true;
            // Sets the engine source and announces the file without music_id, which makes it
            // MODE_LOCAL. currentSong is not updated; the event carries a new SongInfo built from
            // the path and name.
            RoomManager.getInstance().getMediaEngine().setDataSource(path);
            int roomId = RoomManager.getInstance().getRoomIdValue();
            int roomType = RoomManager.getInstance().getRoomType2();
            JSONObject extern = new JSONObject();
            try {
                extern.put(KEY_SONG_NAME, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LantaRenApi.playMusic(roomId, roomType, 0, extern.toString(), new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
            playState = STATE_PLAYING;
            SongInfo songInfo = new SongInfo();
            songInfo.setName(name);
            songInfo.setPath(path);
            sourceType = MODE_LOCAL;
            EventBus.getDefault().post(new SongPlayEvent(songInfo, playState, sourceType));
        }

        public final void resumeOrPlay() {
            // For a room song, only repeat-one resumes the paused track, while order and shuffle
            // start the next entry in playOrder. An atmosphere file is resumed, and with
            // sourceType 0 nothing happens.
            if (sourceType == MODE_ROOM) {
                if (playMode == PLAY_REPEAT_ONE) {
                    RoomManager.getInstance().getMediaEngine().resume();
                } else {
                    playNext();
                }
            } else if (sourceType == MODE_LOCAL) {
                RoomManager.getInstance().getMediaEngine().resume();
            }

        }

        public void playNext() {
            if (songs.size() == 0) {
                return;
            }
            if (!active) {
                active = true;
            }

            // Wraps to the first slot past the end. Example: size 3 and orderPosition 2 give
            // nextPos 3, which becomes 0; from -1 it starts at slot 0.
            int nextPos = orderPosition + 1;
            if (nextPos >= playOrder.size()) {
                nextPos = 0;
            }

            orderPosition = nextPos;
            songIndex = playOrder.get(orderPosition);
            playCurrentSong();
        }

        public void playPrevious() {
            if (songs.size() == 0) {
                return;
            }
            if (!active) {
                active = true;
            }

            // Wraps to the last slot. Example: size 3 and orderPosition 0 give -1, which becomes
            // 2.
            int prevPos = orderPosition - 1;
            if (prevPos < 0) {
                prevPos = playOrder.size() - 1;
            }

            orderPosition = prevPos;
            songIndex = playOrder.get(orderPosition);

            playCurrentSong();
        }

        public void playCurrent() {
            // An active room song is left playing, so repeated calls do not restart it.
            if (sourceType == MODE_ROOM && active) {
                return;
            }

            if (songs.size() == 0) {
                return;
            }

            // A cleared cursor of -1 maps to the first slot.
            if (orderPosition == -1) {
                orderPosition = 0;
            }

            releaseMicIfNeeded();
            active = true;
            // If the engine is idle on a room song, a stopped state restarts the song at the
            // cursor, and a paused state resumes the engine and restarts the ticker. The
            // sourceType = MODE_ROOM inside the event constructor is an assignment.
            if (!RoomManager.getInstance().getMediaEngine().isPlaying() && sourceType == MODE_ROOM) {
                if (playState == STATE_STOPPED) {
                    songIndex = playOrder.get(orderPosition);
                    playCurrentSong();
                } else {
                    playState = STATE_PLAYING;
                    RoomManager.getInstance().getMediaEngine().play();
                    startProgressTicker();
                    EventBus.getDefault().post(new SongPlayEvent(RoomMusicManager.this.getCurrentSong(), playState, sourceType = MODE_ROOM));
                }
            } else {
                // If the engine is busy or the source is not a room song, the song at the cursor
                // is started again.
                songIndex = playOrder.get(orderPosition);
                playCurrentSong();
            }
        }

        public final void playCurrentSong() {
            if (songs == null) return;
            // An out-of-range songIndex, including -1, is ignored and state is not touched.
            if (songIndex >= 0 && songIndex < songs.size()) {
                playState = STATE_PLAYING;
                // The engine source is set and the ticker started before playSongNow, which pauses
                // the mic and announces the song.
                RoomManager.getInstance().getMediaEngine().setDataSource(songs.get(songIndex).getPath());
                startProgressTicker();
                playSongNow(songs.get(songIndex));
            }
        }

        public final void removeSong(SongInfo song) {
            // This local songIndex shadows the field: here it is the removed song's position,
            // while this.songIndex is the current song.
            int songIndex = songs.indexOf(song);
            // Removing the only song goes through clearQueue, which also stops room music.
            if (songIndex >= 0 && songs.size() == 1) {
                clearQueue();
                return;
            }

            songs.remove(song);

            // Passing an Integer makes remove match by value, not by slot. Example: in order
            // [2,0,1], song 1 is found at slot 2.
            int orderIndex = playOrder.indexOf(new Integer(songIndex));
            playOrder.remove(new Integer(songIndex));

            // Indices above the removed one shift down to fit the shorter songs list. Example:
            // [2,0,1] without 1 becomes [2,0] and then [1,0].
            for (int i = 0; i < playOrder.size(); i++) {
                if (playOrder.get(i) > songIndex) {
                    playOrder.set(i, playOrder.get(i) - 1);
                }
            }

            // When the removed slot was at or before the cursor, the cursor steps back (wrapping
            // to the end). It then stays on the same entry or, if the current song was removed,
            // lands just before its successor.
            if (orderIndex <= orderPosition) {
                orderPosition--;
                if (orderPosition < 0) {
                    orderPosition = playOrder.size() - 1;
                }
            }

            // Removing the current song stops the engine and plays the next one. Example: order
            // [0,1,2] with cursor 1, remove song 1: order becomes [0,1], cursor 0, and playNext
            // moves to slot 1, which is the former song 2.
            if (this.songIndex == songIndex) {
                MediaEngine mp = RoomManager.getInstance().getMediaEngine();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                playNext();
            } else if (this.songIndex > songIndex) {
                this.songIndex--;
            }

            RoomMusicManager.this.postQueueUpdated();
        }

        public final void addSong(SongInfo song) {
            songs.add(song);

            Random rnd = new Random();

            // In shuffle mode the new index goes into a random slot from 0 to size-1, never at the
            // end. The cursor moves up when the insert lands at or before it, so it stays on the
            // same entry.
            if (playMode == PLAY_SHUFFLE && playOrder.size() > 0) {
                int index = rnd.nextInt(playOrder.size());
                playOrder.add(index, songs.size() - 1);
                if (index <= orderPosition) {
                    orderPosition++;
                }
            } else {
                playOrder.add(songs.size() - 1);
            }

            RoomMusicManager.this.postQueueUpdated();
        }

        public final void addSongs(List<SongInfo> songs) {
            for (SongInfo name : songs) {
                this.songs.add(name);

                Random rnd = new Random();

                // Unlike addSong, shuffle with an empty order inserts at slot 0; a new Random is
                // created for each song.
                if (playMode == PLAY_SHUFFLE) {
                    int items = playOrder.size();
                    int index = 0;
                    if (items > 0) {
                        index = rnd.nextInt(items);
                    }
                    playOrder.add(index, this.songs.size() - 1);
                    if (index <= orderPosition) {
                        orderPosition++;
                    }
                } else {
                    playOrder.add(this.songs.size() - 1);
                }
            }

            RoomMusicManager.this.postQueueUpdated();
        }

        /**
         * Cursors and the order are always reset; the engine is stopped here only when the queue
         * was active. stopRoomMusic() always
         * runs, so in every case the room is told to stop (owner only) and the local engine stops.
         */
        public final void clearQueue() {
            songs.clear();
            if (active) {
                active = false;
                if (RoomManager.getInstance().getMediaEngine().isPlaying()) {
                    RoomManager.getInstance().getMediaEngine().stop();
                    stopProgressTicker();
                }
            }
            songIndex = -1;
            playOrder.clear();
            orderPosition = -1;
            stopRoomMusic();
            RoomMusicManager.this.postQueueUpdated();
        }

        public final void replaceSongs(List<SongInfo> samples) {
            // Since songIndex is -1, rebuildOrder puts orderPosition at 0 for a non-empty list and
            // leaves it at -1 for an empty one.
            playMode = PLAY_ORDER;
            songIndex = -1;
            active = false;
            orderPosition = -1;
            this.songs.clear();
            this.songs.addAll(samples);
            rebuildOrder();
            RoomMusicManager.this.postQueueUpdated();
        }

        public void selectSong(SongInfo song) {
            int songIndex = songs.indexOf(song);
            // A song not in the list (indexOf gives -1) is ignored.
            if (songs.size() == 0 || songIndex < 0 || songIndex > songs.size() - 1) {
                return;
            }

            if (!active) {
                active = true;
            }

            this.songIndex = songIndex;

            // The int is autoboxed, so indexOf searches by value; an index missing from playOrder
            // falls back to slot 0.
            int prevPos = playOrder.indexOf(songIndex);
            if (prevPos == -1) {
                prevPos = 0;
            }
            // In shuffle mode the chosen song is moved to the slot right after the cursor, and the
            // cursor advances onto it, so the rest of the shuffle is kept. Example: [3,0,2,1] with
            // cursor 0, select song 1 (slot 3): cursor becomes 1, slot 3 is removed and 1 is
            // inserted at 1, giving [3,1,0,2].
            if (playMode == PLAY_SHUFFLE) {
                orderPosition++;
                if (orderPosition < prevPos) {
                    playOrder.remove(prevPos);
                    playOrder.add(orderPosition, new Integer(this.songIndex));
                } else if (orderPosition > prevPos) {
                    playOrder.remove(prevPos);
                    orderPosition--;
                    playOrder.add(orderPosition, new Integer(this.songIndex));
                }
            } else {
                // Other modes move the cursor straight to the song's slot.
                orderPosition = prevPos;
            }

            playCurrentSong();
        }

        //是否收听
        public boolean isPlaying() {
            return active;
        }

        public void setVolume(int volume) {
            MediaEngine mp = RoomManager.getInstance().getMediaEngine();
            if (mp != null)
                mp.setVolume(volume, true);
        }

        public void seekTo(long pos) {
            MediaEngine mp = RoomManager.getInstance().getMediaEngine();
            if (mp != null)
                mp.seekTo(pos);
        }

        public void togglePlayMode() {
            // Cycles order, then shuffle, then repeat-one, then back to order; rebuildOrder keeps
            // the cursor on the current song.
            if (playMode == PLAY_ORDER) {
                playMode = PLAY_SHUFFLE;
            } else if (playMode == PLAY_SHUFFLE) {
                playMode = PLAY_REPEAT_ONE;
            } else {
                playMode = PLAY_ORDER;
            }
            rebuildOrder();
        }

        public final void stopTicker() {
            stopProgressTicker();
        }

        public void stopPlayback() {
            stopWithRequest(true);
        }

        public long getCurrentPosition() {
            MediaEngine mp = RoomManager.getInstance().getMediaEngine();
            // Returns 0 when RoomManager gives no engine.
            if (mp != null)
                return mp.getCurrentPosition();
            else
                return 0;
        }

        public int getSongIndex() {
            return songIndex;
        }

        public long getDuration() {
            MediaEngine mp = RoomManager.getInstance().getMediaEngine();
            if (mp != null)
                return mp.getDuration();
            else
                return 0;
        }

        public int getPlayMode() {
            return playMode;
        }

        public List<SongInfo> getSongs() {
            return songs;
        }

        public int getMaxVolume() {
            MediaEngine mp = RoomManager.getInstance().getMediaEngine();
            if (null != mp) {
                return mp.getMaxVolume();
            }
            return 50;
        }

        public final void rebuildOrder() {
            playOrder.clear();
            // An empty list leaves playOrder empty and orderPosition unchanged.
            if (songs != null && songs.size() != 0) {
                List<Integer> idxList = new ArrayList<Integer>();
                for (int i = 0; i < songs.size(); i++) {
                    idxList.add(i);
                }

                if (playMode == PLAY_SHUFFLE) {
                    Random rnd = new Random();
                    // Draws without replacement, so each index appears exactly once. Example: from
                    // [0,1,2], picking 1 leaves [0,2], and picking 0 leaves [2], giving [1,0,2].
                    while (idxList.size() > 0) {
                        int index = rnd.nextInt(idxList.size());
                        int value = idxList.remove(index);
                        playOrder.add(value);
                    }
                } else {
                    playOrder.addAll(idxList);
                }

                // Puts the cursor on the current song's new slot; with no current song it starts
                // at slot 0.
                if (songIndex >= 0) {
                    orderPosition = playOrder.indexOf(songIndex);
                } else {
                    orderPosition = 0;
                }
            }
        }
    }
}
