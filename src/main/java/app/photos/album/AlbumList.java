/*
 * Keeps albums in a list in insertion order for index lookup and in a map keyed by name for name
 * lookup. putAlbum and clear update both collections together so they stay in step.
 */
package app.photos.album;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AlbumList {

    public ArrayList<AlbumItem> albumItems = new ArrayList<AlbumItem>();
    public LinkedHashMap<String, AlbumItem> albumsByName = new LinkedHashMap<>();

    public void addAlbum(String name, String folderPath, String coverImagePath) {
        // An album whose name is already present is ignored, so the first album's folder and cover
        // path are kept.
        AlbumItem exit = albumsByName.get(name);
        if (exit == null) {
            AlbumItem album = new AlbumItem(name, folderPath, coverImagePath);
            putAlbum(album);
        }
    }

    /**
     * This does not look the name up first. A name already in the map has its entry replaced,
     * while the list gains another item.
     */
    public final void putAlbum(AlbumItem album) {
        albumsByName.put(album.name, album);
        albumItems.add(album);
    }

    public void clear() {
        albumItems.clear();
        albumsByName.clear();
    }

    public AlbumItem getAlbumAt(int currIndex) {
        // Throws IndexOutOfBoundsException when currIndex is outside 0 to size minus 1.
        return albumItems.get(currIndex);
    }

    public AlbumItem getAlbumByName(String name) {
        // Returns null for a name that was never added or after clear.
        return albumsByName.get(name);
    }

    public boolean isEmpty() {
        return albumItems.isEmpty();
    }

}
