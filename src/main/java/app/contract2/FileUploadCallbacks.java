package app.contract2;

import app.net.BaseSubscriber;
import app.base.BaseView;

import java.io.File;

public interface FileUploadCallbacks {
  interface View2 extends BaseView {
    void showUploadResult(int id, int status);
    void showUploadStatus(int id, int status);
    /**
     * Errors carry a code and a message.
     */
    void showUploadError(int errorCode, String message);
  }

  interface Request2 {
    /**
     * Only a status reaches the request, while the command supplies page and size.
     */
    void uploadFile(int status, File source, BaseSubscriber<String> callback);
  }

  interface Commands {
    void requestUpload(int page, int size, File source);
  }
}
