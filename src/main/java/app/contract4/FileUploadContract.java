/*
 * Declares the interfaces for uploading a file or a piece of text. The request side takes a
 * subscriber for each call. The action side takes similar inputs with no subscriber. The view
 * shows progress, errors and completion.
 */
package app.contract4;

import java.io.File;

import app.net.BaseSubscriber;
import app.net.ApiSubscriber;
import app.base.BaseView;

public class FileUploadContract {
    /** 文件上传请求接口 */
    public interface FileUploadRequest {
        /**
         * This takes a BaseSubscriber, while uploadText takes an ApiSubscriber.
         */
        void uploadFile(int position, String path, int params, File file, BaseSubscriber subscriber);

        void uploadText(int topic, int roomId, int chatId, String info, ApiSubscriber subscriber);
    }

    /**
     * 文件上传操作接口。
     */
    public interface FileUploadAction {
        void onUploadFile(int position, String path, int params, File file, int topic);

        /**
         * 上传文本回调。
         */
        void onUploadText(int position, int chatId, int messageId, String value, int mdi);
    }

    /**
     * 文件上传视图接口。
     */
    public interface FileUploadView extends BaseView {
        /**
         * 展示上传进度。
         */
        void showUploadProgress(int progress);

        /**
         * 展示上传错误。
         */
        void showUploadError(int code);

        void hideUploadProgress();

        /**
         * 展示上传完成状态。
         */
        void showUploadDone();
    }
}
