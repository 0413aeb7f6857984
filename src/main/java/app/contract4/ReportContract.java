package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for reports. Content, callback and message are all annotated NonNull, so callers must
 * not pass null for them.
 */
public interface ReportContract {
    /** 举报请求接口 */
    interface ReportRequest {
        /**
         * 请求举报。
         * @param content 举报内容
         * @param callback 结果回调
         */
        void requestReport(@androidx.annotation.NonNull String content, @androidx.annotation.NonNull ApiSubscriber<Object> callback);
    }

    /** 举报操作接口 */
    interface ReportAction {
        /**
         * 提交举报内容。
         * @param content 举报内容
         */
        void onReportSubmit(@androidx.annotation.NonNull String content);
    }

    /** 举报视图接口 */
    interface ReportView extends BaseView {
        /**
         * 展示举报结果。
         * @param code 结果码
         */
        void showReportResult(int code);

        /**
         * 展示举报消息。
         * @param message 消息内容
         */
        void showReportMessage(@androidx.annotation.NonNull String message);
    }
}
