/*
 * Declares interfaces for submitting a report on a target id with an int type and reason text. The
 * model answers through ApiCallback, and the view shows completion or an error code.
 */
package app.contract;

import app.net2.ApiCallback;

import app.base.BaseView;

public interface ReportContract {

    interface ReportView extends BaseView {
        void showReportDone();
        void onReportError(int errorCode);
    }

    interface ReportModel {
        void submitReport(int targetId, int reportType, String reason, ApiCallback callback);
    }

    interface ReportPresenter {
        void onReportSubmitted(int targetId, int reportType, String reason);
    }
}
