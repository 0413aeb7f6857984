/*
 * Caches the user remarks the server returns, keyed by userId, and serves them as strings that are
 * never null. loadRemarks replaces the whole map with the server's response. saveRemark changes
 * one entry and passes the new remark on to FriendListManager.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net2.ApiCallback;
import app.util.LogUtils2;
import messages.RemarksApi;

import java.util.HashMap;

public class UserRemarkManager {

    public static final String TAG = "UserRemarkManager_";
    public static final UserRemarkManager INSTANCE = new UserRemarkManager();
    public HashMap<String, String> remarks = new HashMap<>();

    public static UserRemarkManager getInstance() {
        return INSTANCE;
    }


    /**
     * Returns "" for an empty userId, a missing map, or a missing or empty remark, so callers
     * never receive null.
     */
    public String getRemark(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        if (remarks == null) {
            return "";
        }

        String remark = remarks.get(userId);
        if (TextUtils.isEmpty(remark)) {
            return "";
        }
        return remark;
    }

    public void loadRemarks() {
        RemarksApi.getRemarksList(new ApiCallback<HashMap>() {
            @Override
            public void onError(ApiException e) {
                LogUtils2.d(TAG, "e:" + e.getMessage());
            }

            @Override
            public void onSuccess(HashMap data) {
                LogUtils2.w(TAG, data);

                if (data == null) return;

                // The map is replaced rather than merged, so local edits made by saveRemark before
                // the response arrives are lost unless the server data has them. A null response
                // keeps the old map.
                remarks = data;

            }
        });
    }

    public void saveRemark(String userId, String userRemark) {


        // Any exception, from either the map update or the friend-list update, is only logged. If
        // the local put succeeds but the friend-list update fails, the two copies disagree.
        try {
            remarks.put(userId, userRemark);
            FriendListManager.getInstance().updateRemark(userId, userRemark);
        } catch (Exception e) {
            LogUtils2.w(TAG, e.toString());
        }

    }
}
