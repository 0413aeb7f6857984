/*
 * Lazily created singleton that maps app report requests to the SDK request type through
 * ReportMapper. It forwards those requests, and log content, to one shared ReportApi.
 */
package report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import reportmodel.ReportMapper;
import app.contract4.ReportContract.ReportRequest;
import reportmodel.ReportResponse;

import org.json.JSONException;

import reportapi.ReportApi;
import reportapi.ReportApiFactory;

public class ReportServiceImpl implements ReportService {

    public static ReportService instance;
    public static ReportApi reportApi;

    public static ReportService getInstance(Context context, String appKey) {
        // A null context yields null even after the singleton exists.
        if (context == null) {
            return null;
        }
        // The api is built only on the first successful call; later appKey values are ignored.
        if (instance == null) {
            reportApi = ReportApiFactory.create(context, appKey);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public ReportResponse report(ReportRequest request) throws InterruptedException {
        DataReportRequest tscenterSdkRequest = ReportMapper.toDataRequest(request);
        return ReportMapper.toReportResponse(reportApi.report(tscenterSdkRequest));
    }

    @Override
    public boolean logCollect(String logContent) throws JSONException {
        return reportApi.logCollect(logContent);
    }
}
