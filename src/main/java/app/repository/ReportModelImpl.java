package app.repository;

import app.contract.ReportContract;
import app.manager2.FriendManager;
import app.net2.ApiCallback;

/**
 * Sends a friend request with its message and the place it was made from (the apply type).
 */
public class ReportModelImpl implements ReportContract.ReportModel {

    @Override
    public void submitReport(int userId, int applyType, String applyMessage, ApiCallback callback) {
        FriendManager.getInstance().sendApplyRequest(userId, applyType, applyMessage, callback);
    }
}
