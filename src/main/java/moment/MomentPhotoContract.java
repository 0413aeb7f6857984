package moment;

import android.content.Context;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * 动态图片与发布相关的契约。
 */
public interface MomentPhotoContract {
    /**
     * 图片相关的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showPhotoCount(int count);

        /**
         * 渲染图片列表。
         *
         * @param photos 照片实体集合
         */
        void showPhotoList(@NotNull ArrayList<Photo> photos);

        /**
         * 无参数的状态回调。
         */
        void showEmptyPhotos();

        /**
         * 展示数量或状态码。
         *
         * @param limit 数量或状态码
         */
        void showPhotoLimit(int limit);
    }

    /**
     * 图片与发布相关的 Presenter。
     */
    interface Presenter {
        /**
         * 处理选中的图片列表。
         *
         * @param context Android 上下文
         * @param photos  图片列表
         */
        void selectPhotos(@NotNull Context context, @NotNull ArrayList<Photo> photos);

        /**
         * 处理单张照片。
         *
         * @param context Android 上下文
         * @param photo   照片实体
         */
        void previewPhoto(@NotNull Context context, @NotNull Photo photo);

        /**
         * 提交图片以触发发布流程。
         *
         * @param category 发布类别
         * @param photos   照片列表
         * @param suffix   文本参数
         * @param prefix   文本参数
         * @param range    位置信息
         */
        void submitPhotos(int category, @Nullable ArrayList<Photo> photos, @Nullable String suffix, @Nullable String prefix, @Nullable LocationInfoBean range);

        /**
         * 处理照片列表。
         *
         * @param photos 照片列表
         */
        void removePhotos(@NotNull ArrayList<Photo> photos);
    }

    /**
     * 图片的数据层接口。
     */
    interface Model {
        /**
         * 处理单张照片，并通过订阅者回传结果。
         *
         * @param context    Android 上下文
         * @param photo      照片实体
         * @param subscriber 响应订阅者
         */
        void processPhoto(@NotNull Context context, @NotNull Photo photo, @NotNull BaseSubscriber<String> subscriber);

        /**
         * 提交照片列表。
         *
         * @param photos     照片列表
         * @param subscriber 响应订阅者
         */
        void savePhotos(@NotNull ArrayList<Photo> photos, @NotNull ApiSubscriber<Object> subscriber);

        /**
         * 发布照片和附加信息。
         *
         * @param category   发布类别
         * @param photos     照片列表
         * @param body       文本参数
         * @param attachment 文本参数
         * @param location   位置信息
         * @param subscriber 响应订阅者
         */
        void publishPhotos(int category, @Nullable ArrayList<Photo> photos, @Nullable String body, @Nullable String attachment, @Nullable LocationInfoBean location, @NotNull ApiSubscriber<Object> subscriber);
    }
}
