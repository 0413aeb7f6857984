/*
 * Declares the album screen's three roles as nested interfaces. The view extends BaseView and
 * receives photos, counts and selection events. The loader's void methods pass results through
 * subscriber arguments, and the callback receives loaded and synced photo lists.
 */
package app.contract6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.base.BaseView;
import com.brarito.guigui.photos.album.entity.Photo;
import java.util.ArrayList;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

public interface AlbumContract {

    /**
     * 相册View
     */
    interface AlbumView extends BaseView {
        /**
         * 无数据-可继承实现拓展
         */
        void showEmptyState();

        /**
         * 显示图片集
         */
        void showPhotos(@NotNull ArrayList<Photo> photos);

        /**
         * 多选时，如果有选中的图片
         */
        void setSelectedCount(int selectedCount);

        /**
         * 选择操作事件
         */
        void onPhotoSelected(int res);
    }

    /**
     * Loader methods return nothing; each result goes to the subscriber passed in.
     */
    interface AlbumLoader {
        /**
         * 刷新图片
         */
        void loadPhotos(int start, @Nullable ArrayList<Photo> picIds, @NotNull ApiSubscriber<Object> result);

        /**
         * The rename result is delivered to the subscriber as a String.
         */
        void renamePhoto(int picId, @NotNull Photo photo, @NotNull BaseSubscriber<String> result);
    }

    /**
     * 相册Presenter
     */
    interface AlbumCallback {
        /**
         * 加载完图片后的回调
         */
        void onPhotosLoaded(int start, @NotNull ArrayList<Photo> photos);

        /**
         * 同步后端图片数据
         */
        void onPhotosSynced(int count, @Nullable ArrayList<Photo> photos);
    }

}
