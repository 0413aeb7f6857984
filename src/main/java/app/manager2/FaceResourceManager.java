/*
 * Keeps a process-wide cache of face groups fetched through StaticResourceManager, plus a map from
 * each face's code to its resource info. init registers the instance on the event bus and starts a
 * load. A later ResourceUpdateDone for "emoji" reloads the cache while a session token exists.
 * Each successful load drops null and showType 1 faces, replaces faceList and puts every remaining
 * face into faceResourceMap.
 */
package app.manager2;

import app.event2.ResourceUpdateDone;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.EventBusUtils;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.FacetemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import resource.StaticResourceManager;

public class FaceResourceManager {
    public static FaceResourceManager getInstance() {
        if (instance == null) {
            instance = new FaceResourceManager();
        }
        return instance;
    }

    private List<FacetemBean> faceList;
    private Map<Integer, FacetemBean.FaceResourceInfo> faceResourceMap = new HashMap<>();

    private static FaceResourceManager instance;

    public List<FacetemBean> getFaceList() {
        return loadFaceList(0);
    }

    /**
     * faceType 0 always starts a fetch, while other values fetch only when nothing is cached. The
     * result is whatever faceList holds when the filter below runs, so if the subscriber is called
     * later the caller gets the previous list or null.
     */
    public List<FacetemBean> loadFaceList(int faceType) {
        if (faceList == null || faceType == 0) {
            StaticResourceManager.getInstance().fetchFaces(new ApiSubscriber<List<FacetemBean>>() {
                @Override
                public void onFailure(ApiException apiException) {

                }

                @Override
                public void onSuccess(List<FacetemBean> data) {
                    if (null == data) {
                        return;
                    }
                    for (FacetemBean facetemBean : data) {
                        if (null == facetemBean.getFaceResourceInfoList()) {
                            continue;
                        }
                        Iterator<FacetemBean.FaceResourceInfo> iterator = facetemBean.getFaceResourceInfoList().iterator();
                        // Null entries and showType 1 entries are both removed in place; the
                        // second check tests next for null, so an entry that was just removed as
                        // null is not removed a second time.
                        while (iterator.hasNext()) {
                            FacetemBean.FaceResourceInfo next = iterator.next();
                            if (next == null) {
                                iterator.remove();
                            }
                            if (next != null && next.showType == 1) {
                                iterator.remove();
                            }
                        }
                    }

                    faceList = data;

                    for (FacetemBean faceBean : faceList) {
                        if (faceBean.getFaceResourceInfoList() == null) {
                            continue;
                        }
                        for (FacetemBean.FaceResourceInfo face : faceBean.getFaceResourceInfoList()) {
                            // Entries are only added or overwritten by code, so faces from earlier
                            // loads stay reachable through getFaceResourceInfo.
                            faceResourceMap.put(face.code, face);
                        }
                    }
                }
            });
        }

        if (faceType != 0 && faceList != null) {
            List<FacetemBean> faces = new ArrayList<>();
            for (FacetemBean faceBean : faceList) {
                // Request type 1 keeps beans with faceType 0 and request type 2 keeps beans with
                // faceType 1. For example, loadFaceList(2) over beans typed 0, 1, 1 returns the
                // two typed 1. Any other request type yields an empty list.
                if (faceType == 1 && faceBean.faceType == 0) {
                    faces.add(faceBean);
                } else if (faceType == 2 && faceBean.faceType == 1) {
                    faces.add(faceBean);
                }

            }
            return faces;
        }

        return faceList;
    }

    public FacetemBean.FaceResourceInfo getFaceResourceInfo(int emojiCode) {
        return faceResourceMap.get(emojiCode);
    }

    public void init() {
        EventBusUtils.register(this);

        getFaceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResourceUpdateDone event) {
        if ("emoji".equals(event.getResourceType())) {
            if (UserSession.getInstance().isTokenPresent()) {
                getFaceList();
            }
        }
    }
}
