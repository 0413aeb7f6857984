package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.EmojiPanelView;
import com.brarito.guigui.lantaren.view.GifPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.manager2.FaceResourceManager;
import app.network2.UrlManager;
import app.util.SafeNumbers;
import helper.UserInfoHelper;

/**
 * Pages of the chat face panel: page 0 is the emoji keyboard, page 1 the GIF panel, and page
 * i + 2 the faces of group i. It also resolves the picture of a sent face message.
 */
public class FacePagerAdapter extends PagerAdapter {

    /** Message type of the ice-break GIFs, whose message is the picture itself. */
    public static final int GIF_TYPE_ICE = 4;

    public final List<View> pages = new ArrayList<>();
    public final EmojiPanelView emojiPanel;
    public final GifPanelView gifPanel;

    public FacePagerAdapter(List<FacetemBean> faceGroups, Context context, UserInfoHelper.UserInfoListener emojiListener,
                            GifPanelView.GifPanelCallback gifCallback) {
        emojiPanel = new EmojiPanelView(context);
        emojiPanel.setSelectListener(emojiListener);
        pages.add(emojiPanel);

        gifPanel = new GifPanelView(context);
        gifPanel.setGifPanelCallback(gifCallback);
        gifPanel.loadEmojis();
        pages.add(gifPanel);

        if (faceGroups != null) {
            for (FacetemBean group : faceGroups) {
                GifPanelView groupPanel = new GifPanelView(context);
                groupPanel.setGifPanelCallback(gifCallback);
                List<EmojInfo> faces = new ArrayList<>();
                if (group.getFaceResourceInfoList() != null) {
                    for (FacetemBean.FaceResourceInfo info : group.getFaceResourceInfoList()) {
                        faces.add(info.toEmojInfo());
                    }
                }
                Map<String, List<EmojInfo>> map = new HashMap<>();
                map.put("normal", faces);
                groupPanel.showEmojList(map);
                pages.add(groupPanel);
            }
        }
    }

    /** Whether the text is one emoji of the emoji keyboard. */
    public boolean isEmoji(String text) {
        return emojiPanel.containsMood(text);
    }

    /**
     * The picture address of a sent face message: an ice-break GIF is its own picture, any other
     * message is a face id looked up in the given panel (the GIF page when null) and then among
     * all face resources. Empty when the face is unknown.
     */
    public String resolveGifPath(String message, int gifType, GifPanelView panel) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        if (gifType == GIF_TYPE_ICE) {
            return UrlManager.getImageUrl(message);
        }
        String anim = (panel != null ? panel : gifPanel).findAnimById(message);
        if (TextUtils.isEmpty(anim)) {
            FacetemBean.FaceResourceInfo info = FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(message));
            if (info != null) {
                anim = info.toEmojInfo().getAnim();
            }
        }
        return TextUtils.isEmpty(anim) ? "" : UrlManager.getImageUrl(anim);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
