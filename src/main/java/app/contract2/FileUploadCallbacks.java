package app.contract2;

import app.net.BaseSubscriber;
import app.base.BaseView;

import java.io.File;

public interface FileUploadCallbacks {
  interface View2 extends BaseView {
    void showPicUploadFailed(int id, int code);
    void showUploadStatus(int id, int status);
    /**
     * A finished upload carries the id it was requested with and the picture URL.
     */
    void showPicUploaded(int id, String url);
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
