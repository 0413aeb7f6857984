/*
 * Keeps the current room skin in static state shared by every caller: a map from attribute key to
 * resource URL, the package id and type, the background URL and a list of listeners.
 * requestTallaFen clears that state, then fetches the skin and applies it with isQuery false.
 * refreshStyle fetches without clearing and applies with isQuery true, the only path that writes
 * the background into the room info. applyStyle rebuilds the map from the response and then
 * notifies the listeners, which can read the new values back through getAttrValue or
 * loadStyleImage. Images come from the map's URL when one is stored, and otherwise from the local
 * resource id table.
 */
package app.tallafen;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.theme.room.bean.RoomDecorateKitBean;
import com.brarito.guigui.theme.room.bean.TallaFenInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.ArrayList;
import java.util.Collection;

import app.manager2.RoomManager;

import app.net2.ApiCallback;
import app.net2.ApiClient;

import bj.ResourceIds;

import app.network2.UrlManager;

import app.util.ImageUtil;
import app.util.Logger;

/**
 * 房间皮肤资源管理
 */
public final class TallaFenManager {

    public static final int TYPE_NONE = 1;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ICON = 1;
    public static final int TYPE_CHAT_BUBBLE = 2;
    public static final int TYPE_BACKGROUND = 2;
    public static final int TYPE_MIC_SEAT = 3;
    /**
     * All state lives in static fields, so this instance and any other instance read and write the
     * same values.
     */
    public static final TallaFenManager INSTANCE = new TallaFenManager();

    /**
     * Holds the attribute key mapped to a resource URL string. applyStyle fills it, and both reset
     * and each applyStyle with a non-empty list clear it first; getAttrValue and loadStyleImage
     * read it.
     */
    private static final ArrayMap<String, Object> attrValues = new ArrayMap<>();
    /**
     * Notified after each applyStyle that carries a non-empty attribute list.
     */
    private static final ArrayList<Listener> listeners = new ArrayList<>();
    private static long styleVersion;
    private static int stylePackageId;
    private static int stylePackageType;
    private static String styleUrl;
    /**
     * Only ever assigned "" or a non-empty URL, so getBackgroundUrl never returns null.
     */
    private static String backgroundUrl = "";
    /**
     * Local image resource ids, used by setResourceImage when the map has no URL for a key.
     */
    private static final ResourceIds resourceIds = new ResourceIds();

    /**
     * contains compares with equals, so registering the same listener twice still leaves one entry
     * and one callback per change.
     */
    public final void addListener(Listener lis) {
        if (!listeners.contains(lis)) {
            listeners.add(lis);
        }
    }

    /**
     * Leaves listeners and styleUrl alone; requestTallaFen calls this before its request, so
     * readers see an empty style until the response is applied.
     */
    private final void reset() {
        stylePackageId = 0;
        stylePackageType = 0;
        styleVersion = 0L;
        backgroundUrl = "";
        attrValues.clear();
    }

    public final ArrayMap<String, Integer> getResourceIds() {
        return resourceIds.getResourceIdMap();
    }

    public final long getStyleVersion() {
        return styleVersion;
    }

    public final String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * Returns the stored value only when it is a non-empty String; a missing key or an empty value
     * gives null, for example "room_style_background" before any style is applied.
     */
    public final String getAttrValue(String key) {
        Object value = attrValues.get(key);
        boolean hasValue = false;
        if (value != null && (value instanceof String)) {
            if (!TextUtils.isEmpty((CharSequence) value)) {
                hasValue = true;
            }
        }
        return hasValue ? (String) value : null;
    }

    /**
     * Package id and type are updated even when the attribute list is null or empty; in that case
     * the map keeps its earlier entries and no listener is called.
     */
    public final void applyStyle(TallaFenInfo defaultStyleInfo, boolean isQuery) {
        if (defaultStyleInfo == null) return;
        Collection<RoomDecorateKitBean> collection;
        stylePackageId = defaultStyleInfo.getTallaFenPackageId();
        stylePackageType = defaultStyleInfo.getTallaFenPackageType();
        collection = defaultStyleInfo.getTallaFenAttrInfoBeanList();

        if (collection == null || collection.isEmpty())
            return;
        // Cleared before refilling, so keys absent from the new response stop resolving and fall
        // back to local images.
        attrValues.clear();
        String attribute;
        for (RoomDecorateKitBean tallaFenAttrInfoBean : defaultStyleInfo.getTallaFenAttrInfoBeanList()) {
            String resourceUrl = tallaFenAttrInfoBean.getResourceUrl();
            // An empty URL is not stored, so getAttrValue returns null for that key.
            if (!TextUtils.isEmpty(resourceUrl))
                attrValues.put(tallaFenAttrInfoBean.getTallaFenAttrKey(), resourceUrl);
            attribute = tallaFenAttrInfoBean.getTallaFenAttrKey();
            // The background is written only for the room owner, only when room info exists, and
            // only on the refreshStyle path (isQuery true). Because an empty URL was skipped above
            // and the map was just cleared, an empty background URL becomes "" here.
            if (attribute != null && attribute.equals("room_style_background")) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (null != roomInfo) {
                    if (RoomManager.getInstance().isRoomOwnerSelf()) {
                        if (isQuery) {
                            String attrValue = getAttrValue(attribute);
                            backgroundUrl = attrValue == null ? "" : attrValue;
                            roomInfo.setRoomBackground(backgroundUrl);
                            Logger.INSTANCE.error("gxy", "房间背景更新" + backgroundUrl);

                        }
                    }
                }
            }
        }

        // Runs after the map is fully rebuilt, so onStyleChanged can read the new values.
        if (!listeners.isEmpty()) {
            for (Listener listener : listeners) {
                listener.onStyleChanged();
            }
        }
    }

    /**
     * Matches the last id applied; after reset and before a response arrives, only 0 matches.
     */
    public final boolean isStylePackageId(int id) {
        return stylePackageId == id;
    }

    public final boolean isStylePackageType(int type) {
        return stylePackageType == type;
    }

    /**
     * Errors are ignored, so a failed request leaves the style in its reset state; a success
     * applies with isQuery false and does not touch the room background.
     */
    public final void requestTallaFen(int roomId) {
        reset();

        //获取皮肤
        String url = UrlManager.getNavUrl("user_rooms_style");

        ApiClient.INSTANCE.getApiService().getTallaFen(url, roomId).enqueue(new ApiCallback<TallaFenInfo>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(TallaFenInfo tallaFenInfoBean) {
                // A successful call with a null body changes nothing beyond the earlier reset.
                if (tallaFenInfoBean != null) {
                    TallaFenManager.INSTANCE.applyStyle(tallaFenInfoBean, false);
                }
            }
        });
    }

    /**
     * Maps both null and empty to "", so callers never receive null.
     */
    public final String getStyleUrl() {
        return TextUtils.isEmpty(styleUrl) ? "" : styleUrl;
    }

    public final void clearListeners() {
        listeners.clear();
    }

    /**
     * Removes by equals; a listener that is not registered is a no-op.
     */
    public final void removeListener(Listener lis) {
        listeners.remove(lis);
    }

    /**
     * Unlike requestTallaFen this keeps the current style while the request is in flight, and
     * applies it with isQuery true.
     */
    public final void refreshStyle(int roomId) {
        //获取皮肤
        String url = UrlManager.getNavUrl("user_rooms_style");
        // On error the style that is already in place stays as it is.
        ApiClient.INSTANCE.getApiService().getTallaFen(url, roomId).enqueue(new ApiCallback<TallaFenInfo>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(TallaFenInfo tallaFenInfoBean) {
                if (tallaFenInfoBean != null) {
                    applyStyle(tallaFenInfoBean, true);
                }
            }
        });
    }

    /**
     * A missing key or a non-positive id sets resource 0, which clears the image.
     */
    public final void setResourceImage(ImageView imageView, String key) {
        Integer num = resourceIds.getImageResMap().get(key);
        if (num != null && num.intValue() > 0) {
            imageView.setImageResource(num);
        } else {
            imageView.setImageResource(0);
        }
    }

    /**
     * A non-empty stored URL is loaded remotely through UrlManager.getImageUrl; anything else
     * falls back to the local resource for the same key.
     */
    public final void loadStyleImage(ImageView imageView, String key) {
        Object value = attrValues.get(key);
        if (value == null || !(value instanceof String) || TextUtils.isEmpty((CharSequence) value)) {
            setResourceImage(imageView, key);
        } else {
            ImageUtil.loadOriginal(imageView, "" + UrlManager.getImageUrl((String) value));
        }
    }

    /**
     * Takes no arguments; implementers read the new state through the manager's getters.
     */
    public interface Listener {

        void onStyleChanged();
    }
}
