/*
 * Presenter that submits a report through the model only after the microphone controller of
 * PushChannelManager grants permission; otherwise it shows a toast and sends nothing.
 */
package app.presenter3;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.contract.ReportContract;
import app.net2.ApiCallback;
import app.push2.PushChannelManager;
import app.util.AppCommonUtils;
import app.repository.ReportModelImpl;

import app.base.BasePresenter;

public class FriendRequestPresenter extends BasePresenter<ReportContract.ReportView>
        implements ReportContract.ReportPresenter {
    public ReportContract.ReportModel model = new ReportModelImpl();

    /**
     * Does not pass a view to BasePresenter, so what runOnView does for this instance depends on
     * BasePresenter's default state.
     */
    public FriendRequestPresenter() {
    }

    public FriendRequestPresenter(ReportContract.ReportView contractView) {
        super(contractView);
    }

    @Override
    public void onReportSubmitted(int userId, int applyType, String reason) {
        // The check runs synchronously before the request, so when permission is missing there is
        // no model call and no view callback.
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        model.submitReport(userId, applyType, reason, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // The response data is ignored, and only completion is reported.
                runOnView(ReportContract.ReportView::showReportDone);
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onReportError(e.getCode()));
            }
        });
    }
}
