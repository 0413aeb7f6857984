/*
 * Supplies a fixed list of eight atmosphere sound items and forwards playback commands to the
 * RoomMusicManager singleton. getChildren builds every item the same way: a localized title, an
 * icon, a download URL from buildMusicUrl, and a check in PathUtils.atmosphereDir for a file named
 * after that URL. An item is marked state 2 when that file exists. addItem, removeItem and stop
 * each make a single call on RoomMusicManager and keep no state of their own.
 */
package app.room.presenter;

import com.brarito.guigui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.contract4.ServiceCallbacks;
import app.manager2.RoomMusicManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.FileUtils;
import app.util.PathUtils;
import lantaren.panel.AtmosphereFragment;

import app.base.BasePresenter;

/**
 * Extends the raw BasePresenter with no view type; none of its methods calls runOnView.
 */
public class RoomMusicPresenter extends BasePresenter implements ServiceCallbacks.Request2 {

    /**
     * Builds a new list on every call, so each call re-checks the disk and picks up files stored
     * since the last one; items keep the order they are added in, and an item whose file is
     * missing keeps AtmosphereItem's default state.
     */
    @Override
    public List<AtmosphereFragment.AtmosphereItem> getChildren() {
        List<AtmosphereFragment.AtmosphereItem> data = new ArrayList<>();
        AtmosphereFragment.AtmosphereItem atmosphereItemEntityWeiluyehua = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityWeiluyehua.title = AppCommonUtils.getString2(R.string.text_Night_talk_around_the_stove);
        atmosphereItemEntityWeiluyehua.iconRes = R.mipmap.ic_weiluyehua;
        atmosphereItemEntityWeiluyehua.downloadUrl = buildMusicUrl("music/weiluyehua.mp3");

        // The local file name comes from the download URL through FileUtils.getNameFromPath, so
        // changing an mp3 path changes which local file is looked for.
        File weiluyehuaFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityWeiluyehua.downloadUrl));
        // state 2: the file is already stored locally
        if (weiluyehuaFile.exists()) {
            atmosphereItemEntityWeiluyehua.state = 2;
        }
        data.add(atmosphereItemEntityWeiluyehua);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityJiejiaokafei = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityJiejiaokafei.title = AppCommonUtils.getString2(R.string.text_Corner_coffee);
        atmosphereItemEntityJiejiaokafei.iconRes = R.mipmap.ic_jiejiaokafei;
        atmosphereItemEntityJiejiaokafei.downloadUrl = buildMusicUrl("music/jiejiaokafei.mp3");


        File jiejiaokafeiFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityJiejiaokafei.downloadUrl));
        if (jiejiaokafeiFile.exists()) {
            atmosphereItemEntityJiejiaokafei.state = 2;
        }
        data.add(atmosphereItemEntityJiejiaokafei);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityShenhai = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityShenhai.title = AppCommonUtils.getString2(R.string.text_Deep_sea_exploration);
        atmosphereItemEntityShenhai.iconRes = R.mipmap.ic_shenhaitanxian;
        // The URL names shenhaimitan.mp3 while the icon is ic_shenhaitanxian; the existence check
        // follows the URL, not the icon.
        atmosphereItemEntityShenhai.downloadUrl = buildMusicUrl("music/shenhaimitan.mp3");

        File shenhaimitanFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityShenhai.downloadUrl));
        if (shenhaimitanFile.exists()) {
            atmosphereItemEntityShenhai.state = 2;
        }
        data.add(atmosphereItemEntityShenhai);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityLinzhongxiaowu = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityLinzhongxiaowu.title = AppCommonUtils.getString2(R.string.text_Cabin_in_the_woods);
        atmosphereItemEntityLinzhongxiaowu.iconRes = R.mipmap.ic_linzhongxiaowu;
        atmosphereItemEntityLinzhongxiaowu.downloadUrl = buildMusicUrl("music/linzhongxiaowu.mp3");

        File linzhongxiaowuFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityLinzhongxiaowu.downloadUrl));
        if (linzhongxiaowuFile.exists()) {
            atmosphereItemEntityLinzhongxiaowu.state = 2;
        }
        data.add(atmosphereItemEntityLinzhongxiaowu);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityXiayegushi = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityXiayegushi.title = AppCommonUtils.getString2(R.string.text_Summer_night_story);
        atmosphereItemEntityXiayegushi.iconRes = R.mipmap.ic_xiayegushi;
        atmosphereItemEntityXiayegushi.downloadUrl = buildMusicUrl("music/xiayegushi.mp3");

        File xiayegushiFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityXiayegushi.downloadUrl));
        if (xiayegushiFile.exists()) {
            atmosphereItemEntityXiayegushi.state = 2;
        }
        data.add(atmosphereItemEntityXiayegushi);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityYuyi = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityYuyi.title = AppCommonUtils.getString2(R.string.text_The_rain_kept_falling);
        atmosphereItemEntityYuyi.iconRes = R.mipmap.ic_yuyizhixia;
        atmosphereItemEntityYuyi.downloadUrl = buildMusicUrl("music/yuyizhixia.mp3");

        File yuyizhixiaFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityYuyi.downloadUrl));
        if (yuyizhixiaFile.exists()) {
            atmosphereItemEntityYuyi.state = 2;
        }
        data.add(atmosphereItemEntityYuyi);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityGuixiang = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityGuixiang.title = AppCommonUtils.getString2(R.string.text_homecoming);
        atmosphereItemEntityGuixiang.iconRes = R.mipmap.ic_guixianglvtu;
        atmosphereItemEntityGuixiang.downloadUrl = buildMusicUrl("music/guixianglvtu.mp3");

        File guixianglvtuFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityGuixiang.downloadUrl));
        if (guixianglvtuFile.exists()) {
            atmosphereItemEntityGuixiang.state = 2;
        }
        data.add(atmosphereItemEntityGuixiang);

        AtmosphereFragment.AtmosphereItem atmosphereItemEntityShatan = new AtmosphereFragment.AtmosphereItem();
        atmosphereItemEntityShatan.title = AppCommonUtils.getString2(R.string.text_Relaxing_beach);
        atmosphereItemEntityShatan.iconRes = R.mipmap.ic_qieyishatan;
        // Same split here: the check uses the name taken from shatanmanzu.mp3, not qieyishatan as
        // the icon and local variable read.
        atmosphereItemEntityShatan.downloadUrl = buildMusicUrl("music/shatanmanzu.mp3");

        File qieyishatanFile = new File(PathUtils.atmosphereDir() + "/" + FileUtils.getNameFromPath(atmosphereItemEntityShatan.downloadUrl));
        if (qieyishatanFile.exists()) {
            atmosphereItemEntityShatan.state = 2;
        }
        data.add(atmosphereItemEntityShatan);
        // Always eight items; the list is local to this call and not kept by the presenter.
        return data;
    }

    /**
     * Plays the file at path under the given name through RoomMusicManager.playSongFile; nothing
     * is added to any list here.
     */
    @Override
    public void addItem(String path, String name) {
        RoomMusicManager.getInstance().playSongFile(path, name);
    }

    /**
     * Passes atmosphereVolume straight to the playlist's setVolume with no range check here.
     */
    @Override
    public void removeItem(int atmosphereVolume) {
        RoomMusicManager.getInstance().getPlaylistInstance().setVolume(atmosphereVolume);
    }

    /**
     * Stops playback on the same playlist instance whose volume removeItem sets.
     */
    @Override
    public void stop(){
        RoomMusicManager.getInstance().getPlaylistInstance().stopPlayback();
    }

    /**
     * Appends relativePath to the "image_url" navigation base with no separator. With a base
     * ending in "/", "music/xiayegushi.mp3" lands directly after it; without the slash the two
     * parts would run together.
     */
    public final String buildMusicUrl(String relativePath) {
        return UrlManager.getNavUrl("image_url") + relativePath;
    }
}
