/*
 * Holds one photo album: its name, folder path, cover image path and a mutable photo list that
 * starts empty and grows by appending or by insertion at an index.
 */
package app.photos.album;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

public class AlbumItem {

    public String name;
    public String folderPath;
    public String coverImagePath;
    public ArrayList<Photo> photos;

    public AlbumItem(String name, String folderPath, String coverImagePath) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
        photos = new ArrayList<>();
    }

    public void addPhotoAt(int index, Photo imageItem) {
        // ArrayList insertion throws IndexOutOfBoundsException when index is negative or above the
        // size; index 0 puts the photo first.
        photos.add(index, imageItem);
    }

    public void addPhoto(Photo imageItem) {
        photos.add(imageItem);
    }
}
