/*
 * Implements the file-upload contract for a microphone slot: uploadFile sends an image through
 * setMicrophonePic, and uploadText sends its text through setMicrophoneName.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.FileUploadContract.FileUploadRequest;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

import java.io.File;

public class MicUploadApiImpl implements FileUploadRequest {
    @Override
    public void uploadFile(int room_id, String room_type, int microphone_index, File image, BaseSubscriber callback) {
        // room_type arrives as a String here but as an int in uploadText, and the callback is a
        // BaseSubscriber rather than an ApiSubscriber.
        LantaRenApi.setMicrophonePic(room_id, room_type, microphone_index, image, callback);
    }

    @Override
    public void uploadText(int room_id, int room_type, int microphone_index, String text, ApiSubscriber callback) {
        //修改麦序名字
        LantaRenApi.setMicrophoneName(room_id, room_type, microphone_index, text, callback);
    }
}
