/*
 * Sends two picture requests: an appeal bean built from a reason code and picture ids, and a
 * multipart upload of one file together with its upload type. Both run the account API observable
 * through ApiManager.ResponseUnwrapper and the AsyncMainTransformer transformer into the caller's
 * subscriber. INSTANCE is the shared instance and holds no state.
 */
package app.api;

import com.brarito.guigui.chat.bean.AppealCommitBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.util.MediaFileUtils;
import rx.scheduler.AsyncMainTransformer;
import upload.ProgressRequestBody;

import org.jetbrains.annotations.Nullable;

/**
 * Description:图片相关接口
 */
public final class PictureApi {

    @org.jetbrains.annotations.NotNull
    public static final PictureApi INSTANCE = new PictureApi();

    /**
     * 提交图片申诉记录
     *
     * @param picIdList 图片id列表
     * @param reason    申诉理由
     */
    public final void submitPicAppeal(int reason,
                                      @Nullable String[] picIdList,
                                      @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // picIdList may be null and is placed in the bean unchanged.
        AppealCommitBean appealCommitBean = new AppealCommitBean(reason, picIdList);
        String url = UrlManager.getNavUrl("pic_appeal");
        ApiManager.INSTANCE.getAccountApi().commitAppeal(url, appealCommitBean)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 上传图片
     *
     * @param picAddType 图片上传的类型
     * @param photo      图片上传的对象
     * @param callback   上传的回调
     */
    public final void uploadPicture(int picAddType, @org.jetbrains.annotations.NotNull Photo photo, @Nullable BaseSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        final File file = new File(photo.getFilePath());
        String url = UrlManager.getNavUrl("picture_fileUpload");

        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
        // callback is marked Nullable, but it is handed to ProgressRequestBody first and only
        // checked at checkNotNull, which throws for null after the body is built and before any
        // request is subscribed.
        RequestBody fileBody = new ProgressRequestBody(requestBody, callback);
        String fileName = MediaFileUtils.escapeUnicode(file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Two form parts go out: the file under "file", and picAddType as its decimal text, so 2
        // becomes "2".
        builder.addFormDataPart("file", fileName, fileBody);
        builder.addFormDataPart("picAddType", String.valueOf(picAddType));
        builder.setType(MultipartBody.FORM);
        MultipartBody multiPartBody = builder.build();
        Observable observable = ApiManager.INSTANCE.getAccountApi()
                .uploadImageFile(url, multiPartBody)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer());
        Intrinsics.checkNotNull(callback);
        observable.subscribe(callback);

    }

}
