package helper;

import com.brarito.guigui.common.bean.FriendIceItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's ice-breaking GIF list: keeps the friend's ice-break items and hands the GIF the user
 * picks to the callback, which sends it.
 */
public class DownloadPresenter {

    /**
     * Receives the address of the GIF the user picked.
     */
    public interface GifCallback {
        void onGifSelected(String gifPicUrl);
    }

    public final GifCallback callback;
    public final List<FriendIceItemBean> items = new ArrayList<>();

    public DownloadPresenter(GifCallback callback, List<FriendIceItemBean> items) {
        this.callback = callback;
        if (items != null) {
            this.items.addAll(items);
        }
    }
}
