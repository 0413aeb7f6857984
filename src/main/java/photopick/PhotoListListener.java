/*
 * Callback base for a photo list that receives each loaded batch with a more-to-come flag, or a
 * signal that the list was cleared.
 */
package photopick;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

public abstract class PhotoListListener {
    public abstract void onPhotosLoaded(ArrayList<Photo> photos, boolean hasMore);

    public abstract void onCleared();
}
