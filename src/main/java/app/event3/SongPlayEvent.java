/*
 * Event carrying a SongInfo with an int play state and play type. The constructor takes the song
 * first, then the state, then the type.
 */
package app.event3;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

/**
 * 歌曲播放事件
 */
public class SongPlayEvent {
    /**
     * 歌曲播放状态
     */
    public int playState;

    /**
     * 歌曲播放类型
     */
    public int playType;

    /**
     * 歌曲信息
     */
    public SongInfo songInfo;


    public SongPlayEvent(SongInfo songInfo,int playState,int playType) {
        this.playState = playState;
        this.playType = playType;
        this.songInfo = songInfo;
    }
}
