/*
 * Declares the picture-upload contract with three upload variants: by type and entity id, by text
 * and picture URL, and with an extra batch id. Each Commands method forwards the same arguments to
 * its Request2 counterpart, which adds a raw ApiCallback.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.PicListBean;
import app.base.BaseView;

import java.util.List;

public interface PicUploadCallbacks {
  interface View2 extends BaseView {
    void showUploadSuccess();
    void showUploadProgress(int progress);
  }

  interface Request2 {
    /**
     * The raw ApiCallback leaves the result type unchecked.
     */
    void uploadPicWithId(int type, int entityId, String text, List<PicListBean> pics, ApiCallback callback);
    void uploadPicText(String text, String picUrl, ApiCallback callback);
    /**
     * Takes three ints, primaryId, entityId and batchId, before the text and picture list.
     */
    void uploadPicWithExtra(int primaryId, int entityId, int batchId, String text, List<PicListBean> pics, ApiCallback callback);
  }

  interface Commands {
    void requestPicUpload(int type, int entityId, String text, List<PicListBean> pics);
    void requestPicText(String text, String picUrl);
    void requestPicExtra(int primaryId, int entityId, int batchId, String text, List<PicListBean> pics);
  }
}
