/*
 * Contract for sending a report request and a log string, returning a response or a success flag.
 */
package report;

import app.contract4.ReportContract.ReportRequest;
import reportmodel.ReportResponse;

import org.json.JSONException;

public interface ReportService {
    ReportResponse report(ReportRequest reportRequest) throws InterruptedException;
    boolean logCollect(String log) throws JSONException;
}
