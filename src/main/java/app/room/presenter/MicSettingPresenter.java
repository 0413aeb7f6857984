/*
 * Sends mic-seat customisations, either an image file or a name, through a mic upload API and
 * reports the outcome to a file-upload view. Both uploads handle failures the same way: codes
 * 40055, 40056 and 605 each get their own notice, and any other code is shown inside a generic
 * message. The text upload also has a separate string for code 40045. After the notice, each
 * failure makes one more call to the view, so the view hears about it whatever the code was.
 */
package app.room.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;
import ban.notice.ModifyBanNotice;
import app.contract4.FileUploadContract;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import net.ellazo.impl.MicUploadApiImpl;
import app.base.BasePresenter;
import app.util.AppCommonUtils;
import app.util.TimeUtils;

import java.io.File;

/**
 * DESC：麦位设置
 */
public class MicSettingPresenter extends BasePresenter<FileUploadContract.FileUploadView> implements FileUploadContract.FileUploadAction {

    /**
     * One final instance shared by both upload actions.
     */
    public final MicUploadApiImpl micApi = new MicUploadApiImpl();

    public MicSettingPresenter(FileUploadContract.FileUploadView view) {
        super(view);
    }

    @Override
    public void onUploadFile(int roomId, String roomType, int microphoneIndex, File file, int streamType) {
        // streamType is not sent to the server; the callback captures it and hands it back to the
        // view on success.
        micApi.uploadFile(roomId, roomType, microphoneIndex, file, new BaseSubscriber() {
            @Override
            public void onSuccess(Object bean) {
                runOnView(action -> action.showUploadError(streamType));
            }

            @Override
            public void onFailure(ApiException e) {
                // Codes are compared one after another and each failure shows exactly one notice;
                // only 40056 reads the error's data payload.
                if (e.getCode() == 40055) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_The_custom_image_is_unavailable));
                } else if (e.getCode() == 40056) {
                    // 封禁
                    showViolationMessage(e);
                } else if (e.getCode() == 605) {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                } else {
                    // The string resource is a format pattern that takes the numeric code as its
                    // single argument.
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Description_Failed_to_modify_the_mic_bitmap), e.getCode()));
                }
                // Runs after every branch above, including unmatched codes, so each failure ends
                // with this view call.
                runOnView(action -> action.showUploadDone());
            }
        });
    }

    @Override
    public void onUploadText(int roomId, int roomType, int microphoneIndex, String microphoneName, int streamType) {
        // roomType is an int here, while the file upload passes it as a String.
        micApi.uploadText(roomId, roomType, microphoneIndex, microphoneName, new ApiSubscriber() {

            @Override
            public void onSuccess(Object bean) {
                runOnView(action -> action.showUploadProgress(streamType));
            }

            @Override
            public void onFailure(ApiException e) {
                if (e.getCode() == 40055) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_The_custom_name_is_unavailable));
                } else if (e.getCode() == 40045) {
                    // This branch passes the resource id straight to Toaster instead of resolving
                    // it through getString2 as the other branches do.
                    Toaster.show(R.string.contain_key_desc);
                } else if (e.getCode() == 40056) {
                    // 封禁
                    showViolationMessage(e);
                } else if (e.getCode() == 605) {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                } else {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Description_Failed_to_change_the_mic_bit_name), e.getCode()));
                }
                // As with the file upload, this runs after whichever notice was shown.
                runOnView(action -> action.hideUploadProgress());
            }
        });
    }

    /**
     * Reads the error's data as a whole number first and, if that throws, as a double truncated to
     * long; for example "1700000000000.0" fails Long.parseLong, but the double path yields
     * 1700000000000. If both attempts throw, including a null data payload, nothing is shown.
     */
    public final void showViolationMessage(ApiException e) {
        try {
            long time = Long.parseLong(e.getDataInfo().toString());
            String data = TimeUtils.format(time);
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Your_room_is_in_violation), data));
        } catch (Exception exception) {
            // The first catch takes any Exception, so a failure in formatting or in the toast also
            // leads to this second attempt.
            try {
                long time = (long) Double.parseDouble(e.getDataInfo().toString());
                String data = TimeUtils.format(time);
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Your_room_is_in_violation), data));
            } catch (Exception e2) {

            }
        }
    }

}
