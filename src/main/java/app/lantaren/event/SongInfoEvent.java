/*
 * Event carrying one song info object, held by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

public class SongInfoEvent {

    public SongInfo songInfo;

    public SongInfoEvent(SongInfo songInfo) {
        this.songInfo = songInfo;
    }
}
