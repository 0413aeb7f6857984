/*
 * Reports user visits to the server once per visited user and visit type, except type 5, which is
 * sent every time; uploaded types are kept in the static visitsByUser map until clearVisit drops
 * that user.
 */
package app.device2;

import java.util.HashMap;

import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;
import app.session.UserSession;

import org.jetbrains.annotations.NotNull;

public final class VisitTraceManager {

    public static final int VISIT_TYPE_1 = 1;
    public static final int VISIT_TYPE_2 = 2;
    public static final int VISIT_TYPE_3 = 3;
    public static final int VISIT_TYPE_4 = 4;
    public static final int VISIT_TYPE_5 = 5;

    @NotNull
    public final static VisitTraceManager INSTANCE = new VisitTraceManager();
    @NotNull
    public final static String TAG = "VisitTraceManager";
    /**
     * Maps a visited user id to the types already uploaded for it; only the keys are read, and the
     * map lives as long as the class.
     */
    @NotNull
    public static HashMap<Integer, HashMap<Integer, Boolean>> visitsByUser = new HashMap<>();

    /**
     * 记录用户足迹
     *
     * @param userId    用户ID
     * @param visitType 足迹类型
     */
    public void recordVisit(int userId, int visitType) {
        int selfId = UserSession.getInstance().getUser().userId;
        if (userId == selfId) return;

        // this type is uploaded on every visit, without de-duplication
        if (visitType == VISIT_TYPE_5) {
            uploadVisit(userId, visitType);
            return;
        }
        // Example: visiting user 7 with type 1 stores {7: {1}} and uploads; type 1 again sends
        // nothing; type 2 is added and uploaded.
        if (hasVisited(userId)) {
            HashMap<Integer, Boolean> userVisitMap = visitsByUser.get(userId);
            if (userVisitMap != null && !userVisitMap.containsKey(visitType)) {
                userVisitMap.put(visitType, true);
                VisitTraceManager.INSTANCE.uploadVisit(userId, visitType);
            }
        } else {
            // In both branches the type is recorded whether or not the upload later fails, so
            // recordVisit never retries a failed report.
            HashMap<Integer, Boolean> map = new HashMap<>();
            map.put(visitType, true);
            VisitTraceManager.INSTANCE.uploadVisit(userId, visitType);
            visitsByUser.put(userId, map);
        }
    }

    /**
     * 清理用户足迹
     *
     * @param userId 用户ID
     */
    public void clearVisit(int userId) {
        int selfId = UserSession.getInstance().getUser().userId;
        if (userId == selfId) return;
        // Removing the whole entry means the next visit of every type is uploaded again.
        if (hasVisited(userId)) {
            visitsByUser.remove(userId);
        }
    }

    public boolean hasVisited(int userId) {
        return visitsByUser.containsKey(userId);
    }

    public void uploadVisit(int toUserId, int visitType) {
        String navUrl = UrlManager.getNavUrl("user_visit");
        boolean accessHiddenSwitch = UserSession.getInstance().getUser().getSetting().accessHiddenSwitch;
        ApiManager.INSTANCE.getAccountApi()
                .reportUserVisit(navUrl, toUserId, visitType, accessHiddenSwitch)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.<Object>getTransformer())
                .subscribe(new VisitUploadCallback(toUserId, visitType));

    }

    /**
     * Forwards to logMessage, whose body is empty, so the callback's messages are dropped.
     */
    public static void log(VisitTraceManager visitTraceManager, String msg) {
        visitTraceManager.logMessage(msg);
    }

    // logging is disabled
    public void logMessage(String msg) {
    }


}
