/*
 * Connects a player view to a song model. Playback commands pass straight to the model, and the
 * view is redrawn from event-bus events or after a few calls. PlaylistChangedEvent redraws the
 * queue, SongPlayEvent the volume and index pair, and ProgressTickEvent the duration and position,
 * each read from the model when the view callback runs. setUrl filters the current playlist by a
 * case-insensitive name match. The constructor registers on the bus, and unregisterEvents ends
 * delivery.
 */
package app.room.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.ArrayList;
import java.util.List;

import app.contract4.PlayerCallbacks;
import app.event3.PlaylistChangedEvent;
import app.event3.ProgressTickEvent;
import app.event3.SongPlayEvent;
import app.net.ApiSubscriber;
import app.util.EventBusUtils;
import app.base.BasePresenter;
import net.ellazo.impl.SongApiImpl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SongPresenter extends BasePresenter<PlayerCallbacks.View2> implements PlayerCallbacks.Notify {

    public PlayerCallbacks.Request2 model = new SongApiImpl();

    public SongPresenter(PlayerCallbacks.View2 view) {
        super(view);
        EventBusUtils.register(this);
    }


    @Override
    public void prepare() {

        // A successful queue request updates nothing here. The view is refreshed through
        // PlaylistChangedEvent instead, and only a failure is handled directly.
        model.requestQueue(new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showBuffering());
            }
        });
    }

    @Override
    public void start() {
        model.start();
    }


    @Override
    public void addToQueue(SongInfo data) {
        // Success is ignored here, and only a failure reaches the view, as an error.
        model.requestPlay(data, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showError());
            }
        });
    }

    @Override
    public void playSong(SongInfo data) {
        model.setCurrent(data);
    }

    @Override
    public void clearQueue() {
        // Redraws the queue, the volume and index, and the duration and position from the model's
        // current values, with one runOnView call for each.
        runOnView(view -> showPlaylist(view));
        runOnView(view -> showPlaybackProgress(view));
        runOnView(view -> showDurationInfo(view));


    }



    @Override
    public void pause() {
        model.pause();
    }

    @Override
    public void resume() {
        model.resume();
        // After resuming, the view is redrawn with the model's current volume and index pair.
        runOnView(view -> refreshPosition(view));
    }

    @Override
    public int getStatus() {
        return model.getStatus();
    }

    @Override
    public void stop() {
        model.stop();
    }

    @Override
    public void release() {
        model.release();
    }

    @Override
    public void next() {
        model.next();
    }

    @Override
    public void setMode(int volume) {
        // The argument is passed to setIndex unchanged.
        model.setIndex(volume);
    }

    @Override
    public void setUrl(String searchStr) {
        // Null or empty search text, or a missing or empty playlist, returns without calling the
        // view, so the list already shown stays in place.
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }

        List<SongInfo> list = model.getPlaylist();
        if (list == null || list.size() == 0) {
            return;
        }

        List<SongInfo> foundList = new ArrayList();
        foundList.clear();

        // Both sides are lowercased and the order is kept. For example, "Love" matches "Lovely
        // Day" and "glove".
        for(SongInfo song : list) {
            String name = song.getName().toLowerCase();
            if(name.contains(searchStr.toLowerCase())) {
                foundList.add(song);
            }
        }

        // An empty result is still shown, so a search with no matches displays an empty queue.
        runOnView(view -> showSearchResults(foundList, view));
    }

    private static void showSearchResults(List<SongInfo> list, PlayerCallbacks.View2 view) {
        view.showQueue(list);
    }

    @Override
    public void seekTo(long time) {
        model.seekTo(time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaylistChangedEvent event) {
        runOnView(view -> showPlaylistUpdate(view));
    }

    private void showPlaylistUpdate(PlayerCallbacks.View2 view) {
        // The playlist is read when the view callback runs, not when the event was posted.
        view.showQueue(model.getPlaylist());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongPlayEvent event) {
        runOnView(view -> showProgress(view));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressTickEvent event) {
        runOnView(view -> showDuration(view));
    }

    private void refreshPosition(PlayerCallbacks.View2 view) {
        view.showProgress(model.getVolume(), model.getIndex());
    }

    private void showProgress(PlayerCallbacks.View2 view) {
        view.showProgress(model.getVolume(), model.getIndex());
    }

    private void showDuration(PlayerCallbacks.View2 view) {
        view.showPosition(model.getDuration(), model.getPosition());
    }

    private void showPlaylist(PlayerCallbacks.View2 view) {
        view.showQueue(model.getPlaylist());
    }

    private void showPlaybackProgress(PlayerCallbacks.View2 view) {
        view.showProgress(model.getVolume(), model.getIndex());
    }

    private void showDurationInfo(PlayerCallbacks.View2 view) {
        view.showPosition(model.getDuration(), model.getPosition());
    }

    /**
     * Must be called at teardown, because the constructor registers this presenter for all three
     * events.
     */
    public void unregisterEvents() {
        EventBusUtils.unregister(this);
    }
}
