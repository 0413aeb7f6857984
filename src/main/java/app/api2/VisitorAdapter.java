/*
 * fetchVisitors pages the foot marks of a given foot-mark type by index and length.
 * fetchVisitorTotal requests the VisitorTotalBean with the visited count.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import app.contract2.VisitorContract;

public class VisitorAdapter implements VisitorContract.Model {

    @Override
    public void fetchVisitors(int footMarkType, int index, int length, ApiCallback<VisitorDataBean> callback) {
        UserRequests.getFootMarks(footMarkType, index, length, callback);
    }

    @Override
    public void fetchVisitorTotal(ApiCallback<VisitorTotalBean> callback) {
        UserRequests.getVisitedNum(callback);
    }
}
