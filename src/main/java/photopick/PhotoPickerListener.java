/*
 * Callback base told when one photo is picked or when the pick is cleared.
 */
package photopick;

import com.brarito.guigui.photos.album.entity.Photo;

public abstract class PhotoPickerListener {
    public abstract void onPhotoPicked(Photo photo);

    public abstract void onCleared();
}
