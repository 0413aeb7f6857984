/*
 * Caches room type tag groups fetched through StaticResourceManager and looks up groups by room
 * type and tags by id. A lookup made before the first load completes starts a load and returns
 * null. A successful load replaces tagList and posts a RoomTypeTagBean event, which is the signal
 * to query again.
 */
package app.manager2;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import resource.StaticResourceManager;

public class RoomTypeTagManager {
    private static final RoomTypeTagManager instance = new RoomTypeTagManager();

    public static RoomTypeTagManager getInstance() {
        return instance;
    }


    private List<RoomTypeTagItemBean> tagList;

    /**
     * Stops overlapping fetches. The flag is cleared on both success and failure, so after a
     * failed load the next lookup can try again.
     */
    private boolean loading = false;

    public RoomTypeTagItemBean.TagInfoBeansBean getTagInfo(int type, String tagName) {
        if (tagList == null) {
            loadTagList();
            return null;
        }
        for (RoomTypeTagItemBean item : tagList) {
            if (item.getRoomType() != type) {
                continue;
            }

            // Every group with a matching room type is searched in order, and the first tag whose
            // room tag id equals tagName is returned; otherwise the result is null.
            for (RoomTypeTagItemBean.TagInfoBeansBean tagInfoBeansBean : item.getTagInfoBeans()) {
                if (tagInfoBeansBean.getRoomTagId().equals(tagName)) {
                    return tagInfoBeansBean;
                }
            }
        }

        return null;
    }

    public RoomTypeTagItemBean getTagItem(int type) {
        if (tagList == null) {
            loadTagList();
            return null;
        }
        for (RoomTypeTagItemBean item : tagList) {
            if (item.getRoomType() != type) {
                continue;
            }

            return item;
        }

        return null;
    }

    /**
     * Returns the field as it stands after loadTagList returns, which is null unless the
     * subscriber has already run.
     */
    public List<RoomTypeTagItemBean> getTagList() {
        if (tagList == null) {
            loadTagList();
        }

        return tagList;
    }


    public void loadTagList() {
        if (loading) {
            return;
        }

        loading = true;

        StaticResourceManager.getInstance().fetchRoomTypeTags(new ApiSubscriber<List<RoomTypeTagItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                loading = false;
            }

            @Override
            public void onSuccess(List<RoomTypeTagItemBean> electronicSportsGameTagBeans) {
                loading = false;

                tagList = electronicSportsGameTagBeans;

                EventBus.getDefault().post(new RoomTypeTagBean());
            }
        });
    }
}
